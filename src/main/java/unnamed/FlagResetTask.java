/*
 * Runnable that clears the listener's keyboard-open flag and dispatches a closed change only if it
 * was set, so repeated runs notify once.
 */
package unnamed;

public final class FlagResetTask implements Runnable {
  public final KeyboardLayoutListener controller;

  public FlagResetTask(KeyboardLayoutListener controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    if (this.controller.isKeyboardOpen) {
      this.controller.isKeyboardOpen = false;
      this.controller.dispatchKeyboardChange(false);
    }
  }
}
