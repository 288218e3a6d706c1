package unnamed;

/** Log tag of the fun fact share (card render, bitmap file, share intent). */
public final class FunFactShareHelper {
    public static final String TAG = "FunFactShareHelper";

    private FunFactShareHelper() {
    }
}
