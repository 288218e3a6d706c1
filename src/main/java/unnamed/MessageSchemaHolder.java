/*
 * Generic Parser3 type whose loading calls ExtensionRegistry2.ensureRegistered.
 */
package unnamed;

public class MessageSchemaHolder<MessageType extends Schema> implements Parser3<MessageType>
{
    static {
        ExtensionRegistry2.ensureRegistered();
    }
}
