package iplay.deerhunt.jungle;

import javax.microedition.khronos.opengles.GL10;

// something that draws itself with OpenGL ES
public abstract class Mesh {
	/**
	 * Draws with the GL10 it is given for this frame.
	 */
	public abstract void draw(GL10 gl);
}
