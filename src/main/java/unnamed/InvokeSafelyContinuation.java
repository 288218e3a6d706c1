/*
 * A continuation that keeps the saved state of the suspended invokeSafely call and re-enters it
 * when resumed. result, label and the L$ fields hold the resume value, the current step and the
 * saved locals.
 */
package unnamed;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__EmittersKt", f = "Emitters.kt", l = {208}, m = "invokeSafely$FlowKt__EmittersKt")
public final class InvokeSafelyContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;

    public InvokeSafelyContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells invokeSafely it is being resumed, so it reads its state from
        // this object instead of from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return ViewExtensions.invokeSafely(null, null, null, this);
    }
}
