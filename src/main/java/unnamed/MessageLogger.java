/*
 * Event logging contract whose calls are meant for worker threads.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.WorkerThread;

public interface MessageLogger {

    @WorkerThread
    void logEvent(String tag, String message, Bundle params, long firebaseInitTime);
}
