/*
 * Holds per-axis scale flags and a set of weakly held spring animations that can all be started
 * together. ScaleSpec is the concrete value type, and its equality, hash and text form depend only
 * on its two flags.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.dynamicanimation.animation.SpringAnimation;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public abstract class AnimationScaler {
    /**
     * Weak references let an animation be collected while it is still listed; startAnimations
     * skips a null set and any cleared reference.
     */
    public HashSet<WeakReference<SpringAnimation>> animations;
    public final boolean scaleXEnabled;
    public final boolean scaleYEnabled;

    public AnimationScaler(boolean scaleXEnabled, boolean scaleYEnabled, DefaultConstructorMarker defaultConstructorMarker) {
        this.scaleXEnabled = scaleXEnabled;
        this.scaleYEnabled = scaleYEnabled;
    }

    /**
     * Starts each animation that is still reachable and returns this, so the call can be chained.
     */
    public final AnimationScaler startAnimations() {
        HashSet<WeakReference<SpringAnimation>> hashSet = this.animations;
        if (hashSet != null) {
            for (WeakReference<SpringAnimation> weakReference : hashSet) {
                SpringAnimation springAnimation = weakReference.get();
                if (springAnimation != null) {
                    springAnimation.start();
                }
            }
        }
        return this;
    }

    public static final class ScaleSpec extends AnimationScaler {
        public final boolean scaleX;
        public final boolean scaleY;

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            // Two specs are equal when both flags match, and identity short-circuits to true.
            if (this != obj) {
                if (obj instanceof ScaleSpec) {
                    ScaleSpec scaleSpec = (ScaleSpec) obj;
                    if (this.scaleX == scaleSpec.scaleX && this.scaleY == scaleSpec.scaleY) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Computes 31 * x + y, with each flag taken as 0 or 1; for example x true and y false
            // give 31, and both true give 32.
            boolean x = this.scaleX;
            int yBit = 1;
            int xBit = x ? 1 : 0;
            int xPart = xBit * 31;
            boolean y = this.scaleY;
            if (!y) {
                yBit = y ? 1 : 0;
            }
            return xPart + yBit;
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SCALE(x=");
            sb.append(this.scaleX);
            sb.append(", y=");
            sb.append(this.scaleY);
            sb.append(')');
            return sb.toString();
        }

        // Bits 1 and 2 of defaultsMask replace scaleX and scaleY with their default, true.
        public ScaleSpec(boolean scaleX, boolean scaleY, int defaultsMask) {
            // The same resolved flags go to the superclass and to these fields, so scaleXEnabled
            // always matches scaleX; for example false, false with mask 2 gives x false and y
            // true.
            super(scaleX || (defaultsMask & 1) != 0, scaleY || (defaultsMask & 2) != 0, null);
            this.scaleX = scaleX || (defaultsMask & 1) != 0;
            this.scaleY = scaleY || (defaultsMask & 2) != 0;
        }

        /**
         * Mask 3 sets both bits, so the no-argument spec scales on both axes.
         */
        public ScaleSpec() {
            this(false, false, 3);
        }
    }
}
