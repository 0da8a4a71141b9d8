package iplay.deerhunt.jungle;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import gl.RecordingGL;

import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// launches Start as the device does and plays it: touches at the game's coordinates, frames on the GL stand-in
@RunWith(RobolectricTestRunner.class)
public abstract class Hunt {

	ActivityController<Start> controller;
	Start start;
	GameRenderer game;
	RecordingGL gl;

	@Before
	public void launch() {
		// Statics outlive the activity, so each test resets them to what a fresh process has.
		Constant.SNIPPER_CHECK = false;
		M.IS_LEFT_MOVE = M.IS_RIGHT_MOVE = M.IS_UP_MOVE = M.IS_DOWN_MOVE = false;
		M.mMenuPlayer = M.mGamePlayer = null; // as in a new process: no players or pool of an earlier test
		M.mSoundPool = null;
		M.mSoundIds.clear();
		// A listener left over would be registered again by onResume, and the count of listeners
		// would be 2.
		AccelerometerManager.mSensorListener = null;
		// setup runs create, start and resume.
		controller = Robolectric.buildActivity(Start.class).setup();
		start = controller.get();
		game = start.mGR;
		surface();
	}

	// a new GL context, as the GL thread makes at the start and after a pause
	void surface() {
		gl = new RecordingGL();
		// No GL thread runs here. These calls run on the test thread, in order.
		game.onSurfaceCreated(gl.gl, null);
		game.onSurfaceChanged(gl.gl, (int) M.ScreenWidth, (int) M.ScreenHieght);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			game.startTime -= 33; // the frame's 33 ms count as spent: the frame cap need not sleep them
			game.onDrawFrame(gl.gl);
			// Runs the main looper's work that falls due within the frame's 33 ms.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
		}
	}

	// the call that binds a picture's texture for a draw
	String bind(SimplePlane picture) {
		// Matches RecordingGL's "name arg, arg" format.
		return "glBindTexture " + GL10.GL_TEXTURE_2D + ", " + picture.mTextureId;
	}

	// bound by a draw since the calls were last cleared
	boolean drawn(SimplePlane picture) {
		return gl.calls.contains(bind(picture));
	}

	void touch(int action, float x, float y) {
		// Game coordinates: x runs -1..1 from left to right, and y runs -1..1 from bottom to top.
		// On 800x480, (-0.2, -0.1) lands at (320, 264).
		start.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (x / 2 + 0.5f) * M.ScreenWidth, (0.5f - y / 2) * M.ScreenHieght, 0));
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	// a shot: the finger stays down for a frame, away from the pause and gun-box icons
	void shoot() {
		touch(MotionEvent.ACTION_DOWN, 0.5f, 0.5f);
		frames(1);
		touch(MotionEvent.ACTION_UP, 0.5f, 0.5f);
	}

	// waits for a live deer on screen
	Magical deer() {
		// 600 frames are about 20 s of play.
		for (int f = 0; f < 600; f++) {
			for (Magical d : game.mSmall)
				if (!d.isDead && Math.abs(d.x) < 0.8f)
					return d;
			frames(1);
		}
		throw new AssertionError("no deer came");
	}

	// aims the crosshair (gun + 0.98 up) at a deer and shoots
	Magical kill() {
		Magical d = deer();
		// The crosshair sits 0.98 above the gun.
		game.mGun.set(d.x, d.y - 0.98f);
		shoot();
		return d;
	}
}
