/*
 * Handles a boolean update for the owning MadnessService. It logs only when the value changes and
 * stores it in sidekickRequested. When the value is true while a secondary stream is active, it
 * unpublishes the stream for the current room and request.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SidekickBackgroundListener implements Function1 {
  public final MadnessService owner;

  @Override
  public final Object invoke(Object o) {
    // Unboxing throws a NullPointerException if the argument is null.
    boolean booleanValue = ((Boolean) o).booleanValue();
    if (this.owner.sidekickRequested != booleanValue) {
      Logger3.info(this.owner.logTag, "[Sidekick] updateSidekickDefaultBackgroundApplied: " + booleanValue);
    }
    // Stored after the comparison above, so the log sees the old value.
    this.owner.sidekickRequested = booleanValue;
    if (booleanValue && this.owner.secondaryActive) {
      Logger3.log("[Sidekick] enableSecondary updateSidekickDefaultBackgroundApplied");
      this.owner.unpublishStream(this.owner.currentRoom, this.owner.currentRoomRequest);
    }
    return Unit.INSTANCE;
  }

  public SidekickBackgroundListener(MadnessService owner) {
    this.owner = owner;
  }
}
