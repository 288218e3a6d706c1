/*
 * Holds the outcome of a bitmap load as a status code plus either the bitmap or the error;
 * whichever constructor is used leaves the other field null.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BitmapResult {
    @Nullable
    public Bitmap bitmap;
    @NonNull
    public final int code;
    @Nullable
    public Throwable error;

    public BitmapResult(@NonNull int code, @Nullable Bitmap bitmap) {
        this.code = code;
        this.bitmap = bitmap;
    }

    public BitmapResult(@NonNull int code, @Nullable Throwable error) {
        this.code = code;
        this.error = error;
    }
}
