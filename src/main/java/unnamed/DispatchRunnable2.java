/*
 * Captures a holder and a position so that a later run passes that position to holder.b's a
 * method.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final lg.a holder;
    public final int position;

    public DispatchRunnable2(final lg.a holder, final int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void run() {
        holder.b.a(this.position);
    }
}
