/*
 * Deprecated StatusResult that also exposes a title string.
 */
package unnamed;

@Deprecated
public interface TitledItem3 extends StatusResult {
    String getTitle();
}
