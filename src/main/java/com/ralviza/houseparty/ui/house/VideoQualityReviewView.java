/*
 * Review prompt with five star images and a review button whose clicks go to a listener chosen by
 * the owner. setOnClickListener is overridden to store the listener instead of attaching it to the
 * layout. The forwarding listener, fixed on the review button, calls whatever listener is stored
 * at the moment of the click.
 */
package com.ralviza.houseparty.ui.house;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.views.PillButton;

import androidx.appcompat.content.res.AppCompatResources;

public class VideoQualityReviewView extends LinearLayout {
    public Drawable filledStarDrawable;
    public View.OnClickListener clickListener;
    /**
     * Indexes 0 to 4 hold the first to fifth star views, in that order.
     */
    public final AppCompatImageView[] starViews = new AppCompatImageView[5];
    public PillButton reviewButton;
    /**
     * The listener is read on each click, so replacing or clearing it later takes effect without
     * rewiring the button; with no listener set, a click does nothing.
     */
    public final View.OnClickListener forwardingClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            View.OnClickListener onClickListener = VideoQualityReviewView.this.clickListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        }
    };

    @Override
    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public VideoQualityReviewView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.video_quality_review_view, this);
        this.filledStarDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.vector_filled_star);
        this.starViews[0] = (AppCompatImageView) findViewById(R.id.first_small_star);
        this.starViews[1] = (AppCompatImageView) findViewById(R.id.second_small_star);
        this.starViews[2] = (AppCompatImageView) findViewById(R.id.third_small_star);
        this.starViews[3] = (AppCompatImageView) findViewById(R.id.fourth_small_star);
        this.starViews[4] = (AppCompatImageView) findViewById(R.id.fifth_small_star);
        this.reviewButton = (PillButton) findViewById(R.id.review_button);
        this.reviewButton.setOnClickListener(this.forwardingClickListener);
    }
}
