/*
 * Formats an Android string resource with arguments through Resources.getString, applying
 * Kotlin-style non-null checks to the resources, the argument array and the returned string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

import androidx.annotation.StringRes;

import java.util.Arrays;

public final class ResourceStringFormatter implements StringResourceFormatter {
    public final Resources resources;

    public ResourceStringFormatter(Resources resources) {
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        this.resources = resources;
    }

    @Override
    public String format(@StringRes int stringRes, Object... params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // params is copied into a new array of the same length, and that copy is used as the
        // format arguments.
        String string = this.resources.getString(stringRes, Arrays.copyOf(params, params.length));
        Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(stringRes, *params)");
        return string;
    }
}
