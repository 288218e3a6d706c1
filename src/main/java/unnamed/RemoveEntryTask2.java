/*
 * Runnable that, when run, removes the binding's item from its outer object's entries collection.
 */
package unnamed;

public final class RemoveEntryTask2 implements Runnable {
    public final PendingEntry binding;

    @Override
    public final void run() {
        PendingEntry binding = this.binding;
        binding.outer.entries.remove(binding.item);
    }

    public RemoveEntryTask2(PendingEntry binding) {
        this.binding = binding;
    }
}
