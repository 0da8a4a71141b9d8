/*
 * Callback contract receiving three-axis acceleration readings and shake forces.
 */
package iplay.deerhunt.jungle;

public interface AccelerometerListener {
	void onAccelerationChanged(float x, float y, float z);
	void onShake(float force);
}
