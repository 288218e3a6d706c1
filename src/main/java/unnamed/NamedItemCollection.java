/*
 * Model holding a named array of items and a collection type: a returns the type, b exposes the
 * items as a list, and c builds a fresh NamedEmptyHolder from a DefaultCallback and the name on
 * every call.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collection;

public class NamedItemCollection extends AbstractBaseModel {

    public final String name;
    public final CollectionItem[] items;
    public final CollectionType type;

    public NamedItemCollection(String name, CollectionItem[] items, CollectionType type) {
        this.name = name;
        this.items = items;
        this.type = type;
    }

    @NonNull
    @Override
    public CollectionType a() {
        return type;
    }

    @NonNull
    @Override
    public Collection<CollectionItem> b() {
        // Arrays.asList gives a fixed-size view backed by the array, so set writes through to
        // items while add or remove throws.
        return Arrays.asList(items);
    }

    @NonNull
    @Override
    public EmptyHolder c() {
        return new NamedEmptyHolder(
            new DefaultCallback(),
            name
        );
    }
}
