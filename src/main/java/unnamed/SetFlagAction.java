/*
 * No-argument function that reloads the scene of the target, which must be a PickMeGameFragment.
 * Kind 0 passes false, kind 1 passes true, and both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SetFlagAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public SetFlagAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.Thunk
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Any other kind throws a NullPointerException through throw null.
                throw null;
            }
            ((PickMeGameFragment) this.target).reloadScene(true);
            return unit;
        }
        ((PickMeGameFragment) this.target).reloadScene(false);
        return unit;
    }
}
