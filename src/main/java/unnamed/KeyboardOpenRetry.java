/*
 * Retries showing the soft keyboard for a NotesComposerFragment's edit text, posting a fresh
 * instance to the fragment's handler 50 ms later each time showSoftInput returns false. The
 * fragment's resumeCount is the shared attempt counter; once it reaches 20, the chain stops and
 * logs an error with the count.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyboardOpenRetry implements Runnable {
    public final NotesComposerFragment fragment;

    public KeyboardOpenRetry(NotesComposerFragment notesComposerFragment) {
        this.fragment = notesComposerFragment;
    }

    @Override
    public final void run() {
        NotesComposerFragment notesComposerFragment = this.fragment;
        // Twenty failed tries spaced 50 ms apart means roughly one second of retrying before
        // giving up.
        if (notesComposerFragment.resumeCount >= 20) {
            Map<String, Object> params = new LinkedHashMap<>();
            Integer attempts = notesComposerFragment.resumeCount;
            if (!params.containsKey("attempts")) {
                params.put("attempts", attempts);
            }
            Logger3.error(NotesComposerFragment.TAG, "could not open keyboard", params);
        } else if (!((InputMethodManager) notesComposerFragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(notesComposerFragment.editText, InputMethodManager.SHOW_IMPLICIT)) {
            notesComposerFragment.resumeCount++;
            notesComposerFragment.handler.postDelayed(new KeyboardOpenRetry(notesComposerFragment), 50);
        }
    }
}
