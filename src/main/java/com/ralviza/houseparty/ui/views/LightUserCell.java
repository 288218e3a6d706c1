package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import unnamed.BaseUserCellView;

/**
 * The user row on light backgrounds (friend lists, Facebook friends, invites): dark text, and the
 * row's position kept for the listener's callbacks.
 */
public class LightUserCell extends BaseUserCellView {

    public LightUserCell(Context context) {
        super(context);
    }

    public LightUserCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.light_user_cell, this);
    }

    @Override
    public Theme getTheme() {
        return Theme.LIGHT;
    }

    /** The light rows show the picture without the presence ring. */
    @Override
    public boolean isRingVisible() {
        return false;
    }

    public void bind(PublicUserModel user, SubtitleReason subtitleReason, RequestOrigin requestOrigin, int index) {
        this.index = index;
        bind(user, subtitleReason, requestOrigin, null, null, false, false, null);
    }
}
