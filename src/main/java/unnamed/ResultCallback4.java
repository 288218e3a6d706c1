/*
 * Callback contract that reports either success or a failure through onError.
 */
package unnamed;

public interface ResultCallback4 {
    void onError(Throwable th);

    void success();
}
