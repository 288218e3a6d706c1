/*
 * A RelativeLayout that adds no behaviour and passes its context and XML attributes straight to
 * the superclass.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeLayoutContainer extends RelativeLayout {

    public RelativeLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
