package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.ralviza.houseparty.R;

import unnamed.CallHiCoordinator;

/** The round, outlined say-hi button of the user sheets. */
public class OutlineSayHiButton extends CallHiCoordinator {

    public OutlineSayHiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.say_hi_button_outline);
    }
}
