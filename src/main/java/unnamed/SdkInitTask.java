/*
 * Runnable that calls SdkInitializer.initialize() each time it runs, on whichever thread runs it.
 */
package unnamed;

public final class SdkInitTask implements Runnable
{
    @Override
    public final void run() {
        SdkInitializer.initialize();
    }
}
