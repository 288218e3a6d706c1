/*
 * Inflates the search_view layout and keeps its three child views for the caller, with the
 * inflated view as the binding's root. inflate always inflates without attaching, adds the root to
 * the parent itself when asked, and then looks up each child by id in the new root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.herzick.houseparty.R;

/**
 * View binding for search_view.xml: the search icon, the text field and its clear button.
 */
public final class SearchViewBinding implements ViewBinding {
    @NonNull public final View rootView;
    @NonNull public final AppCompatImageView searchViewSearchIcon;
    @NonNull public final EditText searchViewSearchEditText;
    @NonNull public final AppCompatImageView searchViewClearImageView;

    public SearchViewBinding(@NonNull View rootView, @NonNull AppCompatImageView searchViewSearchIcon, @NonNull EditText searchViewSearchEditText, @NonNull AppCompatImageView searchViewClearImageView) {
        this.rootView = rootView;
        this.searchViewSearchIcon = searchViewSearchIcon;
        this.searchViewSearchEditText = searchViewSearchEditText;
        this.searchViewClearImageView = searchViewClearImageView;
    }

    @NonNull
    public static SearchViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the layout's own root rather than the parent,
        // so the lookups below search the new view; the parent is still passed so the root's
        // layout params come from it.
        View root = inflater.inflate(R.layout.search_view, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true, or this throws.
            parent.addView(root);
        }
        // Each child is found by id under the new root; findViewById returns null for an id the
        // layout lacks.
        return new SearchViewBinding(root, root.findViewById(R.id.search_view_search_icon),
                root.findViewById(R.id.search_view_search_edit_text), root.findViewById(R.id.search_view_clear_image_view));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
