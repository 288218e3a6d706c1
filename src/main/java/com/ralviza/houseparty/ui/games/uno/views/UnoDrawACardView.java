/*
 * Builds the draw area of an Uno table: a card image and a pill button titled from a string
 * resource. Both are wired to click handlers built around this view. Owners receive draw requests
 * through the DrawClickListener held in listener, and drawEnabled is a flag carried alongside it.
 */
package com.ralviza.houseparty.ui.games.uno.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;

import unnamed.DrawButtonClickListener;
import unnamed.DrawCardClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class UnoDrawACardView extends ConstraintLayout {
    public final UnoPillButtonView drawButton;
    public final ImageView imageView;
    public DrawClickListener listener;
    public boolean drawEnabled;

    /**
     * Callback fired for a draw request; it carries no arguments.
     */
    public interface DrawClickListener {
        void onDrawClicked();
    }

    public UnoDrawACardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.uno_draw_a_card_view, this, true);
        View imageViewRef = findViewById(R.id.uno_draw_a_card_image_view);
        Intrinsics.checkNotNullExpressionValue(imageViewRef, "findViewById(R.id.uno_draw_a_card_image_view)");
        ImageView cardImageView = (ImageView) imageViewRef;
        this.imageView = cardImageView;
        // The image and the button get separate listener objects, each constructed with this view,
        // so a tap on either one is handled by code that holds this view.
        cardImageView.setOnClickListener(new DrawCardClickListener(this));
        View buttonViewRef = findViewById(R.id.uno_draw_a_card_button);
        Intrinsics.checkNotNullExpressionValue(buttonViewRef, "findViewById(R.id.uno_draw_a_card_button)");
        UnoPillButtonView unoPillButtonView = (UnoPillButtonView) buttonViewRef;
        this.drawButton = unoPillButtonView;
        unoPillButtonView.setTitle(getResources().getString(R.string.uno_draw_a_card));
        unoPillButtonView.setOnClickListener(new DrawButtonClickListener(this));
    }
}
