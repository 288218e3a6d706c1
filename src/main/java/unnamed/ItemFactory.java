/*
 * Builds a Lottie content object for a drawable and a base layer, or returns null when there is
 * none.
 */
package unnamed;

import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.LottieDrawable;

import androidx.annotation.Nullable;

public interface ItemFactory {
    @Nullable
    Content create(LottieDrawable item, BaseLayer items);
}
