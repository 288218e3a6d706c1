/*
 * Records one log line in persisted preferences, keeping a single sampled entry plus a count of
 * the lines seen. It first fixes the logger's type character and version once, then formats the
 * line, prefixes it and trims it to 1024 characters, and finally either stores it or keeps the old
 * entry by chance. When the store reports it is not ready, it logs a level 6 message instead.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

public final class PersistedLogTask implements Runnable {
    public final jT logger;
    public final int level;
    public final String message;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public PersistedLogTask(jT logger, int level, String message, Object arg1, Object arg2, Object arg3) {
        this.logger = logger;
        this.level = level;
        this.message = message;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        wT store = this.logger.a.q();
        if (store.r()) {
            jT owner = this.logger;
            char logType = owner.c;
            int i = 1;
            // A zero char means no type has been chosen yet. It becomes 'C' when the application's
            // processName matches the current process name, and 'c' otherwise.
            if (logType == '\0') {
                rW state = owner.a.g;
                // state.d is filled once under double-checked locking; if no ApplicationInfo is
                // available it stays null and is then forced to TRUE with a warning.
                if (state.d == null) {
                    synchronized (state) {
                        if (state.d == null) {
                            ApplicationInfo applicationInfo = state.a.a.getApplicationInfo();
                            String currentProcess = fp.a();
                            if (applicationInfo != null) {
                                String processName = applicationInfo.processName;
                                state.d = processName != null && processName.equals(currentProcess);
                            }
                            if (state.d == null) {
                                state.d = Boolean.TRUE;
                                state.i().f.a("My process not in the list of running processes");
                            }
                        }
                    }
                }
                if (state.d) {
                    jT target = this.logger;
                    qW options = target.a.f;
                    target.c = 'C';
                } else {
                    jT target = this.logger;
                    qW options = target.a.f;
                    target.c = 'c';
                }
            }
            jT current = this.logger;
            // A negative version is replaced by 29000 after x() runs, so later lines reuse that
            // value.
            if (current.d < 0L) {
                current.a.g.x();
                current.d = 29000L;
            }
            // The level indexes this string, so level 6 gives 'E', and levels outside 0 to 8 throw
            // StringIndexOutOfBoundsException.
            char levelChar = "01VDIWEA?".charAt(level);
            jT source = this.logger;
            char type = source.c;
            long version = source.d;
            String formatted = jT.u(true, this.message, this.arg1, arg2, this.arg3);
            int capacity = String.valueOf(formatted).length() + 24;
            // Example: level 6, type 'C' and version 29000 give the prefix 2EC29000: in front of
            // the formatted text.
            String entry = new StringBuilder(capacity).append("2").append(levelChar).append(type).append(version)
                    .append(":").append(formatted).toString();
            if (entry.length() > 1024) {
                entry = entry.substring(0, 1024);
            }
            DT sampler = store.d;
            sampler.e.d();
            // When the long stored under key a is zero, a() is called before the entry is sampled.
            if (sampler.e.w().getLong(sampler.a, 0L) == 0L) {
                sampler.a();
            }
            if (entry == null) {
                entry = "";
            }
            long count = sampler.e.w().getLong(sampler.b, 0L);
            // The first line is stored outright and the count is set to 1.
            if (count <= 0L) {
                SharedPreferences.Editor editor = sampler.e.w().edit();
                editor.putString(sampler.c, entry);
                editor.putLong(sampler.b, 1L);
                editor.apply();
            } else {
                // keeps a single stored entry, replaced with probability 1 / (count + 1)
                long random = sampler.e.g().w0().nextLong() & 0x7fffffffffffffffL;
                long next = count + 1L;
                // Example: with a count of 3, next is 4, and a random value below Long.MAX_VALUE /
                // 4 replaces the entry, about one time in four; the count rises to 4 either way.
                int replace = random >= Long.MAX_VALUE / next ? 0 : i;
                SharedPreferences.Editor editor = sampler.e.w().edit();
                if (replace != 0) {
                    editor.putString(sampler.c, entry);
                }
                editor.putLong(sampler.b, next);
                editor.apply();
            }
            return;
        }
        this.logger.v(6, "Persisted config not initialized. Not logging error/warn");
    }
}
