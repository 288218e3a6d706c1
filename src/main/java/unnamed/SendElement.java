/*
 * Send-queue node for a coroutine channel, carrying one element and the suspended sender's
 * continuation. tryResumeSend reports whether the continuation accepted resumption, and
 * completeResumeSend passes RESUME_TOKEN on to it. If the channel is closed, resumeSendClosed
 * resumes the sender with the channel's send exception.
 */
package unnamed;

import kotlin.Unit;

public class SendElement<E> extends SendNode {
    public final E element;
    public final CancellableContinuation<Unit> continuation;

    public SendElement(E e, CancellableContinuation<? super Unit> continuation2) {
        this.element = e;
        this.continuation = (CancellableContinuation<Unit>) continuation2;
    }

    @Override // java.lang.Object
    public String toString() {
        return getClass().getSimpleName() + "@" + ViewExtensions.hexAddress(this) + "(" + this.element + ")";
    }

    @Override // unnamed.SendNode
    public void completeResumeSend() {
        this.continuation.r(ResumeTokens.RESUME_TOKEN);
    }

    @Override // unnamed.SendNode
    public E getElement() {
        return this.element;
    }

    @Override // unnamed.SendNode
    public void resumeSendClosed(ClosedChannel<?> closedChannel) {
        // The sender's continuation resumes with a failure holding the closed channel's send
        // exception, so the suspended send throws it.
        this.continuation.resumeWith(ViewExtensions.failureOf(closedChannel.getSendException()));
    }

    @Override // unnamed.SendNode
    public Symbol tryResumeSend(LinkedListNode.PrepareOp prepareOp) {
        // Any non-null result from c is reported as RESUME_TOKEN. A null result is passed back as
        // null.
        if (this.continuation.c(Unit.INSTANCE, null) != null) {
            return ResumeTokens.RESUME_TOKEN;
        }
        return null;
    }
}
