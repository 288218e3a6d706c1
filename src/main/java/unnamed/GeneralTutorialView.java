/*
 * Tutorial card view showing a tinted background, an icon, a title, a subtitle, a close button and
 * an action button. The constructor inflates the layout into this FrameLayout, looks up and casts
 * each child, and attaches click listeners to the close button and the content area. setContent
 * fills the children from already-resolved values. setContentFromResources resolves color and
 * string resources and then delegates to setContent, so all display rules live in one place.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.helpers.SelectionFrameLayout;
import com.ralviza.houseparty.ui.views.SelectionImageButton;

public final class GeneralTutorialView extends FrameLayout {
    public static final Companion Companion = new Companion(null);

    public ActivityTutorialModel action;
    public String actionLabel;
    public final SelectionFrameLayout actionButton;
    public final TextView actionButtonText;
    public final RelativeLayout contentLayout;
    public final SelectionImageButton closeButton;
    public final AppCompatImageView iconView;
    public TutorialListener listener;
    public final TextView subtitleView;
    public final TextView titleView;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public interface TutorialListener {
    }

    public GeneralTutorialView(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this as the root attaches the layout's children to this view, which is
        // what lets the findViewById calls below find them; moving the lookups above this line
        // would make each one fail its null check.
        LayoutInflater.from(context).inflate(R.layout.general_activity_tutorial_view, this);
        View layout = findViewById(R.id.general_activity_tutorial_layout);
        // Each lookup is null-checked before its cast, so a layout missing one of these ids fails
        // here with an exception naming that lookup rather than later.
        Intrinsics.checkNotNullExpressionValue(layout, "findViewById(R.id.genera\u2026activity_tutorial_layout)");
        this.contentLayout = (RelativeLayout) layout;
        View icon = findViewById(R.id.general_activity_tutorial_icon);
        Intrinsics.checkNotNullExpressionValue(icon, "findViewById(R.id.general_activity_tutorial_icon)");
        this.iconView = (AppCompatImageView) icon;
        View actionText = findViewById(R.id.general_activity_tutorial_action_button_text);
        Intrinsics.checkNotNullExpressionValue(actionText, "findViewById(R.id.genera\u2026orial_action_button_text)");
        this.actionButtonText = (TextView) actionText;
        View title = findViewById(R.id.general_activity_tutorial_title_textview);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(R.id.genera\u2026_tutorial_title_textview)");
        this.titleView = (TextView) title;
        View subtitle = findViewById(R.id.general_activity_tutorial_subtitle_textview);
        Intrinsics.checkNotNullExpressionValue(subtitle, "findViewById(R.id.genera\u2026torial_subtitle_textview)");
        this.subtitleView = (TextView) subtitle;
        View close = findViewById(R.id.general_activity_tutorial_close_button);
        Intrinsics.checkNotNullExpressionValue(close, "findViewById(R.id.genera\u2026ty_tutorial_close_button)");
        SelectionImageButton selectionImageButton = (SelectionImageButton) close;
        this.closeButton = selectionImageButton;
        View action = findViewById(R.id.general_activity_tutorial_action_button);
        Intrinsics.checkNotNullExpressionValue(action, "findViewById(R.id.genera\u2026y_tutorial_action_button)");
        this.actionButton = (SelectionFrameLayout) action;
        // Both clickable areas get a TutorialClickListener holding this view, told apart by the
        // first argument: 0 for the close button and 1 for the whole content area.
        selectionImageButton.setOnClickListener(new TutorialClickListener(0, this));
        this.contentLayout.setOnClickListener(new TutorialClickListener(1, this));
    }

    /**
     * backgroundColor is a resolved color int used to tint the background drawable, and iconRes is the icon drawable.
     * showButtons shows or hides both buttons together. actionLabel is the action label.
     */
    public final void setContent(@ColorInt int backgroundColor, @DrawableRes int iconRes, CharSequence title, CharSequence subtitle, TutorialStyle style, boolean showButtons, CharSequence actionLabel) {
        // The shared background drawable gets a color filter built from backgroundColor, which
        // must already be a color int rather than a resource id; setContentFromResources does that
        // resolution.
        RelativeLayout relativeLayout = this.contentLayout;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        relativeLayout.setBackground(DrawableUtils2.applyColorFilter(DrawableUtils2.getDrawable(context, R.drawable.general_tutorial_background), backgroundColor));
        this.iconView.setImageResource(iconRes);
        this.titleView.setText(title);
        this.subtitleView.setText(subtitle);
        // Only the first two style constants restyle the text: ordinal 0 gives a white title with
        // a transparentWhite80 subtitle, and ordinal 1 a black title with a grey80 subtitle. Any
        // other style leaves the colors as earlier calls set them.
        int ordinal = style.ordinal();
        if (ordinal == 0) {
            TextView titleText = this.titleView;
            Resources titleResources = getResources();
            Context titleContext = getContext();
            Intrinsics.checkNotNullExpressionValue(titleContext, "context");
            titleText.setTextColor(ResourcesCompat.getColor(titleResources, R.color.white, titleContext.getTheme()));
            TextView subtitleText = this.subtitleView;
            Resources subtitleResources = getResources();
            Context subtitleContext = getContext();
            Intrinsics.checkNotNullExpressionValue(subtitleContext, "context");
            subtitleText.setTextColor(ResourcesCompat.getColor(subtitleResources, R.color.transparentWhite80, subtitleContext.getTheme()));
        } else if (ordinal == 1) {
            TextView titleText = this.titleView;
            Resources titleResources = getResources();
            Context titleContext = getContext();
            Intrinsics.checkNotNullExpressionValue(titleContext, "context");
            titleText.setTextColor(ResourcesCompat.getColor(titleResources, R.color.black, titleContext.getTheme()));
            TextView subtitleText = this.subtitleView;
            Resources subtitleResources = getResources();
            Context subtitleContext = getContext();
            Intrinsics.checkNotNullExpressionValue(subtitleContext, "context");
            subtitleText.setTextColor(ResourcesCompat.getColor(subtitleResources, R.color.grey80, subtitleContext.getTheme()));
        }
        // The action and close buttons always share one visibility.
        int buttonVisibility = View.GONE;
        if (showButtons) {
            buttonVisibility = View.VISIBLE;
        }
        this.actionButton.setVisibility(buttonVisibility);
        this.closeButton.setVisibility(buttonVisibility);
        // A label counts as blank when it is null or only whitespace, so "  " is treated like
        // null.
        boolean labelIsBlank = true;
        if (actionLabel != null && !StringsKt.isBlank(actionLabel)) {
            labelIsBlank = false;
        }
        // The chevron replaces the label only when there is no label and the buttons are shown.
        // For example, showButtons true with a null label clears the text and sets ic_chevron as
        // the text's background.
        if (labelIsBlank && buttonVisibility == View.VISIBLE) {
            this.actionButtonText.setText((CharSequence) null);
            this.actionButtonText.setBackgroundResource(R.drawable.ic_chevron);
            return;
        }
        // Otherwise the label is shown as given, and resource 0 removes any chevron left from an
        // earlier call. With the buttons hidden, a blank label is also written here, but the
        // button is GONE so nothing shows.
        this.actionButtonText.setText(actionLabel);
        this.actionButtonText.setBackgroundResource(0);
    }

    /**
     * Unlike setContent, colorRes here is a color resource that gets resolved against the theme. titleRes and
     * subtitleRes are string resources for the title and subtitle. A null actionLabelRes means no label, so setContent
     * shows the chevron when the buttons are visible.
     */
    public final void setContentFromResources(@ColorRes int colorRes, @DrawableRes int iconRes, @StringRes int titleRes, @StringRes int subtitleRes, TutorialStyle style, boolean showButtons, @StringRes Integer actionLabelRes) {
        CharSequence actionLabel;
        Resources resources = getResources();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int color = ResourcesCompat.getColor(resources, colorRes, context.getTheme());
        // getText keeps any styling spans from the string resources, since title and subtitle are
        // passed on as CharSequence rather than String.
        CharSequence title = getResources().getText(titleRes);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getText(title)");
        CharSequence subtitle = getResources().getText(subtitleRes);
        Intrinsics.checkNotNullExpressionValue(subtitle, "resources.getText(subtitle)");
        // The boxed Integer lets callers pass null for no label; a non-null value is unboxed and
        // looked up, so an id that does not exist throws from getText.
        if (actionLabelRes != null) {
            int intValue = actionLabelRes.intValue();
            actionLabel = getResources().getText(intValue);
        } else {
            actionLabel = null;
        }
        // Button visibility and the chevron fallback are applied by setContent from these resolved
        // values.
        setContent(color, iconRes, title, subtitle, style, showButtons, actionLabel);
    }
}
