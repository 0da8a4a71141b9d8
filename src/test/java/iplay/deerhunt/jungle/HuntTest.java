/*
 * Plays whole hunts through the Hunt helpers and checks rules that show in shared state: the
 * screen in M.GameScreen, the clock, bullets and deer speed in Constant, and the score, best
 * scores and escapes in the renderer. Each test enters a hunt with a tap on a menu button.
 */
package iplay.deerhunt.jungle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

public class HuntTest extends Hunt {

	@Test
	public void timedHuntEndsOnGameOverAndKeepsTheBestScore() {
		tap(-0.2f, -0.1f);
		assertEquals(2, M.GameScreen);
		assertEquals(0, Constant.TYPE);
		assertEquals(120, Constant.TIME_LEVEL_CURRENT);
		// 30 frames count down one second: the clock goes from 120 to 119.
		frames(30);
		assertEquals(119, Constant.TIME_LEVEL_CURRENT);
		kill();
		// 119 more seconds bring the clock to 0, which ends the hunt on screen 4 and keeps the
		// kill's 100 as the best score for type 0.
		frames(119 * 30);
		assertEquals(4, M.GameScreen);
		assertEquals(100, game.mHscore[0]);
		gl.calls.clear();
		frames(1);
		assertTrue(drawn(game.mTex_PopUp));

		tap(0.5f, -0.5f); // refresh: a new game, with no kill
		assertEquals(2, M.GameScreen);
		assertEquals(0, game.mScore);
		assertEquals(120, Constant.TIME_LEVEL_CURRENT);
		// A full run with no kill scores 0, and the best score stays at 100.
		frames(121 * 30);
		assertEquals(4, M.GameScreen);
		assertEquals(100, game.mHscore[0]);

		tap(0.175f, -0.5f);
		assertEquals(3, M.GameScreen);
	}

	@Test
	public void arcadeHuntEndsWhenTheBulletsRunOut() {
		M.mRand = new Random(1); // the first deer is a medium one
		tap(0.2f, -0.1f);
		assertEquals(1, Constant.TYPE);
		assertEquals(10, Constant.BULLETE_LEVEL_CURRENT);
		Magical medium = kill();
		assertEquals(1, medium.bob);
		assertTrue(medium.isDead);
		// In the arcade hunt a kill gives back the bullet it cost.
		assertEquals(10, Constant.BULLETE_LEVEL_CURRENT); // spent one, got one back
		tap(-0.8f, -0.72f); // the gun box and the pause icon fire no shot
		tap(-0.8f, -0.72f);
		assertEquals(10, Constant.BULLETE_LEVEL_CURRENT);
		game.mGun.set(0, 0); // aimed at the sky
		// Each shot at the sky spends one bullet: ten shots take the count from 10 to 0.
		for (int shot = 9; shot >= 0; shot--) {
			shoot();
			assertEquals(shot, Constant.BULLETE_LEVEL_CURRENT);
		}
		assertEquals(100, game.mScore);
		frames(1);
		// Screen 4 only comes on the frame after the last bullet.
		assertEquals(4, M.GameScreen);
	}

	@Test
	public void aDeerUnderTheCrosshairDiesAndAMissSparesIt() {
		tap(-0.2f, -0.1f);
		Magical d = deer();
		// Half a unit to the right of the deer, so the shot misses.
		game.mGun.set(d.x + 0.5f, d.y - 0.98f);
		shoot();
		assertFalse(d.isDead);
		assertEquals(0, game.mScore);

		kill();
		assertTrue(d.isDead);
		assertEquals(100, game.mScore);
		assertEquals(1, game.root.shoot_Counter);
		SimplePlane[] dying = d.bob == 0 ? game.mTex_SmallDead : d.bob == 1 ? game.mTex_MediumDead : game.mTex_BigDead;
		gl.calls.clear();
		// 27 frames are enough for every picture of the dying animation for this deer's size to be
		// drawn.
		frames(27);
		for (SimplePlane frame : dying)
			assertTrue(drawn(frame));
		for (int f = 0; f < 300 && d.isDead; f++)
			frames(1);
		assertFalse(d.isDead); // back in play
		// cross counts deer that got away; a killed deer that comes back adds nothing to it.
		assertEquals(0, game.cross);
	}

	@Test
	public void deerThatLeaveUnshotCountAsEscaped() {
		M.mRand = new Random(1); // the first deer walks from the left edge to the right one without turning
		tap(-0.2f, -0.1f);
		frames(1);
		Magical first = game.mSmall[0];
		assertEquals(0, game.cross);
		while (first.x < 1.9f)
			frames(1);
		frames(60);
		assertEquals(1, game.cross);
	}

	@Test
	public void deerRunFasterAfterTenAndTwentyKillsOfEachGame() {
		tap(-0.2f, -0.1f);
		for (int game = 0; game < 2; game++) {
			for (int k = 0; k < 10; k++)
				kill();
			assertEquals(0.02f, Constant.LIVE_S, 0);
			for (int k = 0; k < 10; k++)
				kill();
			// The speed goes from 0.01 to 0.02 after ten kills and to 0.03 after twenty.
			assertEquals(0.03f, Constant.LIVE_S, 0);
			// A clock at 0 ends the game on the next frame, and the refresh tap starts a new one
			// at speed 0.01; the outer loop checks the same steps in a second game.
			Constant.TIME_LEVEL_CURRENT = 0;
			frames(1);
			tap(0.5f, -0.5f);
			assertEquals(0.01f, Constant.LIVE_S, 0);
		}
	}
}
