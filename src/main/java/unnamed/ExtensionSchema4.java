/*
 * Abstract operations a subclass supplies for message extensions: it checks whether a prototype
 * has any, returns the read-only or mutable extension set, clears the extensions, and writes or
 * sizes a single extension entry.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSchema4<T extends ExtensionDescriptor<T>> {
    public abstract boolean hasExtensions(MessageLite2 prototype);

    public abstract ExtensionFieldSet<T> findExtension(final Object message);

    public abstract void serializeExtension(final CodedWriter writer, final Map.Entry<?, ?> extension) throws IOException;

    public abstract int getExtensionSize(Map.Entry<?, ?> extension);

    public abstract ExtensionFieldSet<T> getMutableExtensions(final Object message);

    public abstract void clearExtensions(final Object message);
}
