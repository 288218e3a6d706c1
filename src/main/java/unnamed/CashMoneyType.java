/*
 * A fixed PermissionType built from 19 and "cashmoney" with a null third argument. Callers use the
 * shared INSTANCE.
 */
package unnamed;

public final class CashMoneyType extends PermissionType {
    public static final CashMoneyType INSTANCE = new CashMoneyType();

    public CashMoneyType() {
        super(19, "cashmoney", null);
    }
}
