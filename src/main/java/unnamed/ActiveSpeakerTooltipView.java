/*
 * Builds a popup tooltip view: the constructor inflates a layout holding a text view and an
 * indicator view, binds both, and tints the indicator white. After construction the overrides only
 * act on the indicator. An anchor change points it at the new anchor view, and an orientation
 * update shows it in portrait and removes it from layout otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.PopupIndicatorView;

public final class ActiveSpeakerTooltipView extends BasePopup {
    public final ActiveSpeakerTooltipBinding binding;

    @Override
    public void onAnchorChanged(View view) {
        Intrinsics.checkNotNullParameter(view, "anchorView");
        this.binding.indicatorView.updateAnchor(view);
    }

    @Override
    public void onOrientationUpdated(boolean portrait) {
        PopupIndicatorView popupIndicatorView = this.binding.indicatorView;
        Intrinsics.checkNotNullExpressionValue(popupIndicatorView, "binding.indicatorView");
        // GONE rather than INVISIBLE, so in landscape the indicator takes no space in the layout.
        popupIndicatorView.setVisibility(portrait ? View.VISIBLE : View.GONE);
    }

    public ActiveSpeakerTooltipView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with attachToRoot false and then added by hand, so the views below are looked
        // up on the inflated root itself.
        View inflate = ViewExtensions.getLayoutInflater(this).inflate(R.layout.active_speaker_tooltip_view, this, false);
        addView(inflate);
        // i always holds the id being looked up, so when a lookup returns null the exception at
        // the end names that view.
        int i = R.id.content_text;
        AppCompatTextView contentText = (AppCompatTextView) inflate.findViewById(R.id.content_text);
        if (contentText != null) {
            i = R.id.indicator_view;
            PopupIndicatorView popupIndicatorView = (PopupIndicatorView) inflate.findViewById(R.id.indicator_view);
            if (popupIndicatorView != null) {
                ActiveSpeakerTooltipBinding activeSpeakerTooltipBinding = new ActiveSpeakerTooltipBinding((ConstraintLayout) inflate, contentText, popupIndicatorView);
                Intrinsics.checkNotNullExpressionValue(activeSpeakerTooltipBinding, "ActiveSpeakerTooltipView\u2026youtInflater, this, true)");
                this.binding = activeSpeakerTooltipBinding;
                this.binding.indicatorView.setIndicatorColor(R.color.white);
                return;
            }
        }
        // Reached only when one of the two lookups returned null; the id left in i is turned into
        // its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
