package unnamed;

import androidx.annotation.StyleRes;

/**
 * For objects that can take a style resource.
 */
public interface StyleApplier {

    /**
     * Applies a style to this object.
     * @param resId The resource ID of the style to apply.
     */
    void applyStyle(@StyleRes int resId);

}
