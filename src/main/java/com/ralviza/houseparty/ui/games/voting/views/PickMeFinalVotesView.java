/*
 * A card-styled panel listing final votes in a vertical RecyclerView, with a title and a close
 * button. The constructor inflates the layout as a single child, checks the five views it needs
 * and builds the binding. It then wires the close button to HideFinalVotesClick and sets up a
 * PickMeVoteAdapter whose vote clicks go to a VoteSelectedListener holding this view. setData
 * later replaces the adapter's rows; onClose and onVoteSelected are public callbacks for a caller
 * to assign.
 */
package com.ralviza.houseparty.ui.games.voting.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.R;

import unnamed.BottomSpacingDecoration;
import unnamed.HideFinalVotesClick;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PickMeFinalVotesViewBinding;
import unnamed.PickMeVote;
import unnamed.PickMeVoteAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.UiUtils;
import unnamed.ViewExtensions;
import unnamed.VoteSelectedListener;

public final class PickMeFinalVotesView extends FrameLayout {
  public final PickMeFinalVotesViewBinding binding;

  public Function0<Unit> onClose;
  public Function1<? super PickMeVote, Unit> onVoteSelected;
  public PickMeVoteAdapter adapter;

  public PickMeFinalVotesView(final Context context, final AttributeSet attrs) {
    super(context, attrs, 0);

    // attachToRoot false returns the layout's own root, which is then added by hand so the lookups
    // below can search from it.
    final View root = ViewExtensions.layoutInflater(this).inflate(R.layout.pick_me_final_votes_view, this, false);
    addView(root);
    // Each nested check updates missingId before its lookup, so on failure the message names the
    // first id not found.
    int missingId = R.id.background_image_view;
    final AppCompatImageView backgroundImageView = (AppCompatImageView) root.findViewById(R.id.background_image_view);
    if (backgroundImageView != null) {
      missingId = R.id.close_final_votes_button;
      final AppCompatImageView closeButton = (AppCompatImageView) root.findViewById(R.id.close_final_votes_button);
      if (closeButton != null) {
        missingId = R.id.horizontal_line;
        final View horizontalLine = root.findViewById(R.id.horizontal_line);
        if (horizontalLine != null) {
          missingId = R.id.title_view;
          final AppCompatTextView titleView = (AppCompatTextView) root.findViewById(R.id.title_view);
          if (titleView != null) {
            missingId = R.id.user_votes_list_view;
            final RecyclerView votesListView = (RecyclerView) root.findViewById(R.id.user_votes_list_view);
            if (votesListView != null) {
              // The root is cast to CardView, so the layout's root element must be one.
              final PickMeFinalVotesViewBinding ur = new PickMeFinalVotesViewBinding((CardView) root, backgroundImageView, closeButton, horizontalLine, titleView, votesListView);

              Intrinsics.checkNotNullExpressionValue(ur, "PickMeFinalVotesViewBind…youtInflater, this, true)");
              this.binding = ur;

              // Clips the children to this view's outline.
              setClipToOutline(true);

              final AppCompatImageView closeFinalVotesButton = this.binding.closeFinalVotesButton;
              Intrinsics.checkNotNullExpressionValue(closeFinalVotesButton, "binding.closeFinalVotesButton");
              ViewExtensions.setOnThrottledClick(closeFinalVotesButton, 0, new HideFinalVotesClick(this), 1);

              final PickMeVoteAdapter pickMeVoteAdapter = new PickMeVoteAdapter(null, context, 1);
              pickMeVoteAdapter.onVoteClick = new VoteSelectedListener(this);
              final RecyclerView userVotesListView = this.binding.userVotesListView;
              Intrinsics.checkNotNullExpressionValue(userVotesListView, "binding.userVotesListView");
              // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal,
              // not reversed, order.
              userVotesListView.setLayoutManager(new LinearLayoutManager(context, 1, false));
              final RecyclerView userVotesListView2 = this.binding.userVotesListView;
              Intrinsics.checkNotNullExpressionValue(userVotesListView2, "binding.userVotesListView");
              userVotesListView2.setAdapter(pickMeVoteAdapter);
              // Kept so setData can reach the adapter without going through the RecyclerView.
              this.adapter = pickMeVoteAdapter;
              // Adds 12dp below each row, converted to pixels with this context.
              this.binding.userVotesListView.addItemDecoration(new BottomSpacingDecoration((int) UiUtils.dpToPx(context, 12.0f)));
              return;
            }
          }
        }
      }
    }
    final String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Shows these votes, one row each.
   */
  public final void setData(final java.util.List<PickMeVote> votes) {
    // This method hands the list to the adapter unchanged; any copying is up to the adapter.
    this.adapter.setItems(votes);
  }
}
