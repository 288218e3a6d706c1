/*
 * Generic class over a MessageLite container type and a value type; it declares no members.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public class GeneratedExtension<ContainingType extends MessageLite, Type>
{
}
