/*
 * Reads one boolean preference at call time rather than at construction, so the read can be run
 * later as a Callable.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class PrefBooleanCallable implements Callable {
        public final SharedPreferences prefs;
        public final String key;
        public final Boolean defaultVal;

        public PrefBooleanCallable(SharedPreferences sharedPreferences, String key, Boolean defaultVal) {
            this.prefs = sharedPreferences;
            this.key = key;
            this.defaultVal = defaultVal;
        }

        @Override
        public final Object call() throws Exception {
            // defaultVal is unboxed here, so a null default throws NullPointerException even when
            // the key is present.
            return Boolean.valueOf(this.prefs.getBoolean(this.key, this.defaultVal.booleanValue()));
        }
    }
