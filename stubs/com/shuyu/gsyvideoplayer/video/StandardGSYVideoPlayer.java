/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu:gsyVideoPlayer), which is not served here.
 * A plain view that keeps its URL and play state: a title, a back button, a cover (thumb) area and a start button
 * that switches between playing and paused. Video decoding and rendering (ijk/exo players, texture surface,
 * full-screen window, gesture seeking) are not rebuilt.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mIfCurrentIsFullscreen;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected boolean mCache;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected boolean mIsTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mThumbPlay;

    protected FrameLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mStartButton;

    private VideoAllCallBack mVideoAllCallBack;
    private GestureDetector gestureDetector;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mTitleTextView = new TextView(context);
        addView(mTitleTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(mBackButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        mStartButton = new ImageView(context);
        addView(mStartButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        });
        updateStartImage();

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp();
                return true;
            }
        });
    }

    /** Layout a subclass puts under the controls; 0 = none. */
    public int getLayoutId() {
        // Returns 0 here, so nothing is inflated and the controls are built in code; the library's
        // player returns its own standard layout.
        return 0;
    }

    /** Called by GSYVideoOptionBuilder.build. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitleTextView.setText(title);
        return true;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    /** The cover shown while the video is not playing. */
    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    /** Starts playing the URL set up: this player becomes the one GSYVideoManager pauses, resumes and releases. */
    public void startPlayLogic() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl);
        }
        GSYVideoManager.setCurrentPlayer(this);
        // Goes straight to playing; the library's player first enters a preparing state and
        // decodes the URL, reaching playing only once prepared.
        setState(CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            // Only the state and icons change here; the library also pauses the decoder and keeps
            // the playback position.
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setState(CURRENT_STATE_PLAYING);
        }
    }

    /** Back to the cover, nothing playing. */
    public void release() {
        // Only resets the state and shows the cover; the library also releases its media player
        // and surface.
        setState(CURRENT_STATE_NORMAL);
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else {
            startPlayLogic();
        }
    }

    /** Double tap switches play and pause. */
    protected void touchDoubleUp() {
        clickStartIcon();
    }

    /** Decides what a drag on the surface adjusts; the adjustments themselves are not rebuilt. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // Unlike the library, there is no movement threshold, and a vertical drag always picks
        // volume, never brightness on the screen's left half.
        if (absDeltaX >= absDeltaY) {
            mChangePosition = true;
        } else {
            mChangeVolume = true;
            mBrightness = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mIsTouchWiget) {
            return super.onTouchEvent(event);
        }
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void setState(int state) {
        mCurrentState = state;
        mThumbImageViewLayout.setVisibility(state == CURRENT_STATE_PLAYING ? View.INVISIBLE : View.VISIBLE);
        updateStartImage();
    }

    private void updateStartImage() {
        // Uses the platform's stock play and pause icons, where the library uses its own
        // drawables.
        mStartButton.setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
