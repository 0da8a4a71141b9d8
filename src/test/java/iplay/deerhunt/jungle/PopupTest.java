/*
 * Checks the pause popup, the link buttons and the 1 by 1 banner views by tapping at game
 * coordinates. Screen 12 is the pause popup, 2 the hunt, 3 the menu and 4 game over; opened reads
 * the address of the next view intent the activity started.
 */
package iplay.deerhunt.jungle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

public class PopupTest extends Hunt {

	@Test
	public void pauseKeepsTheGameAndResumesIt() {
		tap(-0.2f, -0.1f);
		kill();
		// Kept to show the clock stands still while paused and right after resuming.
		int clock = Constant.TIME_LEVEL_CURRENT;
		tap(-0.9f, 0.5f);
		assertEquals(12, M.GameScreen);
		assertEquals(100, game.mScore);
		gl.calls.clear();
		// 60 frames would take two seconds off a running clock.
		frames(60);
		assertTrue(drawn(game.mTex_GamePause));
		assertEquals(clock, Constant.TIME_LEVEL_CURRENT);

		tap(0.5f, -0.5f);
		assertEquals(2, M.GameScreen);
		assertEquals(100, game.mScore);
		assertEquals(clock, Constant.TIME_LEVEL_CURRENT);
		// The +1 button is hidden during the hunt and shows again on the menu.
		assertEquals(View.INVISIBLE, start.mPlusOneButton.getVisibility());

		tap(-0.9f, 0.5f);
		tap(0.175f, -0.5f);
		assertEquals(3, M.GameScreen);
		assertEquals(View.VISIBLE, start.mPlusOneButton.getVisibility());
	}

	String opened() {
		// Returns null when no activity was started, so the next line then fails the test.
		Intent page = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		return page.getDataString();
	}

	@Test
	public void linksOpenTheirPagesFromTheMenuAndThePopups() {
		String fb = start.getString(R.string.fb_page), googlePlus = start.getString(R.string.google_plus_page);
		tap(0, -0.5f);
		// The menu's middle button builds its address from the package name.
		assertEquals("market://details?id=iplay.deerhunt.jungle", opened());
		tap(-0.9f, 0.8f);
		assertEquals(fb, opened());
		tap(-0.5f, 0.8f);
		assertEquals(googlePlus, opened());
		assertEquals(3, M.GameScreen); // no ad came, the game goes on

		tap(-0.2f, -0.1f);
		tap(-0.9f, 0.5f);
		// The pause popup has the same two links at its bottom left, and following them leaves the
		// game on screen 12.
		tap(-0.5f, -0.5f);
		assertEquals(fb, opened());
		tap(-0.175f, -0.5f);
		assertEquals(googlePlus, opened());
		assertEquals(12, M.GameScreen);
	}

	void banners(int adView1, int adView2) {
		// A frame runs first, so the checks see the banners for the screen the last tap or change
		// led to.
		frames(1);
		assertEquals(adView1, start.adView1.getVisibility());
		assertEquals(adView2, start.adView2.getVisibility());
		for (View hidden : new View[] { start.adView3, start.adView4, start.adView5 })
			assertEquals(View.INVISIBLE, hidden.getVisibility());
	}

	@Test
	public void bannersFollowTheScreens() {
		banners(View.INVISIBLE, View.VISIBLE);
		tap(0.2f, -0.1f);
		banners(View.INVISIBLE, View.VISIBLE);
		// No bullets left ends the arcade hunt on the next frame, and the two banners swap.
		Constant.BULLETE_LEVEL_CURRENT = 0;
		frames(1);
		assertEquals(4, M.GameScreen);
		banners(View.VISIBLE, View.INVISIBLE);
		tap(0.175f, -0.5f);
		banners(View.INVISIBLE, View.VISIBLE);
	}
}
