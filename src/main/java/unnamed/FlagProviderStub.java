/*
 * Base for a binder-side flag provider. It includes a helper that turns an IBinder into a
 * FlagService.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class FlagProviderStub extends BinderStub2 implements FlagService {
    public FlagProviderStub() {
        super("com.google.android.gms.flags.IFlagProvider");
    }

    public static FlagService asInterface(IBinder iBinder) {
        IInterface queryLocalInterface;
        if (iBinder == null) {
            return null;
        }
        // A null binder returns null. If the binder's local interface is already a FlagService it
        // is used directly; otherwise calls go through a FlagProviderProxy that wraps the binder.
        queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
        return queryLocalInterface instanceof FlagService ? (FlagService) queryLocalInterface : new FlagProviderProxy(iBinder);
    }
}
