/*
 * Suspension frame for emitAllImpl: the L$ fields and Z$0 keep its locals across a suspension, and
 * label records where to resume.
 */
package unnamed;

@ContinuationMetadata(c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt", f = "Channels.kt", l = {50, 61}, m = "emitAllImpl$FlowKt__ChannelsKt")
public final class EmitAllImplContinuation extends InterceptedContinuation {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public boolean Z$0;
    public int label;
    public Object result;

    public EmitAllImplContinuation(Continuation continuation) {
        super(continuation);
    }

    // Stores the resumed value, sets the sign bit of label, then re-enters emitAllImpl with this
    // frame as its continuation.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ViewExtensions.emitAllImpl(null, null, false, (Continuation) this);
    }
}
