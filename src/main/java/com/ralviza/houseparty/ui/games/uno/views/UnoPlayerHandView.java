/*
 * Draws a player's Uno hand as an overlapping row of card views inside a ConstraintLayout, with a
 * count badge for hands over twelve cards. The constructor inflates the layout and looks up the
 * count text, the badge and the hand container. setCards then rebuilds the row from scratch on
 * every call: it removes the previous card views, copies the list into cards and adds up to twelve
 * new views, each constrained to start 20dp after the one before it.
 */
package com.ralviza.houseparty.ui.games.uno.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.ralviza.houseparty.R;

import java.util.List;

import party.stella.proto.client.Client;

import com.google.common.collect.Collections2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListUtils2;
import unnamed.UiUtils;
import unnamed.ViewExtensions;

public final class UnoPlayerHandView extends FrameLayout {
  public static final Companion Companion = new Companion(null);

  public final TextView cardCountText;
  public final LinearLayout cardCountView;
  public final ConstraintLayout handLayout;
  /**
   * Starts empty and is replaced, not mutated, by each setCards call.
   */
  public List<Client.UnoGame.Card> cards = java.util.Collections.emptyList();

  public UnoPlayerHandView(final Context context, final AttributeSet attrs) {
    super(context, attrs, 0);

    LayoutInflater.from(context).inflate(R.layout.uno_player_cards_view, this, true);

    View view = findViewById(R.id.uno_player_hand_card_count_text_view);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.uno_pl…and_card_count_text_view)");
    cardCountText = (TextView) view;

    view = findViewById(R.id.uno_player_hand_card_count_view);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.uno_player_hand_card_count_view)");
    cardCountView = (LinearLayout) view;

    view = findViewById(R.id.uno_player_hand_layout);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.uno_player_hand_layout)");
    handLayout = (ConstraintLayout) view;
  }

  public final void setCards(List<Client.UnoGame.Card> cardList) {
    Intrinsics.checkNotNullParameter(cardList, "cardList");
    // Walks backward so removing a child doesn't shift the indexes still to be visited; only
    // UnoCardView children are removed, so the count badge and other layout children stay.
    for (int i = handLayout.getChildCount(); --i >= 0; ) {// Iterate child views
      View v = handLayout.getChildAt(i);
      if (v instanceof UnoCardView) {
        handLayout.removeViewAt(i);
      }
    }

    cards = ViewExtensions.copyList(cardList);
    cardCountText.setText(String.valueOf(cards.size()));
    // The badge appears only above twelve cards: a hand of 12 hides it, and a hand of 13 shows
    // "13" while only twelve cards are drawn.
    if (cards.size() > 12) {
      cardCountText.setText(String.valueOf(cards.size()));
      cardCountView.setVisibility(View.VISIBLE);
    } else {
      cardCountView.setVisibility(View.GONE);
    }

    // Id of the previously added card, 0 before the first one, which leaves the first card without
    // a start constraint.
    int imageViewId = 0;
    int index = 0;
    // Only the first 12 cards are laid out; larger hands rely on the count badge
    for (final Client.UnoGame.Card card : ListUtils2.take(cards, 12)) {
      if (index < 0) {
        ListUtils2.throwIndexOverflow();
        throw null;
      }

      final ConstraintSet constraintSet = new ConstraintSet();

      final Context context = getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      final UnoCardView cardImageView = new UnoCardView(context, null, 0, 6);
      cardImageView.setCard(card);
      cardImageView.setId(View.generateViewId());
      cardImageView.setTransitionName("playerCard" + card.getId());
      // Elevation grows with index, so each later card draws over the one before it.
      cardImageView.setElevation((float) index);
      // Inserting at index keeps the card views at child positions 0 to 11 in hand order, ahead of
      // the other children.
      handLayout.addView(cardImageView, index);

      ViewGroup.LayoutParams params = cardImageView.getLayoutParams();
      params.height = (int) UiUtils.dpToPx(getContext(), 100);
      cardImageView.setLayoutParams(params);

      // Cloned after addView so the set includes the new view; applyTo then applies constraints
      // for every child, not just the new card.
      constraintSet.clone(handLayout);
      if (imageViewId != 0) {
        // Each card's start is 20dp past the previous card's start, so with twelve cards the last
        // one starts 220dp after the first and the cards overlap.
        constraintSet.connect(cardImageView.getId(), ConstraintSet.START, imageViewId, ConstraintSet.START, (int) UiUtils.dpToPx(getContext(), 20));
      }

      constraintSet.connect(cardImageView.getId(), ConstraintSet.TOP, handLayout.getId(), ConstraintSet.TOP, 0);
      constraintSet.applyTo(handLayout);

      // Shifts every card 30dp down without changing its constraints.
      cardImageView.setTranslationY(UiUtils.dpToPx(getContext(), 30));

      imageViewId = cardImageView.getId();
      index++;
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
