package unnamed;

/**
 * Pairs a RowData value with a validity flag; implementations define both.
 */
public interface MessageLiteOrBuilder {

    RowData getValue();

    boolean isValid();
}
