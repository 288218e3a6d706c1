package unnamed;

/**
 * One group of HPGroups: the joined ids of the other members, the house that stands for them and
 * that house's badge count.
 */
public final class GroupItem extends IdentifiedBase {
    public final String key;
    public final RoomGroup room;
    public final int badgeCount;

    public GroupItem(String key, String houseId, int badgeCount) {
        this.key = key;
        this.room = new RoomGroup(houseId);
        this.badgeCount = badgeCount;
    }

    @Override
    public String getId() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GroupItem)) {
            return false;
        }
        GroupItem other = (GroupItem) o;
        return key.equals(other.key) && room.equals(other.room) && badgeCount == other.badgeCount;
    }

    @Override
    public int hashCode() {
        return (key.hashCode() * 31 + room.hashCode()) * 31 + badgeCount;
    }
}
