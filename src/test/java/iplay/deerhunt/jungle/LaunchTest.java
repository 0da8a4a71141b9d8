/*
 * Checks what launch and a new GL context do to the pictures: every texture is loaded, the menu is
 * drawn, a new context gets new texture names, and the level-select screen puts each open level's
 * score in its slot. The checks read the call log of RecordingGL and match glBindTexture calls to
 * pictures by texture name.
 */
package iplay.deerhunt.jungle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class LaunchTest extends Hunt {

	@Test
	public void launchLoadsEveryTextureAndDrawsTheMenu() throws Exception {
		// Reflection reaches every SimplePlane field and every element of every SimplePlane array,
		// so a picture added to the renderer is checked with no change here.
		for (Field f : GameRenderer.class.getDeclaredFields()) {
			if (f.getType() == SimplePlane.class && !f.getName().equals("mImg_ScoreBG")) // declared, never loaded
				assertNotNull(f.getName(), f.get(game));
			if (f.getType() == SimplePlane[].class)
				for (Object p : (Object[]) f.get(game))
					assertNotNull(f.getName(), p);
		}
		assertEquals(3, M.GameScreen);
		frames(1);
		for (SimplePlane button : new SimplePlane[] { game.mTex_Splash, game.mTex_Arcade, game.mTex_TimeButton,
				game.mTex_RateUs, game.mTex_Promotion[0], game.mTex_Promotion[1] })
			assertTrue(drawn(button));
		assertEquals(View.VISIBLE, start.mPlusOneButton.getVisibility());
	}

	@Test
	public void afterAPauseTheTexturesGoToTheNewGLContext() {
		tap(-0.2f, -0.1f);
		frames(1);
		controller.pause().resume();
		surface();
		frames(1); // each texture that it binds, it made
		// As many glGenTextures calls as distinct bound names: no name from the old context is
		// bound again.
		assertEquals(gl.calls.stream().filter(c -> c.startsWith("glGenTextures")).count(),
				gl.calls.stream().filter(c -> c.startsWith("glBindTexture")).distinct().count());
		assertTrue(drawn(game.mImg_Bg));
		assertEquals(2, M.GameScreen);
	}

	// the slots (-1, 0, 1 from left) where a digit is drawn
	Set<Integer> slots(int digit) {
		Set<Integer> slots = new TreeSet<>();
		float x = 0;
		for (String call : gl.calls) {
			if (call.startsWith("glTranslatef "))
				x = Float.parseFloat(call.substring(13, call.indexOf(',')));
			if (call.equals(bind(game.mImg_Number_Font[digit])))
				slots.add(Math.round(x * 2));
		}
		return slots;
	}

	@Test
	public void levelSelectShowsEachOpenLevelsScoreInItsSlot() {
		// Level n reads mHscore[n - 1], so levels 4 to 9 hold scores 1 to 6 and each digit names
		// one level.
		game.mHscore = new int[] { 0, 0, 0, 1, 2, 3, 4, 5, 6, 0 };
		game.mOpenLevel = 10;
		M.GameScreen = 7;
		game.root.LevelStart = 2;
		frames(1);
		game.root.LevelStart = 3;
		frames(1); // each score drawn once: its digit's texture is in GL

		game.root.LevelStart = 2;
		game.mOpenLevel = 5; // levels 4 and 5 open, 6 locked
		gl.calls.clear();
		frames(1);
		// LevelStart 2 shows levels 4 to 6: score 1 in the left slot, 2 in the middle, and locked
		// level 6's 3 nowhere.
		assertEquals(Set.of(-1), slots(1));
		assertEquals(Set.of(0), slots(2));
		assertEquals(Set.of(), slots(3));

		game.root.LevelStart = 3;
		// LevelStart 3 shows levels 7 to 9; with mOpenLevel 8, level 9 is locked and its 6 is not
		// drawn.
		game.mOpenLevel = 8;
		gl.calls.clear();
		frames(1);
		assertEquals(Set.of(-1), slots(4));
		assertEquals(Set.of(0), slots(5));
		assertEquals(Set.of(), slots(6));
	}
}
