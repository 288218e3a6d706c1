/*
 * View binding for a row with a chevron icon, a request-count text and a title. bind requires all
 * three views, but the binding keeps only the root and the count.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.herzick.houseparty.R;

public final class RequestCountItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView requestCount;

    public RequestCountItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView chevron,
                                    @NonNull AppCompatTextView requestCount, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.requestCount = requestCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RequestCountItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of the block leaves id
        // naming the first missing view. For example, if request_count is absent, the exception
        // message carries that resource name.
        missingId: {
            id = R.id.chevron;
            AppCompatImageView chevron = rootView.findViewById(id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.request_count;
            AppCompatTextView requestCount = rootView.findViewById(id);
            if (requestCount == null) {
                break missingId;
            }

            // The title id comes from com.facebook.R rather than from the app's R class.
            id = com.facebook.R.id.title;
            AppCompatTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new RequestCountItemBinding((ConstraintLayout) rootView, chevron, requestCount, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
