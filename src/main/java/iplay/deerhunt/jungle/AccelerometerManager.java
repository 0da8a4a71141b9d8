package iplay.deerhunt.jungle;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

// hands the accelerometer's readings to an AccelerometerListener
public class AccelerometerManager {

	// set by Start before the renderer asks for the sensor
	static Context mContext;
	// change between two readings (m/s^2) that counts as a shake
	static final float SHAKE_THRESHOLD = 15f;

	/**
	 * Throws if Start has not set mContext yet; only isSupported checks for that.
	 */
	static SensorManager sensorManager() {
		return (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
	}

	public static boolean isSupported() {
		return mContext != null && !sensorManager().getSensorList(Sensor.TYPE_ACCELEROMETER).isEmpty();
	}

	// the listener that startListening made; Start stops and resumes it with the game
	static SensorEventListener mSensorListener;

	public static void startListening(final AccelerometerListener listener) {
		mSensorListener = new SensorEventListener() {
			float lastX, lastY, lastZ;
			boolean first = true;

			@Override
			public void onSensorChanged(SensorEvent event) {
				float x = event.values[0], y = event.values[1], z = event.values[2];
				// The sum of the per-axis changes since the last reading. From (4.7, 5, 9.8) to
				// (4.7, -5, 9.8) it is 10, below 15, so that is no shake.
				float force = Math.abs(x - lastX) + Math.abs(y - lastY) + Math.abs(z - lastZ);
				// The first reading has nothing before it. Without this check it would be measured
				// against 0, 0, 0.
				if (!first && force > SHAKE_THRESHOLD)
					listener.onShake(force);
				first = false;
				lastX = x;
				lastY = y;
				lastZ = z;
				listener.onAccelerationChanged(x, y, z);
			}

			@Override
			public void onAccuracyChanged(Sensor sensor, int accuracy) {
			}
		};
		// Registers the listener at once, so a listener made while the game is shown starts
		// without waiting for a resume.
		resumeListening();
	}

	static void stopListening() {
		// Does nothing before startListening has run.
		if (mSensorListener != null)
			sensorManager().unregisterListener(mSensorListener);
	}

	static void resumeListening() {
		if (mSensorListener != null) {
			SensorManager manager = sensorManager();
			manager.registerListener(mSensorListener, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
		}
	}
}
