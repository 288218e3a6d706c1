package unnamed;

/** The section a header row of a ListItem2 list opens. */
public final class ItemSource {
    public final ListItem2.ItemType kind;

    public ItemSource(ListItem2.ItemType kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemSource && ((ItemSource) o).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind.hashCode();
    }
}
