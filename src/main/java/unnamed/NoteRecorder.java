package unnamed;

/**
 * What a chat's call-or-record action tells its screen.
 */
public interface NoteRecorder {
    interface Listener {
        /** The call or recording is under way; the chat sheet makes room for it. */
        void onFinished();
    }
}
