/*
 * Holds the parts of a SidekickToggleView as final fields: the switch, the status and description
 * texts, the icons and the background, with the toggle view as root. The constructor stores the
 * seven references in parameter order and checks none of them. getRoot narrows ViewBinding's View
 * to SidekickToggleView, so callers need no cast.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import com.ralviza.houseparty.ui.sidekick.SidekickToggleView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of one SidekickToggleView layout, as its owner found them. */
public final class SidekickToggleViewBinding implements ViewBinding {
    @NonNull
    public final SidekickToggleView root;
    @NonNull
    public final AppCompatImageView background;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatImageView faqIcon;
    @NonNull
    public final AppCompatImageView fortniteIcon;
    @NonNull
    public final SwitchCompat sidekickSwitch;
    @NonNull
    public final AppCompatTextView statusText;

    /**
     * Each argument must already be a child found in root's own layout; nothing here verifies it.
     */
    public SidekickToggleViewBinding(@NonNull SidekickToggleView root, @NonNull AppCompatImageView background, @NonNull AppCompatTextView descriptionText, @NonNull AppCompatImageView faqIcon, @NonNull AppCompatImageView fortniteIcon, @NonNull SwitchCompat sidekickSwitch, @NonNull AppCompatTextView statusText) {
        this.root = root;
        this.background = background;
        this.descriptionText = descriptionText;
        this.faqIcon = faqIcon;
        this.fortniteIcon = fortniteIcon;
        this.sidekickSwitch = sidekickSwitch;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public SidekickToggleView getRoot() {
        return root;
    }
}
