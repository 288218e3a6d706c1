/*
 * Abstract base, typed by source, whose subclasses report a count through size().
 */
package unnamed;

public abstract class AbstractSourceReader<SourceType> {
    public abstract int size();
}
