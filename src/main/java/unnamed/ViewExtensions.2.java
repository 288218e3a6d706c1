package unnamed;

import android.os.Looper;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.ThreadIdentifier;

/** Rest of ViewExtensions: waits for FeatureDispatcher to compile. */
public final class ViewExtensions {
    /** Which of the dispatcher's threads the caller runs on; null for any other thread. */
    public static ThreadIdentifier currentThreadIdentifier(FeatureDispatcher dispatcher) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            return null;
        }
        if (looper == Looper.getMainLooper()) {
            return ThreadIdentifier.MAIN;
        }
        if (looper == dispatcher.featureThread.getLooper()) {
            return ThreadIdentifier.FEATURE;
        }
        if (looper == dispatcher.networkThread.getLooper()) {
            return ThreadIdentifier.NETWORK;
        }
        if (looper == dispatcher.databaseThread.getLooper()) {
            return ThreadIdentifier.DATABASE;
        }
        return null;
    }
}
