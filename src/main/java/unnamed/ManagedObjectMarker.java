package unnamed;

/**
 * The accessors that RealmDismissedHouseSuggestion implements.
 */
public interface ManagedObjectMarker {
    String getId();
}
