package iplay.deerhunt.jungle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.Random;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

public class AimTest extends Hunt {

	SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

	// Start again, on a phone with an accelerometer
	void relaunchWithAccelerometer() {
		// The sensor must exist before launch, or isSupported is false and nothing is registered.
		shadowOf(sensors).addSensor(accelerometer);
		launch();
	}

	// a reading a frame; x below 4.5 tilts up, above 5 down; y above 0.2 tilts right, below -0.2 left
	void tilt(float x, float y, int frames) {
		for (int f = 0; f < frames; f++) {
			shadowOf(sensors).sendSensorEventToListeners(
					SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { x, y, 9.8f }).build());
			// One frame per reading, so the gun moves once per reading.
			frames(1);
		}
	}

	@Test
	public void tiltMovesTheGunWithinItsBounds() {
		// The @Before launch ran without the accelerometer.
		tap(-0.2f, -0.1f); // no accelerometer: the hunt goes on, nothing listens
		assertTrue(shadowOf(sensors).getListeners().isEmpty());

		relaunchWithAccelerometer();
		tap(-0.2f, -0.1f);
		tilt(4.7f, 5, 1);
		// One frame of right tilt moves the gun 0.025.
		assertEquals(0.025f, game.mGun.x, 0.0001f);
		tilt(4.7f, 0, 10); // level
		assertEquals(0.025f, game.mGun.x, 0.0001f);
		tilt(4.7f, 5, 60);
		// 60 frames of 0.025 would reach 1.5, so the gun stops at its bound near 0.9.
		assertTrue(game.mGun.x >= 0.9f && game.mGun.x < 0.93f);
		tilt(4.7f, -5, 100);
		assertTrue(game.mGun.x <= -0.9f && game.mGun.x > -0.93f);
		tilt(8, 0, 100);
		// Down stops near -1.5, and up, below, stops near 0.
		assertTrue(game.mGun.y <= -1.5f && game.mGun.y > -1.53f);
		tilt(2, 0, 100);
		assertTrue(game.mGun.y >= -0.05f && game.mGun.y < -0.02f);
	}

	@Test
	public void readingsStopWhileTheGameIsAwayAndStartAgainOnItsReturn() {
		relaunchWithAccelerometer();
		tap(-0.2f, -0.1f);
		controller.pause();
		assertTrue(shadowOf(sensors).getListeners().isEmpty());
		controller.resume();
		tilt(4.7f, 5, 1);
		assertEquals(0.025f, game.mGun.x, 0.0001f);

		controller.pause().stop().destroy();
		launch(); // made again: only the new game listens
		assertEquals(1, shadowOf(sensors).getListeners().size());
	}

	@Test
	public void theScopePansWithTheTiltAndHitsWithItsOffset() {
		relaunchWithAccelerometer();
		// The deer depends on every mRand call before it spawns. Any added or removed call changes
		// it.
		M.mRand = new Random(1); // a medium deer walks in from the left, straight across
		tap(-0.2f, -0.1f);
		tap(-0.8f, -0.72f);
		assertTrue(Constant.SNIPPER_CHECK);
		tilt(4.7f, 5, 30); // pans the view to its left bound
		assertEquals(0f, game.mGun.x, 0);
		assertEquals(-1.1f, game.mGun.y, 0);
		assertTrue(game.mBg.x <= -0.5f && game.mBg.x > -0.53f);
		Magical d = game.mSmall[0];
		gl.calls.clear();
		while (d.x < 0) // the crosshair is at 0 on the screen: without the offset this deer would be under it
			tilt(4.7f, 0, 1);
		assertTrue(drawn(game.mTex_Snipper) && (drawn(game.mTex_BigDeer_Left[0]) || drawn(game.mTex_BigDeer[0])));
		shoot();
		assertFalse(d.isDead);
		// A hit counts the view's pan, mBg.x, plus the deer's own x.
		while (game.mBg.x + d.x < 0)
			tilt(4.7f, 0, 1);
		shoot();
		assertTrue(d.isDead);
		// One kill scores 100.
		assertEquals(100, game.mScore);

		tap(-0.8f, -0.72f);
		assertFalse(Constant.SNIPPER_CHECK);
	}
}
