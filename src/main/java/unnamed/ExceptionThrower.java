/*
 * A flow collector whose emit always rethrows its stored exception unchecked, so collection fails
 * at the first emitted value.
 */
package unnamed;

import kotlin.Unit;

public final class ExceptionThrower implements FlowCollector<Object> {
   public final Throwable exception;

   public ExceptionThrower(Throwable exception) {
      this.exception = exception;
   }

   @Override
   public Object emit(Object it, ContinuationCallback<? super Unit> completion) {
      Throwable exception = this.exception;

      sneakyThrow(exception);
      // Never reached, because sneakyThrow always throws; it gives the method a terminating
      // statement.
      throw new RuntimeException();
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
