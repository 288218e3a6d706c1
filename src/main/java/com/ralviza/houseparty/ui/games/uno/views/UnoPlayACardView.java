/*
 * Shows one Uno card with a positive action and a negative action, each made of a label and an
 * icon, and reports choices through ActionClickedListener. Until bindCardActions$default runs, all
 * four action views carry a placeholder listener that reports a setup message. Binding sets the
 * labels and icons from resource IDs and replaces the placeholders with listeners built around
 * this view and the bound card. A wild draw four can be shown as a separate face-down card view
 * instead of its face. showPlayActions is the entry point shown here, binding play and cancel
 * actions.
 */
package com.ralviza.houseparty.ui.games.uno.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;

import party.stella.proto.client.Client;

import unnamed.ActionNegativeClickListener;
import unnamed.ActionPositiveClickListener;
import unnamed.DebouncedClickListener2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DrawableUtils2;
import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UnoPlayACardView extends ConstraintLayout {
    public static final Companion Companion = new Companion(null);
    /**
     * Set through setActionClickedListener; the constructor leaves it null.
     */
    public ActionClickedListener actionClickedListener;
    public final UnoCardView cardView;
    public AppCompatImageView negativeImageView;
    public TextView negativeLabel;
    public AppCompatImageView positiveImageView;
    public TextView positiveLabel;
    /**
     * Shown in place of cardView for a wild draw four whose face is not revealed. After any bind,
     * exactly one of the two views is visible.
     */
    public final CardView wildDraw4CardView;

    public interface ActionClickedListener {
        void onNegativeClicked(Client.UnoGame.Card card);

        void onPositiveClicked(Client.UnoGame.Card card);
    }

    public UnoPlayACardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.uno_play_a_card_view, this, true);
        View holderView = findViewById(R.id.uno_card_holder_view);
        Intrinsics.checkNotNullExpressionValue(holderView, "findViewById(R.id.uno_card_holder_view)");
        ViewGroup viewGroup = (ViewGroup) holderView;
        View wildDraw4View = findViewById(R.id.uno_wild_draw4_card_view);
        Intrinsics.checkNotNullExpressionValue(wildDraw4View, "findViewById(R.id.uno_wild_draw4_card_view)");
        this.wildDraw4CardView = (CardView) wildDraw4View;
        View unoCardView = findViewById(R.id.uno_card_view);
        Intrinsics.checkNotNullExpressionValue(unoCardView, "findViewById(R.id.uno_card_view)");
        this.cardView = (UnoCardView) unoCardView;
        View positiveImage = findViewById(R.id.uno_play_a_card_positive_image_view);
        Intrinsics.checkNotNullExpressionValue(positiveImage, "findViewById(R.id.uno_pl…card_positive_image_view)");
        this.positiveImageView = (AppCompatImageView) positiveImage;
        View positiveLabelView = findViewById(R.id.uno_play_a_card_positive_label_view);
        Intrinsics.checkNotNullExpressionValue(positiveLabelView, "findViewById(R.id.uno_pl…card_positive_label_view)");
        this.positiveLabel = (TextView) positiveLabelView;
        View negativeImage = findViewById(R.id.uno_play_a_card_negative_image_view);
        Intrinsics.checkNotNullExpressionValue(negativeImage, "findViewById(R.id.uno_pl…card_negative_image_view)");
        this.negativeImageView = (AppCompatImageView) negativeImage;
        View negativeLabelView = findViewById(R.id.uno_play_a_card_negative_label_view);
        Intrinsics.checkNotNullExpressionValue(negativeLabelView, "findViewById(R.id.uno_pl…card_negative_label_view)");
        this.negativeLabel = (TextView) negativeLabelView;
        // Every action view starts with its own placeholder listener, so a tap that comes before
        // bindCardActions$default replaces them reaches the setup message.
        this.positiveLabel.setOnClickListener(new UninitializedClickListener());
        this.positiveImageView.setOnClickListener(new UninitializedClickListener());
        this.negativeLabel.setOnClickListener(new UninitializedClickListener());
        this.negativeImageView.setOnClickListener(new UninitializedClickListener());
    }

    /**
     * Placeholder debounced listener: it passes 1500 to DebouncedClickListener2 and, on a
     * debounced click, hands the setup message and the class name to
     * GeneralUtils.throwIllegalState.
     */
    public static final class UninitializedClickListener extends DebouncedClickListener2 {
        public UninitializedClickListener() {
            super(1500L);
        }

        @Override
        public void onDebouncedClick(View view) {
            GeneralUtils.throwIllegalState("You must call initView and setOnActionClickedListener to properly initialize this view", "UnoPlayACardView");
        }
    }

    /**
     * Binds the play and cancel labels and icons and allows the face-down wild draw four view.
     * Mask 32 keeps forceCardFace at false, while showCardFace is passed through unchanged.
     */
    public final void showPlayActions(Client.UnoGame.Card card, boolean showCardFace) {
        Intrinsics.checkNotNullParameter(card, "card");
        bindCardActions$default(this, card, R.string.uno_play, R.drawable.ic_uno_play_outline_white, R.string.cancel, R.drawable.ic_uno_cancel_outline_white, false, showCardFace, true, 32);
    }

    /**
     * Replaces any earlier listener; null is rejected by the Kotlin check.
     */
    public final void setActionClickedListener(ActionClickedListener actionClickedListener) {
        Intrinsics.checkNotNullParameter(actionClickedListener, "actionClickedListener");
        this.actionClickedListener = actionClickedListener;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Chooses which card view to show, sets both actions' labels and icons, and rebinds all four
     * click targets to the given card. The resource arguments are IDs, so callers pass R.string
     * and R.drawable values, not text or Drawables.
     */
    public static void bindCardActions$default(UnoPlayACardView unoPlayACardView, Client.UnoGame.Card card, int positiveLabelRes, int positiveIconRes, int negativeLabelRes, int negativeIconRes, boolean forceCardFace, boolean showCardFace, boolean allowWildDrawFourView, int mask) {
        // Mask bits 0x20 and 0x40 reset the matching flag to its default of false.
        boolean forceFace = (mask & 32) != 0 ? false : forceCardFace;
        boolean showFace = (mask & 64) != 0 ? false : showCardFace;
        // The face is hidden only for a wild draw four when neither face flag is set and
        // allowWildDrawFourView is true. Example from showPlayActions: rank wild_draw_four with
        // showCardFace false gives forceFace false and showFace false, so cardView is hidden and
        // wildDraw4CardView is shown. With showCardFace true, the card is set on cardView instead.
        if (card.getRank() == Client.UnoGame.Card.Rank.wild_draw_four && !forceFace && !showFace && allowWildDrawFourView) {
            unoPlayACardView.cardView.setVisibility(View.GONE);
            unoPlayACardView.wildDraw4CardView.setVisibility(View.VISIBLE);
        } else {
            unoPlayACardView.wildDraw4CardView.setVisibility(View.GONE);
            unoPlayACardView.cardView.setVisibility(View.VISIBLE);
            unoPlayACardView.cardView.setCard(card);
        }
        unoPlayACardView.positiveLabel.setText(positiveLabelRes);
        AppCompatImageView appCompatImageView = unoPlayACardView.positiveImageView;
        Context context = unoPlayACardView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        appCompatImageView.setImageDrawable(DrawableUtils2.getDrawable(context, positiveIconRes));
        // One listener object per side is shared by the label and the icon, so both parts of an
        // action capture the card bound here. A later bind replaces them with listeners for the
        // new card.
        ActionPositiveClickListener actionPositiveClickListener = new ActionPositiveClickListener(unoPlayACardView, card);
        unoPlayACardView.positiveLabel.setOnClickListener(actionPositiveClickListener);
        unoPlayACardView.positiveImageView.setOnClickListener(actionPositiveClickListener);
        unoPlayACardView.negativeLabel.setText(negativeLabelRes);
        AppCompatImageView negativeImage = unoPlayACardView.negativeImageView;
        Context negativeContext = unoPlayACardView.getContext();
        Intrinsics.checkNotNullExpressionValue(negativeContext, "context");
        negativeImage.setImageDrawable(DrawableUtils2.getDrawable(negativeContext, negativeIconRes));
        // The negative side mirrors the positive one, with its own label, icon and listener.
        ActionNegativeClickListener actionNegativeClickListener = new ActionNegativeClickListener(unoPlayACardView, card);
        unoPlayACardView.negativeLabel.setOnClickListener(actionNegativeClickListener);
        unoPlayACardView.negativeImageView.setOnClickListener(actionNegativeClickListener);
    }
}
