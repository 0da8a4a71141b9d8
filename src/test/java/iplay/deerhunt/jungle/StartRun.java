package iplay.deerhunt.jungle;

import org.junit.Test;

// the start command (see README): Start launched under Robolectric, its first frames rendered as the GL thread would
public class StartRun extends Hunt {

	@Test
	public void start() {
		// About 1 s of menu.
		frames(30);
		System.out.println("Deer Hunt Jungle started: screen " + M.GameScreen + " (3 = menu), "
				+ M.ScreenWidth + "x" + M.ScreenHieght + ", 30 frames, " + gl.calls.size() + " GL calls");
		tap(-0.2f, -0.1f);
		// 90 frames take 3 s off the clock, 120 to 117.
		frames(90);
		System.out.println("timed hunt: screen " + M.GameScreen + " (2 = game), clock " + Constant.TIME_LEVEL_CURRENT
				+ ", score " + game.mScore + ", " + gl.calls.size() + " GL calls");
	}
}
