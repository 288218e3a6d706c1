/*
 * Keeps direct references to the eight views of the tutorial content layout, so callers reach them
 * without any lookups. The constructor only stores its arguments, and getRoot hands back the
 * content view, which is the layout's top view.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.ralviza.houseparty.ui.house.NavRevampTutorialContentView;
import com.ralviza.houseparty.ui.house.NavRevampTutorialDotsView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of one NavRevampTutorialContentView layout, as its owner found them. */
public final class NavRevampTutorialContentViewBinding implements ViewBinding {
    @NonNull
    public final NavRevampTutorialContentView root;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout divider;
    @NonNull
    public final NavRevampTutorialDotsView dotsView;
    @NonNull
    public final AppCompatTextView tutorialActionButton;
    @NonNull
    public final AppCompatTextView contentTextView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleTextView;

    public NavRevampTutorialContentViewBinding(@NonNull NavRevampTutorialContentView root, @NonNull LinearLayout contentLayout, @NonNull FrameLayout divider, @NonNull NavRevampTutorialDotsView dotsView, @NonNull AppCompatTextView tutorialActionButton, @NonNull AppCompatTextView contentTextView, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView titleTextView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.dotsView = dotsView;
        this.tutorialActionButton = tutorialActionButton;
        this.contentTextView = contentTextView;
        this.imageView = imageView;
        this.titleTextView = titleTextView;
    }

    /**
     * Required by ViewBinding; the return type is narrowed to NavRevampTutorialContentView, so
     * callers need no cast.
     */
    @Override
    @NonNull
    public NavRevampTutorialContentView getRoot() {
        return root;
    }
}
