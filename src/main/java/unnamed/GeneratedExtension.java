package unnamed;

public class GeneratedExtension<ContainingType extends ProtoMessage8, Type>
{
}
