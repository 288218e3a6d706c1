/*
 * Immutable description of one private mode page: a hero drawable, title and subtitle string
 * resources, whether a toggle shows, and an analytics result string. equals and hashCode cover all
 * five fields, so two pages built from the same values compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public final class PrivateModePage {
    public final int heroResId;
    public final int subtitleResId;
    public final boolean showToggle;
    public final String analyticsResult;
    public final int titleResId;

    public PrivateModePage(@DrawableRes int heroResId, @StringRes int titleResId, @StringRes int subtitleResId, boolean showToggle, String analyticsResult) {
        // Throws for a null analyticsResult, so every constructed page carries one.
        Intrinsics.checkNotNullParameter(analyticsResult, "analyticsResult");
        this.heroResId = heroResId;
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
        this.showToggle = showToggle;
        this.analyticsResult = analyticsResult;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PrivateModePage) {
                PrivateModePage privateModePage = (PrivateModePage) obj;
                // Pages are equal only when all five fields match; the analytics string is
                // compared by value, not by reference.
                if (heroResId == privateModePage.heroResId && titleResId == privateModePage.titleResId && subtitleResId == privateModePage.subtitleResId && showToggle == privateModePage.showToggle && Intrinsics.areEqual(analyticsResult, privateModePage.analyticsResult)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Worked example: hero 1, title 2, subtitle 3 and toggle true give ((1*31+2)*31+3)*31 =
        // 31806, then (31806+1)*31 = 986017, to which the string's hash is added.
        int result = ((((heroResId * 31) + titleResId) * 31) + subtitleResId) * 31;
        int toggleHash = showToggle ? 1 : 0;
        result = (result + toggleHash) * 31;
        String text = analyticsResult;
        return result + (text != null ? text.hashCode() : 0);
    }

    public String toString() {
        return GeneralUtils.appendTwoStringsAndBuild(GeneralUtils.newStringBuilderWithString("Page(heroResId=").append(heroResId).append(", titleResId=").append(titleResId).append(", subtitleResId=").append(subtitleResId).append(", showToggle=").append(showToggle).append(", analyticsResult="), analyticsResult, ")");
    }
}
