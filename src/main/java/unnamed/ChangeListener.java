/*
 * Abstract base whose subclasses supply a title and a subtitle string.
 */
package unnamed;

public abstract class ChangeListener
{
    public abstract String getTitle();

    public abstract String getSubtitle();
}
