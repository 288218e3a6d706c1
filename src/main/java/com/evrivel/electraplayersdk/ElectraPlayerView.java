/*
 * Frame layout with a black background that holds one SurfaceView, added full-size and centered,
 * whose surface the player draws into. onMeasure sizes that child to the video aspect ratio: Fit
 * keeps the whole picture inside the view, while Fill covers the view and can make the child
 * larger than it. The player pushes new ratios through setVideoAspectRatio, and that setter and
 * setScaleMode request a layout only when the value actually changes. Optional layout animation
 * makes those size changes transition smoothly.
 */
package com.evrivel.electraplayersdk;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

public class ElectraPlayerView extends FrameLayout
{

	public ElectraPlayerView(Context context) {
		this(context, null);
	}

	public ElectraPlayerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ElectraPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public enum ScaleMode {
		Fit,
		Fill
	}

	public ScaleMode getScaleMode(){
		return scaleMode;
	}

	public void setScaleMode(ScaleMode amode){
		if(scaleMode != amode){
			scaleMode = amode;
			requestLayout();
		}
	}

	public double getVideoAspectRatio() {
		return videoAspect;
	}

	public void setVideoAspectRatio(double aspectRatio) {
		// Non-positive ratios are ignored, so videoAspect stays above zero and the division in
		// onMeasure is always defined.
		if (aspectRatio > 0 && videoAspect != aspectRatio) {
			videoAspect = aspectRatio;
			requestLayout();
		}
	}

	public boolean getEnableAnimation(){
		return getLayoutTransition() != null;
	}

	public void setEnableAnimation(boolean bEnable){

		if (bEnable) {
			if (!getEnableAnimation()) {
				// Only CHANGING transitions are enabled, which animates child size changes such as
				// a new aspect ratio; an existing transition is kept as it is.
				LayoutTransition layoutTransition = new LayoutTransition();
				layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
				setLayoutTransition(layoutTransition);
			}
		}
		else{
			setLayoutTransition(null);
		}

	}

	private void init(Context context)
	{
		setBackgroundColor(Color.BLACK);
		surfaceView = new SurfaceView(context);
		surfaceView.setId(View.generateViewId());

		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		layoutParams.gravity = Gravity.CENTER;

		addView(surfaceView, layoutParams);
	}

	@Override
	public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);

		// A zero height would make the ratio undefined, so 1 is used instead.
		final float viewAspect = height != 0 ? (float) width / height : 1;
		// When set, the width is derived from the height; otherwise the height from the width.
		final boolean useWidth = scaleMode == ScaleMode.Fit ? viewAspect > videoAspect 
															: viewAspect < videoAspect;
		// Child sizes exclude padding, while the view's own measured size below does not.
		int newWidth = width - ((getPaddingStart() + getPaddingEnd()));
		int newHeight = height - ((getPaddingTop() + getPaddingBottom()));
		if (useWidth) {
			newWidth = (int) (newHeight * videoAspect);

			// Under an EXACTLY spec the view keeps its given size and only the child shrinks;
			// otherwise the view hugs the derived child width.
			if (widthMode == MeasureSpec.UNSPECIFIED || widthMode == MeasureSpec.AT_MOST) {
				width = newWidth;
			}

		} else {
			newHeight = (int) (newWidth / videoAspect);
			if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST) {
				height = newHeight;
			}
		}

		setMeasuredDimension(width, height);

		// The child is forced to the exact computed size instead of the parent's spec, which is
		// how the surface keeps the video's proportions.
		int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY);
		int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);

		for(int i=0; i < getChildCount(); i++){
			getChildAt(i).measure(newWidthMeasureSpec, newHeightMeasureSpec);
		}
	}

	public SurfaceView getSurfaceView() {

		return surfaceView;
	}

	private SurfaceView surfaceView;
	private ScaleMode scaleMode = ScaleMode.Fit;
	/**
	 * Default ratio used until the player reports one.
	 */
	private double videoAspect = 16.0 / 9.0;
}
