package unnamed;

import androidx.annotation.Nullable;

/**
 * Creates content from a drawable and a layer, or returns null.
 */
public interface ItemFactory {
    @Nullable
    Content create(LottieDrawable item, BaseLayer items);
}
