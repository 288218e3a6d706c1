package unnamed;

/** The picked deck is free or already bought: the detail offers play. */
public final class OwnedDeckState extends DeckDetailState {
    public static final OwnedDeckState INSTANCE = new OwnedDeckState();

    private OwnedDeckState() {
        super(null);
    }

    @Override
    public String toString() {
        return "Owned";
    }
}
