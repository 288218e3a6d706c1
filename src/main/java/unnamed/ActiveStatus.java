/*
 * Singleton Status whose text form, used by toString, is always "Active".
 */
package unnamed;

public final class ActiveStatus implements Status {
    public static final ActiveStatus instance = new ActiveStatus();

    @Override
    public String toString() {
        return "Active";
    }
}
