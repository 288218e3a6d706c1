/*
 * Rounded banner with an animated wifi image and a message, styled from XML attributes in the
 * constructor. The text, caps mode, text colour and animation background come from the
 * WeakConnectionView styleable, with fallbacks for missing attributes. An animation file is also
 * taken from the styleable when one is given.
 */
package com.ralviza.houseparty.ui.house;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.ralviza.houseparty.R;
import com.lorvera.roundedframelayout.RoundedFrameLayout;

public class WeakConnectionView extends RoundedFrameLayout {
    public LottieAnimationView chasingWifiAnimationView;
    public TextView textView;

    public WeakConnectionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.weak_connection_view, this);
        this.chasingWifiAnimationView = (LottieAnimationView) findViewById(R.id.weak_connection_view_chasing_wifi_animation_view);
        this.textView = (TextView) findViewById(R.id.weak_connection_view_text);
        Context viewContext = getContext();
        TypedArray attributes = viewContext.getTheme().obtainStyledAttributes(attributeSet, R.styleable.WeakConnectionView, 0, 0);
        try {
            // Fallbacks: the weak-connection string when index 2 is absent, no all-caps,
            // transparentBlack60 for the text colour, and -1 as the background colour.
            String text = attributes.hasValue(2) ? attributes.getString(2) : viewContext.getString(R.string.weak_internet_connection);
            boolean allCaps = attributes.getBoolean(3, false);
            int textColor = attributes.getColor(4, ContextCompat.getColor(viewContext, R.color.transparentBlack60));
            int backgroundColor = attributes.getColor(0, -1);
            // The animation is replaced only when this attribute is given; otherwise the layout's
            // animation stays.
            if (attributes.hasValue(1)) {
                this.chasingWifiAnimationView.setAnimation(attributes.getString(1));
            }
            this.textView.setAllCaps(allCaps);
            this.textView.setText(text);
            this.textView.setTextColor(textColor);
            this.chasingWifiAnimationView.setBackgroundColor(backgroundColor);
        } finally {
            // Recycled in finally, so the array is released even if applying a value throws.
            attributes.recycle();
        }
    }
}
