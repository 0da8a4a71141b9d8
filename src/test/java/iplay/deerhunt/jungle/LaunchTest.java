package iplay.deerhunt.jungle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.lang.reflect.Field;

import org.junit.Test;

public class LaunchTest extends Hunt {

	@Test
	public void launchLoadsEveryTextureAndDrawsTheMenu() throws Exception {
		for (Field f : GameRenderer.class.getDeclaredFields()) {
			if (f.getType() == SimplePlane.class && !f.getName().equals("mImg_ScoreBG")) // declared, never loaded
				assertNotNull(f.getName(), f.get(game));
			if (f.getType() == SimplePlane[].class)
				for (Object p : (Object[]) f.get(game))
					assertNotNull(f.getName(), p);
		}
		assertEquals(3, M.GameScreen);
		frames(1);
		for (SimplePlane button : new SimplePlane[] { game.mTex_Splash, game.mTex_TimeAttack, game.mTex_TimeButton,
				game.mTex_TargetAttack, game.mTex_Promotion[0], game.mTex_Promotion[1] })
			assertTrue(drawn(button));
		assertEquals(View.VISIBLE, start.mPlusOneButton.getVisibility());
	}
}
