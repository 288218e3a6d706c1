/*
 * A LinearLayout with the same bounded measuring and orientation-driven layout as the other
 * Bounded views. Helpers come from the XML attributes, and the layout is re-applied on attach, on
 * configuration change and when a style is applied through StyleApplier.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.StyleRes;

import com.ralviza.houseparty.R;

import unnamed.MeasureBoundsHelper;
import unnamed.OrientationLayoutHelper;
import unnamed.StyleApplier;

public class BoundedLinearLayout extends LinearLayout implements StyleApplier {

	public MeasureBoundsHelper measureHelper;
	public OrientationLayoutHelper orientationHelper;

	public BoundedLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Only an XML constructor exists, so both helpers always receive the inflated attribute
		// set.
		measureHelper = new MeasureBoundsHelper(getContext(), attrs);
		orientationHelper = new OrientationLayoutHelper(getContext(), attrs);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Re-applied here and on each configuration change so the layout matches the current
		// configuration.
		orientationHelper.applyLayout(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		orientationHelper.applyLayout(this);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The LinearLayout measures with the bounded specs, so weights and children are laid out
		// inside the helper's limits.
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
