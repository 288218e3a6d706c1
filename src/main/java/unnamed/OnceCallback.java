/*
 * Listener that runs failure handling at most once. It shares one-element arrays with its creator,
 * so the flag, cleanup task and transport it sees are the same slots that other code reads and
 * writes.
 */
package unnamed;

public class OnceCallback implements Emitter.Listener {
    public final boolean[] failed;
    public final Runnable[] cleanup;
    public final Transport[] transport;

    public OnceCallback(Socket socket, boolean[] zArr, Runnable[] runnableArr, Transport[] transportArr) {
        this.failed = zArr;
        this.cleanup = runnableArr;
        this.transport = transportArr;
    }

    @Override
    public void call(Object... objArr) {
        boolean[] zArr = this.failed;
        // The flag is set before cleanup runs, so any later call returns at once; cleanup[0] and
        // transport[0] must be non-null on the first call, and clearing transport[0] shows other
        // holders of the array that no transport remains.
        if (!zArr[0]) {
            zArr[0] = true;
            this.cleanup[0].run();
            this.transport[0].close();
            this.transport[0] = null;
        }
    }
}
