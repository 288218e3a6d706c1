package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;
import com.ralviza.houseparty.ui.games.live_event.LiveEventBanner;

public final class LiveEventBannerListener implements LiveEventBanner.LiveEventListener {
  public final LiveEventBannerBinder fragment;
  public final LiveEventBannerModel viewModel;

  public LiveEventBannerListener(LiveEventBannerModel viewModel, LiveEventBannerBinder fragment) {
    this.viewModel = viewModel;
    this.fragment = fragment;
  }

  /**
   * The event is handed to the host's handler first, and only then is the view model told the
   * action was handled.
   */
  @Override
  public void onAction(ActivityLiveEvent activityLiveEvent) {
    Intrinsics.checkParameterIsNotNull(activityLiveEvent, "activityLiveEvent");
    this.fragment.this$0.liveEventHandler.handleLiveEvent(activityLiveEvent);
    this.viewModel.onActionHandled();
  }
}
