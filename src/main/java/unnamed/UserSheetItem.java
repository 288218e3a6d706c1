package unnamed;

/**
 * One row of a user sheet's pull-up list: a section header, a user, the "show more" row or the
 * invite row.
 */
public final class UserSheetItem<T> {

    public enum ItemKind {
        HEADER, ITEM, MORE, INVITE;

        public static ItemKind from(int ordinal) {
            return values()[ordinal];
        }
    }

    public enum SectionTitle {
        MUTUAL_FRIENDS, BEST_FRIENDS, LAST_TOGETHER, FRIENDS, FRIENDS_OF_FRIENDS, OTHER_FRIENDS
    }

    public final ItemKind type;
    public final SectionTitle title;
    public final T user;
    public final int index;

    public UserSheetItem(ItemKind type, SectionTitle title, T user, int index) {
        this.type = type;
        this.title = title;
        this.user = user;
        this.index = index;
    }
}
