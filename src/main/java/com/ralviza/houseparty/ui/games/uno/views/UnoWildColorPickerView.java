/*
 * The constructor builds the id-to-colour table, inflates the picker layout and keeps the active
 * wild card view. Only after that does it attach a WildColorClickListener to each colour image,
 * because those lookups need the inflated children.
 */
package com.ralviza.houseparty.ui.games.uno.views;

import kotlin.Pair;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.herzick.houseparty.R;

import java.util.List;

import party.stella.proto.client.Client;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListUtils2;
import kotlin.Unit;
import unnamed.WildColorClickListener;

/**
 * Lets the player pick a colour for a wild card; each of the four card images reports its colour
 * through onColorPicked. (A ConstraintLayout: the MotionLayout of the original is not in constraintlayout 1.1.3,
 * and the picker uses none of its transitions.)
 */
public final class UnoWildColorPickerView extends ConstraintLayout {
  /**
   * Pairs each image id in the layout with the colour handed to that image's listener.
   */
  public final List<Pair<Integer, Client.UnoGame.Card.Color>> colorButtons;
  /**
   * The UnoCardView taken from the layout, looked up once; this class sets no card on it.
   */
  public final UnoCardView activeWildCard;

  /**
   * Null until a caller assigns it.
   */
  public Function1<? super Client.UnoGame.Card.Color, Unit> onColorPicked;

  public UnoWildColorPickerView(final Context context, final AttributeSet attrs) {
    super(context, attrs, 0);

    this.colorButtons = ListUtils2.asList(
        new Pair<>(R.id.uno_red_card, Client.UnoGame.Card.Color.red),
        new Pair<>(R.id.uno_blue_card, Client.UnoGame.Card.Color.blue),
        new Pair<>(R.id.uno_yellow_card, Client.UnoGame.Card.Color.yellow),
        new Pair<>(R.id.uno_green_card, Client.UnoGame.Card.Color.green)
    );

    LayoutInflater.from(context).inflate(R.layout.uno_wild_card_picker_view, this, true);

    View view = findViewById(R.id.uno_active_wild_card);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.uno_active_wild_card)");
    activeWildCard = (UnoCardView) view;

    // Must come after inflate, because before it findViewById returns null for the colour images.
    createButtons();
  }

  private void createButtons() {
    for (final Pair<Integer, Client.UnoGame.Card.Color> pair : this.colorButtons) {
      final int viewId = pair.getFirst();
      final Client.UnoGame.Card.Color color = pair.getSecond();
      final View viewById = this.findViewById(viewId);

      // Each of the four ids must be in the layout; a missing one yields null, and
      // setOnClickListener then throws NullPointerException.
      final ImageView cardImageView = (ImageView) viewById;
      cardImageView.setOnClickListener(new WildColorClickListener(color, this));
    }
  }
}
