/*
 * A compound view for the picker's preview panel: it inflates its layout, keeps references to the
 * logo, title, subtitle and tooltip views that the fragment fills in, and wires the question
 * button and tooltip to listeners. dismissTutorial writes the tutorial flag as false, updates the
 * cached value the fragment reads in bindPreview, commits, and hides the tooltip.
 */
package com.ralviza.houseparty.ui.virtual_background;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralviza.houseparty.R;

import unnamed.PermissionType2;
import unnamed.PreviewClickListener;
import unnamed.PreviewTutorialHandler;
import unnamed.VirtualBackgroundToggleListener;

public class VirtualBackgroundPreviewView extends FrameLayout {
    public View tooltipView;

    /**
     * Declares no methods; dismissTutorial casts the listener to PreviewTutorialHandler.
     */
    public interface PreviewListener {}

    public PreviewListener listener;
    public ImageView previewImage;
    public RelativeLayout logoContainer;
    public AppCompatImageView logoImage;
    public AppCompatTextView titleText;
    public AppCompatTextView subtitleText;
    public AppCompatImageView questionButton;

    public VirtualBackgroundPreviewView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.virtual_background_preview_view, this);

        previewImage = findViewById(R.id.virtual_background_previewer);
        logoContainer = findViewById(R.id.vb_preview_logo_container);
        // The logo stays hidden until a background with a logo URL is bound.
        logoContainer.setVisibility(View.GONE);
        logoImage = findViewById(R.id.vb_preview_logo_image);
        titleText = findViewById(R.id.vb_preview_title);
        subtitleText = findViewById(R.id.vb_preview_subtitle);
        questionButton = findViewById(R.id.vb_preview_question);
        tooltipView = findViewById(R.id.vb_preview_tooltip_view);
        questionButton.setOnClickListener(new VirtualBackgroundToggleListener(this));
        tooltipView.setOnClickListener(new PreviewClickListener(this));
    }

    public final void dismissTutorial() {
        PreviewListener previewListener = this.listener;
        if (previewListener != null) {
            // The cast requires the listener to be a PreviewTutorialHandler, which is what
            // bindPreview assigns.
            PermissionType2 prefState = (PermissionType2) ((PreviewTutorialHandler) previewListener).fragment.session.getTutorialData();
            prefState.getEditor().putBoolean("SHOULD_SHOW_VIRTUAL_BACKGROUND_PREVIEW_TUTORIAL", false);
            // The cached value is updated as well, because bindPreview reads the preference only
            // while the cache is null.
            prefState.showVbPreviewTutorial = Boolean.FALSE;
            prefState.commitPending();
        }

        // The tooltip is hidden even without a listener, but then the flag is not written.
        tooltipView.setVisibility(View.GONE);
    }
}
