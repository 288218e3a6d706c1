/*
 * Carries the chosen constant's name as a string extra on the intent. from reads it back and falls
 * back to SYSTEM when the intent or the extra is absent.
 */
package unnamed;

import android.content.Intent;

/**
 * The transition a started activity is shown with, carried on its intent.
 */
public enum IntentAnimation {
    /**
     * SYSTEM's zero ids name no animation resource.
     */
    SYSTEM(0, 0),
    DEFAULT(android.R.anim.fade_in, android.R.anim.fade_out);

    public static final String EXTRA = "INTENT_ANIMATION_TYPE";

    private final int launchEnterAnimation;
    private final int launchExitAnimation;

    IntentAnimation(int launchEnterAnimation, int launchExitAnimation) {
        this.launchEnterAnimation = launchEnterAnimation;
        this.launchExitAnimation = launchExitAnimation;
    }

    public static IntentAnimation from(Intent intent) {
        String name = intent != null ? intent.getStringExtra(EXTRA) : null;
        // valueOf throws IllegalArgumentException for a string that names no constant here.
        return name != null ? valueOf(name) : SYSTEM;
    }

    public void setIntentAnimationType(Intent intent) {
        intent.putExtra(EXTRA, name());
    }

    public int getLaunchEnterAnimation() {
        return launchEnterAnimation;
    }

    public int getLaunchExitAnimation() {
        return launchExitAnimation;
    }
}
