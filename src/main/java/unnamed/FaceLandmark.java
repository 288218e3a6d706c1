/*
 * Immutable pair of a landmark type code and its 2D position, with a toString that prints both
 * fields through a named helper.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.NonNull;

public class FaceLandmark {
    /** The landmark type. */
    public final int type;

    /** 2D point for the landmark position. */
    @NonNull public final PointF position;

    public FaceLandmark(int type, @NonNull PointF position) {
        this.type = type;
        this.position = position;
    }

    @Override
    public String toString() {
        // Fields appear in the output in the order they are added: type, then position.
        ToStringHelper helper = ParcelUtils.toStringHelper("FaceLandmark");
        helper.add("type", type);
        helper.add("position", position);
        return helper.toString();
    }
}
