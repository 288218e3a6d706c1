/*
 * Abstract contract, parameterised by a field-descriptor type, for clearing, finding, parsing and
 * serialising the extension fields of protocol messages; each concrete subclass supplies every
 * step for its message kind.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSchema6<T extends FieldDescriptor<T>> {
    public abstract void clearExtension(Object obj);

    public abstract FieldSet4<T> findExtensionByNumber(Object obj);

    public abstract FieldSet4<T> findLiteExtensionByNumber(Object obj);

    public abstract int getExtensionNumber(Map.Entry<?, ?> entry);

    public abstract boolean hasExtension(ProtoMessage message);

    public abstract Object parseExtensionField(ExtensionRegistry2 extensionRegistry2, ProtoMessage message, int i);

    public abstract void serializeExtension(Writer3 writer3, Map.Entry<?, ?> entry) throws IOException;
}
