/*
 * Mutable two-coordinate holder; set overwrites both coordinates together.
 */
package iplay.deerhunt.jungle;

public class Bg {
	float x;
	float y;
	public void set(float _x,float _y)
	{
		x=_x;
		y=_y;
	}
}
