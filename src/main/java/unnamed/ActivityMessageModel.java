/*
 * Holds the data for one activity message: language, texts, icon, click action, colours and action
 * label, all fixed at construction. Equality and hashing cover all nine fields, while getId
 * exposes only activityId as the identity seen through IdentifiedBase. toString renders the fields
 * in declaration order, and the nested Companion carries no members.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.ColorInt;

// 活动信息相关
public final class ActivityMessageModel extends IdentifiedBase {

    public static final Companion Companion = new Companion(null);

    public final String lang;

    public final String title;

    public final String subtitle;

    public final String activityId;

    public final String iconUrl;

    public final String clickAction;

    public final Integer backgroundColor;

    public final TutorialStyle textColorScheme;

    public final String actionText;

    /**
     * Only lang, title, subtitle and activityId are checked against null here; iconUrl,
     * clickAction, backgroundColor, textColorScheme and actionText may be null.
     */
    public ActivityMessageModel(String lang, String title, String subtitle, String activityId, String iconUrl, String clickAction, @ColorInt Integer backgroundColor, TutorialStyle textColorScheme, String actionText) {
        super();
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(activityId, "");
        this.lang = lang;
        this.title = title;
        this.subtitle = subtitle;
        this.activityId = activityId;
        this.iconUrl = iconUrl;
        this.clickAction = clickAction;
        this.backgroundColor = backgroundColor;
        this.textColorScheme = textColorScheme;
        this.actionText = actionText;
    }

    @Override
    public String getId() {
        // Identity comes from activityId alone, so two models with the same id but different
        // titles share getId yet are not equal under equals.
        return this.activityId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActivityMessageModel) {
                ActivityMessageModel model = (ActivityMessageModel) other;
                // Each pair is compared with Intrinsics.areEqual, which treats two nulls as equal,
                // so two models that both lack an iconUrl still match on it; the chain stops at
                // the first mismatch.
                return Intrinsics.areEqual(this.lang, model.lang) && Intrinsics.areEqual(this.title, model.title) && Intrinsics.areEqual(this.subtitle, model.subtitle) && Intrinsics.areEqual(this.activityId, model.activityId) && Intrinsics.areEqual(this.iconUrl, model.iconUrl) && Intrinsics.areEqual(this.clickAction, model.clickAction) && Intrinsics.areEqual(this.backgroundColor, model.backgroundColor) && Intrinsics.areEqual(this.textColorScheme, model.textColorScheme) && Intrinsics.areEqual(this.actionText, model.actionText);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String text = this.lang;
        int lastHash = 0;
        // Folds the nine fields with multiplier 31 in declaration order, a null field contributing
        // 0, so the result is h(lang)*31^8 + h(title)*31^7 + … + h(actionText) with int overflow
        // wrapping; the last field is added without a further multiply.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.title;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.subtitle;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.activityId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.iconUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.clickAction;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Integer color = this.backgroundColor;
        result = (result + (color != null ? color.hashCode() : 0)) * 31;
        TutorialStyle style = this.textColorScheme;
        result = (result + (style != null ? style.hashCode() : 0)) * 31;
        text = this.actionText;
        if (text != null) {
            lastHash = text.hashCode();
        }

        return result + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = GeneralUtils.newStringBuilderWithString("ActivityMessageModel(lang=").append(this.lang).append(", title=").append(this.title).append(", subtitle=").append(this.subtitle).append("").append(this.activityId).append(", iconUrl=").append(this.iconUrl).append(", clickAction=").append(this.clickAction).append(", backgroundColor=").append(this.backgroundColor).append(", textColorScheme=").append(this.textColorScheme).append(", actionText=");
        builder = builder.append(this.actionText).append(")");
        return builder.toString();
    }

    public static final class Companion {
        /**
         * The marker argument is not used; the static Companion field is created through this
         * constructor with null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
