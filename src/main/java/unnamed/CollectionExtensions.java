package unnamed;

/**
 * Joins field names into the dotted path that a query follows through links.
 */
public final class CollectionExtensions {

    public static String concat(NamedModel<?>... fields) {
        StringBuilder path = new StringBuilder();
        for (NamedModel<?> field : fields) {
            if (path.length() > 0) path.append('.');
            path.append(field.getName());
        }
        return path.toString();
    }
}
