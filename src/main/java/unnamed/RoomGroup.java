package unnamed;

/**
 * The group (house) whose members are the users of a room; null on a room whose users form no
 * group.
 */
public final class RoomGroup {
    public final String id;

    public RoomGroup(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof RoomGroup && id.equals(((RoomGroup) o).id));
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
