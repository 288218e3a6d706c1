/*
 * Adapts an iterator as a sequence, leaving all behaviour to SequenceBase.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorSequence extends SequenceBase {
    public IteratorSequence(Iterator it) {
        super(it);
    }
}
