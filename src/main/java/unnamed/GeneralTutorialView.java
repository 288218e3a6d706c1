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

/**
 * Tutorial banner inflated from general_activity_tutorial_view. Callers fill it through setContent
 * or setContentFromResources.
 */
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
        // Inflation must come before the lookups below. Each checkNotNullExpressionValue throws if
        // the layout lacks that id, so a layout mismatch fails at construction.
        LayoutInflater.from(context).inflate(R.layout.general_activity_tutorial_view, this);
        View findViewById = findViewById(R.id.general_activity_tutorial_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.genera\u2026activity_tutorial_layout)");
        this.contentLayout = (RelativeLayout) findViewById;
        View findViewById2 = findViewById(R.id.general_activity_tutorial_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.general_activity_tutorial_icon)");
        this.iconView = (AppCompatImageView) findViewById2;
        View findViewById3 = findViewById(R.id.general_activity_tutorial_action_button_text);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.genera\u2026orial_action_button_text)");
        this.actionButtonText = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.general_activity_tutorial_title_textview);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.genera\u2026_tutorial_title_textview)");
        this.titleView = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.general_activity_tutorial_subtitle_textview);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.genera\u2026torial_subtitle_textview)");
        this.subtitleView = (TextView) findViewById5;
        View findViewById6 = findViewById(R.id.general_activity_tutorial_close_button);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.genera\u2026ty_tutorial_close_button)");
        SelectionImageButton selectionImageButton = (SelectionImageButton) findViewById6;
        this.closeButton = selectionImageButton;
        View findViewById7 = findViewById(R.id.general_activity_tutorial_action_button);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.genera\u2026y_tutorial_action_button)");
        this.actionButton = (SelectionFrameLayout) findViewById7;
        // The close button and the whole content area get listeners of the same class, built with
        // 0 and 1 respectively.
        selectionImageButton.setOnClickListener(new TutorialClickListener(0, this));
        this.contentLayout.setOnClickListener(new TutorialClickListener(1, this));
    }

    /**
     * i is a resolved color int used to tint the background drawable, and i2 is the icon drawable.
     * z shows or hides both buttons together. charSequence is the action label.
     */
    public final void setContent(@ColorInt int i, @DrawableRes int i2, CharSequence title, CharSequence subtitle, TutorialStyle style, boolean z, CharSequence charSequence) {
        RelativeLayout relativeLayout = this.contentLayout;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        relativeLayout.setBackground(DrawableUtils2.applyColorFilter(DrawableUtils2.getDrawable(context, R.drawable.general_tutorial_background), i));
        this.iconView.setImageResource(i2);
        this.titleView.setText(title);
        this.subtitleView.setText(subtitle);
        // This branches on ordinal, so reordering TutorialStyle constants changes the palette.
        // Ordinal 0 gets white text, 1 gets black text, and any other value leaves the current
        // text colors as they are.
        int ordinal = style.ordinal();
        if (ordinal == 0) {
            TextView textView = this.titleView;
            Resources resources = getResources();
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            textView.setTextColor(ResourcesCompat.getColor(resources, R.color.white, context2.getTheme()));
            TextView textView2 = this.subtitleView;
            Resources resources2 = getResources();
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            textView2.setTextColor(ResourcesCompat.getColor(resources2, R.color.transparentWhite80, context3.getTheme()));
        } else if (ordinal == 1) {
            TextView textView3 = this.titleView;
            Resources resources3 = getResources();
            Context context4 = getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "context");
            textView3.setTextColor(ResourcesCompat.getColor(resources3, R.color.black, context4.getTheme()));
            TextView textView4 = this.subtitleView;
            Resources resources4 = getResources();
            Context context5 = getContext();
            Intrinsics.checkNotNullExpressionValue(context5, "context");
            textView4.setTextColor(ResourcesCompat.getColor(resources4, R.color.grey80, context5.getTheme()));
        }
        // 8 is View.GONE and 0 is View.VISIBLE. The action and close buttons always share one
        // visibility.
        int i3 = 8;
        if (z) {
            i3 = 0;
        }
        this.actionButton.setVisibility(i3);
        this.closeButton.setVisibility(i3);
        boolean z2 = true;
        if (charSequence != null && !StringsKt.isBlank(charSequence)) {
            z2 = false;
        }
        // The chevron replaces the label only when the buttons are visible and the label is null
        // or blank. Otherwise the label is set as given and the background is cleared with 0.
        if (z2 && i3 == 0) {
            this.actionButtonText.setText((CharSequence) null);
            this.actionButtonText.setBackgroundResource(R.drawable.ic_chevron);
            return;
        }
        this.actionButtonText.setText(charSequence);
        this.actionButtonText.setBackgroundResource(0);
    }

    /**
     * Unlike setContent, i here is a color resource that gets resolved against the theme. i3 and
     * i4 are string resources for the title and subtitle. A null num means no label, so setContent
     * shows the chevron when the buttons are visible.
     */
    public final void setContentFromResources(@ColorRes int i, @DrawableRes int i2, @StringRes int i3, @StringRes int i4, TutorialStyle style, boolean z, @StringRes Integer num) {
        CharSequence charSequence;
        Resources resources = getResources();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int color = ResourcesCompat.getColor(resources, i, context.getTheme());
        CharSequence text = getResources().getText(i3);
        Intrinsics.checkNotNullExpressionValue(text, "resources.getText(title)");
        CharSequence text2 = getResources().getText(i4);
        Intrinsics.checkNotNullExpressionValue(text2, "resources.getText(subtitle)");
        if (num != null) {
            int intValue = num.intValue();
            charSequence = getResources().getText(intValue);
        } else {
            charSequence = null;
        }
        setContent(color, i2, text, text2, style, z, charSequence);
    }
}
