/*
 * Builds a textured rectangle centred on the origin and draws it at a chosen place, with optional
 * scale, rotation, mirroring and fade. The constructor fills the vertex, texture and index buffers
 * once. loadBitmap only keeps the picture, so it must be called before the first draw, and the
 * texture is made on that draw in each GL10 context. Every draw helper goes through the one
 * package-level draw, which saves and restores the current matrix around its own transform.
 */
package iplay.deerhunt.jungle;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

// a textured quad, w and h its half width and half height in screen units (-1..1)
public class SimplePlane {

	float w, h;
	FloatBuffer mVertices;
	FloatBuffer mTextureCoords;
	ShortBuffer mIndices;
	Bitmap mBitmap;
	int mTextureId = -1;
	GL10 mGL; // the context the texture went to: GLSurfaceView's onPause drops it, and a new one comes with a new GL10

	public SimplePlane(float w, float h) {
		this.w = w;
		this.h = h;
		// Corners in the order bottom-left, bottom-right, top-left, top-right: with w 0.1 and h
		// 0.2 the quad spans x -0.1..0.1 and y -0.2..0.2.
		mVertices = floats(new float[] { -w, -h, 0, w, -h, 0, -w, h, 0, w, h, 0 });
		// v runs opposite to y because bitmap rows start at the top, so the picture stands
		// upright.
		mTextureCoords = floats(new float[] { 0, 1, 1, 1, 0, 0, 1, 0 });
		short[] indices = { 0, 1, 2, 1, 3, 2 };
		// Direct buffers in native byte order, because GL reads this memory outside the Java heap;
		// position 0 so it reads from the first index.
		mIndices = ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
		mIndices.put(indices).position(0);
	}

	static FloatBuffer floats(float[] values) {
		FloatBuffer fb = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		fb.put(values).position(0);
		return fb;
	}

	// the texture goes to GL on the first draw in each GL context, on the GL thread
	public void loadBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
	}

	public float width() {
		return w * 2;
	}

	public float Height() {
		return h * 2;
	}

	public void drawPos(GL10 gl, float x, float y) {
		draw(gl, x, y, 1, 1, 0, 1);
	}

	public void drawScal(GL10 gl, float x, float y, float scal) {
		draw(gl, x, y, scal, scal, 0, 1);
	}

	public void drawRotet(GL10 gl, float angle, float x, float y) {
		draw(gl, x, y, 1, 1, angle, 1);
	}

	public void drawScalFad(GL10 gl, float x, float y, float fade, float scal) {
		draw(gl, x, y, scal, scal, 0, fade);
	}

	// mirrored left-right
	public void drawFilp(GL10 gl, float x, float y) {
		draw(gl, x, y, -1, 1, 0, 1);
	}

	void draw(GL10 gl, float x, float y, float sx, float sy, float angle, float alpha) {
		// A texture name belongs to one context, so a new GL10 gets a new texture made from
		// mBitmap.
		if (gl != mGL) {
			mGL = gl;
			int[] textures = new int[1];
			gl.glGenTextures(1, textures, 0);
			mTextureId = textures[0];
			gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, mBitmap, 0);
		}
		gl.glPushMatrix();
		// Applied in reverse: the vertices are scaled first, then rotated about the quad's centre,
		// then moved to (x, y), so drawFilp's sx of -1 mirrors the picture about its own centre.
		gl.glTranslatef(x, y, 0);
		gl.glRotatef(angle, 0, 0, 1);
		gl.glScalef(sx, sy, 1);
		// The colour's alpha multiplies the texture's alpha under this blend: a fade of 0.5 draws
		// at half opacity.
		gl.glColor4f(1, 1, 1, alpha);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTextureCoords);
		gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, mIndices);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glPopMatrix();
	}
}
