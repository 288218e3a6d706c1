package unnamed;

import com.ralviza.houseparty.ui.house.HouseActivity;

public final class ExitIconRunnable implements Runnable {
  public final HouseActivity.ScreenControlsListener listener;

  public ExitIconRunnable(HouseActivity.ScreenControlsListener screenControlsListener) {
    this.listener = screenControlsListener;
  }

  @Override
  public final void run() {
    // Leaves the room with "exit_icon" and "convo_controls" as tags, passing false.
    this.listener.houseActivity.exitRoom("exit_icon", "convo_controls", false);
  }
}
