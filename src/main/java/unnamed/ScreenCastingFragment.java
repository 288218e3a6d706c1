/*
 * Full-screen overlay that shows one participant's screen cast in a room. Companion.show puts the
 * user id and optional ratio in the arguments and adds the fragment to the back stack under its
 * class name. onCreate reads those arguments, and onViewCreated binds the views and briefly shows
 * the caster's name. While started, the fragment observes the current room, and each update
 * toggles the poor-connection icon and moves the caster's streaming view into videoContainer, or
 * dismisses the overlay when that user is not casting. updateVideoLayout fits the container to the
 * ratio and is rerun after layouts, configuration changes and frame size changes.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.house.video.UserStatusIconView;
import com.ralviza.sdk.StreamingView;

public final class ScreenCastingFragment extends BaseFragment implements Observable.Observer2 {

  public static final Companion Companion = new Companion(null);
  public static final String TAG = ScreenCastingFragment.class.getSimpleName();
  /**
   * Participant whose cast is shown, read from ID_KEY in onCreate and looked up in every room
   * update.
   */
  public String userId;
  /**
   * Video width divided by height; null means unknown, in which case the container fills its
   * parent. It is set from RATIO_KEY or from frame size callbacks.
   */
  public Float ratio;
  /**
   * Assigned by show() rather than kept in the arguments, so a fragment restored from saved state
   * has null here and dismiss() skips the RoomsFragment cleanup.
   */
  public GamesUiController.DecorationHost listener;
  /**
   * Latest room seen: a snapshot from onCreate, then each value passed to onChanged.
   */
  public RoomState mergedRoom;
  public FrameLayout fragmentLayout;
  public FrameLayout videoContainer;
  public LinearLayout hintLayout;
  public TextView hintTitleTextView;
  public AppCompatImageView closeButton;
  public UserStatusIconView poorConnectionView;
  /**
   * Bound to the looper of the constructing thread; it carries the delayed hint fade and is
   * cleared in onStop and after the fade ends.
   */
  public final Handler handler = new Handler();
  /**
   * Attached to the caster's StreamingView in onChanged. A new ratio is stored and applied on the
   * UI thread through runOnUiThread, because views may only be touched there.
   */
  public final StreamingView.StreamingViewListener streamingListener = new StreamingView.StreamingViewListener() {
    @Override
    public void onVideoFrameSizeChanged(int width, int height) {
      Activity activity = getActivity();
      if (activity == null) return;
      // Float division: 1280 by 720 gives about 1.778.
      final float r = (float) width / (float) height;

      // Posts nothing if the activity is finishing, the fragment is detached, or the ratio has not
      // changed.
      if (!activity.isFinishing() && isAdded() && (ratio == null || r != ratio)) {
        activity.runOnUiThread(new Runnable() {
          @Override
          public final void run() {
            ScreenCastingFragment.this.ratio = Float.valueOf(r);
            updateVideoLayout();
          }
        });
      }
    }

    // Orientation is ignored; the layout depends only on the width-to-height ratio.
    @Override
    public void onVideoFrameOrientationChanged(boolean portrait) {
    }
  };

  /**
   * Each call dismisses the overlay and then reports true.
   */
  @Override
  public boolean isPending() {
    dismiss();
    return true;
  }

  /**
   * Does nothing while detached. Otherwise it empties videoContainer so the stream view has no
   * parent here. With a listener, it clears screenCastingShown and, if the RoomsFragment is ready,
   * pops this entry and refreshes that fragment's adapter so its list redraws.
   */
  public final void dismiss() {
    if (isAdded()) {
      videoContainer.removeAllViews();
      GamesUiController.DecorationHost listener = this.listener;
      if (listener != null) {
        // The cast assumes the host is a RoomsFragment; any other DecorationHost throws
        // ClassCastException.
        RoomsFragment roomsFragment = (RoomsFragment) listener;
        roomsFragment.screenCastingShown = false;
        if (roomsFragment.isAddedAndReady()) {
          // Flag 1 is POP_BACK_STACK_INCLUSIVE, which removes the entry named by show() together
          // with any entries added after it.
          roomsFragment.getFragmentManager().popBackStack(ScreenCastingFragment.class.getName(), 1);
          RecyclerView.Adapter adapter = roomsFragment.adapter;
          if (adapter != null) {
            adapter.notifyDataSetChanged();
          }
        }
      }
    }
  }

  /**
   * Fits videoContainer inside the root view at the stored ratio: the full width is tried first,
   * and if the derived height overflows, the height is pinned and the width recomputed. For
   * example, a 1080x1920 root with ratio 1.778 gives a height of 607, which fits, so the container
   * is 1080x607. A 1920x1080 root with ratio 0.5625 gives a height of 3413, which overflows, so
   * the height becomes 1080 and the width 607.
   */
  public final void updateVideoLayout() {
    if (!isAdded()) return;
    View view = this.getView();
    // Returns early before the view exists, as happens when this is called from onCreate.
    if (view == null) return;

    int width;
    if (ratio != null) {
      float ratio = this.ratio.floatValue();
      width = view.getWidth();
      int height = (int) ((float) width / ratio);
      if (height > view.getHeight()) {
        height = view.getHeight();
        width = (int) ((float) height * ratio);
      }

      videoContainer.getLayoutParams().width = width;
      videoContainer.getLayoutParams().height = height;
    } else {
      // -1 is MATCH_PARENT, so an unknown ratio makes the container fill the root.
      videoContainer.getLayoutParams().width = -1;
      videoContainer.getLayoutParams().height = -1;
    }

    // Editing LayoutParams fields in place does not trigger a layout pass, so one is requested
    // here.
    videoContainer.requestLayout();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    Intrinsics.checkParameterIsNotNull(newConfig, "newConfig");
    super.onConfigurationChanged(newConfig);
    View view = getView();
    if (view != null) {
      ViewTreeObserver observer = view.getViewTreeObserver();
      // After a configuration change the root size is stale until the next layout, so resizing
      // waits for a one-shot listener.
      observer.addOnGlobalLayoutListener(new ScreenCastingConfigurationListener(observer, this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle args = requireArguments();
    Intrinsics.checkExpressionValueIsNotNull(args, "requireArguments()");

    this.userId = args.getString("ID_KEY");
    // Reset first, so a missing RATIO_KEY leaves the ratio unknown.
    this.ratio = (Float) null;
    if (args.containsKey("RATIO_KEY")) this.ratio = Float.valueOf(args.getFloat("RATIO_KEY"));
    // getView() is still null here, so this returns at once; the first real sizing comes from
    // ScreenCastingViewListener after layout.
    updateVideoLayout();

    HpFeatureRegistry syncFeatures = getDataManager();
    Intrinsics.checkExpressionValueIsNotNull(syncFeatures, "syncFeatures");
    Observable currentRoom = syncFeatures.currentRoom;
    Intrinsics.checkExpressionValueIsNotNull(currentRoom, "syncFeatures.currentRoom");
    // Snapshot of the room, used only to show the caster's name hint. Later updates come through
    // onChanged.
    this.mergedRoom = (RoomState) currentRoom.getValue();
  }

  @Override
  public void onStart() {
    super.onStart();
    HpFeatureRegistry syncFeatures = this.getDataManager();
    Intrinsics.checkExpressionValueIsNotNull(syncFeatures, "syncFeatures");
    // Room updates arrive only between onStart and onStop, when the views from onViewCreated
    // already exist.
    syncFeatures.currentRoom.addObserver((Observable.Observer2) this, true);
  }

  @Override
  public void onStop() {
    HpFeatureRegistry syncFeatures = this.getDataManager();
    Intrinsics.checkExpressionValueIsNotNull(syncFeatures, "syncFeatures");
    syncFeatures.currentRoom.removeObserver(this);
    // Also drops the pending hint fade so it cannot run after the fragment stops.
    this.handler.removeCallbacksAndMessages((Object) null);
    super.onStop();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);
    View found = view.findViewById(R.id.video_container);
    Intrinsics.checkExpressionValueIsNotNull(found,
        "view.findViewById(R.id.video_container)");
    this.videoContainer = (FrameLayout) found;
    ViewTreeObserver observer = this.videoContainer.getViewTreeObserver();
    // Runs updateVideoLayout once after the container's first layout, when the root has real
    // dimensions.
    observer.addOnGlobalLayoutListener(new ScreenCastingViewListener(observer, this));
    found = view.findViewById(R.id.screen_casting_fragment_layout);
    Intrinsics.checkExpressionValueIsNotNull(found,
        "view.findViewById(R.id.s\u2026_casting_fragment_layout)");
    this.fragmentLayout = (FrameLayout) found;
    // Tapping anywhere on the overlay dismisses it, in the same way as the close button.
    this.fragmentLayout.setOnClickListener(new DebouncedClickListener(1500L) {
      @Override
      public void onDebouncedClick(View v) {
        ScreenCastingFragment.this.dismiss();
      }
    });
    found = view.findViewById(R.id.poor_connection_icon);
    Intrinsics.checkExpressionValueIsNotNull(found,
        "view.findViewById(R.id.poor_connection_icon)");
    this.poorConnectionView = (UserStatusIconView) found;
    this.poorConnectionView.setBackgroundColor(this.getResources().getColor(R.color.dark_gray));
    found = view.findViewById(R.id.hint_layout);
    Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.hint_layout)");
    this.hintLayout = (LinearLayout) found;
    found = view.findViewById(R.id.title_text_view);
    Intrinsics.checkExpressionValueIsNotNull(found,
        "view.findViewById(R.id.title_text_view)");
    this.hintTitleTextView = (TextView) found;
    RoomParticipant participant = null;
    // The name hint appears only if the room snapshot taken in onCreate already contains the
    // caster.
    if (this.mergedRoom != null) {
      participant = this.mergedRoom.getParticipant(this.userId);
    }

    if (participant != null) {
      TextView titleView = this.hintTitleTextView;
      PublicUserModel userModel = participant.publicUserModel;
      Intrinsics.checkExpressionValueIsNotNull(userModel, "it.publicUserModel");
      titleView.setText(userModel.fullName);
      this.hintLayout.setVisibility(View.VISIBLE);
      this.hintLayout.bringToFront();
      // After 5000 ms the hint fades to transparent over 500 ms and is then set to GONE; the
      // isAdded check skips those view changes if the fragment was detached in the meantime.
      this.handler.postDelayed(new Runnable() {
        @Override
        public final void run() {
          ViewPropertyAnimator data = hintLayout.animate().setDuration(500L).alpha(0.0F);
          data.setInterpolator(new AccelerateInterpolator())
              .setListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animator) {
                  Intrinsics.checkParameterIsNotNull(animator, "animator");
                  ScreenCastingFragment fragment = ScreenCastingFragment.this;
                  if (fragment.isAdded()) {
                    fragment.hintLayout.setVisibility(View.GONE);
                    fragment.handler.removeCallbacksAndMessages((Object) null);
                  }
                }
              }).start();
        }
      }, 5000L);
    }

    found = view.findViewById(R.id.close_button);
    Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.close_button)");
    this.closeButton = (AppCompatImageView) found;
    // Raised above its siblings so that it stays visible and tappable.
    this.closeButton.bringToFront();
    this.closeButton.setOnClickListener(new DebouncedClickListener(1500L) {
      @Override
      public void onDebouncedClick(View v) {
        ScreenCastingFragment.this.dismiss();
      }
    });
  }

  /**
   * Handles each room update. The poor-connection icon is shown when the caster's stream reports
   * POOR network quality, or a POOR_CONNECTION status with or without video disabled. The caster's
   * view is kept in videoContainer while screen casting continues; an absent caster, a missing
   * stream or an ended cast dismisses the overlay.
   */
  @Override
  public void onChanged(Object value) {
    RoomState room = (RoomState) value;
    // A null room fails this check and throws.
    Intrinsics.checkParameterIsNotNull(room, "mergedRoom");
    this.mergedRoom = room;
    RoomParticipant participant = room.getParticipant(this.userId);
    boolean showPoor = false;
    if (participant != null) {
      VideoStream stream = participant.videoStream;
      if (stream != null) {
        if (stream.networkQuality != VideoServiceBase.ConnectionQuality.POOR) {
          VideoStream.ConnectionStatus status = stream.connectionStatus;
          if (status == VideoStream.ConnectionStatus.POOR_CONNECTION
              || status == VideoStream.ConnectionStatus.POOR_CONNECTION_VIDEO_DISABLED) {
            showPoor = true;
          }
        } else {
          showPoor = true;
        }
      }
    }

    // Visibility is changed only while the fragment is attached.
    if (this.isAdded()) {
      if (showPoor) {
        this.poorConnectionView.setVisibility(View.VISIBLE);
        this.poorConnectionView.bringToFront();
      } else {
        this.poorConnectionView.setVisibility(View.GONE);
      }
    }

    if (participant != null) {
      VideoStream stream = participant.videoStream;
      if (stream != null && stream.screenCasting) {
        StreamingView streamingView;
        if (stream != null) {
          streamingView = stream.videoView;
        } else {
          streamingView = null;
        }

        if (streamingView != null) {
          View streamView = streamingView.getView();
          Intrinsics.checkExpressionValueIsNotNull(streamView, "it.view");
          ViewParent parent = streamView.getParent();
          FrameLayout container = this.videoContainer;
          if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoContainer");
          }

          // Already hosted here, so nothing is moved; this avoids re-adding the view on every
          // update.
          if (Intrinsics.areEqual(parent, container)) return;
          streamView = streamingView.getView();
          Intrinsics.checkExpressionValueIsNotNull(streamView, "it.view");
          // A view can have only one parent, so it is detached from its current one before being
          // added here.
          ViewExtensions.removeFromParent(streamView);
          // From now on, frame size changes from this stream update the ratio and the layout.
          streamingView.setListener(this.streamingListener);
          View videoView = streamingView.getView();
          SurfaceView surfaceView;
          if (!(videoView instanceof SurfaceView)) {
            surfaceView = null;
          } else {
            surfaceView = (SurfaceView) videoView;
          }

          if (surfaceView != null) {
            // Layers this surface above other regular SurfaceViews in the window while keeping it
            // below the window itself.
            surfaceView.setZOrderMediaOverlay(true);
          }

          this.videoContainer.addView(streamingView.getView());
        }

        // A caster whose streaming view is not available yet keeps the overlay open until a later
        // update.
        return;
      }
    }

    this.dismiss();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return GeneralUtils.inflateView(inflater, "inflater", R.layout.screen_casting_fragment, container, false,
        "inflater.inflate(R.layou\u2026agment, container, false)");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Static entry point; the constructor's marker argument is not used, and null is passed for it.
   */
  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {

    }

    /**
     * Shows the caster's screen over the house screen; dismiss() pops it by the class name it is
     * added under. The ratio is the stream's aspect ratio when known.
     */
    public final void show(BaseActivity activity, String userId, Float ratio, GamesUiController.DecorationHost listener) {
      // When the activity is null or inactive, no fragment is created and no transaction is made.
      if (activity == null || !activity.isActive) {
        return;
      }
      ScreenCastingFragment fragment = new ScreenCastingFragment();
      Bundle args = new Bundle();
      args.putString("ID_KEY", userId);
      // Left out when unknown, so onCreate keeps the ratio null.
      if (ratio != null) args.putFloat("RATIO_KEY", ratio.floatValue());
      fragment.setArguments(args);
      fragment.listener = listener;
      // The class name serves as both the tag and the back stack entry that dismiss() pops
      // inclusively.
      String name = ScreenCastingFragment.class.getName();
      activity.getSupportFragmentManager().beginTransaction()
          .replace(R.id.overlay_container, fragment, name)
          .addToBackStack(name)
          .commit();
    }

  }

}
