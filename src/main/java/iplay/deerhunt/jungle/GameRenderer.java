/*
 * Loads the game's pictures from the assets as textured planes at startup and keeps the positions
 * of the Gun objects, the background and five Magical objects. On each GL frame it draws the scene
 * through a root Group. The constructor creates root before init, because init ends in gameReset,
 * which writes root.shoot_Counter. initClass must also run before gameReset, which refills the
 * mSmall array that initClass creates. Tilt readings become the four M movement flags, aimed at
 * mGun or, when Constant.SNIPPER_CHECK is set, at the background. Each frame also shows or hides
 * five ad views in Start through handlers, then sleeps to hold about 30 frames a second.
 */
package iplay.deerhunt.jungle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import java.io.InputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer implements GLSurfaceView.Renderer , AccelerometerListener{

	

	// Global

	Context mContext;
	/**
	 * Set from the constructor's context, so that context must be a Start or the cast throws;
	 * being static, it is replaced by whichever renderer was built last.
	 */
	public static Start mStart;
	Bg mBg = null;
	Gun mSnipper;
	Gun mGun;
	Gun mWall;
	Gun mWall1;
	Magical mSmall[];
	long startTime = System.currentTimeMillis();
	boolean isSoot = false;
	long _StartTime = 0;
	int mLevel;
	int mOpenLevel = 1;
	int mScore = 0;
	int mHscore[] = new int[10];
	int mPoint[] = new int[10];
	int cross = 0;
	public GameRenderer(Context context) {
		
		//............accelero meter..........
		
		if (AccelerometerManager.isSupported()){
			 
			 
			//Start Accelerometer Listening
			AccelerometerManager.startListening(this);			
		}
		mContext = context;
		mStart = (Start) mContext;
		root = new Group(this);
		init();

	}
	// Texture data
	 
	final Group root;

	SimplePlane[] mImg_Number_Font;
	SimplePlane[] mTex_Star;
	SimplePlane mTex_Arcade;
	SimplePlane mTex_RateUs;

	SimplePlane[] mImg_Alpha_Font;
	SimplePlane mTex_NormalB;
	SimplePlane mTex_ZoomB;
	SimplePlane mTex_Trees;
	SimplePlane mTex_ButtleBox;
	SimplePlane mTex_ScoreBoard;
	SimplePlane mTex_ZoomGun;
	SimplePlane mTex_playicon;
	SimplePlane mTex_Refresh;
	SimplePlane mTex_GamePause;
	SimplePlane mTex_TimeBord;
	SimplePlane mTex_LevelBord;
	SimplePlane mTex_LevelWin;
	SimplePlane mTex_Button[];
	SimplePlane mTex_GameOver;
	SimplePlane mTex_PopUp;
	SimplePlane mTex_Lock;
	SimplePlane mTex_Guns;
	SimplePlane mTex_GunBox;
	SimplePlane mTex_SideBG;
	SimplePlane mTex_Promotion[];
	SimplePlane mTex_Splash;
	SimplePlane mTex_Select;
	SimplePlane mTex_Arrow[];
	SimplePlane mTex_MenuBg;
	SimplePlane mTex_Snipper;

	SimplePlane mTex_SmallDeer[], mTex_SmallDeer_Left[];
	SimplePlane mTex_MediumDeer[], mTex_MediumDeer_Left[];
	SimplePlane mTex_BigDeer[], mTex_BigDeer_Left[];
	SimplePlane mTex_SmallDead[];
	SimplePlane mTex_MediumDead[];
	SimplePlane mTex_BigDead[];
	SimplePlane mImg_Bg;
	SimplePlane mImg_Gun;
	SimplePlane mImg_PauseIcon;
	SimplePlane mImg_Bullet;
	SimplePlane mImg_ScoreBG;

	SimplePlane mTex_DeerSnipeerBig[], mTex_DeerSnipeerBig_Left[];
	SimplePlane mTex_SnipperBigDead[];
	SimplePlane mTex_TimeButton;

	void init() {

		// Each add catches its own failure and yields null. A mirrored frame whose asset fails to
		// load throws inside FlipHorizontal instead, lands in the outer catch and stops the rest
		// of setup.
		try {
			
			
			mTex_Star = new SimplePlane[2];
			mTex_Star[0] = add("star/star.png");
			mTex_Star[1] = add("star/star1.png");
			
			mTex_ZoomGun = add("zoom/gun.png");
			mTex_Refresh = add("refresh.png");
			
			mTex_TimeBord = add("box/Time.png");	
			mTex_LevelBord = add("box/score.png");
			mTex_GamePause = add("gamepause.png");			
			
			mTex_ScoreBoard = add("box/level.png");
			
			mTex_LevelWin = add("levelwin.png");
			
			mTex_Button = new SimplePlane[2];
			mTex_Button[0] = add("menu.png");
			mTex_Button[1] = add("next.png");
			
			mTex_GameOver = add("gameover.png");
			mTex_PopUp = add("popup.png");
			mTex_Guns = add("guns.png");
			mTex_GunBox = add("gubbox.png");
			mTex_Lock = add("lock.png");
			mTex_SideBG = add("bg/side.png");
			mTex_Promotion = new SimplePlane[2];
			mTex_Promotion[0] = add("level/fb.png");			
			mTex_Promotion[1] = add("level/go.png");
			
			mTex_Splash = add("bg/splash.png");
			mTex_Select = add("select.png");
			
			
			
			mTex_Arrow = new SimplePlane[2];			
			mTex_Arrow[0] = add("slectionbox/arrow.png");
			
			// The second arrow is a mirrored copy of the same image, so one asset serves both
			// directions.
			mTex_Arrow[1] = addBitmap(FlipHorizontal(LoadImgfromAsset("slectionbox/arrow.png")));
			mTex_MenuBg = add("menu/menubg.png");
			
			
			mTex_Snipper = add("bg/snipper.png");
			
			mTex_NormalB = add("selection/normal.png");
			mTex_ZoomB = add("selection/zoom.png");
			
			
			mImg_Bg = add("bg/bg.png");
			mImg_Gun = add("gun.png");
			mImg_PauseIcon = add("exit.png");
			mImg_Bullet = add("bullet.png");
			 
			mTex_Arcade = add("menu/arcade.png");
			mTex_RateUs = add("rateus.png");
			
			
			mTex_playicon = add("playicon.png");
			
			
			
			// Each deer size has twelve walk frames, deer1 to deer12, plus a mirrored set for the
			// other facing that is built at load time rather than read from separate files.
			mTex_SmallDeer_Left = new SimplePlane[12];
			for (int i = 0; i < mTex_SmallDeer_Left.length; i++) {
				mTex_SmallDeer_Left[i] = addBitmap(FlipHorizontal(LoadImgfromAsset("deersmall/deer"
						+ (i + 1) + ".png")));
			}

			mTex_SmallDeer = new SimplePlane[12];
			for (int i = 0; i < mTex_SmallDeer.length; i++) {
				mTex_SmallDeer[i] = add("deersmall/deer" + (i + 1) + ".png");
			}

			mTex_MediumDeer = new SimplePlane[12];
			for (int i = 0; i < mTex_MediumDeer.length; i++) {
				mTex_MediumDeer[i] = add("deermedium/deer" + (i + 1) + ".png");
			}
			mTex_MediumDeer_Left = new SimplePlane[12];
			for (int i = 0; i < mTex_MediumDeer_Left.length; i++) {
				mTex_MediumDeer_Left[i] = addBitmap(FlipHorizontal(LoadImgfromAsset("deermedium/deer"
						+ (i + 1) + ".png")));
			}

			mTex_BigDeer = new SimplePlane[12];
			for (int i = 0; i < mTex_BigDeer.length; i++) {
				mTex_BigDeer[i] = add("deerbig/deer" + (i + 1) + ".png");
			}
			mTex_BigDeer_Left = new SimplePlane[12];
			for (int i = 0; i < mTex_BigDeer_Left.length; i++) {
				mTex_BigDeer_Left[i] = addBitmap(FlipHorizontal(LoadImgfromAsset("deerbig/deer"
						+ (i + 1) + ".png")));
			}

			// Death frames follow the walk frames in the same folder: j starts at 13, so index 0
			// loads deer13 and index 8 loads deer21.
			int j = 13;
			mTex_SmallDead = new SimplePlane[9];
			for (int i = 0; i < mTex_SmallDead.length; i++) {
				mTex_SmallDead[i] = add("deersmall/deer" + j + ".png");
				j++;
			}
			j = 13;
			mTex_MediumDead = new SimplePlane[9];
			for (int i = 0; i < mTex_MediumDead.length; i++) {
				mTex_MediumDead[i] = add("deermedium/deer" + j + ".png");
				j++;
			}
			j = 13;
			mTex_BigDead = new SimplePlane[9];
			for (int i = 0; i < mTex_BigDead.length; i++) {
				mTex_BigDead[i] = add("deerbig/deer" + j + ".png");
				j++;
			}

			// sniper animation

			mTex_DeerSnipeerBig = new SimplePlane[12];
			for (int i = 0; i < mTex_DeerSnipeerBig.length; i++) {
				mTex_DeerSnipeerBig[i] = add("deersniperbig/deer" + (i + 1) + ".png");
			}
			
			mTex_DeerSnipeerBig_Left = new SimplePlane[12];
			for (int i = 0; i < mTex_DeerSnipeerBig_Left.length; i++) {
				mTex_DeerSnipeerBig_Left[i] = addBitmap(FlipHorizontal(LoadImgfromAsset("deersniperbig/deer"
						+ (i + 1) + ".png")));
			}
			
			// Same numbering as the other death sets, deer13 to deer21, taken from the sniper
			// folder.
			j = 13;
			mTex_SnipperBigDead = new SimplePlane[9];
			for (int i = 0; i < mTex_SnipperBigDead.length; i++) {
				mTex_SnipperBigDead[i] = add("deersniperbig/deer" + j + ".png");
				j++;
			}
			
			
			mTex_TimeButton = add("menu/timebutton.png");		
			
			
			mTex_Trees = add("trees.png");
			mTex_ButtleBox = add("box/bulllet.png");
			font();

			alpha_font();

			initClass();

			gameReset();

			// After setup the level is 1 and M.GameScreen is 3, one of the two screens on which
			// onDrawFrame keeps adView2 shown.
			mLevel = 1;
			M.GameScreen = 3;
			M.play(mContext,R.drawable.menubg);
		} catch (Exception e) {
			Log.e("init", "setup stopped", e);
		}

	}
	
	/**
	 * Puts the bottle and bullet counts back to 5 and 10, then places mWall at (-0.5, -0.8) and
	 * mGun at (0, -0.7); reSetTarget does the same steps.
	 */
	void setTarget(){
		
		Constant.BOTTLE_LEVEL_CURRENT = 5;
		Constant.BULLETE_LEVEL_CURRENT = 10;
		mWall.set(-0.5f,  -0.8f);
		mGun.set(0f, -0.7f);
		
	}
	void reSetTarget(){
		Constant.BOTTLE_LEVEL_CURRENT = 5;
		Constant.BULLETE_LEVEL_CURRENT = 10;
		mWall.set(-0.5f,  -0.8f);
		mGun.set(0f, -0.7f);
	}
	
	void initClass() {
		mGun = new Gun();
		mSnipper = new Gun();
		mBg = new Bg();
		mBg.set(0f, 0f);
		mWall = new Gun();
		mWall1 = new Gun();
		mWall.set(0f, 0f);
		mWall1.set(0f, 0f);
       
		// Even slots start at x = -2 and odd slots at x = 2, so indices 0, 2 and 4 begin on one
		// side and 1 and 3 on the other, all with vx 0.001 and vy 0.
		mSmall = new Magical[5];
		for (int i = 0; i < mSmall.length; i++) {
			mSmall[i] = new Magical();
			mSmall[i].set((i % 2 == 0) ? -2 : 2, 0, 0.001f, 0);
		}
	}

	void gameReset() {
		// Fresh Magical objects replace the old ones, so per-object state such as isCross or the
		// counters does not survive a reset; set leaves each one with isDead true.
		for (int i = 0; i < mSmall.length; i++) {
			mSmall[i] = new Magical();
			mSmall[i].set((i % 2 == 0) ? -2 : 2, 0, 0.001f, 0);
		}
		mScore = 0;
		Constant.LIVE_S=0.01f;	
		
		Constant.BULLETE_LEVEL_CURRENT = 10;
		
		// The timer goes back to 120 here, a value that setLevel leaves alone.
		Constant.TIME_LEVEL_CURRENT = 120;
		mScore = 0;
		cross = 0;
		isSoot = false;
		root.shoot_Counter = 0;
		
	}

	/**
	 * Starting a level centres the background, moves the gun to (0, -1.1) and refills the bullets,
	 * but keeps the score, the timer and the Magical objects.
	 */
	void setLevel(int level) {

		mBg.set(0f, 0f);
		isSoot = false;
		Constant.BULLETE_LEVEL_CURRENT = 10;
		root.shoot_Counter = 0 ;
		mGun.set(0f, -1.1f);
		mSnipper.set(0f, 0f);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {

		// GL clamps colour components to 0..1, so 255 gives a white clear colour with zero alpha.
		gl.glClearColor( 255 , 255 , 255 , 0 );
		gl.glClear(0);

		gl.glShadeModel(GL10.GL_SMOOTH);

		gl.glClearDepthf(1.0f);

		// With LEQUAL, a plane drawn later at an equal depth still passes the test and covers the
		// earlier one.
		gl.glEnable(GL10.GL_DEPTH_TEST);

		gl.glDepthFunc(GL10.GL_LEQUAL);

		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);

	}

	@Override
	public void onDrawFrame(GL10 gl) {

		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

		// Reset every frame so that transforms applied while drawing do not pile up across frames;
		// onSurfaceChanged leaves MODELVIEW as the current matrix.
		gl.glLoadIdentity();

		root.draw(gl);		

		// Android views are changed only on the thread that owns them, so this GL thread passes
		// the wanted visibility constant as message.what to a Handler. adView2 shows only on
		// screens 2 and 3, adView1 only on screen 4, and adViews 3 to 5 are hidden whenever they
		// are found visible. A view that is GONE matches neither test and is left as it is.
		if (M.GameScreen != 3 && M.GameScreen != 2) {

			if (mStart.adView2.getVisibility() == View.VISIBLE) {
				try {
					handler2.sendEmptyMessage(View.INVISIBLE);
				} catch (Exception e) {

				}
			}
		} else {
			if (mStart.adView2.getVisibility() == View.INVISIBLE) {
				try {
					handler2.sendEmptyMessage(View.VISIBLE);
				} catch (Exception e) {

				}
			}
		}

		if (M.GameScreen == 4) {
			if (mStart.adView1.getVisibility() == View.INVISIBLE) {
				try {
					handler1.sendEmptyMessage(View.VISIBLE);
				} catch (Exception e) {

				}
			}
		} else {
			if (mStart.adView1.getVisibility() == View.VISIBLE) {
				try {
					handler1.sendEmptyMessage(View.INVISIBLE);
				} catch (Exception e) {

				}
			}
		}

		if (mStart.adView4.getVisibility() == View.VISIBLE) {

			try {

				handler4.sendEmptyMessage(View.INVISIBLE);
			} catch (Exception e) {

			}
		}

		if (mStart.adView3.getVisibility() == View.VISIBLE) {

			try {

				handler3.sendEmptyMessage(View.INVISIBLE);
			} catch (Exception e) {

			}
		}

		if (mStart.adView5.getVisibility() == View.VISIBLE) {

			try {

				handler5.sendEmptyMessage(View.INVISIBLE);
			} catch (Exception e) {

			}
		}

		long endTime = System.currentTimeMillis();

		// dt runs from the end of the previous frame's sleep to now, covering this frame's
		// drawing: a frame that took 20 ms sleeps 13 ms, and one that took 40 ms does not sleep.
		long dt = endTime - startTime;

		// cap the frame rate at about 30 fps
		if (dt < 33)
			try {
				Thread.sleep(33 - dt);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		startTime = System.currentTimeMillis();
	}

	/**
	 * Built with no Looper argument, each handler runs handleMessage on the looper of the thread
	 * that created this renderer; that thread must have a looper, or construction throws.
	 */
	private Handler handler1 = new Handler() {

		public void handleMessage(Message message) {

			mStart.adView1.setVisibility(message.what);

		}
	};

	private Handler handler2 = new Handler() {

		public void handleMessage(Message message) {

			mStart.adView2.setVisibility(message.what);

		}
	};
	private Handler handler3 = new Handler() {

		public void handleMessage(Message message) {

			mStart.adView3.setVisibility(message.what);

		}
	};
	private Handler handler4 = new Handler() {

		public void handleMessage(Message message) {

			mStart.adView4.setVisibility(message.what);

		}
	};
	private Handler handler5 = new Handler() {

		public void handleMessage(Message message) {

			mStart.adView5.setVisibility(message.what);

		}
	};

	@Override
	public void onSurfaceChanged(GL10 gl, int w, int h) {

		gl.glViewport(0, 0, w, h);
		// With identity projection and modelview, drawing uses clip coordinates from -1 to 1 on
		// each axis, whatever the surface size.
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();

		Log.d("surface changed", "surface Changed");

	}

	@Override
	public void onAccelerationChanged(float X, float Y, float Z) {
				
	// Outside sniper mode, tilt steers mGun within x -0.9..0.9 and y -1.5..-0.05. A Y reading
	// between -0.2 and 0.2 sets both the right and left flags when the gun is inside both x
	// limits. X readings between 4.5 and 5.0 form a dead zone: X = 4.7, for example, clears both
	// vertical flags.
	if(!Constant.SNIPPER_CHECK){
					
				
		if(Y>-0.2f && mGun.x<0.9f){
				M.IS_RIGHT_MOVE=true;
			}else{
				M.IS_RIGHT_MOVE=false;	
			}
			
			if(Y<0.2f && mGun.x>-0.9f){
				M.IS_LEFT_MOVE=true;		
			}		
			else{
				M.IS_LEFT_MOVE=false;	
			}
			
			
			if(X>5.0f && mGun.y>-1.5f){
				M.IS_DOWN_MOVE=true;
				
			}
			else{
				M.IS_DOWN_MOVE=false;	
			}
			
			if(X<4.5f && mGun.y<-0.05f){
				M.IS_UP_MOVE=true;
				
			}
			else{
				M.IS_UP_MOVE=false;	
			}
			
		}				
			// In sniper mode the background moves instead, within x -0.5..0.5 and y -0.5..0.8.
			// Each tilt test is the reverse of the gun branch: Y below 0.2 means right, and X
			// below 4.5 means down.
			if(Constant.SNIPPER_CHECK){
				if(Y<0.2f && mBg.x<0.5f){							
					M.IS_RIGHT_MOVE=true;
				
				}else{
					M.IS_RIGHT_MOVE=false;
						
				}
				
				if(Y>-0.2f && mBg.x>-0.5f){
					M.IS_LEFT_MOVE=true;
				}		
				else{
					M.IS_LEFT_MOVE=false;	
				
				}
				
				
				if(X<4.5f && mBg.y>-0.5f){
					M.IS_DOWN_MOVE=true;
				}
				else{
					M.IS_DOWN_MOVE=false;	
				}
				
				if(X>5.0f && mBg.y<0.8f){
					M.IS_UP_MOVE=true;
				}
				else{
					M.IS_UP_MOVE=false;	
				}
				
				
			}			
			
			
	}

	@Override
	public void onShake(float force) {
		System.out.println("asdasd");
	}

	
	SimplePlane add1(String ID) {

		 

		SimplePlane SP = null;
		Bitmap b = LoadImgfromAsset(ID);

		try {

			// Dividing each side by itself gives 1, so the plane is unit-sized whatever the
			// picture's size. A null bitmap or a zero side throws here and is caught, and null is
			// returned.
			SP = new SimplePlane(b.getWidth() / b.getWidth(), b.getHeight() / b.getHeight());

			SP.loadBitmap(b);
		} catch (Exception e) {
			Log.d("----------------=>  " + ID, ID + "   -----------    " + ID);
		}
		return SP;
	}
	
	SimplePlane add(String ID) {
		
		

		SimplePlane SP = null;
		Bitmap b = LoadImgfromAsset(ID);
		
		try {

			// Size is taken relative to an 800 by 480 reference, so a 400 by 240 picture becomes
			// 0.5 by 0.5. A missing asset gives a null bitmap whose NullPointerException is
			// caught, and null is returned.
			SP = new SimplePlane(b.getWidth() / 800f, b.getHeight() / 480f);

			SP.loadBitmap(b);
		} catch (Exception e) {
			Log.d("----------------=>  " + ID, ID + "   -----------    " + ID);
		}
		return SP;
	}

	/**
	 * Same scaling as add, for a bitmap already in memory, but a failure returns null without any
	 * log.
	 */
	SimplePlane addBitmap(Bitmap b) {

		SimplePlane SP = null;

		try {

			SP = new SimplePlane(b.getWidth() / 800f, b.getHeight() / 480f);

			SP.loadBitmap(b);
		} catch (Exception e) {

		}
		return SP;
	}

	Bitmap LoadImgfromAsset(String ID) {

		
		Bitmap bitmap = null;
		// Returns null after logging when the asset cannot be opened, and decodeStream also yields
		// null for data it cannot decode, so callers must cope with null.
		try {

			InputStream in = mContext.getAssets().open(ID);
			bitmap = BitmapFactory.decodeStream(in);
			in.close();

		} catch (Exception e) {
			Log.e("LoadImgfromAsset", ID, e);
		}

		return bitmap;
	}

	Bitmap resizeImg(Bitmap bitmapOrg, int newWidth, int newHeight) {

		int width = bitmapOrg.getWidth();
		int height = bitmapOrg.getHeight();

		// Each axis gets its own factor, so the aspect ratio is not kept: 200 by 100 resized to
		// 400 by 50 scales by 2.0 and 0.5.
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		matrix.postRotate(0);
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, width,
				height, matrix, true);

		Log.d("resizeImg========", "newWidth [" + newWidth + "] newHeight ["
				+ newHeight + "]");
		return resizedBitmap;
	}

	// flip the image horizontally..
	Bitmap FlipHorizontal(Bitmap bitmapOrg) {

		Matrix matrix = new Matrix();
		// A -1 x scale mirrors left to right; createBitmap shifts the result back into positive
		// coordinates, so the copy keeps the original width and height.
		matrix.postScale(-1.0f, +1.0f);
		matrix.postRotate(0);
		return Bitmap.createBitmap(bitmapOrg, 0, 0,
				bitmapOrg.getWidth(), bitmapOrg.getHeight(), matrix, true);
	}

	void font() {
		mImg_Number_Font = new SimplePlane[10];
		LoadImgfromAsset("fontstrip/0.png");
		for (int i = 0; i < mImg_Number_Font.length; i++) {
			// Digit planes come from font/0.png to font/9.png, so index i holds font/i.png.
			mImg_Number_Font[i] = add("font/" + i + ".png");
		}
	}

	void alpha_font() {
		mImg_Alpha_Font = new SimplePlane[26];

		Bitmap b = LoadImgfromAsset("fontstrip/0.png");

		// cut each letter out of the font strip
		for (int i = 0; i < mImg_Alpha_Font.length; i++) {

			// Letter i is the slice from Constant.Alpha_Start[i] up to Constant.Alpha_END[i]
			// across the full strip height, so a start of 10 and an end of 34 give a letter 24
			// pixels wide. Both tables need 26 entries, each with its end above its start, or
			// createBitmap throws. A null strip throws on getHeight and reaches init's catch.
			mImg_Alpha_Font[i] = addBitmap(Bitmap.createBitmap(b,
					Constant.Alpha_Start[i], 0, Constant.Alpha_END[i]
							- Constant.Alpha_Start[i], b.getHeight(), null, true));
		}

	}

}
