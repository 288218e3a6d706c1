package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.FacemailModel;

/**
 * Read-only accessors that a note view exposes to its callers.
 */
public interface NoteView {
    int getCount();

    FacemailModel getFacemail();

    long getTimestamp();

    boolean hasFacemail();
}
