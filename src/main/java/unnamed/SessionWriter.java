/*
 * Callback interface whose onResponse receives a SessionWriteCallback and may throw any exception.
 */
package unnamed;

public interface SessionWriter {
    void onResponse(SessionWriteCallback callback) throws Exception;
}
