/*
 * Singleton permission type that passes 23, the name "brooo" and null to its superclass.
 */
package unnamed;

public final class BroooType extends PermissionType {
    public static final BroooType INSTANCE = new BroooType();

    public BroooType() {
        super(23, "brooo", null);
    }
}
