/*
 * Runnable that calls the static FunFactViewModel.refreshModel with the owner captured at
 * construction, so that call can go wherever a Runnable is accepted.
 */
package unnamed;

public final class ReleaseRunnable2 implements Runnable {
    public final FunFactViewModel owner;

    @Override
    public final void run() {
        FunFactViewModel.refreshModel(this.owner);
    }

    public ReleaseRunnable2(FunFactViewModel owner) {
        this.owner = owner;
    }
}
