/*
 * Heads-up status banner that inflates its layout, caches its title, subtitle, close button and
 * tutorial views, and wires the close button and the tutorial area to click listeners built with
 * this view. setStatusVisible switches the whole view between VISIBLE and GONE. setTutorialVisible
 * shows or hides the tutorial row, and showing it also records in tutorial storage that it should
 * not be shown again. The listener field is never assigned inside this class.
 */
package com.ralviza.houseparty.ui.games.headsup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralviza.houseparty.R;

import unnamed.DebouncedStatusClickListener;
import unnamed.HeadsUpHideClickListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PermissionType2;
import unnamed.TutorialData;
import unnamed.TutorialDataHolder;

public final class HeadsUpStatusView extends RelativeLayout {
  public View contentLayout;
  public TextView titleTextView;
  public TextView subtitleTextView;
  public AppCompatImageView closeButton;
  public LinearLayout tutorialLayout;
  public TextView tutorialTextView;

  public HeadsUpStatusListener listener;
  /**
   * Mirrors the view's own visibility. Change it only through setStatusVisible so the flag and the
   * visibility stay in step.
   */
  public boolean statusVisible;
  public boolean tutorialVisible;

  public HeadsUpStatusView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    LayoutInflater.from(this.getContext()).inflate(R.layout.heads_up_status_view, this, true);
    View view = this.findViewById(R.id.heads_up_status_content_layout);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.heads_up_status_content_layout)");
    this.contentLayout = view;
    view = this.findViewById(R.id.heads_up_status_title_textview);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.heads_up_status_title_textview)");
    this.titleTextView = (TextView)view;
    view = this.findViewById(R.id.heads_up_status_subtitle_textview);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.heads_\u2026status_subtitle_textview)");
    this.subtitleTextView = (TextView)view;
    view = this.findViewById(R.id.heads_up_status_close_button);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.heads_up_status_close_button)");
    this.closeButton = (AppCompatImageView)view;
    view = this.findViewById(R.id.heads_up_status_tutorial_layout);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.heads_up_status_tutorial_layout)");
    this.tutorialLayout = (LinearLayout)view;
    view = this.findViewById(R.id.heads_up_status_tutorial_textview);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.heads_\u2026status_tutorial_textview)");
    this.tutorialTextView = (TextView)view;
    // Close clicks go through a debounced listener that receives this view.
    this.closeButton.setOnClickListener(new DebouncedStatusClickListener(this));
    this.tutorialLayout.setOnClickListener(new HeadsUpHideClickListener(this));
  }

  /**
   * Updates the flag and visibility together.
   */
  public final void setStatusVisible(boolean value) {
    this.statusVisible = value;
    this.setVisibility(value ? View.VISIBLE : View.GONE);
  }

  public final void setTutorialVisible(boolean value) {
    // Returns without effect when the value is unchanged, so repeated calls with true do not
    // rewrite the stored flag. A first call with false also does nothing, leaving the visibility
    // set by the layout.
    if (this.tutorialVisible != value) {
      this.tutorialVisible = value;
      if (value) {
        this.tutorialLayout.setVisibility(View.VISIBLE);
        // The holder's instance is cast to PermissionType2 to reach its editor and its cached
        // flag.
        TutorialData tutorialData = TutorialDataHolder.getTutorialData();
        Intrinsics.checkNotNullExpressionValue(tutorialData, "TutorialDataInstance.getInstance()");
        PermissionType2 tutorialStore = (PermissionType2)tutorialData;
        // The tutorial is shown only once
        tutorialStore.getEditor().putBoolean("SHOULD_SHOW_HEADS_UP_STATUS_VIEW_TUTORIAL", false);
        // Updates the cached in-memory value as well, so later reads through this object also see
        // false.
        tutorialStore.shouldShowHeadsUpStatusViewTutorial = Boolean.FALSE;
        tutorialStore.commitPending();
      } else {
        // GONE, so the hidden tutorial takes no layout space.
        this.tutorialLayout.setVisibility(View.GONE);
      }
    }

  }

  public interface HeadsUpStatusListener {
    void onCloseClick();

    void onTutorialClick();
  }
}
