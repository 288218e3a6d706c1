/*
 * Header bar with a title and two optional image buttons whose taps are forwarded to a
 * HeaderActionListener. The constructor inflates the layout into this view and wires the click
 * listeners, and setHeader then sets the title and decides which buttons show.
 */
package com.ralviza.houseparty.ui.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.helpers.SelectionAppCompatImageView;
import com.ralviza.houseparty.ui.layouts.DrawerNestedScrollFrameLayout;

import unnamed.DebouncedClickListener;
import unnamed.DrawableUtils;

public class ActivityCardHeaderView extends DrawerNestedScrollFrameLayout {
    @Nullable
    public HeaderActionListener listener;

    public SelectionAppCompatImageView leftButton;
    public SelectionAppCompatImageView rightButton;
    public TextView titleTextView;

    public ActivityCardHeaderView(Context argContext, AttributeSet argAtts) {
        super(argContext, argAtts);

        LayoutInflater.from(getContext()).inflate(R.layout.activity_card_header_view, this, true);
        leftButton = findViewById(R.id.left_button);
        titleTextView = findViewById(R.id.title_text_view);
        rightButton = findViewById(R.id.right_button);

        // leftClickListener and rightClickListener are field initializers, which run after super()
        // and before this constructor body, so they are already non-null here.
        leftButton.setOnClickListener(leftClickListener);
        rightButton.setOnClickListener(rightClickListener);
    }

    public void setHeader(@StringRes int argTitleStringRes, @Nullable @DrawableRes Integer argLeftDrawableRes, @Nullable @DrawableRes Integer argRightDrawableRes) {
        // INVISIBLE, unlike GONE, keeps the hidden button's space in the layout.
        leftButton.setVisibility(argLeftDrawableRes != null ? VISIBLE : INVISIBLE);
        rightButton.setVisibility(argRightDrawableRes != null ? VISIBLE : INVISIBLE);

        titleTextView.setText(argTitleStringRes);

        // Images are set only for buttons that are shown; a hidden button keeps whatever drawable
        // it had before.
        if (argLeftDrawableRes != null) {
            leftButton.setImageDrawable(DrawableUtils.getDrawable(getContext(), argLeftDrawableRes));
        }

        if (argRightDrawableRes != null) {
            rightButton.setImageDrawable(DrawableUtils.getDrawable(getContext(), argRightDrawableRes));
        }
    }

    /**
     * The listener is read on each click, so it can be set or replaced at any time, and a click
     * with no listener attached does nothing.
     */
    public final View.OnClickListener leftClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View argV) {
            if (listener != null) {
                listener.onLeftClick();
            }
        }
    };

    public final View.OnClickListener rightClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View argV) {
            if (listener != null) {
                listener.onRightClick();
            }
        }
    };

    /**
     * Callbacks for the two header buttons, invoked from the debounced click listeners.
     */
    public interface HeaderActionListener {
        void onLeftClick();

        void onRightClick();
    }
}
