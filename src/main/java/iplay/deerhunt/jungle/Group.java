/*
 * Runs the screens of a deer-shooting game on OpenGL ES, drawing each frame and turning touches
 * into screen changes, shots and mode switches, all keyed on the int M.GameScreen. draw() and
 * TouchEvent() both switch on that value. The play screen calls gameLgoic() once per frame before
 * drawing, so deer movement, hit tests, respawns and the time-or-bullet end check advance only
 * while it equals 2. The pause and result screens redraw the frozen field under an overlay. State
 * is shared through the GameRenderer in mGR, static Constant fields (mode, time, bullets, target,
 * scope flag) and mGR.isSoot, which a touch sets and the next logic step consumes.
 */
package iplay.deerhunt.jungle;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import javax.microedition.khronos.opengles.GL10;

/**
 * Overrides Mesh.draw(gl) for per-frame rendering and takes raw touches through TouchEvent(). Both
 * branch on the same screen value, so input and drawing stay in step.
 */
@SuppressLint("HandlerLeak")
public class Group extends Mesh {

    float cx, cy;
    /**
     * Source of every texture, deer array, score and level table used here. The constructor sets
     * it once and it is dereferenced without null checks, so a Group built with null fails on the
     * first draw or touch.
     */
    GameRenderer mGR = null;

    float diff_Large = 0.25F;
    float diff_Med = 0.2F;
    float diff_Small = 0.17F;
    float diff1_Large = 0.35F;
    float diff1_Med = 0.28F;
    float diff1_Small = 0.24F;
    /**
     * Frame counter of the play screen. It selects walking frames (counter % 12), drives the timer
     * (every 30) and triggers respawns (every 60), and it only grows while the screen value is 2.
     */
    int counter = 0;
    float Minus = -0.00005F;
    float gravity = 0.0065F;

    public Group(GameRenderer gameRenderer) {
        this.mGR = gameRenderer;
    }

    void setting() {
        switch (GameRenderer.mStart.change) {
            default:
                break;
        }
    }

    @Override
    public void draw(GL10 gl) {
        // Screens 2, 4, 8 and 12 share DrawGame(), which runs game logic only on 2, so on 4, 8 and
        // 12 the field stays frozen under the popup or pause overlay. Any other value draws
        // nothing.
        switch (M.GameScreen) {
            case 2:
            case 4:
            case 8:
            case 12:
                DrawGame(gl);
                break;
            case 3:
                DrawMenu(gl);
                break;
            case 7:
                DrawLevel(gl);
                break;

        }
    }

