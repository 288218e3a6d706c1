package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.model.common.Session;

/**
 * Listener to notify when the instabug session changes.
 */
public interface SessionChangeListener {
    /**
     * The old session is null when there was no previous session.
     */
    void onSessionChanged(@NonNull Session session, @Nullable Session oldSession);
}
