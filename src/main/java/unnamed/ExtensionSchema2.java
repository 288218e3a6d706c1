/*
 * Abstract hooks for extension fields: size and serialize an entry, look up or get mutable
 * extension fields of an object, freeze an object, and test for extensions.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSchema2<T extends Quantity<T>> {
    public abstract int getSerializedSize(Map.Entry<?, ?> entry);

    public abstract ExtensionFields<T> findExtensionByNumber(Object obj);

    public abstract void serializeExtension(OutputWriter writer, Map.Entry<?, ?> entry) throws IOException;

    public abstract ExtensionFields<T> getMutableExtension(Object obj);

    public abstract void markImmutable(Object obj);

    public abstract boolean hasExtension(Operator operator);
}
