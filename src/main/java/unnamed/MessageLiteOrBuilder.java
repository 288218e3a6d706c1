package unnamed;

import com.google.protobuf.MessageLite;

/**
 * Pairs a MessageLite value with a validity flag; implementations define both.
 */
public interface MessageLiteOrBuilder {

    MessageLite getValue();

    boolean isValid();
}
