/*
 * Draws a navigation-bar button from a small state object. The constructor inflates its layout and
 * binds three child views, and setViewModel turns four boolean flags into a dot's visibility, one
 * of four badge icons and a "now" label. After an icon change, and whenever setEnabled runs,
 * ViewExtensions.updateDrawable gets the badge image's current drawable with the enabled state, so
 * state changes and enable changes end in the same drawable update. SidekickButtonState is a value
 * class whose equality covers all four flags.
 */
package com.ralviza.houseparty.ui.sidekick;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;

import unnamed.ViewExtensions;
import unnamed.ContactRowBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogUtils;
import unnamed.NavBarItem;

public final class SidekickButton extends ConstraintLayout implements NavBarItem {
    public final ContactRowBinding binding;
    /**
     * Last state passed to setViewModel; it may be null, and then the views keep their previous
     * look.
     */
    public SidekickButtonState viewModel;

    public SidekickButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.sidekick_button, this);
        // missingId always holds the id about to be looked up, so the exception names the first
        // child that is absent.
        int missingId = R.id.dot_view;
        AppCompatImageView dotView = (AppCompatImageView) findViewById(R.id.dot_view);
        if (dotView != null) {
            missingId = R.id.image_view;
            AppCompatImageView imageView = (AppCompatImageView) findViewById(R.id.image_view);
            if (imageView != null) {
                missingId = R.id.now_text_view;
                AppCompatTextView nowTextView = (AppCompatTextView) findViewById(R.id.now_text_view);
                if (nowTextView != null) {
                    ContactRowBinding inflate = new ContactRowBinding(this, dotView, imageView, nowTextView);
                    Intrinsics.checkNotNullExpressionValue(inflate, "SidekickButtonBinding.in\u2026ater.from(context), this)");
                    binding = inflate;
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // that id.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setViewModel(SidekickButtonState viewModel) {
        this.viewModel = viewModel;
        if (viewModel != null) {
            ImageView dotView = this.binding.dotView;
            Intrinsics.checkNotNullExpressionValue(dotView, "binding.dotView");
            boolean liveEventOn = viewModel.isLiveEventOn;
            int visible = View.VISIBLE;
            int showDot;
            // The dot hides during a live event or while the picker is open; otherwise it hides
            // only when the account is linked but the mode flag is off. Example: linked=true,
            // on=false, live=false, picker=false gives showDot 0 and GONE; linked=false with the
            // rest false gives VISIBLE.
            if (!liveEventOn && !viewModel.isPickerOpen) {
                boolean linked = viewModel.isFortniteAccountLinked;
                if (!linked || linked && viewModel.isFortniteOn) {
                    showDot = 1;
                } else {
                    showDot = 0;
                }
            } else {
                showDot = 0;
            }
            dotView.setVisibility(showDot != 0 ? View.VISIBLE : View.GONE);
            // A live event selects the TV icons and otherwise the mode icons; an open picker picks
            // the active variant of either.
            this.binding.badgeImage.setImageResource(viewModel.isLiveEventOn
                    ? viewModel.isPickerOpen ? R.drawable.vector_convo_tv_active : R.drawable.vector_tv
                    : viewModel.isPickerOpen ? R.drawable.ic_fn_mode_active : R.drawable.ic_fn_mode);
            TextView nowTextView = this.binding.nowTextView;
            Intrinsics.checkNotNullExpressionValue(nowTextView, "binding.nowTextView");
            // The "now" label shows only during a live event with the picker closed.
            nowTextView.setVisibility(!viewModel.isLiveEventOn || viewModel.isPickerOpen ? View.GONE : visible);
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The current enabled state is passed so the new icon gets the same drawable update
            // that setEnabled applies.
            boolean enabled = isEnabled();
            ImageView imageView = this.binding.badgeImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView");
            Drawable drawable = imageView.getDrawable();
            Intrinsics.checkNotNullParameter(this, "$this$updateDrawable");
            Intrinsics.checkNotNullParameter(context, "context");
            ViewExtensions.updateDrawable(this, context, enabled, drawable);
        }
    }

    /**
     * Immutable snapshot of four flags; the no-argument constructor sets all of them false, which
     * shows the dot, the inactive mode icon and no label.
     */
    public static final class SidekickButtonState {
        public final boolean isFortniteAccountLinked;
        public final boolean isFortniteOn;
        public final boolean isLiveEventOn;
        public final boolean isPickerOpen;

        public SidekickButtonState(boolean isFortniteAccountLinked, boolean isFortniteOn, boolean isLiveEventOn, boolean isPickerOpen) {
            this.isFortniteAccountLinked = isFortniteAccountLinked;
            this.isFortniteOn = isFortniteOn;
            this.isLiveEventOn = isLiveEventOn;
            this.isPickerOpen = isPickerOpen;
        }

        public SidekickButtonState() {
            this(false, false, false, false);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SidekickButtonState)) {
                return false;
            }
            SidekickButtonState sidekickButtonState = (SidekickButtonState) obj;
            // Equal only when all four flags match, which keeps equals consistent with hashCode.
            if (this.isFortniteAccountLinked == sidekickButtonState.isFortniteAccountLinked && this.isFortniteOn == sidekickButtonState.isFortniteOn && this.isLiveEventOn == sidekickButtonState.isLiveEventOn && this.isPickerOpen == sidekickButtonState.isPickerOpen) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each flag adds 0 or 1 in a base-31 sum: all false gives 0, all true gives
            // ((1*31+1)*31+1)*31+1 = 30784.
            int linked = this.isFortniteAccountLinked ? 1 : 0;
            int result = linked * 31;
            int fortniteOn = this.isFortniteOn ? 1 : 0;
            result = (result + fortniteOn) * 31;
            int liveEventOn = this.isLiveEventOn ? 1 : 0;
            result = (result + liveEventOn) * 31;
            int pickerOpen = this.isPickerOpen ? 1 : 0;
            return result + pickerOpen;
        }

        @Override
        public String toString() {
            // Prints the four flags in declaration order inside ViewModel(...).
            StringBuilder builder = LogUtils.newStringBuilderWithString("ViewModel(isFortniteAccountLinked=");
            builder.append(this.isFortniteAccountLinked);
            builder.append(", isFortniteOn=");
            builder.append(this.isFortniteOn);
            builder.append(", isLiveEventOn=");
            builder.append(this.isLiveEventOn);
            builder.append(", isPickerOpen=");
            return LogUtils.appendBooleanAndBuild(builder, this.isPickerOpen, ")");
        }
    }

    @Override
    public void setEnabled(boolean z) {
        // super.setEnabled runs first, then the badge drawable is updated with the new value z
        // rather than by re-reading isEnabled.
        super.setEnabled(z);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageView imageView = this.binding.badgeImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView");
        Drawable drawable = imageView.getDrawable();
        Intrinsics.checkNotNullParameter(this, "$this$updateDrawable");
        Intrinsics.checkNotNullParameter(context, "context");
        ViewExtensions.updateDrawable(this, context, z, drawable);
    }
}
