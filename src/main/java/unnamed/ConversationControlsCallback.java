/*
 * Pairs on-screen conversation controls with an enabled flag as a ControlsListener; both final
 * fields are set only by the constructor.
 */
package unnamed;

import com.ralviza.houseparty.ui.house.OnScreenConversationControls;

public final class ConversationControlsCallback implements OnScreenConversationControls.ControlsListener {
  public ConversationControlsCallback(
      final OnScreenConversationControls controls,
      final boolean enabled)
  {
    this.controls = controls;
    this.enabled = enabled;
  }

  final public OnScreenConversationControls controls;

  final public boolean enabled;
}
