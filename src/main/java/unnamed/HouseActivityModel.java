package unnamed;

import java.util.Date;

/** One row of a house's history: a feed item, a message, a facemail, or a time header. */
public final class HouseActivityModel extends IdentifiedBase {
    /** The row kinds; the history adapters use the ordinal as the view type. */
    public enum ActivityType {
        FEED, MESSAGE, FACEMAIL, TIMESTAMP;

        public static ActivityType from(int ordinal) {
            return values()[ordinal];
        }
    }

    public final ActivityType type;
    public final HouseActivity2 activity;
    public final Date date;
    public final String id;

    /** A null id is taken from the activity, or for a time header from its date. */
    public HouseActivityModel(ActivityType type, HouseActivity2 activity, Date date, String id) {
        this.type = type;
        this.activity = activity;
        this.date = date;
        this.id = id != null ? id : activity != null ? activity.id : type.name() + date.getTime();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HouseActivityModel)) {
            return false;
        }
        HouseActivityModel other = (HouseActivityModel) o;
        return type == other.type && id.equals(other.id) && java.util.Objects.equals(activity, other.activity);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(type, id, activity);
    }
}
