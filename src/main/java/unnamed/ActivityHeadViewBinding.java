/*
 * Finds the head view's settings button, close button, title and connection indicator under a root
 * view; inflate attaches the activity_head_view layout to the parent and binds the parent. bind
 * does not check its lookups, so a field is null when its id is absent from the view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ralviza.houseparty.ui.helpers.SelectionAppCompatImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.house.WeakConnectionView;

/** The views of the activity_head_view layout. */
public final class ActivityHeadViewBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final SelectionAppCompatImageView openSettingsView;
    @NonNull
    public final SelectionAppCompatImageView closeView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final WeakConnectionView connectivityView;

    public ActivityHeadViewBinding(@NonNull View root, @NonNull SelectionAppCompatImageView openSettingsView, @NonNull SelectionAppCompatImageView closeView, @NonNull TextView titleTextView, @NonNull WeakConnectionView connectivityView) {
        this.root = root;
        this.openSettingsView = openSettingsView;
        this.closeView = closeView;
        this.titleTextView = titleTextView;
        this.connectivityView = connectivityView;
    }

    /** Inflates the layout into the given parent, which becomes its root. */
    public static ActivityHeadViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a parent given, LayoutInflater attaches the inflated views to it, which is why the
        // ids are then searched for under parent.
        inflater.inflate(R.layout.activity_head_view, parent);
        return bind(parent);
    }

    /**
     * Works on any view: the ids are searched for in the view's subtree, and the view itself
     * becomes the root.
     */
    public static ActivityHeadViewBinding bind(@NonNull View view) {
        SelectionAppCompatImageView openSettingsView = view.findViewById(R.id.open_settings_view);
        SelectionAppCompatImageView closeView = view.findViewById(R.id.close_view);
        TextView titleTextView = view.findViewById(R.id.title_text_view);
        WeakConnectionView connectivityView = view.findViewById(R.id.connectivity_view);
        // Fields may be null here when an id is not found under the view, since none of the
        // lookups are checked.
        return new ActivityHeadViewBinding(view, openSettingsView, closeView, titleTextView, connectivityView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
