/*
 * A text view whose measure specs are bounded by a MeasureBoundsHelper and whose layout is set by
 * an OrientationLayoutHelper on attach and on each configuration change. Unlike the layout
 * versions, it does not implement StyleApplier.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.MeasureBoundsHelper;
import unnamed.OrientationLayoutHelper;

public class BoundedTextView extends AppCompatTextView {

	public MeasureBoundsHelper measureHelper;
	public OrientationLayoutHelper orientationHelper;

	public BoundedTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		measureHelper = new MeasureBoundsHelper(getContext(), attrs);
		// Both helpers are built from the XML attributes, so they exist before attach or measure
		// use them.
		orientationHelper = new OrientationLayoutHelper(getContext(), attrs);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		orientationHelper.applyLayout(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		orientationHelper.applyLayout(this);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The text is measured and wrapped against the bounded specs, not the raw ones from the
		// parent.
		super.onMeasure(measureHelper.boundWidthSpec(widthMeasureSpec), measureHelper.boundHeightSpec(heightMeasureSpec));
	}
}
