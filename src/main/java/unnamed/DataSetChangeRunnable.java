/*
 * Wraps a refresh of the given CheckedChangeRelay's adapter in a Runnable, so the refresh can be
 * handed off and run later.
 */
package unnamed;

public final class DataSetChangeRunnable implements Runnable {
    public final CheckedChangeRelay holder;

    /**
     * Calls notifyDataSetChanged on holder.adapter when run.
     */
    public final void run() {
        holder.adapter.notifyDataSetChanged();
    }

    public DataSetChangeRunnable(CheckedChangeRelay holder) {
        this.holder = holder;
    }
}
