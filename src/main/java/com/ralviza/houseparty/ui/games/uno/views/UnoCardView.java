/*
 * Displays one card from the protobuf game model as a vector image. setCard is the only entry
 * point. It stores the card and hides the view for a null card. Otherwise it picks a drawable from
 * the card's rank ordinal, then from its colour ordinal through drawableForColor. It then shows
 * the image, or hides the view when no drawable applies. A null rank or colour, or an ordinal
 * outside the handled ones, raises NoWhenBranchMatchedException instead of being ignored.
 */
package com.ralviza.houseparty.ui.games.uno.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralviza.houseparty.R;

import kotlin.NoWhenBranchMatchedException;

import party.stella.proto.client.Client;

public final class UnoCardView extends AppCompatImageView {
    /**
     * Last card passed to setCard, kept even when the view ends up hidden for it; null after
     * setCard(null) and before the first call.
     */
    public Client.UnoGame.Card card;

    // Bit 2 of defaultsMask falls back to no attributes, bit 4 to the default style.
    public UnoCardView(final Context context, final AttributeSet attrs, final int defStyle, final int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyle);

        // Lets the image view adjust its bounds to keep the card drawable's aspect ratio.
        this.setAdjustViewBounds(true);
    }

    public UnoCardView(final Context context, final AttributeSet attrs) {
        // Mask 4 keeps attrs, since 4 & 2 is 0, and forces the default style to 0, since 4 & 4 is
        // 4.
        this(context, attrs, 0, 4);
    }

    public final void setCard(final Client.UnoGame.Card card) {
        this.card = card;

        // A null card only hides the view; the previously set drawable is not cleared, just
        // unseen.
        if (card == null) {
            this.setVisibility(View.GONE);
            return;
        }

        // Shown here first and again below once the drawable is known, so a card with no picture
        // still ends GONE.
        this.setVisibility(View.VISIBLE);

        final Client.UnoGame.Card.Rank rank = card.getRank();
        if (rank == null) {
            throw new NoWhenBranchMatchedException();
        }

        // Rank ordinals 0 to 9 are the number cards, 10 to 14 the action cards; 15 has no picture.
        final Integer drawableId;
        switch (rank.ordinal()) {
            case 0:
                // For number and coloured action ranks, uncoloured and multicoloured map to null,
                // so such a card hides the view. For example, rank ordinal 12 with colour ordinal
                // 2 gives vector_blue_draw_two.
                drawableId = drawableForColor(card.getColor(), null,
                        R.drawable.vector_red_0, R.drawable.vector_blue_0,
                        R.drawable.vector_green_0, R.drawable.vector_yellow_0, null);
                break;

            case 1:
                drawableId = drawableForColor(card.getColor(), null,
                        R.drawable.vector_red_1, R.drawable.vector_blue_1,
                        R.drawable.vector_green_1, R.drawable.vector_yellow_1, null);
                break;

            case 2:
                drawableId = drawableForColor(card.getColor(), null,
                        R.drawable.vector_red_2, R.drawable.vector_blue_2,
                        R.drawable.vector_green_2, R.drawable.vector_yellow_2, null);
                break;

            case 3:
                drawableId = drawableForColor(card.getColor(), null,
                        R.drawable.vector_red_3, R.drawable.vector_blue_3,
                        R.drawable.vector_green_3, R.drawable.vector_yellow_3, null);
                break;

            case 4:
                drawableId = drawableForColor(card.getColor(), null,
                        R.drawable.vector_red_4, R.drawable.vector_blue_4,
                        R.drawable.vector_green_4, R.drawable.vector_yellow_4, null);
                break;

            case 5:
                drawableId = drawableForColor(card.getColor(), null,
                        R.drawable.vector_red_5, R.drawable.vector_blue_5,
                        R.drawable.vector_green_5, R.drawable.vector_yellow_5, null);
                break;

            case 6:
                drawableId = drawableForColor(card.getColor(), null,
                        R.drawable.vector_red_6, R.drawable.vector_blue_6,
                        R.drawable.vector_green_6, R.drawable.vector_yellow_6, null);
                break;

            case 7:
                drawableId = drawableForColor(card.getColor(), null,
                        R.drawable.vector_red_7, R.drawable.vector_blue_7,
                        R.drawable.vector_green_7, R.drawable.vector_yellow_7, null);
                break;

            case 8:
                drawableId = drawableForColor(card.getColor(), null,
                        R.drawable.vector_red_8, R.drawable.vector_blue_8,
                        R.drawable.vector_green_8, R.drawable.vector_yellow_8, null);
                break;

            case 9:
                drawableId = drawableForColor(card.getColor(), null,
                        R.drawable.vector_red_9, R.drawable.vector_blue_9,
                        R.drawable.vector_green_9, R.drawable.vector_yellow_9, null);
                break;

            case 10:
                drawableId = drawableForColor(card.getColor(), null,
                        R.drawable.vector_red_skip, R.drawable.vector_blue_skip,
                        R.drawable.vector_green_skip, R.drawable.vector_yellow_skip, null);
                break;

            case 11:
                drawableId = drawableForColor(card.getColor(), null,
                        R.drawable.vector_red_reverse, R.drawable.vector_blue_reverse,
                        R.drawable.vector_green_reverse, R.drawable.vector_yellow_reverse, null);
                break;

            case 12:
                drawableId = drawableForColor(card.getColor(), null,
                        R.drawable.vector_red_draw_two, R.drawable.vector_blue_draw_two,
                        R.drawable.vector_green_draw_two, R.drawable.vector_yellow_draw_two, null);
                break;

            case 13:
                // Wild ranks fall back to the plain wild picture when uncoloured or multicoloured,
                // and show the coloured variant once a colour is set. For example, colour ordinal
                // 3 gives vector_green_wild.
                drawableId = drawableForColor(card.getColor(), R.drawable.vector_wild,
                        R.drawable.vector_red_wild, R.drawable.vector_blue_wild,
                        R.drawable.vector_green_wild, R.drawable.vector_yellow_wild, R.drawable.vector_wild);
                break;

            case 14:
                drawableId = drawableForColor(card.getColor(), R.drawable.vector_wild_plus_4,
                        R.drawable.vector_red_wild_plus_4, R.drawable.vector_blue_wild_plus_4,
                        R.drawable.vector_green_wild_plus_4, R.drawable.vector_yellow_wild_plus_4,
                        R.drawable.vector_wild_plus_4);
                break;

            case 15:
                // No drawable; the null reaches the check below and hides the view.
                drawableId = null;
                break;

            default:
                // Any rank ordinal above 15 throws rather than leaving the old image in place.
                throw new NoWhenBranchMatchedException();
        }

        if (drawableId == null) {
            this.setVisibility(View.GONE);
        } else {
            this.setVisibility(View.VISIBLE);
            // Loads the resource through the view's own context on every setCard call.
            final Drawable drawable = this.getContext().getDrawable(drawableId);
            this.setImageDrawable(drawable);
        }
    }

    // Picks the drawable by colour ordinal: 0 uncoloured, 1 red, 2 blue, 3 green, 4 yellow, 5 multicoloured.
    private static Integer drawableForColor(final Client.UnoGame.Card.Color color, final Integer noColor,
                                            final Integer red, final Integer blue, final Integer green,
                                            final Integer yellow, final Integer multiColor) {
        // A null colour and any ordinal above 5 both reach the throw below, so callers get an
        // exception for those, not a null.
        if (color != null) {
            switch (color.ordinal()) {
                case 0:
                    return noColor;
                case 1:
                    return red;
                case 2:
                    return blue;
                case 3:
                    return green;
                case 4:
                    return yellow;
                case 5:
                    return multiColor;
                default:
                    break;
            }
        }
        throw new NoWhenBranchMatchedException();
    }
}
