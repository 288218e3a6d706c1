/*
 * Kotlin one-argument function object that compares each string it receives with a key fixed at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PropertyLookup
  extends Lambda
  implements Function1
{
  public final String key;

  // True when the given string equals the stored key.
  @Override
  public Object invoke(Object paramObject)
  {
    // A non-String argument throws ClassCastException; Intrinsics.areEqual treats two nulls as
    // equal, and the Boolean result is boxed.
    paramObject = (String)paramObject;
    return Intrinsics.areEqual((String)paramObject, this.key);
  }

  public PropertyLookup(String paramString)
  {
    super(1);
    this.key = paramString;
  }
}
