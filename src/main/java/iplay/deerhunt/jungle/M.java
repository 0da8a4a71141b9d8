package iplay.deerhunt.jungle;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.SparseIntArray;

import java.util.Random;

// shared game state and the game's sounds
public class M {

	/**
	 * Values the tests rely on: 3 menu, 2 game, 4 game over, 7 level select, 12 pause.
	 */
	public static int GameScreen = 0;
	public static Random mRand = new Random();
	/**
	 * These defaults hold until Start's onCreate sets the display's pixel size.
	 */
	public static float ScreenWidth = 800;
	public static float ScreenHieght = 480;

	public static boolean IS_LEFT_MOVE = false;
	public static boolean IS_RIGHT_MOVE = false;
	public static boolean IS_UP_MOVE = false;
	public static boolean IS_DOWN_MOVE = false;

	static MediaPlayer mMenuPlayer;
	static MediaPlayer mGamePlayer;
	static SoundPool mSoundPool;
	static SparseIntArray mSoundIds = new SparseIntArray();

	// menu music, looped
	public static void play(Context context, int id) {
		// Only one menu player exists at a time. A second play releases the first before making a
		// new one.
		playStop();
		mMenuPlayer = loop(context, id);
	}

	// menu music again, when the menu opens from a popup
	public static void play1(Context context, int id) {
		play(context, id);
	}

	public static void playStop() {
		if (mMenuPlayer != null) {
			mMenuPlayer.stop();
			mMenuPlayer.release();
			mMenuPlayer = null;
		}
	}

	// no menu loop under the game music
	public static void loopStop() {
		playStop();
	}

	// game music, looped; resumes where it was paused
	public static void sound4Play(Context context, int id) {
		// Made once, then only paused and started again. If create gave null, the next call tries
		// again.
		if (mGamePlayer == null)
			mGamePlayer = loop(context, id);
		else if (!mGamePlayer.isPlaying())
			mGamePlayer.start();
	}

	public static void sound4Pause() {
		if (mGamePlayer != null && mGamePlayer.isPlaying())
			mGamePlayer.pause();
	}

	// gun shot
	public static void sound3Play(Context context, int id) {
		effect(context, id);
	}

	// sniper shot
	public static void sound5(Context context, int id) {
		effect(context, id);
	}

	// deer hit
	public static void sound21(Context context, int id) {
		effect(context, id);
	}

	static MediaPlayer loop(Context context, int id) {
		// A resource that cannot be played gives null here. Callers then keep null, and playStop
		// and sound4Pause skip it.
		MediaPlayer player = MediaPlayer.create(context, id);
		if (player != null) {
			player.setLooping(true);
			player.start();
		}
		return player;
	}

	static void effect(Context context, int id) {
		if (mSoundPool == null) {
			// Made on the first effect and kept, with at most 4 sounds at once.
			mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
			// a sound asked for the first time plays as soon as it is loaded
			mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
				@Override
				public void onLoadComplete(SoundPool pool, int sampleId, int status) {
					// Status 0 means the load succeeded. Only loads started below come here, so
					// each plays once when ready.
					if (status == 0)
						pool.play(sampleId, 1, 1, 1, 0, 1);
				}
			});
		}
		// A new id is loaded and stored, and it plays from the load listener. An id seen before
		// plays its stored sample at once.
		int index = mSoundIds.indexOfKey(id);
		if (index < 0)
			mSoundIds.put(id, mSoundPool.load(context, id, 1));
		else
			mSoundPool.play(mSoundIds.valueAt(index), 1, 1, 1, 0, 1);
	}
}
