/*
 * View binding for a header item layout. It holds the ConstraintLayout root, title, subtitle and
 * time text views, an icon image and a nested HeaderContentBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHeaderBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;
    /**
     * Held as a HeaderContentBinding, so its views are reached through that binding's own fields,
     * not as a View here.
     */
    @NonNull
    public final HeaderContentBinding contentLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final AppCompatImageView iconImage;

    public ItemHeaderBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull HeaderContentBinding contentLayout, @NonNull TextView subtitleText, @NonNull TextView subtitleImage, @NonNull TextView timeText, @NonNull AppCompatImageView iconImage) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.iconImage = iconImage;
    }

    /**
     * Returns the ConstraintLayout root, typed as a plain View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
