/*
 * A FrameLayout whose incoming measure specs are bounded by a MeasureBoundsHelper before normal
 * measuring, and whose layout is set by an OrientationLayoutHelper on attach, on every
 * configuration change and on applyStyle. Both helpers are built from the XML attributes in the
 * constructor, so they exist before any of these callbacks run.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.StyleRes;

import com.ralviza.houseparty.R;

import unnamed.MeasureBoundsHelper;
import unnamed.OrientationLayoutHelper;
import unnamed.StyleApplier;

public class BoundedFrameLayout extends FrameLayout implements StyleApplier {

	public MeasureBoundsHelper measureHelper;
	public OrientationLayoutHelper orientationHelper;

	public BoundedFrameLayout(Context context) {
		super(context);
		// Created in code with no attributes, so both helpers start from whatever defaults they
		// give to a null attribute set.
		initHelpers(null);
	}

	public BoundedFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initHelpers(attrs);
	}

	/**
	 * Shared by both constructors so the helpers are created the same way whichever constructor
	 * runs.
	 */
	public final void initHelpers(AttributeSet attrs) {
		measureHelper = new MeasureBoundsHelper(getContext(), attrs);
		orientationHelper = new OrientationLayoutHelper(getContext(), attrs);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Applied once attached, and again below on each configuration change, so the layout
		// follows the current configuration.
		orientationHelper.applyLayout(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		orientationHelper.applyLayout(this);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Both specs pass through the helper first, so the FrameLayout measures its children
		// against the bounded sizes.
		super.onMeasure(measureHelper.boundWidthSpec(widthMeasureSpec), measureHelper.boundHeightSpec(heightMeasureSpec));
	}

	/**
	 * Reads the orientation attributes from the given style resource and re-applies the layout.
	 */
	@Override
	public void applyStyle(@StyleRes int resId) {
		orientationHelper.readAttributes(orientationHelper.context.obtainStyledAttributes(resId, R.styleable.OrientationView));
		orientationHelper.applyLayout(this);
	}
}
