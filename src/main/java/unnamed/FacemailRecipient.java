package unnamed;

/**
 * Who a recorded facemail goes to: one user, or a house (a group).
 */
public final class FacemailRecipient {
    public enum Type {
        USER,
        HOUSE
    }

    public final Type type;
    public final String userId;
    public final HouseModel house;

    public FacemailRecipient(Type type, String userId, HouseModel house) {
        this.type = type;
        this.userId = userId;
        this.house = house;
    }

    public static FacemailRecipient ofUser(String userId) {
        return new FacemailRecipient(Type.USER, userId, null);
    }

    public static FacemailRecipient ofHouse(HouseModel house) {
        return new FacemailRecipient(Type.HOUSE, null, house);
    }

    /**
     * The user's or the house's id, which keys the recipient in the upload queue.
     */
    public String getId() {
        return type == Type.HOUSE ? house.id : userId;
    }
}
