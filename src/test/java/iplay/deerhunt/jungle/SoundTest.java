/*
 * Checks which looped player plays on each screen and that shots and hits reach the SoundPool.
 * Menu music is in M.mMenuPlayer and hunt music in M.mGamePlayer; an effect heard for the first
 * time plays once its load is reported, later ones at once.
 */
package iplay.deerhunt.jungle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

public class SoundTest extends Hunt {

	static boolean playing(MediaPlayer player) {
		// A null player counts as silent; a playing one must also be looping.
		return player != null && player.isPlaying() && player.isLooping();
	}

	void music(boolean menu, boolean game) {
		assertEquals(menu, playing(M.mMenuPlayer));
		assertEquals(game, playing(M.mGamePlayer));
	}

	@Test
	public void musicFollowsMenuGamePauseAndGameOver() {
		// Every source gets a 60-second length, so the players can be made and started.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		launch(); // again, on a device that decodes the music
		music(true, false);
		tap(-0.2f, -0.1f);
		music(false, true);
		tap(-0.9f, 0.5f);
		// The pause popup silences both, and its resume tap starts the hunt music again.
		music(false, false);
		tap(0.5f, -0.5f);
		music(false, true);
		tap(-0.9f, 0.5f);
		tap(0.175f, -0.5f);
		music(true, false);
		tap(0.2f, -0.1f);
		music(false, true);
		Constant.BULLETE_LEVEL_CURRENT = 0;
		frames(1);
		// Game over silences the hunt music as well; the refresh tap starts it again.
		music(false, false);
		tap(0.5f, -0.5f);
		music(false, true);
	}

	@Test
	public void shotsAndHitsHaveTheirSounds() {
		tap(-0.2f, -0.1f);
		kill(); // heard for the first time: each plays once loaded
		ShadowSoundPool pool = shadowOf(M.mSoundPool);
		// The shadow pool reports a load only when told, which fires the listener M set up and
		// plays the sound.
		pool.notifyResourceLoaded(R.drawable.shoot_sound, true);
		pool.notifyResourceLoaded(R.drawable.buck_bawl, true);
		assertTrue(pool.wasResourcePlayed(R.drawable.shoot_sound));
		assertTrue(pool.wasResourcePlayed(R.drawable.buck_bawl));

		pool.clearPlayed();
		tap(-0.8f, -0.72f);
		// With the sniper scope on, a shot plays the sniper sound and not the gun shot.
		shoot();
		pool.notifyResourceLoaded(R.drawable.sniper_shoot, true);
		assertTrue(pool.wasResourcePlayed(R.drawable.sniper_shoot));
		assertFalse(pool.wasResourcePlayed(R.drawable.shoot_sound));

		tap(-0.8f, -0.72f);
		shoot(); // loaded already: heard at once
		assertTrue(pool.wasResourcePlayed(R.drawable.shoot_sound));
	}
}
