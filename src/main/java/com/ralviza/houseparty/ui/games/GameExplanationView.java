/*
 * Shows one line of game explanation text in a full-width FrameLayout that inflates its layout
 * into itself. The text can be styled directly through setExplanation or from a fixed preset
 * through setExplanationType. Each preset sets the text, text color and background of the same
 * AppCompatTextView. The field starts as HEADSUP_DEFAULT, but the constructor does not apply that
 * preset's styling, so the inflated layout's look holds until setExplanationType is called.
 */
package com.ralviza.houseparty.ui.games;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;

import java.util.Objects;

import unnamed.DrawableUtils2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PickMeGameModel;
import unnamed.GameKind;
import unnamed.ViewExtensions;

public final class GameExplanationView extends FrameLayout {
  public ExplanationType explanationType;
  public AppCompatTextView explanationTextView;

  /**
   * Bit 2 of flags drops attrs to null, and bit 4 replaces defStyleAttr with 0. For example, flags
   * 4 keeps attrs but uses style 0.
   */
  public GameExplanationView(Context context, AttributeSet attrs, int defStyleAttr, int flags) {
    super(context, (flags & 2) != 0 ? null : attrs, (flags & 4) != 0 ? 0 : defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    explanationType = ExplanationType.HEADSUP_DEFAULT;
    LayoutInflater.from(context).inflate(R.layout.game_explanation_view, this, true);
    // Sets match-parent width and wrap-content height. A parent that adds this view with its own
    // params may replace them.
    setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    View view = this.findViewById(R.id.game_explanation_text_view);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.game_explanation_text_view)");
    explanationTextView = (AppCompatTextView)view;
  }

  public GameExplanationView(Context context, AttributeSet attrs) {
    // Flags 4 keeps attrs but forces defStyleAttr to 0.
    this(context, attrs, 0, 4);
  }

  /**
   * The color argument is a color resource id that ContextCompat resolves, not a raw color int.
   * Passing a null drawable clears the background.
   */
  public final void setExplanation(String text, @ColorRes int color, Drawable drawable) {
    Intrinsics.checkNotNullParameter(text, "text");
    this.explanationTextView.setText(text);
    this.explanationTextView.setTextColor(ContextCompat.getColor(this.getContext(), color));
    this.explanationTextView.setBackground(drawable);
  }

  public final void setExplanationType(GameExplanationView.ExplanationType value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.explanationType = value;
    // Branches on the enum ordinal, so each case number follows the declaration order in
    // ExplanationType. Reordering the constants would change which styling each type gets.
    switch(this.explanationType.ordinal()) {
      case 0:
        this.explanationTextView.setText(this.getContext().getString(R.string.heads_up_detail_explanation));
        AppCompatTextView textView = this.explanationTextView;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setTextColor(context.getResources().getColor(R.color.transparentBlack60));
        this.explanationTextView.setBackground(null);
        return;
      case 1:
      // Both types share white text and the same player explanation background, and differ only in
      // the string chosen below.
      case 2:
        textView = this.explanationTextView;
        String text;
        if (this.explanationType == GameExplanationView.ExplanationType.HEADSUP_ALONE_ROOM) {
          text = this.getContext().getString(R.string.heads_up_detail_explanation_alone);
        } else {
          text = this.getContext().getString(R.string.heads_up_detail_explanation_need_update);
        }

        textView.setText(text);
        textView = this.explanationTextView;
        context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setTextColor(context.getResources().getColor(R.color.white));
        textView = this.explanationTextView;
        context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setBackground(DrawableUtils2.getDrawable(context, R.drawable.game_player_explanation_background));
        return;
      case 3:
        // The format string receives the word race game's display name as its argument.
        this.explanationTextView.setText(this.getContext().getString(R.string.game_detail_explanation_alone, ViewExtensions.gameNameOf(GameKind.WORD_RACE)));
        this.explanationTextView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
        textView = this.explanationTextView;
        context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setBackground(DrawableUtils2.getDrawable(context, R.drawable.word_race_player_explanation_background));
        return;
      case 4:
        this.explanationTextView.setText(this.getContext().getString(R.string.uno_gameinvite_not_enough_friends));
        this.explanationTextView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
        textView = this.explanationTextView;
        context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setBackground(DrawableUtils2.getDrawable(context, R.drawable.uno_player_explanation_background));
        return;
      case 5:
        textView = this.explanationTextView;
        context = this.getContext();
        // Only checks that the companion is non-null. The number formatted into the string is the
        // literal 3.
        Objects.requireNonNull(PickMeGameModel.LocalModel.Companion);
        textView.setText(context.getString(R.string.game_you_need_x_friends_to_play_this_game, new Object[]{3}));
        this.explanationTextView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.transparentBlack50));
        this.explanationTextView.setBackground(null);
    }
  }

  /**
   * Declaration order matters because setExplanationType maps ordinals 0 to 5 onto these
   * constants.
   */
  public static enum ExplanationType {
    HEADSUP_DEFAULT,
    HEADSUP_ALONE_ROOM,
    HEADSUP_NEED_UPDATE,
    WORD_RACE,
    UNO,
    PICK_ME
  }
}
