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
}
