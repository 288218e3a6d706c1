/*
 * Declares two animation resource ids, one for entering and one for exiting.
 */
package unnamed;

import androidx.annotation.AnimRes;

public interface AnimationConfig {

    @AnimRes
    int getEnterAnimation();

    @AnimRes
    int getExitAnimation();
}
