/*
 * Tooltip popup that inflates its own layout, binds the background, pointer indicator and text
 * views, and adds the root as its only child. The indicator follows anchor changes and is shown
 * only in portrait orientation.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.PopupIndicatorView;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MuteTooltipView extends BasePopup {
    public final PopupIndicatorBinding binding;
    public static final Companion Companion = new Companion(null);

    public MuteTooltipView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.sidekick_mute_tooltip_view, null, false);
        // missingId is advanced before each lookup, so if any view is absent the exception names
        // the first one not found.
        int missingId = R.id.background;
        AppCompatImageView background = (AppCompatImageView) view.findViewById(R.id.background);
        if (background != null) {
            missingId = R.id.indicator_view;
            PopupIndicatorView indicator = (PopupIndicatorView) view.findViewById(R.id.indicator_view);
            if (indicator != null) {
                missingId = com.facebook.R.id.text;
                AppCompatTextView text = (AppCompatTextView) view.findViewById(com.facebook.R.id.text);
                if (text != null) {
                    this.binding = new PopupIndicatorBinding((ConstraintLayout) view, background, indicator, text);
                    this.binding.indicator.setIndicatorColor(R.color.white);
                    this.addView(this.binding.rootView);
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; otherwise the constructor returns right after
        // adding the view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onAnchorChanged(View anchorView) {
        this.binding.indicator.updateAnchor(anchorView);
    }

    @Override
    public void onOrientationUpdated(boolean portrait) {
        // GONE rather than INVISIBLE, so in landscape the indicator takes no space in the layout.
        this.binding.indicator.setVisibility(portrait ? View.VISIBLE : View.GONE);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
