package unnamed;

import io.realm.internal.Property;

import com.ralviza.houseparty.core.sync.realm.RealmTriviaDeck;

/**
 * The properties of a {@link RealmTriviaDeck}.
 */
public class TriviaDeckFields {
    /**
     * Property for the {@code id} field.
     */
    public static final KeyPathModelFactory<RealmTriviaDeck> idField =
            new KeyPathModelFactory<>(RealmTriviaDeck.class, "id");

    /**
     * Property for the {@code rank} field.
     */
    public static final ObjectProperty<RealmTriviaDeck> rankField =
            new ObjectProperty<>(RealmTriviaDeck.class, "rank");
}