    /**
     * Touch positions are mapped to world space in [-1, 1] before any hit test. Each button test
     * treats the touch as a point of radius 0.01 and a texture's half size as the box. Always
     * returns true, so the event counts as handled on every screen.
     */
    public boolean TouchEvent(final MotionEvent event) {
        switch (M.GameScreen) {
            case 2:
                HandleGame(event);
                break;
            case 4:
            case 12:
                // Result and pause overlays react only on finger lift. The four tests are
                // independent ifs, but the centres at x -0.5, -0.175, 0.175 and 0.5 lie 0.325
                // apart, so one touch matches one button as long as the half width of
                // mTex_Promotion[0] plus 0.01 stays under 0.1625.
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    if (CircRectsOverlap(-0.5, -0.5, mGR.mTex_Promotion[0].width() / 2, mGR.mTex_Promotion[0].Height() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) {
                        GameRenderer.mStart.fb();
                    }
                    if (CircRectsOverlap(-0.175f, -0.5, mGR.mTex_Promotion[0].width() / 2, mGR.mTex_Promotion[0].Height() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) {
                        GameRenderer.mStart.GooglePlus();
                    }
                    // Back to the menu (screen 3) with menu sound, the plus-one button shown and
                    // an interstitial request. show() runs only if isLoaded() is already true when
                    // checked right after loadAd().
                    if (CircRectsOverlap(0.175f, -0.5, mGR.mTex_Promotion[0].width() / 2, mGR.mTex_Promotion[0].Height() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) {
                        M.GameScreen = 3;
                        M.play1(mGR.mContext, R.drawable.menubg);
                        GameRenderer.mStart.mPlusOneButton.setVisibility(View.VISIBLE);
                        GameRenderer.mStart.interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
                        if (GameRenderer.mStart.interstitialAd.isLoaded()) {
                            GameRenderer.mStart.interstitialAd.show();
                        }
                    }
                    // Resume or retry. On the pause screen (12) play continues with the current
                    // state; from a result screen gameReset() starts the round over. The screen
                    // value must be read before the next line overwrites it with 2.
                    if (CircRectsOverlap(0.5, -0.5, mGR.mTex_Promotion[0].width() / 2, mGR.mTex_Promotion[0].Height() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) {
                        M.sound4Play(mGR.mContext, R.drawable.gamebg);
                        if (M.GameScreen != 12) {
                            mGR.gameReset();
                        }
                        M.GameScreen = 2;
                        M.loopStop();
                    }

                }
                break;
            case 3:
                // Menu buttons. The one at (0.2, -0.1) starts a round in mode TYPE 1, where each
                // shot costs a bullet, and the one at (-0.2, -0.1) starts TYPE 0, where the timer
                // counts down. Both hide the plus-one button for play.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (CircRectsOverlap(0.20f, -0.10f, mGR.mTex_Arcade.width() / 2, mGR.mTex_Arcade.Height() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) {
                        Constant.TYPE = 1;
                        M.GameScreen = 2;
                        mGR.gameReset();
                        M.playStop();
                        M.sound4Play(mGR.mContext, R.drawable.gamebg);
                        GameRenderer.mStart.mPlusOneButton.setVisibility(View.INVISIBLE);
                    }
                    if (CircRectsOverlap(-0.20f, -0.10f, mGR.mTex_Promotion[0].width() / 2, mGR.mTex_Promotion[0].Height() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) {
                        Constant.TYPE = 0;
                        M.GameScreen = 2;
                        M.sound4Play(mGR.mContext, R.drawable.gamebg);
                        mGR.gameReset();
                        M.playStop();
                        GameRenderer.mStart.mPlusOneButton.setVisibility(View.INVISIBLE);
                    }
                    // The button at (0, -0.5) calls mStart.more() and then tries an interstitial
                    // the same way as the other buttons.
                    if (CircRectsOverlap(0, -0.50, mGR.mTex_Arcade.width() / 2, mGR.mTex_Arcade.Height() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) {
                        GameRenderer.mStart.more();
                        GameRenderer.mStart.interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
                        if (GameRenderer.mStart.interstitialAd.isLoaded()) {
                            GameRenderer.mStart.interstitialAd.show();
                        }
                    }
                    // The two top-left icons at y 0.8 (x -0.5 and -0.9) call their mStart actions
                    // and each also requests an interstitial.
                    if (CircRectsOverlap(-0.5, 0.80f, mGR.mTex_Promotion[0].width() / 2, mGR.mTex_Promotion[0].Height() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) {
                        GameRenderer.mStart.GooglePlus();
                        GameRenderer.mStart.interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
                        if (GameRenderer.mStart.interstitialAd.isLoaded()) {
                            GameRenderer.mStart.interstitialAd.show();
                        }
                    }
                    if (CircRectsOverlap(-0.9f, 0.80f, mGR.mTex_Promotion[0].width() / 2, mGR.mTex_Promotion[0].Height() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) {
                        GameRenderer.mStart.fb();
                        GameRenderer.mStart.interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
                        if (GameRenderer.mStart.interstitialAd.isLoaded()) {
                            GameRenderer.mStart.interstitialAd.show();
                        }
                    }
                }
                break;
            case 7:
                break;
            case 8:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (CircRectsOverlap(-0.60f, -0.50, mGR.mTex_Promotion[0].width() / 2, mGR.mTex_Promotion[0].Height() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) {

                    }
                    if (CircRectsOverlap(-0.20f, -0.50, mGR.mTex_Promotion[0].width() / 2, mGR.mTex_Promotion[0].Height() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) {

                    }
                    // Back to the menu from screen 8, showing the plus-one button again.
                    if (CircRectsOverlap(0.20f, -0.50, mGR.mTex_Promotion[0].width() / 2, mGR.mTex_Promotion[0].Height() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) {
                        M.GameScreen = 3;
                        GameRenderer.mStart.mPlusOneButton.setVisibility(View.VISIBLE);
                    }
                    // Hands the current mLevel to setLevel() and returns to play. gameReset() is
                    // not called on this path.
                    if (CircRectsOverlap(0.60f, -0.50, mGR.mTex_Promotion[0].width() / 2, mGR.mTex_Promotion[0].Height() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) {
                        mGR.setLevel(mGR.mLevel);
                        M.GameScreen = 2;
                        M.loopStop();

                    }
                }
                break;

        }
        return true;
    }

    /**
     * touch and touch_count are only set on ACTION_DOWN here.
     */
    boolean touch = false;
    int touch_count = 0;
    /**
     * Set by DrawGame()'s end checks and cleared on each frame that draws a result popup.
     */
    boolean isGameOVer = false;
    boolean isGameWin = false;
    boolean isThrough = false;

    /**
     * Handles touches on the play screen; ACTION_MOVE and other actions have no effect. A shot is
     * not resolved here: ACTION_DOWN sets mGR.isSoot, and the next gameLgoic() call tests it
     * against the deer at the aim point.
     */
    void HandleGame(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touch_count = 0;
                touch = true;
                // touching the pause icon or the gun box does not fire a shot
                if (CircRectsOverlap(-0.9f, 0.5, mGR.mImg_PauseIcon.width(), mGR.mImg_PauseIcon.Height(), screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f) && Constant.BULLETE_LEVEL_CURRENT != 0
                        || CircRectsOverlap(-0.8f, -0.72f, mGR.mTex_GunBox.width(), mGR.mTex_GunBox.Height() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f) && Constant.BULLETE_LEVEL_CURRENT != 0) {
                    break;
                }
                // Marks a pending shot. gameLgoic() clears it on the first hit and ACTION_UP
                // clears it otherwise, so a held finger keeps the shot live across frames until a
                // deer crosses the aim point.
                mGR.isSoot = true;
                // Only mode 1 spends a bullet per shot. Medium and large hits in gameLgoic() add
                // one back, so with 5 bullets such a hit leaves 5 and a miss leaves 4.
                if (Constant.TYPE == 1) {
                    Constant.BULLETE_LEVEL_CURRENT--;
                }
                // Scope mode plays its own sound and leaves the switch early, skipping the normal
                // shot sound.
                if (Constant.SNIPPER_CHECK) {
                    M.sound5(mGR.mContext, R.drawable.sniper_shoot);
                    break;
                }
                M.sound3Play(mGR.mContext, R.drawable.shoot_sound);
                break;
            case MotionEvent.ACTION_UP:
                if (mGR.isSoot) {
                    mGR.isSoot = false;
                }
                // Toggles scope mode when the finger lifts over the gun box. This box uses the
                // full texture size and a 0.02 radius, and like the fire exclusion it stops
                // working once bullets reach 0.
                if (CircRectsOverlap(-0.8f, -0.72f, mGR.mTex_GunBox.width(), mGR.mTex_GunBox.Height(), screen2worldX(event.getX()), screen2worldY(event.getY()), 0.02f) && Constant.BULLETE_LEVEL_CURRENT != 0) {
                    Constant.SNIPPER_CHECK = !Constant.SNIPPER_CHECK;
                }
                // Pause: stops the play sound, switches to screen 12 and tries an interstitial.
                // The test is centred on the pause icon position (-0.9, 0.5).
                if (CircRectsOverlap(-0.9f, 0.5, mGR.mTex_GunBox.width() / 2, mGR.mTex_GunBox.Height() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f) && Constant.BULLETE_LEVEL_CURRENT != 0) {
                    M.sound4Pause();
                    M.GameScreen = 12;
                    GameRenderer.mStart.interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
                    if (GameRenderer.mStart.interstitialAd.isLoaded()) {
                        GameRenderer.mStart.interstitialAd.show();
                    }
                }
                break;
        }
    }

    /**
     * Page of the level picker. Pages 1 to 3 show three levels each and page 4 shows one, so slot
     * k (from 0) on page p is level index (p - 1) * 3 + k.
     */
    int LevelStart = 1;
    int bool_counter = 0;

    /**
     * Each slot draws three empty stars (mTex_Star[0]) and overdraws as many filled stars
     * (mTex_Star[1]) as mPoint holds for that level, 0 to 3; mPoint[4] == 2 fills the first two
     * stars of page 2's middle slot. mOpenLevel decides which slots show a lock and which show the
     * best score from mHscore.
     */
    void DrawLevel(GL10 gl) {
        DrawTexture(gl, mGR.mTex_MenuBg, 0, 0);
        DrawTexture(gl, mGR.mTex_Select, 0, 0.7f);
        switch (LevelStart) {
            case 0:

                break;
            case 1:

                break;
            case 2:

                break;
        }
        if (LevelStart == 1) {
            DrawTexture(gl, mGR.mTex_Star[0], -0.6f, -0.2f);
            DrawTexture(gl, mGR.mTex_Star[0], -0.5f, -0.2f);
            DrawTexture(gl, mGR.mTex_Star[0], -0.4f, -0.2f);
            if (mGR.mPoint[0] == 1)
                DrawTexture(gl, mGR.mTex_Star[1], -0.6f, -0.2f);
            if (mGR.mPoint[0] == 2) {
                DrawTexture(gl, mGR.mTex_Star[1], -0.6f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], -0.5f, -0.2f);
            }
            if (mGR.mPoint[0] == 3) {
                DrawTexture(gl, mGR.mTex_Star[1], -0.6f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], -0.5f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], -0.4f, -0.2f);
            }
            DrawTexture(gl, mGR.mTex_Star[0], -0.1f, -0.2f);
            DrawTexture(gl, mGR.mTex_Star[0], -0.0f, -0.2f);
            DrawTexture(gl, mGR.mTex_Star[0], 0.1f, -0.2f);
            if (mGR.mPoint[1] == 1)
                DrawTexture(gl, mGR.mTex_Star[1], -0.1f, -0.2f);
            if (mGR.mPoint[1] == 2) {
                DrawTexture(gl, mGR.mTex_Star[1], -0.1f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], -0.0f, -0.2f);
            }
            if (mGR.mPoint[1] == 3) {
                DrawTexture(gl, mGR.mTex_Star[1], -0.1f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], -0.0f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], 0.1f, -0.2f);
            }
            DrawTexture(gl, mGR.mTex_Star[0], 0.4f, -0.2f);
            DrawTexture(gl, mGR.mTex_Star[0], 0.5f, -0.2f);
            DrawTexture(gl, mGR.mTex_Star[0], 0.6f, -0.2f);
            if (mGR.mPoint[2] == 1)
                DrawTexture(gl, mGR.mTex_Star[1], 0.4f, -0.2f);
            if (mGR.mPoint[2] == 2) {
                DrawTexture(gl, mGR.mTex_Star[1], 0.4f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], 0.5f, -0.2f);
            }
            if (mGR.mPoint[2] == 3) {
                DrawTexture(gl, mGR.mTex_Star[1], 0.4f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], 0.5f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], 0.6f, -0.2f);
            }

