package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Mirrors a ValueState into ClientConfigurationModel.debugFlag: Cleared sets false, Value sets it
 * to the held boolean.
 */
public final class DebugFlagSetter extends Lambda implements Function1 {
   public static final DebugFlagSetter INSTANCE = new DebugFlagSetter();

   public DebugFlagSetter() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ValueState it = (ValueState) o;
      if (it instanceof ValueState.Cleared) {
         ClientConfigurationModel.debugFlag = false;
      } else if (it instanceof ValueState.Value) {
         // Unboxing throws if the Value holds null.
         boolean booleanValue = (Boolean) ((ValueState.Value) it).value;
         ClientConfigurationModel.debugFlag = booleanValue;
      }

      return Unit.INSTANCE;
   }
}
