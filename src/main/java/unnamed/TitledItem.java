/*
 * Read-only contract for an item with a title, subtitle, id, label and numeric score.
 */
package unnamed;

public interface TitledItem {
    String getTitle();
    String getSubtitle();
    String getId();
    String getLabel();
    double getScore();
}
