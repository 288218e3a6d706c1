package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.herzick.houseparty.R;

import java.util.List;

/**
 * Joins names for display: "A", "A and B", "A, B and C".
 */
public final class NameListFormatter {
    public static String join(Context context, List<String> names) {
        if (names.size() < 2) {
            return names.isEmpty() ? "" : names.get(0);
        }
        String head = TextUtils.join(", ", names.subList(0, names.size() - 1));
        return context.getString(R.string.name_list_last_joined, head, names.get(names.size() - 1));
    }
}
