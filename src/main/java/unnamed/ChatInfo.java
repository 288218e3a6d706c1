package unnamed;

/** The chat a header's buttons belong to: a user's id or a group (house) id. */
public final class ChatInfo {
    public enum Type {
        USER,
        GROUP
    }

    public final String id;
    public final Type type;

    public ChatInfo(String id, Type type) {
        this.id = id;
        this.type = type;
    }
}
