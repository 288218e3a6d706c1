package unnamed;

/**
 * Names of RealmStreamingStatus fields that its migration refers to.
 */
public final class FieldNames {
    /** The field that streams are looked up by. */
    public static final String INDEX_FIELD = "streamId";
}
