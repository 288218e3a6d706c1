package unnamed;

/**
 * The header row of one section of the activity and search lists: the type of the section it
 * heads (SuggestionsFeedAdapter picks the title by it).
 */
public final class SectionHeaderModel {
    public final ActivityModel.ActivityType type;

    public SectionHeaderModel(ActivityModel.ActivityType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SectionHeaderModel && ((SectionHeaderModel) o).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    /** Adds item, first opening its section with a header when the section has none yet. */
    public static void addToSection(java.util.List<ActivityModel> items, java.util.List<ActivityModel.ActivityType> openSections,
                                    ActivityModel.ActivityType type, ActivityModel item) {
        if (!openSections.contains(type)) {
            openSections.add(type);
            items.add(ActivityModel.ofHeader(new SectionHeaderModel(type)));
        }
        items.add(item);
    }
}
