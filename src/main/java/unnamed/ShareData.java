/*
 * Single check reporting whether the implementing source is available.
 */
package unnamed;

public interface ShareData
{
    boolean isAvailable();
}
