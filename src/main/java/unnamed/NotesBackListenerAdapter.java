/*
 * Back-press listener for the notes edit text that holds the composer fragment and defines no
 * methods of its own.
 */
package unnamed;

import com.ralviza.houseparty.ui.notes.BackCapturingEditText;

public final class NotesBackListenerAdapter implements BackCapturingEditText.BackPressListener {

    public final NotesComposerFragment fragment;

    public NotesBackListenerAdapter(NotesComposerFragment notesComposerFragment) {
        this.fragment = notesComposerFragment;
    }
}
