package unnamed;

/** The header row before the first row of one kind in the friend requests and suggestions list. */
public final class HeaderData {
    public final SuggestionRow.RowType kind;

    public HeaderData(SuggestionRow.RowType kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HeaderData && ((HeaderData) o).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind.hashCode();
    }
}
