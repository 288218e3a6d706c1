/*
 * Something that can be released with one call to dispose.
 */
package unnamed;

public interface Disposable3 {
    void dispose();
}
