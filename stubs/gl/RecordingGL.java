/*
 * Stand-in for the device's OpenGL ES (GL10), which Robolectric does not have: every call is recorded
 * as "name arg, arg", and glGenTextures hands out new texture names. The start run and the tests give it
 * to the renderer as a device's GL thread would.
 */
package gl;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class RecordingGL {

	public final List<String> calls = new ArrayList<>();
	int textures = 0;

	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> {
				StringBuilder call = new StringBuilder(method.getName());
				for (int i = 0; args != null && i < args.length; i++)
					call.append(i == 0 ? " " : ", ").append(args[i]);
				calls.add(call.toString());
				if (method.getName().equals("glGenTextures"))
					for (int i = 0; i < (Integer) args[0]; i++)
						((int[]) args[1])[(Integer) args[2] + i] = ++textures;
				Class<?> type = method.getReturnType();
				// Every query gives 0 or false, unlike a device's GL.
				return type == int.class ? 0 : type == boolean.class ? false : null;
			});
}
