package unnamed;

import android.content.Context;

import com.herzick.houseparty.R;

/** The words shown under the stars of the call rating, one per star count. */
public enum StarRatingLabel {
    TERRIBLE(R.string.rating_terrible),
    BAD(R.string.rating_bad),
    OKAY(R.string.rating_okay),
    GOOD(R.string.rating_good),
    GREAT(R.string.rating_great);

    public final int textRes;

    StarRatingLabel(int textRes) {
        this.textRes = textRes;
    }

    public String toString(Context context) {
        return context.getString(textRes);
    }
}
