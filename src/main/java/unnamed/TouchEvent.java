/*
 * Value holding a pointer id and a canvas Point, compared, hashed and printed by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.client.Client;

public final class TouchEvent {
  public final int pointerId;

  public final Client.QuickDrawGame.Canvas.Point location;

  public TouchEvent(int pointerId, Client.QuickDrawGame.Canvas.Point location) {
    // A null location is rejected here, so location is never null afterwards.
    Intrinsics.checkNotNullParameter(location, "location");
    this.pointerId = pointerId;
    this.location = location;
  }

  @Override
  public boolean equals(Object other) {
    // This check is just an optimization technique
    if (this == other) return true;
    // instanceof also return false when other is null
    if (!(other instanceof TouchEvent)) return false;
    TouchEvent that = (TouchEvent) other;
    if (this.pointerId != that.pointerId) return false;
    return Intrinsics.areEqual(this.location, that.location);
  }

  @Override
  public int hashCode() {
    int id = pointerId;
    // For pointerId 2 the result is 62 plus the location's hash, so equal events hash alike.
    int result = id * 31;
    Client.QuickDrawGame.Canvas.Point point = this.location;
    return result + (point != null ? point.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "Touch(id=" + pointerId + ", location=" + location + ")";
  }
}
