/*
 * When run, makes the house activity leave the current room, passing the "exit_icon" and
 * "convo_controls" labels and false.
 */
package unnamed;

import com.ralviza.houseparty.ui.house.ScreenControlsListener;

public final class ExitIconRunnable implements Runnable {
  public final ScreenControlsListener listener;

  public ExitIconRunnable(ScreenControlsListener screenControlsListener) {
    this.listener = screenControlsListener;
  }

  @Override
  public final void run() {
    this.listener.houseActivity.exitCurrentRoom("exit_icon", "convo_controls", false);
  }
}
