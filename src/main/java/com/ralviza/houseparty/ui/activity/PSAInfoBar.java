/*
 * AppCompatTextView subclass that adds no behaviour; its constructor passes 0 as the default style
 * attribute.
 */
package com.ralviza.houseparty.ui.activity;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;

public final class PSAInfoBar extends AppCompatTextView {
    public PSAInfoBar(@NotNull final Context argContext, @Nullable final AttributeSet argAtts) {
        super(argContext, argAtts, 0);
    }
}
