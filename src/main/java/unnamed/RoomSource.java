/*
 * A read-only view of a room: its current item, its members and an active flag.
 */
package unnamed;

import java.util.List;

public interface RoomSource {
  KeyedItem getCurrentRoom();

  List<Member> getMembers();

  boolean isActive();
}
