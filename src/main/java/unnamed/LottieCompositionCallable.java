/*
 * Loads a Lottie composition from a raw resource. It reads through the weakly held context while
 * that context is still alive, and through fallbackContext otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public class LottieCompositionCallable implements Callable {
  
  public final Context fallbackContext;
  
  public final WeakReference<Context> contextReference;
  
  public final int rawResId;
  
  public LottieCompositionCallable(WeakReference<Context> paramWeakReference, Context paramContext, int paramInt) {
    this.contextReference = paramWeakReference;
    this.fallbackContext = paramContext;
    this.rawResId = paramInt;
  }
  
  @Override
  public Object call() throws Exception {
    Context context2 = this.contextReference.get();
    Context context1 = context2;
    if (context2 == null)
      context1 = this.fallbackContext; 
    String str = LottieCompositionFactory.f(context1, this.rawResId);
    try {
      return LottieCompositionFactory.b(context1.getResources().openRawResource(this.rawResId), str);
    } catch (Resources.NotFoundException notFoundException) {
      return new Result2<LottieComposition>(notFoundException);
    } 
  }
}
