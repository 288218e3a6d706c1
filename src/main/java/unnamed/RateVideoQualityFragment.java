/*
 * Bottom sheet that collects a five-star video quality rating and reports it to analytics.
 * Touching a star fills the stars up to it, records a zero-based selectedRating and shows the
 * submit button. Submitting tracks the one-based rating and marks the sheet submitted. A five-star
 * rating may then switch to the review view or start an invite flow; otherwise the sheet closes.
 * Destroying the sheet without submitting tracks -1.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.house.VideoQualityReviewView;
import com.ralviza.houseparty.ui.views.PillButton;

import java.util.HashMap;

public class RateVideoQualityFragment extends BaseSheetFragment {

  /**
   * A null name with the inclusive flag pops every entry on the back stack.
   */
  public final View.OnClickListener closeClickListener = new DebouncedClickListener(1500L) {

    @Override
    public void onDebouncedClick(View view) {
      if (isAddedAndReady()) {
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
      }
    }

  };
  public final View.OnClickListener submitClickListener = new DebouncedClickListener(1500L) {
    @Override
    public void onDebouncedClick(View view) {
      HPAnalytics analyticsTracker = (HPAnalytics) session.getAnalytics();
      // selectedRating is a zero-based star index, so tracked ratings run from 1 to 5; if no star
      // was touched it is still 0 and 1 is tracked.
      int rating = selectedRating + 1;
      analyticsTracker.trackVideoQuality(rating, RateVideoQualityFragment.this.videoType, RateVideoQualityFragment.this.roomId);
      RateVideoQualityFragment.this.submitted = true;

      // Index 4 is the fifth star, so only five-star ratings can reach the review or invite flows.
      if (selectedRating >= 4) {
        int lastRatedVersion = session.getUserPreferences().prefs.getInt("LAST_RATED_VERSION", 0);
        // The review flow is offered unless a rating was recorded for version 5079 or later
        boolean enableRateReviewFlow = !(lastRatedVersion > 0 && 5079 <= lastRatedVersion);
        // The review view is used only when no invite is pending; it replaces the rate section and
        // returns without closing the sheet.
        if (enableRateReviewFlow && !session.shouldShowInviteAfterRating()) {
          rateSection.setVisibility(View.GONE);
          reviewView.setVisibility(View.VISIBLE);
          int starCount = selectedRating + 1;
          // Fills as many stars as the rating, so index 4 fills all five.
          for (int i = 0; i < starCount; i++) {
            reviewView.starViews[i].setImageDrawable(reviewView.filledStarDrawable);
          }
          reviewView.setOnClickListener(reviewClickListener);
          return;
        }
        // Clears the stored invite flag, closes the sheet through the activity's back handling,
        // then opens the invite flow with the user's name.
        if (session.shouldShowInviteAfterRating()) {
          session.getUserPreferences().setShowInviteAfterRating(false);
          getActivity().onBackPressed();
          AccountModel account = getDataManager().account.getValue();
          UserAccountModel userAccountModel = account != null ? account.userAccount : null;
          // Falls back to an empty username when no account is loaded.
          String username = userAccountModel != null && userAccountModel.publicUser != null ? userAccountModel.publicUser.username : "";
          InviteFriendsHelper.inviteFriends(getHostActivity(), username, getString(R.string.invite_friends), "app_used", "after_5_stars", true, false);
          return;
        }
      }

      // Reached below five stars, or at five stars when neither the review nor the invite flow
      // applies.
      getActivity().onBackPressed();
    }
  };

  public final View.OnClickListener reviewClickListener = new ReviewClickListener(this);

  public static final int DEFAULT_RATING = 0;

  public String roomId;
  public String videoType;
  /**
   * Set on submit; onDestroy reads it to decide whether to track a dismissal.
   */
  public boolean submitted = false;

  public LinearLayout rateSection;
  public VideoQualityReviewView reviewView;
  public View closeButton;
  public PillButton submitButton;
  public TextView ratingTextView;
  public AppCompatImageView[] stars;
  public Drawable emptyStar;
  public Drawable filledStar;

  /**
   * Index of the last touched star, 0 to 4; it starts at 0.
   */
  public int selectedRating;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Arguments must be set before onCreate runs; a missing key leaves the field null.
    roomId = getArguments().getString("room_id_key");
    videoType = getArguments().getString("video_type_key");
  }

  @Override
  public void onDestroy() {
    if (!submitted) {
      HPAnalytics analyticsTracker = (HPAnalytics) session.getAnalytics();
      // -1 marks a sheet left without submitting, apart from the submitted ratings 1 to 5.
      analyticsTracker.trackVideoQuality(-1, this.videoType, roomId);
    }

    super.onDestroy();
  }

  @Override
  public int getTopOffset() {
    // Landscape shifts the sheet up by the landscape top margin; portrait uses no offset.
    return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? -getResources().getDimensionPixelSize(R.dimen.drawer_frame_landscape_top_margin) : 0;
  }

  @Override
  public int getThemeResId() {
    return 0;
  }

  @Override
  public boolean isSheetCancelable() {
    return true;
  }

  @Override
  public boolean shouldShowToolbar() {
    return false;
  }

  @Override
  public boolean isFullScreen() {
    return true;
  }

  @Override
  public boolean isDraggable() {
    return true;
  }

  @Override
  public boolean isHideable() {
    return true;
  }

  @Override
  public View createLayout(LayoutInflater inflater, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.rate_video_quality_fragment, null, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    rateSection = view.findViewById(R.id.rate_video_quality_fragment_rate_section_linear_layout);
    reviewView = view.findViewById(R.id.review_view);
    closeButton = view.findViewById(R.id.rate_video_quality_fragment_close_button);
    submitButton = view.findViewById(R.id.rate_video_quality_submit_button);
    ratingTextView = view.findViewById(R.id.rate_video_quality_rating_text_view);
    // Array order matches rating order: index i stands for i + 1 stars.
    stars = new AppCompatImageView[5];
    emptyStar = DrawableUtils2.getDrawable(getActivity(), R.drawable.vector_empty_star);
    filledStar = DrawableUtils2.getDrawable(getActivity(), R.drawable.vector_filled_star);
    stars[0] = view.findViewById(R.id.first_star);
    stars[1] = view.findViewById(R.id.second_star);
    stars[2] = view.findViewById(R.id.third_star);
    stars[3] = view.findViewById(R.id.fourth_star);
    stars[4] = view.findViewById(R.id.fifth_star);
    closeButton.setOnClickListener(closeClickListener);
    submitButton.setOnClickListener(submitClickListener);
    for (AppCompatImageView star : stars) {
      star.setOnTouchListener(starTouchListener);
    }
    // The rate event carries the room id and video type and is sent only when isInitialLaunch
    // holds.
    if (isInitialLaunch) {
      HPAnalytics analyticsTracker = (HPAnalytics) session.getAnalytics();
      HashMap params = GeneralUtils.newMapOfTwoEntries("room_id", roomId, "video_type", this.videoType);
      analyticsTracker.tracker.track("rate", params, true);
    }
    // Hidden until a star is touched; the star touch listener shows it.
    submitButton.setVisibility(View.GONE);
  }

  public final View.OnTouchListener starTouchListener = new View.OnTouchListener() {

    @Override public boolean onTouch(View view, MotionEvent motionEvent) {
      AppCompatImageView selectedStar = (AppCompatImageView) view;
      // Stars fill in order up to and including the touched one, and every later star empties;
      // touching the third star fills indices 0 to 2, sets selectedRating to 2 and shows the third
      // label.
      boolean shouldHighlight = true;
      final StarRatingLabel[] starRatingLabels = StarRatingLabel.values();
      for (int i = 0; i < stars.length; i++) {
        AppCompatImageView star = stars[i];

        if (shouldHighlight) {
          star.setImageDrawable(filledStar);
        } else {
          star.setImageDrawable(emptyStar);
        }

        if (star == selectedStar) {
          shouldHighlight = false;
          selectedRating = i;
          ratingTextView.setText(starRatingLabels[i].toString(getActivity()));
        }
      }
      // Runs for every touch action, not only taps, because the listener handles all events and
      // returns true.
      submitButton.animate().alpha(1);
      ratingTextView.animate().alpha(1);
      submitButton.setVisibility(View.VISIBLE);
      return true;
    }
  };

}
