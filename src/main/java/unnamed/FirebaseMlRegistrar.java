/*
 * Builds a static descriptor once at class load from a builder keyed on this class and
 * Context.class; construction passes the context with a fixed label to a helper.
 */
package unnamed;

import android.content.Context;

public class FirebaseMlRegistrar implements aB.a {

  public static final U10<?> component;

  static {
    new do_("ClearcutTransport", "");
    U10.b builder = U10.a(FirebaseMlRegistrar.class);
    builder.a(new g20(Context.class, 1, 0));
    builder.c(VA.a);
    component = builder.b();
  }

    public FirebaseMlRegistrar(Context context) {
        Ml.a(context, "FIREBASE_ML_SDK");
    }

}
