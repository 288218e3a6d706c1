/*
 * Holds the views of the participant cell overlay so callers reach them as fields instead of by
 * id. inflate adds the layout's views to a parent and hands that parent to bind. bind looks up
 * each view by its id and passes the views, with the searched view as root, to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import com.herzick.houseparty.R;

/** The views of the participant_cell_overlay_view layout. */
public final class ParticipantCellOverlayViewBinding implements ViewBinding {
    /**
     * The view bind searched. After inflate, this is the parent that was passed in, not a view
     * from the layout.
     */
    @NonNull
    public final View root;
    /**
     * Block, watch and zoom each have a click target and a text view. Block and watch also have an
     * image, and zoom has none.
     */
    @NonNull
    public final View blockClickView;
    @NonNull
    public final ImageView blockImageView;
    @NonNull
    public final TextView blockTextView;
    /**
     * Three ConstraintLayout guidelines; where they sit is set by the layout resource.
     */
    @NonNull
    public final Guideline startDivider;
    @NonNull
    public final Guideline middleDivider;
    @NonNull
    public final Guideline endDivider;
    /**
     * See profile has only a click target in this binding.
     */
    @NonNull
    public final View seeProfileClickView;
    @NonNull
    public final View watchClickView;
    @NonNull
    public final ImageView watchImageView;
    @NonNull
    public final TextView watchTextView;
    @NonNull
    public final View zoomClickView;
    @NonNull
    public final TextView zoomTextView;

    /**
     * Stores the views as given, with no checks; bind is what fills them from a layout.
     */
    public ParticipantCellOverlayViewBinding(@NonNull View root, @NonNull View blockClickView, @NonNull ImageView blockImageView, @NonNull TextView blockTextView, @NonNull Guideline startDivider, @NonNull Guideline middleDivider, @NonNull Guideline endDivider, @NonNull View seeProfileClickView, @NonNull View watchClickView, @NonNull ImageView watchImageView, @NonNull TextView watchTextView, @NonNull View zoomClickView, @NonNull TextView zoomTextView) {
        this.root = root;
        this.blockClickView = blockClickView;
        this.blockImageView = blockImageView;
        this.blockTextView = blockTextView;
        this.startDivider = startDivider;
        this.middleDivider = middleDivider;
        this.endDivider = endDivider;
        this.seeProfileClickView = seeProfileClickView;
        this.watchClickView = watchClickView;
        this.watchImageView = watchImageView;
        this.watchTextView = watchTextView;
        this.zoomClickView = zoomClickView;
        this.zoomTextView = zoomTextView;
    }

    /** Inflates the layout into the given parent, which becomes its root. */
    public static ParticipantCellOverlayViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null parent, this LayoutInflater call attaches the inflated views to parent,
        // so the caller must not add them again.
        inflater.inflate(R.layout.participant_cell_overlay_view, parent);
        // Binding parent makes parent the root, and the lookups find the newly attached children
        // under it.
        return bind(parent);
    }

    /**
     * Each findViewById searches view and its descendants, so view can be any ancestor holding
     * these ids; each result goes to the constructor as found.
     */
    public static ParticipantCellOverlayViewBinding bind(@NonNull View view) {
        View blockClickView = view.findViewById(R.id.block_click_view);
        ImageView blockImageView = view.findViewById(R.id.block_image_view);
        TextView blockTextView = view.findViewById(R.id.block_text_view);
        Guideline startDivider = view.findViewById(R.id.start_divider);
        Guideline middleDivider = view.findViewById(R.id.middle_divider);
        Guideline endDivider = view.findViewById(R.id.end_divider);
        View seeProfileClickView = view.findViewById(R.id.see_profile_click_view);
        View watchClickView = view.findViewById(R.id.watch_click_view);
        ImageView watchImageView = view.findViewById(R.id.watch_image_view);
        TextView watchTextView = view.findViewById(R.id.watch_text_view);
        View zoomClickView = view.findViewById(R.id.zoom_click_view);
        TextView zoomTextView = view.findViewById(R.id.zoom_text_view);
        return new ParticipantCellOverlayViewBinding(view, blockClickView, blockImageView, blockTextView, startDivider, middleDivider, endDivider, seeProfileClickView, watchClickView, watchImageView, watchTextView, zoomClickView, zoomTextView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
