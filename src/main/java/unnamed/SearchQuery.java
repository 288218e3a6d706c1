package unnamed;

import java.util.Objects;

/**
 * The text a search is filtered by, as ContactSearchViewModel publishes it to the lists that
 * follow the search.
 */
public final class SearchQuery {
    public final String text;

    public SearchQuery(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SearchQuery && Objects.equals(((SearchQuery) o).text, text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }
}
