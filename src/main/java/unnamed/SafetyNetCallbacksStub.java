/*
 * Binder stub that passes its fixed interface descriptor to BinderStub.
 */
package unnamed;

public abstract class SafetyNetCallbacksStub extends BinderStub implements CallbackHolder {
    public SafetyNetCallbacksStub() {
        super("com.google.android.gms.safetynet.internal.ISafetyNetCallbacks");
    }
}
