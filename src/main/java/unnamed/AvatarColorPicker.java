package unnamed;

import android.content.Context;

import com.herzick.houseparty.R;

import java.util.Random;

/** The avatar background colours; the list gives each user one of them at random. */
public final class AvatarColorPicker {
    public final int[] colors;
    public final Random random = new Random();

    public AvatarColorPicker(int[] colors) {
        this.colors = colors;
    }

    public static AvatarColorPicker forContext(Context context) {
        return new AvatarColorPicker(context.getResources().getIntArray(R.array.avatar_colors));
    }
}
