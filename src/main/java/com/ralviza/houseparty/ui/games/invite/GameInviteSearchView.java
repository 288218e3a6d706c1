/*
 * Game-invite version of GameInviteFriendSearchView that supplies its own cell layout and fixes
 * the icon tint to black.
 */
package com.ralviza.houseparty.ui.games.invite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.ralviza.houseparty.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GameInviteFriendSearchView;

public final class GameInviteSearchView extends GameInviteFriendSearchView {

  public GameInviteSearchView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet, 0);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @Override
  public void inflateLayout() {
    // Called by GameInviteFriendSearchView.init to supply the layout; it is attached to this view.
    LayoutInflater.from(this.getContext()).inflate(R.layout.game_invite_search_cell, this, true);
  }

  @Override
  public void setIconTint(int value) {
    // Ignores the passed value, so whatever tint a caller sets, the superclass receives the black
    // color resource id.
    super.setIconTint(R.color.black);
  }
}