            // Page 1 lock rule, traced. mOpenLevel 1 shows score 0 and locks slots 2 and 3.
            // mOpenLevel 2 shows scores 0 and 1 and locks slot 3. At 3 or more all three scores
            // show, each centred by drawNumber2().
            if (mGR.mOpenLevel < 2) {
                drawNumber2(gl, mGR.mHscore[0] + "", -0.5f, -0.0f);
                DrawTexture(gl, mGR.mTex_Lock, -0.0f, -0.0f);
                DrawTexture(gl, mGR.mTex_Lock, 0.5f, -0.0f);
            } else {
                drawNumber2(gl, mGR.mHscore[0] + "", -0.5f, -0.0f);
                drawNumber2(gl, mGR.mHscore[1] + "", -0.0f, -0.0f);
            }
            if (mGR.mOpenLevel < 3) {
                DrawTexture(gl, mGR.mTex_Lock, 0.5f, -0.0f);
            } else {
                drawNumber2(gl, mGR.mHscore[0] + "", -0.5f, -0.0f);
                drawNumber2(gl, mGR.mHscore[1] + "", -0.0f, -0.0f);
                drawNumber2(gl, mGR.mHscore[2] + "", 0.5f, -0.0f);
            }

        }
        if (LevelStart == 2) {
            DrawTexture(gl, mGR.mTex_Star[0], -0.6f, -0.2f);
            DrawTexture(gl, mGR.mTex_Star[0], -0.5f, -0.2f);
            DrawTexture(gl, mGR.mTex_Star[0], -0.4f, -0.2f);
            if (mGR.mPoint[3] == 1)
                DrawTexture(gl, mGR.mTex_Star[1], -0.6f, -0.2f);
            if (mGR.mPoint[3] == 2) {
                DrawTexture(gl, mGR.mTex_Star[1], -0.6f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], -0.5f, -0.2f);
            }
            if (mGR.mPoint[3] == 3) {
                DrawTexture(gl, mGR.mTex_Star[1], -0.6f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], -0.5f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], -0.4f, -0.2f);
            }
            DrawTexture(gl, mGR.mTex_Star[0], -0.1f, -0.2f);
            DrawTexture(gl, mGR.mTex_Star[0], -0.0f, -0.2f);
            DrawTexture(gl, mGR.mTex_Star[0], 0.1f, -0.2f);
            if (mGR.mPoint[4] == 1)
                DrawTexture(gl, mGR.mTex_Star[1], -0.1f, -0.2f);
            if (mGR.mPoint[4] == 2) {
                DrawTexture(gl, mGR.mTex_Star[1], -0.1f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], 0.0f, -0.2f);
            }
            if (mGR.mPoint[4] == 3) {
                DrawTexture(gl, mGR.mTex_Star[1], -0.1f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], -0.0f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], 0.1f, -0.2f);
            }
            DrawTexture(gl, mGR.mTex_Star[0], 0.4f, -0.2f);
            DrawTexture(gl, mGR.mTex_Star[0], 0.5f, -0.2f);
            DrawTexture(gl, mGR.mTex_Star[0], 0.6f, -0.2f);
            if (mGR.mPoint[5] == 1)
                DrawTexture(gl, mGR.mTex_Star[1], 0.4f, -0.2f);
            if (mGR.mPoint[5] == 2) {
                DrawTexture(gl, mGR.mTex_Star[1], 0.4f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], 0.5f, -0.2f);
            }
            if (mGR.mPoint[5] == 3) {
                DrawTexture(gl, mGR.mTex_Star[1], 0.4f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], 0.5f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], 0.6f, -0.2f);
            }

            // Page 2 locks all three slots until mOpenLevel reaches 4, then opens one slot per
            // further level. With 5, scores 3 and 4 show and slot 3 stays locked. Later blocks
            // redraw earlier scores at the same positions.
            if (mGR.mOpenLevel < 4) {
                DrawTexture(gl, mGR.mTex_Lock, -0.5f, -0.0f);
                DrawTexture(gl, mGR.mTex_Lock, -0.0f, -0.0f);
                DrawTexture(gl, mGR.mTex_Lock, 0.5f, -0.0f);
            } else {
                drawNumber2(gl, mGR.mHscore[3] + "", -0.5f, -0.0f);
            }
            if (mGR.mOpenLevel < 5) {
                DrawTexture(gl, mGR.mTex_Lock, -0.0f, -0.0f);
                DrawTexture(gl, mGR.mTex_Lock, 0.5f, -0.0f);
            } else {
                drawNumber2(gl, mGR.mHscore[3] + "", -0.5f, -0.0f);
                drawNumber2(gl, mGR.mHscore[4] + "", -0.0f, -0.0f);
            }
            if (mGR.mOpenLevel < 6) {
                DrawTexture(gl, mGR.mTex_Lock, 0.5f, -0.0f);
            } else {
                drawNumber2(gl, mGR.mHscore[3] + "", -0.5f, -0.0f);
                drawNumber2(gl, mGR.mHscore[4] + "", -0.0f, -0.0f);
                drawNumber2(gl, mGR.mHscore[5] + "", 0.5f, -0.0f);
            }
        }
        if (LevelStart == 3) {
            DrawTexture(gl, mGR.mTex_Star[0], -0.6f, -0.2f);
            DrawTexture(gl, mGR.mTex_Star[0], -0.5f, -0.2f);
            DrawTexture(gl, mGR.mTex_Star[0], -0.4f, -0.2f);
            if (mGR.mPoint[6] == 1)
                DrawTexture(gl, mGR.mTex_Star[1], -0.6f, -0.2f);
            if (mGR.mPoint[6] == 2) {
                DrawTexture(gl, mGR.mTex_Star[1], -0.6f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], -0.5f, -0.2f);
            }
            if (mGR.mPoint[6] == 3) {
                DrawTexture(gl, mGR.mTex_Star[1], -0.6f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], -0.5f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], -0.4f, -0.2f);
            }
            DrawTexture(gl, mGR.mTex_Star[0], -0.1f, -0.2f);
            DrawTexture(gl, mGR.mTex_Star[0], 0.0f, -0.2f);
            DrawTexture(gl, mGR.mTex_Star[0], 0.1f, -0.2f);
            if (mGR.mPoint[7] == 1)
                DrawTexture(gl, mGR.mTex_Star[1], -0.1f, -0.2f);
            if (mGR.mPoint[7] == 2) {
                DrawTexture(gl, mGR.mTex_Star[1], -0.1f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], 0.0f, -0.2f);
            }
            if (mGR.mPoint[7] == 3) {
                DrawTexture(gl, mGR.mTex_Star[1], -0.1f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], 0.0f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], 0.1f, -0.2f);
            }
            DrawTexture(gl, mGR.mTex_Star[0], 0.4f, -0.2f);
            DrawTexture(gl, mGR.mTex_Star[0], 0.5f, -0.2f);
            DrawTexture(gl, mGR.mTex_Star[0], 0.6f, -0.2f);
            if (mGR.mPoint[8] == 1)
                DrawTexture(gl, mGR.mTex_Star[1], 0.4f, -0.2f);
            if (mGR.mPoint[8] == 2) {
                DrawTexture(gl, mGR.mTex_Star[1], 0.4f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], 0.5f, -0.2f);
            }
            if (mGR.mPoint[8] == 3) {
                DrawTexture(gl, mGR.mTex_Star[1], 0.4f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], 0.5f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], 0.6f, -0.2f);
            }

            // Page 3 follows the same steps with thresholds 7, 8 and 9 for level indexes 6 to 8.
            if (mGR.mOpenLevel < 7) {
                DrawTexture(gl, mGR.mTex_Lock, -0.5f, -0.0f);
                DrawTexture(gl, mGR.mTex_Lock, -0.0f, -0.0f);
                DrawTexture(gl, mGR.mTex_Lock, 0.5f, -0.0f);
            } else {
                drawNumber2(gl, mGR.mHscore[6] + "", -0.5f, -0.0f);
            }
            if (mGR.mOpenLevel < 8) {
                DrawTexture(gl, mGR.mTex_Lock, -0.0f, -0.0f);
                DrawTexture(gl, mGR.mTex_Lock, 0.5f, -0.0f);
            } else {
                drawNumber2(gl, mGR.mHscore[6] + "", -0.5f, -0.0f);
                drawNumber2(gl, mGR.mHscore[7] + "", -0.0f, -0.0f);
            }
            if (mGR.mOpenLevel < 9) {
                DrawTexture(gl, mGR.mTex_Lock, 0.5f, -0.0f);
            } else {
                drawNumber2(gl, mGR.mHscore[6] + "", -0.5f, -0.0f);
                drawNumber2(gl, mGR.mHscore[7] + "", -0.0f, -0.0f);
                drawNumber2(gl, mGR.mHscore[8] + "", 0.5f, -0.0f);
            }

        }
        // Page 4 holds one level, index 9, in the centre slot. Its score uses left-aligned
        // drawNumber() starting at x 0.
        if (LevelStart == 4) {
            DrawTexture(gl, mGR.mTex_Star[0], -0.1f, -0.2f);
            DrawTexture(gl, mGR.mTex_Star[0], -0.0f, -0.2f);
            DrawTexture(gl, mGR.mTex_Star[0], 0.1f, -0.2f);
            if (mGR.mPoint[9] == 1)
                DrawTexture(gl, mGR.mTex_Star[1], -0.1f, -0.2f);
            if (mGR.mPoint[9] == 2) {
                DrawTexture(gl, mGR.mTex_Star[1], -0.1f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], -0.0f, -0.2f);
            }
            if (mGR.mPoint[9] == 3) {
                DrawTexture(gl, mGR.mTex_Star[1], -0.1f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], -0.0f, -0.2f);
                DrawTexture(gl, mGR.mTex_Star[1], 0.1f, -0.2f);
            }
            if (mGR.mOpenLevel < 10) {
                DrawTexture(gl, mGR.mTex_Lock, 0.0f, -0.0f);
            } else {
                drawNumber(gl, mGR.mHscore[9] + "", -0.0f, -0.0f);
            }

        }
        // The page arrows are drawn on every page.
        DrawTexture(gl, mGR.mTex_Arrow[0], -0.9f, 0.0f);
        DrawTexture(gl, mGR.mTex_Arrow[1], 0.9f, 0.0f);

    }
    /**
     * Menu screen: draws textures at fixed positions and changes no state.
     */
    void DrawMenu(GL10 gl) {
        DrawTexture(gl, mGR.mTex_Splash, 0, 0);
        DrawTexture(gl, mGR.mTex_Arcade, 0.2f, -0.1f);
        DrawTexture(gl, mGR.mTex_TimeButton, -0.2f, -0.1f);
        DrawTexture(gl, mGR.mTex_RateUs, -0.0f, -0.5f);
        DrawTexture(gl, mGR.mTex_Promotion[0], -0.8f, 0.8f);
        DrawTexture(gl, mGR.mTex_Promotion[1], -0.5f, 0.8f);
    }

    /**
     * Draws one play frame back to front: background, lane-0 deer, trees, lane-1 and lane-2 deer,
     * gun or scope, then HUD and overlays. Drawing lane 0 before the trees puts those deer behind
     * them. Game logic runs first and only on screen 2, so the frame shows updated positions.
     */
    void DrawGame(GL10 gl) {
        if (M.GameScreen == 2) gameLgoic();

        // Scope mode draws the field scaled by 1.4 and offset by the pan position mBg. Four side
        // textures sit 2.8 units left, right, below and above the background centre.
        if (!Constant.SNIPPER_CHECK)
            DrawTexture(gl, mGR.mImg_Bg, 0, 0);
        if (Constant.SNIPPER_CHECK) {
            DrawTextureS(gl, mGR.mImg_Bg, mGR.mBg.x, mGR.mBg.y, 1.4f);
            DrawTextureS(gl, mGR.mTex_SideBG, mGR.mBg.x + 2.8f, 0, 1.4f);
            DrawTextureS(gl, mGR.mTex_SideBG, mGR.mBg.x - 2.8f, 0, 1.4f);
            DrawTextureS(gl, mGR.mTex_SideBG, 0, mGR.mBg.y - 2.8f, 1.4f);
            DrawTextureS(gl, mGR.mTex_SideBG, 0, mGR.mBg.y + 2.8f, 1.4f);
        }

        // Small Deer Logic

        if (!Constant.SNIPPER_CHECK) {
            // mSmall holds every deer, and bob picks its lane and sprite size. A living deer
            // cycles 12 walking frames by counter % 12, with the array chosen by the sign of vx. A
            // dead deer shows death frame con while con < 9, and con advances every 3 calls
            // through the deer's own counter, so nine frames span 27 draws. This also runs while
            // paused or under a popup, since DrawGame() draws on those screens.
            for (int i = 0; i < mGR.mSmall.length; i++) {
                if (mGR.mSmall[i].bob == 0) {
                    if (!mGR.mSmall[i].isDead) {
                        if (mGR.mSmall[i].vx < 0.0f)
                            DrawTexture(gl, mGR.mTex_SmallDeer[counter % 12],
                                    mGR.mSmall[i].x, mGR.mSmall[i].y);
                        else
                            DrawTexture(gl, mGR.mTex_SmallDeer_Left[counter % 12],
                                    mGR.mSmall[i].x, mGR.mSmall[i].y);
                    } else {
                        if (mGR.mSmall[i].con < 9) {
                            if (mGR.mSmall[i].vx < 0.0f)
                                DrawTexture(gl, mGR.mTex_SmallDead[mGR.mSmall[i].con],
                                        mGR.mSmall[i].x, mGR.mSmall[i].y);
                            else
                                DrawFlip(gl, mGR.mTex_SmallDead[mGR.mSmall[i].con],
                                        mGR.mSmall[i].x, mGR.mSmall[i].y);
                        }
                        mGR.mSmall[i].counter++;
                        if (mGR.mSmall[i].counter % 3 == 0)
                            mGR.mSmall[i].con++;

                    }
                }
            }
        }

        // In scope mode each lane uses the next larger sprite set and positions are shifted by
        // mBg, so panning moves deer past the fixed crosshair.
        if (Constant.SNIPPER_CHECK) {
            for (int i = 0; i < mGR.mSmall.length; i++) {
                if (mGR.mSmall[i].bob == 0) {
                    if (!mGR.mSmall[i].isDead) {
                        if (mGR.mSmall[i].vx < 0.0f)
                            DrawTexture(gl, mGR.mTex_MediumDeer[counter % 12],
                                    mGR.mBg.x + mGR.mSmall[i].x,
                                    mGR.mBg.y + mGR.mSmall[i].y);
                        else
                            DrawTexture(gl, mGR.mTex_MediumDeer_Left[counter % 12],

                                    mGR.mBg.x + mGR.mSmall[i].x,
                                    mGR.mBg.y + mGR.mSmall[i].y);
                    } else {
                        if (mGR.mSmall[i].con < 9) {
                            if (mGR.mSmall[i].vx < 0.0f)
                                DrawTexture(gl, mGR.mTex_MediumDead[mGR.mSmall[i].con],
                                        mGR.mBg.x + mGR.mSmall[i].x,
                                        mGR.mBg.y + mGR.mSmall[i].y);
                            else
                                DrawFlip(gl, mGR.mTex_MediumDead[mGR.mSmall[i].con],
                                        mGR.mBg.x + mGR.mSmall[i].x,
                                        mGR.mBg.y + mGR.mSmall[i].y);
                        }
                        mGR.mSmall[i].counter++;
                        if (mGR.mSmall[i].counter % 3 == 0)
                            mGR.mSmall[i].con++;

                    }
                }
            }

        }


        // Trees go after lane 0 and before lanes 1 and 2, which puts lanes 1 and 2 in front.
        if (!Constant.SNIPPER_CHECK)
            DrawTexture(gl, mGR.mTex_Trees, 0, 0);
        else DrawTextureS(gl, mGR.mTex_Trees, mGR.mBg.x, mGR.mBg.y, 1.4f);

        if (!Constant.SNIPPER_CHECK) {

            for (int i = 0; i < mGR.mSmall.length; i++) {
                if (mGR.mSmall[i].bob == 1) {
                    if (!mGR.mSmall[i].isDead) {
                        if (mGR.mSmall[i].vx < 0.0f)
                            DrawTexture(gl, mGR.mTex_MediumDeer[counter % 12],
                                    mGR.mSmall[i].x, mGR.mSmall[i].y);
                        else
                            DrawTexture(gl, mGR.mTex_MediumDeer_Left[counter % 12],
                                    mGR.mSmall[i].x, mGR.mSmall[i].y);
                    } else {
                        if (mGR.mSmall[i].con < 9) {
                            if (mGR.mSmall[i].vx < 0.0f)
                                DrawTexture(gl, mGR.mTex_MediumDead[mGR.mSmall[i].con],
                                        mGR.mSmall[i].x, mGR.mSmall[i].y);
                            else
                                DrawFlip(gl, mGR.mTex_MediumDead[mGR.mSmall[i].con],
                                        mGR.mSmall[i].x, mGR.mSmall[i].y);
                        }
                        mGR.mSmall[i].counter++;
                        if (mGR.mSmall[i].counter % 3 == 0)
                            mGR.mSmall[i].con++;
                    }
                }
            }
        }
        // Lane 1 in scope mode uses the big sprite set.
        if (Constant.SNIPPER_CHECK) {
            for (int i = 0; i < mGR.mSmall.length; i++) {
                if (mGR.mSmall[i].bob == 1) {
                    if (!mGR.mSmall[i].isDead) {
                        if (mGR.mSmall[i].vx < 0.0f)
                            DrawTexture(gl, mGR.mTex_BigDeer[counter % 12],
                                    mGR.mBg.x + mGR.mSmall[i].x,
                                    mGR.mBg.y + mGR.mSmall[i].y);
                        else
                            DrawTexture(gl, mGR.mTex_BigDeer_Left[counter % 12],
                                    mGR.mBg.x + mGR.mSmall[i].x,
                                    mGR.mBg.y + mGR.mSmall[i].y);
                    } else {
                        if (mGR.mSmall[i].con < 9) {
                            if (mGR.mSmall[i].vx < 0.0f)
                                DrawTexture(gl, mGR.mTex_BigDead[mGR.mSmall[i].con],
                                        mGR.mBg.x + mGR.mSmall[i].x,
                                        mGR.mBg.y + mGR.mSmall[i].y);
                            else
                                DrawFlip(gl, mGR.mTex_BigDead[mGR.mSmall[i].con],
                                        mGR.mBg.x + mGR.mSmall[i].x,
                                        mGR.mBg.y + mGR.mSmall[i].y);
                        }
                        mGR.mSmall[i].counter++;
                        if (mGR.mSmall[i].counter % 3 == 0)
                            mGR.mSmall[i].con++;
                    }
                }
            }
        }
        // Lane 2 in normal mode uses the big sprite set.
        if (!Constant.SNIPPER_CHECK) {
            for (int i = 0; i < mGR.mSmall.length; i++) {
                if (mGR.mSmall[i].bob == 2) {
                    if (!mGR.mSmall[i].isDead) {
                        if (mGR.mSmall[i].vx < 0.0f)
                            DrawTexture(gl, mGR.mTex_BigDeer[counter % 12],
                                    mGR.mSmall[i].x, mGR.mSmall[i].y);
                        else
                            DrawTexture(gl, mGR.mTex_BigDeer_Left[counter % 12],
                                    mGR.mSmall[i].x, mGR.mSmall[i].y);
                    } else {
                        if (mGR.mSmall[i].con < 9) {
                            if (mGR.mSmall[i].vx < 0.0f)
                                DrawTexture(gl, mGR.mTex_BigDead[mGR.mSmall[i].con],
                                        mGR.mSmall[i].x, mGR.mSmall[i].y);
                            else
                                DrawFlip(gl, mGR.mTex_BigDead[mGR.mSmall[i].con],
                                        mGR.mSmall[i].x, mGR.mSmall[i].y);
                        }
                        mGR.mSmall[i].counter++;
                        if (mGR.mSmall[i].counter % 3 == 0)
                            mGR.mSmall[i].con++;
                    }
                }
            }
        }
        // Lane 2 in scope mode uses the DeerSnipeerBig walking frames and SnipperBigDead death
        // frames.
        if (Constant.SNIPPER_CHECK) {
            for (int i = 0; i < mGR.mSmall.length; i++) {
                if (mGR.mSmall[i].bob == 2) {
                    if (!mGR.mSmall[i].isDead) {
                        if (mGR.mSmall[i].vx < 0.0f)
                            DrawTexture(gl, mGR.mTex_DeerSnipeerBig[counter % 12],
                                    mGR.mBg.x + mGR.mSmall[i].x,
                                    mGR.mBg.y + mGR.mSmall[i].y);
                        else
                            DrawTexture(gl, mGR.mTex_DeerSnipeerBig_Left[counter % 12],
                                    mGR.mBg.x + mGR.mSmall[i].x,
                                    mGR.mBg.y + mGR.mSmall[i].y);
                    } else {
                        if (mGR.mSmall[i].con < 9) {
                            if (mGR.mSmall[i].vx < 0.0f)
                                DrawTexture(gl, mGR.mTex_SnipperBigDead[mGR.mSmall[i].con],
                                        mGR.mBg.x + mGR.mSmall[i].x,
                                        mGR.mBg.y + mGR.mSmall[i].y);
                            else
                                DrawFlip(gl, mGR.mTex_SnipperBigDead[mGR.mSmall[i].con],
                                        mGR.mBg.x + mGR.mSmall[i].x,
                                        mGR.mBg.y + mGR.mSmall[i].y
                                );
                        }
                        mGR.mSmall[i].counter++;
                        if (mGR.mSmall[i].counter % 3 == 0)
                            mGR.mSmall[i].con++;

                    }
                }
            }
        }
        // The scope overlay replaces the gun sprite. The gun is drawn at mGun, which gameLgoic()
        // moves with the direction flags.
        if (Constant.SNIPPER_CHECK) {
            DrawTexture(gl, mGR.mTex_Snipper, 0, 0);
        } else DrawTexture(gl, mGR.mImg_Gun, mGR.mGun.x, mGR.mGun.y);

        // Time only passes on the play screen. In mode 0 one unit of TIME_LEVEL_CURRENT is taken
        // every 30 frames, so 60 units last 1800 frames.
        if (M.GameScreen == 2) {
            counter++;
            if (counter % 30 == 0 && Constant.TYPE == 0)
                Constant.TIME_LEVEL_CURRENT--;
        }

        // End checks run every frame on all four screens that use DrawGame(). They update the
        // level's best score in mHscore and its star rating in mPoint but do not change the
        // screen. Index mLevel - 1 requires mLevel of at least 1.
        if (Constant.TIME_LEVEL_CURRENT <= 0) {
            if (Constant.Target <= 0) {
                if (mGR.mHscore[mGR.mLevel - 1] < mGR.mScore)
                    mGR.mHscore[mGR.mLevel - 1] = mGR.mScore;

                // Stars from remaining time, with min = TIME_LEVEL_CURRENT_FRIST / 3 in integer
                // division. With a start of 60, min is 20: under 20 left gives 1 star, under 40
                // gives 2, otherwise 3. Each branch only raises a stored rating. A time-out leaves
                // at most 0, so any start of 3 or more yields 1 star here.
                int min = Constant.TIME_LEVEL_CURRENT_FRIST / 3;
                if (Constant.TIME_LEVEL_CURRENT < min) {
                    if (mGR.mPoint[mGR.mLevel - 1] == 0) {
                        mGR.mPoint[mGR.mLevel - 1] = 1;
                    }
                } else if (Constant.TIME_LEVEL_CURRENT < (min + min)) {
                    if (mGR.mPoint[mGR.mLevel - 1] <= 1) {
                        mGR.mPoint[mGR.mLevel - 1] = 2;
                    }
                } else {
                    mGR.mPoint[mGR.mLevel - 1] = 3;
                }
                isGameWin = true;
            } else {
                if (mGR.mHscore[mGR.mLevel - 1] < mGR.mScore)
                    mGR.mHscore[mGR.mLevel - 1] = mGR.mScore;
                isGameOVer = true;
            }
        }

        // The same outcome rule applies when bullets run out.
        if (Constant.BULLETE_LEVEL_CURRENT <= 0) {

            if (Constant.Target <= 0) {

                if (mGR.mHscore[mGR.mLevel - 1] < mGR.mScore)
                    mGR.mHscore[mGR.mLevel - 1] = mGR.mScore;

                isGameWin = true;
                int min = Constant.TIME_LEVEL_CURRENT_FRIST / 3;
                if (Constant.TIME_LEVEL_CURRENT < min) {
                    if (mGR.mPoint[mGR.mLevel - 1] == 0) {
                        mGR.mPoint[mGR.mLevel - 1] = 1;
                    }
                } else if (Constant.TIME_LEVEL_CURRENT < (min + min)) {
                    if (mGR.mPoint[mGR.mLevel - 1] <= 1) {
                        mGR.mPoint[mGR.mLevel - 1] = 2;
                    }
                } else {
                    mGR.mPoint[mGR.mLevel - 1] = 3;
                }
            } else {
                if (mGR.mHscore[mGR.mLevel - 1] < mGR.mScore)
                    mGR.mHscore[mGR.mLevel - 1] = mGR.mScore;
                isGameOVer = true;
            }


        }


        // A met target counts as a win on its own, whatever the time or bullets, and the stars are
        // re-rated on every frame while it holds.
        if (Constant.Target <= 0) {
            if (mGR.mHscore[mGR.mLevel - 1] < mGR.mScore)
                mGR.mHscore[mGR.mLevel - 1] = mGR.mScore;
            isGameWin = true;
            int min = Constant.TIME_LEVEL_CURRENT_FRIST / 3;
            if (Constant.TIME_LEVEL_CURRENT < min) {
                if (mGR.mPoint[mGR.mLevel - 1] == 0) {
                    mGR.mPoint[mGR.mLevel - 1] = 1;
                }
            } else if (Constant.TIME_LEVEL_CURRENT < (min + min)) {
                if (mGR.mPoint[mGR.mLevel - 1] <= 1) {
                    mGR.mPoint[mGR.mLevel - 1] = 2;
                }
            } else {
                mGR.mPoint[mGR.mLevel - 1] = 3;
            }
        }

        // The gun box shows either the gun icon or the zoom icon, matching the current mode.
        DrawTextureS(gl, mGR.mTex_GunBox, -0.73f, -0.82f, 0.8f);
        if (!Constant.SNIPPER_CHECK)
            DrawTextureS(gl, mGR.mTex_Guns, -0.73f, -0.82f, 0.8f);
        else DrawTexture(gl, mGR.mTex_ZoomGun, -0.7f, -0.82f);


        // The left board shows the level's best score and the right board shows the running score.
        DrawTexture(gl, mGR.mTex_ScoreBoard, -0.7f, 0.9f);
        drawNumber(gl, mGR.mHscore[mGR.mLevel - 1] + "", -0.65f, 0.87f);

        DrawTexture(gl, mGR.mTex_LevelBord, 0.7f, 0.9f);
        drawNumber(gl, mGR.mScore + "", 0.75f, 0.87f);

        // Mode 0 shows the timer and mode 1 shows the bullet count.
        if (Constant.TYPE == 0) {
            DrawTexture(gl, mGR.mTex_TimeBord, -0.0f, 0.9f);
            drawNumber(gl, Constant.TIME_LEVEL_CURRENT + "", 0.05f, 0.87f);
        }

        if (Constant.TYPE == 1) {
            DrawTexture(gl, mGR.mTex_ButtleBox, 0.75f, -0.9f);
            drawNumber(gl, Constant.BULLETE_LEVEL_CURRENT + "", 0.78f, -0.91f);
        }

        DrawTexture(gl, mGR.mImg_PauseIcon, -0.9f, 0.5f);

        // Result popup. Screen 8 adds the level-win banner and puts Button[1] in the right slot;
        // screen 4 shows the retry icon there. The third figure is mScore / 100 in integer
        // division, so 700 and 750 both show 7.
        if (M.GameScreen == 4 || M.GameScreen == 8) {
            DrawTexture(gl, mGR.mTex_PopUp, 0, 0);
            if (M.GameScreen != 4) DrawTexture(gl, mGR.mTex_LevelWin, 0.0f, 0.8f);
            DrawTexture(gl, mGR.mTex_Promotion[0], -0.5f, -0.5f);
            DrawTexture(gl, mGR.mTex_Promotion[1], -0.175f, -0.5f);
            DrawTexture(gl, mGR.mTex_Button[0], 0.175f, -0.5f);
            if (M.GameScreen == 8)
                DrawTexture(gl, mGR.mTex_Button[1], 0.5f, -0.5f);
            else
                DrawTexture(gl, mGR.mTex_Refresh, 0.5f, -0.5f);
            drawNumber1(gl, mGR.mScore + "", 0.1f, 0.2f);
            drawNumber1(gl, mGR.cross + "", 0.1f, -0.2f);
            drawNumber1(gl, mGR.mScore / 100 + "", 0.1f, 0.0f);

            isGameWin = false;
            isGameOVer = false;
        }
        // Pause overlay drawn over the frozen field.
        if (M.GameScreen == 12) {
            DrawTexture(gl, mGR.mTex_GamePause, 0, 0);
            DrawTexture(gl, mGR.mTex_Promotion[0], -0.5f, -0.5f);
            DrawTexture(gl, mGR.mTex_Promotion[1], -0.15f, -0.5f);
            DrawTexture(gl, mGR.mTex_Button[0], 0.15f, -0.5f);
            DrawTexture(gl, mGR.mTex_playicon, 0.5f, -0.5f);
        }


    }

    /**
     * Respawns at most one deer per call: the first that is beyond x ±1.9 or dead with con past
     * 10. A living deer leaving with con 0 adds to mGR.cross. A dead deer restarts at -2.0 for an
     * even index or 2.0 for an odd one; a living one keeps its x. vx then points toward the centre
     * at speed LIVE_S, so a deer at 2.0 gets -LIVE_S.
     */
    void setS() {
        boolean check = false;

        for (int i = 0; i < mGR.mSmall.length; i++) {
            // && binds tighter than ||, so the test reads: out of bounds, or dead with con above
            // 10. The con > 10 limit lets the nine death frames finish first.
            if ((mGR.mSmall[i].x < -1.9f || mGR.mSmall[i].x > 1.9f)
                    || (mGR.mSmall[i].isDead) && mGR.mSmall[i].con > 10) {
                if (mGR.mSmall[i].con == 0 && !mGR.mSmall[i].isDead) mGR.cross++;
                if (mGR.mSmall[i].isDead)
                    mGR.mSmall[i].x = i % 2 == 0 ? -2.0f : 2.0f;

                if (mGR.mSmall[i].x > 0.0f)
                    mGR.mSmall[i].vx = Constant.LIVE_S * -1.0f;
                else mGR.mSmall[i].vx = Constant.LIVE_S;
                // setMe() runs after vx is set and before y, so the lane height assigned below
                // replaces any y it sets.
                mGR.mSmall[i].setMe();

                // Lane heights: bob 0 at y 0.1, bob 1 at -0.25, bob 2 at -0.5. Other bob values
                // keep their y.
                switch (mGR.mSmall[i].bob) {
                    case 0:
                        mGR.mSmall[i].y = 0.1f;
                        break;
                    case 1:
                        mGR.mSmall[i].y = -0.25f;
                        break;
                    case 2:
                        mGR.mSmall[i].y = -0.5f;
                        break;
                }
                check = true;

            }
            if (check) break;

        }
    }

    int shoot_Counter = 0;

    /**
     * One play step, called from DrawGame() on screen 2 only. It resolves a pending shot, may
     * respawn a deer, checks time and bullets, moves the deer, sets their speed and moves the gun
     * or the scope view.
     */
    void gameLgoic() {

        // The aim point is 0.98 above mGun. Each hit box uses a third of the sprite texture size
        // as half extents, so a 0.6-wide texture gives ±0.2 plus 0.01. The loop stops at the first
        // hit and clears isSoot, so one shot kills at most one deer. A hit adds 100 points, lowers
        // Target and, for lanes 1 and 2, refunds a bullet.
        if (!Constant.SNIPPER_CHECK) {
            for (int i = 0; i < mGR.mSmall.length; i++) {
                if (CircRectsOverlap(mGR.mSmall[i].x, mGR.mSmall[i].y, mGR.mTex_SmallDeer[0].width() / 3, mGR.mTex_SmallDeer[0].Height() / 3, mGR.mGun.x, mGR.mGun.y + 0.98, 0.01f) && (mGR.isSoot) && !mGR.mSmall[i].isDead && mGR.mSmall[i].bob == 0) {
                    mGR.mScore += 100;
                    mGR.isSoot = false;
                    shoot_Counter++;
                    Constant.Target--;
                    mGR.mSmall[i].isDead = true;
                    mGR.mSmall[i].con = 0;
                    M.sound21(mGR.mContext, R.drawable.buck_bawl);
                    break;
                }
                if (CircRectsOverlap(mGR.mSmall[i].x, mGR.mSmall[i].y, mGR.mTex_MediumDeer[0].width() / 3, mGR.mTex_MediumDeer[0].Height() / 3, mGR.mGun.x, mGR.mGun.y + 0.98, 0.01f) && (mGR.isSoot) && !mGR.mSmall[i].isDead && mGR.mSmall[i].bob == 1) {
                    mGR.mScore += 100;
                    mGR.isSoot = false;
                    shoot_Counter++;
                    Constant.Target--;
                    Constant.BULLETE_LEVEL_CURRENT++;
                    mGR.mSmall[i].isDead = true;
                    mGR.mSmall[i].con = 0;
                    M.sound21(mGR.mContext, R.drawable.buck_bawl);
                    break;
                }
                if (CircRectsOverlap(mGR.mSmall[i].x, mGR.mSmall[i].y, mGR.mTex_BigDeer[0].width() / 3, mGR.mTex_BigDeer[0].Height() / 3, mGR.mGun.x, mGR.mGun.y + 0.98, 0.01f) && (mGR.isSoot) && !mGR.mSmall[i].isDead && mGR.mSmall[i].bob == 2) {
                    mGR.mScore += 100;
                    shoot_Counter++;
                    mGR.isSoot = false;
                    Constant.Target--;
                    Constant.BULLETE_LEVEL_CURRENT++;
                    mGR.mSmall[i].isDead = true;
                    mGR.mSmall[i].con = 0;
                    M.sound21(mGR.mContext, R.drawable.buck_bawl);
                    break;
                }
            }
        }
        // In scope mode the gun is pinned at (0, -1.1), which puts the aim at (0, -0.12), and deer
        // are tested at their panned positions. Every lane refunds a bullet here, and the hit
        // boxes use the larger scope sprites.
        if (Constant.SNIPPER_CHECK) {

            for (int i = 0; i < mGR.mSmall.length; i++) {
                if (CircRectsOverlap(mGR.mBg.x + mGR.mSmall[i].x, mGR.mBg.y + mGR.mSmall[i].y, mGR.mTex_MediumDeer[0].width() / 3, mGR.mTex_MediumDeer[0].Height() / 3, mGR.mGun.x, mGR.mGun.y + 0.98, 0.01f) && (mGR.isSoot) && !mGR.mSmall[i].isDead && mGR.mSmall[i].bob == 0) {
                    mGR.mScore += 100;
                    shoot_Counter++;
                    mGR.isSoot = false;
                    Constant.Target--;
                    Constant.BULLETE_LEVEL_CURRENT++;
                    mGR.mSmall[i].isDead = true;
                    mGR.mSmall[i].con = 0;
                    M.sound21(mGR.mContext, R.drawable.buck_bawl);
                    break;
                }
                if (CircRectsOverlap(mGR.mBg.x + mGR.mSmall[i].x, mGR.mBg.y + mGR.mSmall[i].y, mGR.mTex_BigDeer[0].width() / 3, mGR.mTex_BigDeer[0].Height() / 3, mGR.mGun.x, mGR.mGun.y + 0.98, 0.01f) && (mGR.isSoot) && !mGR.mSmall[i].isDead && mGR.mSmall[i].bob == 1) {
                    mGR.mScore += 100;
                    mGR.isSoot = false;
                    shoot_Counter++;
                    Constant.Target--;
                    Constant.BULLETE_LEVEL_CURRENT++;
                    mGR.mSmall[i].isDead = true;
                    mGR.mSmall[i].con = 0;
                    M.sound21(mGR.mContext, R.drawable.buck_bawl);
                    break;
                }
                if (CircRectsOverlap(mGR.mBg.x + mGR.mSmall[i].x, mGR.mBg.y + mGR.mSmall[i].y, mGR.mTex_DeerSnipeerBig[0].width() / 3, mGR.mTex_DeerSnipeerBig[0].Height() / 3, mGR.mGun.x, mGR.mGun.y + 0.98, 0.01f) && (mGR.isSoot) && !mGR.mSmall[i].isDead && mGR.mSmall[i].bob == 2) {
                    mGR.mScore += 100;
                    mGR.isSoot = false;
                    shoot_Counter++;
                    Constant.Target--;
                    Constant.BULLETE_LEVEL_CURRENT++;
                    mGR.mSmall[i].isDead = true;
                    mGR.mSmall[i].con = 0;
                    M.sound21(mGR.mContext, R.drawable.buck_bawl);
                    break;
                }
            }
        }

        // At most one respawn per 60 frames. A respawn also runs whenever counter is 0, as on the
        // first frame after construction.
        if (counter % 60 == 0) {
            setS();
        }

        // Running out of time or bullets moves to screen 4. DrawGame() settles the ratings and
        // best score in the same frame, after this returns.
        if (Constant.BULLETE_LEVEL_CURRENT <= 0 ||
                Constant.TIME_LEVEL_CURRENT <= 0) {

            M.sound4Pause();
            M.GameScreen = 4;
        }

        // Moves each living deer by vx every step. A deer with isTurn set reverses once on
        // crossing its point. With vx 0.02 and point 0.5, x moving from 0.49 to 0.51 flips vx to
        // -0.02 on the next step. isTurn then goes false, so the deer turns only once.
        for (int i = 0; i < mGR.mSmall.length; i++) {
            if (!mGR.mSmall[i].isDead) {
                if (mGR.mSmall[i].vx > 0.0f && mGR.mSmall[i].isTurn) {
                    if (mGR.mSmall[i].x > mGR.mSmall[i].point) {
                        mGR.mSmall[i].vx = -1.0f * mGR.mSmall[i].vx;
                        mGR.mSmall[i].isTurn = false;
                    }
                }
                if (mGR.mSmall[i].vx < 0.0f && mGR.mSmall[i].isTurn) {
                    if (mGR.mSmall[i].x < mGR.mSmall[i].point) {
                        mGR.mSmall[i].vx = -1.0f * mGR.mSmall[i].vx;
                        mGR.mSmall[i].isTurn = false;
                    }
                }
                mGR.mSmall[i].x = mGR.mSmall[i].x + mGR.mSmall[i].vx;
            }
        }

        // Speed steps up after 10 and 20 kills. Within this class LIVE_S is read only by setS(),
        // so the new speed reaches deer as they respawn.
        if (shoot_Counter == 10 || shoot_Counter == 11) {
            Constant.LIVE_S = 0.02f;
        }
        if (shoot_Counter == 20 || shoot_Counter == 21) {
            Constant.LIVE_S = 0.03f;
        }

        // Normal mode moves the gun by ACCLEROMETER per step for each set direction flag. Scope
        // mode instead pins the gun and pans mBg, which shifts the drawn field and the deer hit
        // boxes together.
        if (!Constant.SNIPPER_CHECK) {
            if (M.IS_LEFT_MOVE) {
                mGR.mGun.x = mGR.mGun.x - Constant.ACCLEROMETER;
            }
            if (M.IS_RIGHT_MOVE) {
                mGR.mGun.x = mGR.mGun.x + Constant.ACCLEROMETER;
            }
            if (M.IS_UP_MOVE) {
                mGR.mGun.y = mGR.mGun.y + Constant.ACCLEROMETER;
            }
            if (M.IS_DOWN_MOVE) {
                mGR.mGun.y = mGR.mGun.y - Constant.ACCLEROMETER;
            }
        } else if (Constant.SNIPPER_CHECK) {
            mGR.mGun.x = 0.0f;
            mGR.mGun.y = -1.1f;
            if (M.IS_LEFT_MOVE) {
                mGR.mBg.x = mGR.mBg.x - Constant.ACCLEROMETER;
            }
            if (M.IS_RIGHT_MOVE) {
                mGR.mBg.x = mGR.mBg.x + Constant.ACCLEROMETER;
            }
            if (M.IS_UP_MOVE) {
                mGR.mBg.y = mGR.mBg.y + Constant.ACCLEROMETER;
            }
            if (M.IS_DOWN_MOVE) {
                mGR.mBg.y = mGR.mBg.y - Constant.ACCLEROMETER;
            }
        }
        // Clamps the score at 0.
        if (mGR.mScore < 0) {
            mGR.mScore = 0;
        }

    }


    /**
     * Forwards to SimplePlane.drawPos. The wrappers below forward to the rotate, scale,
     * scale-and-fade and flip variants, with the angle moved first for drawRotet.
     */
    void DrawTexture(GL10 gl, SimplePlane Tex, float x, float y) {
        Tex.drawPos(gl, x, y);
    }

    void DrawTextureR(GL10 gl, SimplePlane Tex, float x, float y, float angle) {
        Tex.drawRotet(gl, angle, x, y);
    }

    void DrawTextureS(GL10 gl, SimplePlane Tex, float x, float y, float Scal) {
        Tex.drawScal(gl, x, y, Scal);
    }

    void DrawTextFad(GL10 gl, SimplePlane Tex, float x, float y, float fade,
                     float scale) {
        Tex.drawScalFad(gl, x, y, fade, scale);
    }

    void DrawFlip(GL10 gl, SimplePlane Tex, float x, float y) {
        Tex.drawFilp(gl, x, y);
    }

    /**
     * A box test, not a true circle test. The point hits when each axis distance to (CRX, CRY) is
     * within the half extent plus radius. With CRX 0.2, CRDX 0.15 and radius 0.01, x 0.36 hits and
     * 0.37 misses. Edges count as inside.
     */
    boolean CircRectsOverlap(double CRX, double CRY, double CRDX, double CRDY,
                             double centerX, double centerY, double radius) {
        if (Math.abs(centerX - CRX) <= (CRDX + radius)
                && Math.abs(centerY - CRY) <= (CRDY + radius))
            return true;
        return false;
    }

    /**
     * Maps pixels to [-1, 1]. With ScreenWidth 800, x 600 gives (0.75 - 0.5) * 2 = 0.5.
     */
    float screen2worldX(float screen) {
        return ((screen / M.ScreenWidth) - 0.5f) * 2f;
    }

    /**
     * Same mapping as X but flipped so up is positive. With ScreenHieght 480, y 120 gives (0.25 -
     * 0.5) * -2 = 0.5.
     */
    float screen2worldY(float screen) {
        return ((screen / M.ScreenHieght) - 0.5f) * -2f;
    }

    /**
     * Overlap of two rectangles given as corner plus size. The comparisons are strict, so
     * rectangles that only share an edge do not intersect.
     */
    boolean Rect2RectIntersection(float ax, float ay, float adx, float ady,
                                  float bx, float by, float bdx, float bdy) {
        if (ax + adx > bx && ay + ady > by && bx + bdx > ax && by + bdy > ay)
            return true;
        return false;
    }

    /**
     * Two circles overlap when the distance between centres is strictly under the sum of the
     * radii. Centres 0.3 apart with radii 0.1 and 0.2 do not overlap.
     */
    @SuppressLint("FloatMath")
    boolean CirCir(double cx1, double cy1, double r1, double cx2, double cy2,
                   double r2) {
        float bVectMag = (float) Math.sqrt((cx1 - cx2) * (cx1 - cx2)
                + (cy1 - cy2) * (cy1 - cy2));
        if (bVectMag < (r1 + r2)) {
            return true;

        } else {
            return false;
        }

    }

    /**
     * Angle of (x, y) in radians, from -π/2 up to just under 3π/2. x == 0 is handled first so
     * there is no division by zero. For (-1, 1), atan(-1) + π gives 3π/4; for (1, -1), atan gives
     * -π/4.
     */
    double GetAngle(double x, double y) {
        double ang;

        if (x == 0) {
            if (y >= 0)
                ang = Math.PI / 2.0f;
            else
                ang = -Math.PI / 2.0f;

        } else if (x > 0) {

            ang = Math.atan(y / x);
        } else {

            ang = Math.atan(y / x) + Math.PI;
        }
        return ang;
    }

    /**
     * Left-aligned digits, 0.05 apart at scale 0.3: "120" at x 0.75 lands at 0.75, 0.80 and 0.85.
     * Characters that are not digits within the font length are skipped but keep their slot, so a
     * minus sign leaves a blank.
     */
    void drawNumber(GL10 gl, String strs, float x, float y) {
        final float dx = 0.05f;

        for (int i = 0; i < strs.length(); i++) {
            int k = strs.charAt(i) - '0';
            if (k < 0 || k >= mGR.mImg_Number_Font.length)
                continue;
            mGR.mImg_Number_Font[k].drawScal(gl, i * dx + x, 0.015f + y, 0.30f);
        }
    }

    /**
     * Like drawNumber() but shifted left by half of length * 0.05, so "120" at -0.5 starts at
     * -0.575.
     */
    void drawNumber2(GL10 gl, String strs, float x, float y) {

        final float dx = 0.05f;
        final float center = strs.length() * dx / 2.0f;
        for (int i = 0; i < strs.length(); i++) {
            int k = strs.charAt(i) - '0';
            if (k < 0 || k >= mGR.mImg_Number_Font.length)
                continue;
            mGR.mImg_Number_Font[k].drawScal(gl, (i * dx + x) - center, 0.015f + y, 0.30f);
        }
    }

    /**
     * Larger digits for popups, 0.10 apart at scale 0.5.
     */
    void drawNumber1(GL10 gl, String strs, float x, float y) {

        final float dx = 0.10f;
        for (int i = 0; i < strs.length(); i++) {
            int k = strs.charAt(i) - '0';
            if (k < 0 || k >= mGR.mImg_Number_Font.length)
                continue;
            mGR.mImg_Number_Font[k].drawScal(gl, i * dx + x, 0.015f + y, 0.50f);
        }
    }

    /**
     * Upper-case letters counted from 'A', spaced by the first glyph's width and centred on x.
     * Other characters leave a gap.
     */
    void drawAlpha(GL10 gl, String strs, float x, float y) {

        float dx = mGR.mImg_Alpha_Font[0].width();
        float dis = strs.length() * mGR.mImg_Alpha_Font[0].width() / 2.0f;
        for (int i = 0; i < strs.length(); i++) {
            int k = strs.charAt(i) - 'A';
            if (k < 0 || k >= mGR.mImg_Alpha_Font.length)
                continue;
            mGR.mImg_Alpha_Font[k].drawScal(gl, i * dx + x - dis, 0.02f + y,
                    1.20f);
        }
    }

    /**
     * Scales a nextFloat() draw by the range and adds minX. A draw of 0.25 with range 1 to 3 gives
     * 1.5.
     */
    float RandomFloat(float minX, float maxX) {
        return M.mRand.nextFloat() * (maxX - minX) + minX;
    }



}
