/*
 * Single-method callback that is handed a LottieComposition through onCompositionLoaded.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

public interface CompositionListener {
  void onCompositionLoaded(LottieComposition composition);
}
