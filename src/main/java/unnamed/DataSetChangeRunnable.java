package unnamed;

public final class DataSetChangeRunnable implements Runnable {
    public final CheckedChangeRelay holder;

    /**
     * Calls notifyDataSetChanged on holder.outer when run.
     */
    public final void run() {
        holder.outer.notifyDataSetChanged();
    }

    public DataSetChangeRunnable(CheckedChangeRelay holder) {
        this.holder = holder;
    }
}
