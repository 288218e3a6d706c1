/*
 * View binding for a selection row that keeps typed references to the root, the content layout,
 * three images (avatar, badge, check) and four text views (title, subtitle, time, count). getRoot
 * returns the root view passed in. The constructor only assigns references and does not inflate,
 * find or check any view, so callers must pass already-bound views in the parameter order shown.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.helpers.SelectionFrameLayout;

public final class SelectionItemBinding2 implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final AppCompatImageView checkImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView countText;

    public SelectionItemBinding2(@NonNull View rootView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout contentLayout, @NonNull AppCompatImageView avatarImage, @NonNull AppCompatImageView badgeImage, @NonNull SelectionFrameLayout selectionFrameLayout, @NonNull AppCompatImageView checkImage, @NonNull FrameLayout countLayout, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView countText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.checkImage = checkImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
