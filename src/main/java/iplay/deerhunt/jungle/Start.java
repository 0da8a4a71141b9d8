/*
 * Runs the game as a full-screen activity. It stores the display size in M, gives
 * AccelerometerManager its context, and lays a GLSurfaceView driven by GameRenderer under six 1 by
 * 1 views. Touches go to the renderer's root object, and pause and resume stop and restart both
 * the GL thread and the tilt readings. The link helpers send a view intent for a page address.
 */
package iplay.deerhunt.jungle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class Start extends Activity {

	GameRenderer mGR;
	GLSurfaceView mGLView;
	// banner slots and the +1 button: plain stand-in views (no ads SDK here)
	View adView1, adView2, adView3, adView4, adView5;
	View mPlusOneButton;
	PublisherInterstitialAd interstitialAd;
	int change = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before setContentView, or Android throws when the window feature is
		// requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		M.ScreenWidth = dm.widthPixels;
		M.ScreenHieght = dm.heightPixels;

		interstitialAd = new PublisherInterstitialAd(this);
		FrameLayout layout = new FrameLayout(this);
		AccelerometerManager.mContext = this;
		mGR = new GameRenderer(this);
		mGLView = new GLSurfaceView(this);
		mGLView.setRenderer(mGR);
		// Added first, so the six small views that follow lie above the GL view in the
		// FrameLayout.
		layout.addView(mGLView);
		adView1 = addView(layout);
		adView2 = addView(layout);
		adView3 = addView(layout);
		adView4 = addView(layout);
		adView5 = addView(layout);
		mPlusOneButton = addView(layout);
		setContentView(layout);
	}

	// the GL thread and the tilt readings stop while the game is away
	@Override
	protected void onPause() {
		super.onPause();
		mGLView.onPause();
		AccelerometerManager.stopListening();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLView.onResume();
		AccelerometerManager.resumeListening();
	}

	View addView(FrameLayout layout) {
		View v = new View(this);
		// Each view is 1 by 1 pixel at the layout's top-left, so it hides almost nothing of the
		// game.
		layout.addView(v, new FrameLayout.LayoutParams(1, 1));
		return v;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every touch goes to the renderer's root, which must exist by the first touch; its result
		// tells Android whether the event was used.
		return mGR.root.TouchEvent(event);
	}

	void open(String address) {
		// startActivity throws ActivityNotFoundException when no app on the device can view the
		// address.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
	}

	// the game's own store page
	void more() {
		open("market://details?id=" + getPackageName());
	}

	void fb() {
		open(getString(R.string.fb_page));
	}

	void GooglePlus() {
		open(getString(R.string.google_plus_page));
	}
}
