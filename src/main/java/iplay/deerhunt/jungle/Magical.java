/*
 * Holds one moving object's position, velocity and animation counters. set parks it at a starting
 * point marked dead, and setMe brings it back with fresh random state.
 */
package iplay.deerhunt.jungle;

public class Magical {

	boolean isDead;
	int con = 0;
	int counter = 0;
	int bob = 0;
	float vx, vy;

	float x, y;

	boolean isTurn = false ;
	
	void set(float _x, float _y,float _vx, float _vy) {
		
		x = _x;
		y = _y + RandomFloat(0.1f, 0.3f);
		vx = _vx;
		vy = _vy;
		isDead = true;
		bob = Math.abs(M.mRand.nextInt(3));

		
	}
	float point = 0;
	void setMe() {
		
		isCross = false;
		con = 0;
		counter = 0;
		isDead = false;
		bob = Math.abs(M.mRand.nextInt(3));
		isTurn = (Math.abs(M.mRand.nextInt(4))==3);
		
		point =  RandomFloat(-.3f, .3f);
	}
	
	
	boolean isCross = false;
	
		
	 
	/**
	 * Maps a draw r from M.mRand linearly: r = 0.5 with a min of 0.1 and a max of 0.3 gives 0.2.
	 */
	float RandomFloat(float minX, float maxX) {
		// get random float between 0-1
		float retval = M.mRand.nextFloat();
		// get float in min-max range
		retval = minX + (retval * (maxX - minX));

		return retval;
	}
}
