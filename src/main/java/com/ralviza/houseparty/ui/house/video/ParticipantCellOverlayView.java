/*
 * Shows a translucent overlay of participant controls that hides itself when tapped, or three
 * seconds after it is made visible. Each control's click view forwards to an OverlayListener.
 * Making the overlay visible applies the portrait or landscape ConstraintSet, chosen by
 * isLandscape. Then updateControls sets the zoom label, block visibility and guideline positions
 * from isZoomed and isCompact. The flags are only read at that point, so set them before calling
 * setVisibility(VISIBLE).
 */
package com.ralviza.houseparty.ui.house.video;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.ralviza.houseparty.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.ParticipantCellOverlayViewBinding;
import unnamed.ViewExtensions;

/**
 * An overlay that displays controls for a participant.
 */

public final class ParticipantCellOverlayView extends ConstraintLayout {

  public static final Companion Companion = new Companion();

  /**
   * Receives each control click. The handlers call it directly, so assign it before the overlay is
   * shown.
   */
  public OverlayListener listener;

  // region - View state
  public boolean isCompact;
  public boolean isLandscape;
  public boolean isZoomed;
  /** The overlay's controls were switched on by the provider view. */
  public boolean controlsEnabled;
  // endregion
  public ParticipantCellOverlayViewBinding binding;
  /**
   * Cloned from this view right after inflation, so it holds the inflated layout's constraints.
   * Applied when isLandscape is false.
   */
  public final ConstraintSet portraitConstraints;
  /**
   * Loaded from the landscape layout resource. Applied when isLandscape is true.
   */
  public final ConstraintSet landscapeConstraints;
  /**
   * Runs the auto-hide. Every visibility change clears its pending callbacks, and so does
   * detaching from the window.
   */
  public final Handler handler;

  public ParticipantCellOverlayView(final Context context, final AttributeSet attrs) {
    super(context, attrs, 0);
    binding = ParticipantCellOverlayViewBinding.inflate(LayoutInflater.from(context), this);
    androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
    this.portraitConstraints = constraintSet;
    this.landscapeConstraints = new androidx.constraintlayout.widget.ConstraintSet();
    handler = new Handler();
    this.setBackgroundResource(R.color.transparentBlack50);
    final View zoomClickView = binding.zoomClickView;
    ViewExtensions.setDebouncedClick(zoomClickView, 0L, new Function1<View, Unit>() {
      @Override
      public Unit invoke(View it) {
        listener.onZoomClicked();
        return Unit.INSTANCE;
      }

    }, 1);
    final View seeProfileClickView = binding.seeProfileClickView;
    ViewExtensions.setDebouncedClick(seeProfileClickView, 0L, new Function1<View, Unit>() {
      @Override
      public Unit invoke(View it) {
        listener.onSeeProfileClicked();
        return Unit.INSTANCE;
      }

    }, 1);
    final View blockClickView = binding.blockClickView;
    ViewExtensions.setDebouncedClick(blockClickView, 0L, new Function1<View, Unit>() {
      @Override
      public Unit invoke(View it) {
        listener.onBlockClicked();
        return Unit.INSTANCE;
      }

    }, 1);
    final View watchClickView = binding.watchClickView;
    ViewExtensions.setDebouncedClick(watchClickView, 0L, new Function1<View, Unit>() {
      @Override
      public Unit invoke(View it) {
        listener.onWatchClicked();
        return Unit.INSTANCE;
      }

    }, 1);
    // Tapping the overlay outside its controls hides it at once.
    ViewExtensions.setDebouncedClick(this, 0L, new Function1<View, Unit>() {
      @Override
      public Unit invoke(View it) {
        setVisibility(View.GONE);
        return Unit.INSTANCE;
      }

    }, 1);
    // Cloning must follow inflation so that the portrait set includes the inflated children.
    constraintSet.clone(this);
    this.landscapeConstraints.clone(context, R.layout.participant_cell_overlay_view_land);
  }

  public final int getBlockVisibility() {
    return this.isCompact ? View.GONE : View.VISIBLE;
  }

  /**
   * Guidelines split the width into halves when compact and into thirds otherwise.
   */
  public final int getGuidelineDivisor() {
    return this.isCompact ? 2 : 3;
  }

  public final void updateControls() {
    if (this.isZoomed) {
      binding.zoomTextView.setText(R.string.zoom_out);
    } else {
      binding.zoomTextView.setText(R.string.zoom_in);
    }

    binding.blockClickView.setVisibility(getBlockVisibility());
    binding.blockTextView.setVisibility(getBlockVisibility());
    binding.blockImageView.setVisibility(getBlockVisibility());
    binding.watchClickView.setVisibility(View.GONE);
    binding.watchTextView.setVisibility(View.GONE);
    binding.watchImageView.setVisibility(View.GONE);
    // In compact mode, start and middle are 0 and end is 1 - 1/2 = 0.5. Otherwise, start and
    // middle are 1/3 and end is 1 - 1/3, about 0.667.
    binding.startDivider.setGuidelinePercent(this.isCompact ? 0.0F : 1.0F / (float) this.getGuidelineDivisor());
    binding.middleDivider.setGuidelinePercent(this.isCompact ? 0.0F : 1.0F / (float) this.getGuidelineDivisor());
    binding.endDivider.setGuidelinePercent(1.0F - 1.0F / (float) this.getGuidelineDivisor());
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    this.handler.removeCallbacksAndMessages(null);
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    // Clearing first means each VISIBLE call restarts the three-second timer. Any GONE call,
    // including the auto-hide itself, cancels a pending hide.
    this.handler.removeCallbacksAndMessages(null);
    if (visibility == View.VISIBLE) {
      // The set is applied before updateControls so that the set's values do not overwrite the
      // guideline and visibility changes.
      if (this.isLandscape) {
        this.landscapeConstraints.applyTo(this);
      } else {
        this.portraitConstraints.applyTo(this);
      }

      this.updateControls();
      // Hide the overlay again after three seconds
      this.handler.postDelayed(new Runnable() {
        public final void run() {
          setVisibility(View.GONE);
        }
      }, 3000L);
    }
  }

  public interface OverlayListener {

    void onZoomClicked();

    void onSeeProfileClicked();

    void onBlockClicked();

    void onWatchClicked();
  }

  public static final class Companion {

    private Companion() {
    }
  }
}
