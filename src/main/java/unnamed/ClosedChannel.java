/*
 * Marks a closed channel inside the queue. It returns itself both as the resume token and as the
 * poll result, so code that meets it can tell the channel is closed and fetch the exception to
 * raise through getReceiveException or getSendException.
 */
package unnamed;

import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.channels.ClosedSendChannelException;

public final class ClosedChannel<E> extends QueueNode implements Send<E> {
   public final Throwable cause;

   public ClosedChannel(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public Object getResumeToken() {
      return this;
   }

   @Override
   public void completeResumeClose(ClosedChannel<?> closedChannel) {
   }

   @Override
   public void completeResumeSend() {
   }

   @Override
   public void completeResumeReceive(E value) {
   }

   public Throwable getReceiveException() {
      Throwable cause = this.cause;
      // A null cause builds a fresh ClosedReceiveChannelException on each call; a non-null cause
      // is returned unchanged for both receive and send.
      return (Throwable)(cause == null ? (Throwable)(new ClosedReceiveChannelException("Channel was closed")) : cause);
   }

   public Throwable getSendException() {
      Throwable cause = this.cause;
      return (Throwable)(cause == null ? (Throwable)(new ClosedSendChannelException("Channel was closed")) : cause);
   }

   @Override
   public Object getPollResult() {
      return this;
   }

   @Override
   public Symbol tryResumeSend(ListNode.PrepareOp op) {
      // Resume and prepare calls on this marker always return the shared token, while the
      // completeResume methods do nothing.
      return ResumeTokens.TOKEN;
   }

   @Override
   public Symbol prepareSend(E element, ListNode.PrepareOp op) {
      return ResumeTokens.TOKEN;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Closed@");
      sb.append(CollectionUtils2.identityHashString((Object)this));
      sb.append('[');
      sb.append(this.cause);
      sb.append(']');
      return sb.toString();
   }
}
