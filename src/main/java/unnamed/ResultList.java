package unnamed;

import java.util.List;

/**
 * List with indexed item access, snapshot, copy and ByteSequence subscription.
 */
public interface ResultList extends List {
    Object itemAt(int i);

    List<?> snapshot();

    ResultList copyOf();

    void subscribe(ByteSequence byteSequence);
}
