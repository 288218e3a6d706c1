package unnamed;

/** The header row before the first item of one kind in the send-facemail list. */
public final class ListHeaderModel {
    public final ListItemModel.ItemType kind;

    public ListHeaderModel(ListItemModel.ItemType kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListHeaderModel && ((ListHeaderModel) o).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind.hashCode();
    }
}
