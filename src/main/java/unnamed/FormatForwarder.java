/*
 * Captures a Format so that passing it to target.b.A is deferred until this Runnable is run.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public final class FormatForwarder implements Runnable {
    public final lg.a target;

    public final Format format;

    @Override
    public final void run() {
        this.target.b.A(this.format);
    }

    public FormatForwarder(lg.a eventDispatcher, Format format) {
        this.target = eventDispatcher;
        this.format = format;
    }
}
