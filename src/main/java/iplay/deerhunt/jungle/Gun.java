/*
 * Holds a 2D position that set replaces in one call.
 */
package iplay.deerhunt.jungle;

public class Gun {

	float x = 0 , y = 0;

	public void set(float _x , float _y)
	{
		x = _x ;
		y = _y ;
	}
}
