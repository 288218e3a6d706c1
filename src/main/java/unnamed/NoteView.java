/*
 * Gives read access to an entry's id, facemail, send time split into seconds and nanos, and
 * outgoing flag.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.FacemailModel;

public interface NoteView {
    String getId();

    int getSentAtNanos();

    FacemailModel getFacemail();

    long getSentAtSeconds();

    boolean isOutgoing();
}
