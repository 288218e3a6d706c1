/*
 * AndroidX NestedScrollView subclass that adds the NestedScrollable interface without overriding
 * anything, so it can be handled as that type.
 */
package com.ralviza.houseparty.ui.activity;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import unnamed.NestedScrollable;

public class NestedScrollView extends androidx.core.widget.NestedScrollView implements NestedScrollable {
    public NestedScrollView(@NotNull Context argContext, @Nullable AttributeSet argAtts) {
        super(argContext, argAtts);
    }
}
