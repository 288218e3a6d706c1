package unnamed;

/** A reaction shared in a room: its id, the user who sent it, its style and how long it shows. */
public final class ReactionModel {
    public final String id;
    public final String userId;
    public final PermissionType style;
    public final int duration;

    public ReactionModel(String id, String userId, PermissionType style, int duration) {
        this.id = id;
        this.userId = userId;
        this.style = style;
        this.duration = duration;
    }
}
