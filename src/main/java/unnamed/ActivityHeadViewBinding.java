package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ralviza.houseparty.ui.helpers.SelectionAppCompatImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.herzick.houseparty.R;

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

    public ActivityHeadViewBinding(@NonNull View root, @NonNull SelectionAppCompatImageView openSettingsView, @NonNull SelectionAppCompatImageView closeView, @NonNull TextView titleTextView) {
        this.root = root;
        this.openSettingsView = openSettingsView;
        this.closeView = closeView;
        this.titleTextView = titleTextView;
    }

    /** Inflates the layout into the given parent, which becomes its root. */
    public static ActivityHeadViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.activity_head_view, parent);
        return bind(parent);
    }

    public static ActivityHeadViewBinding bind(@NonNull View view) {
        SelectionAppCompatImageView openSettingsView = view.findViewById(R.id.open_settings_view);
        SelectionAppCompatImageView closeView = view.findViewById(R.id.close_view);
        TextView titleTextView = view.findViewById(R.id.title_text_view);
        return new ActivityHeadViewBinding((View) view, openSettingsView, closeView, titleTextView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
