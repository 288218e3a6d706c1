package unnamed;

/*
 * The photo picker's confirm screen (not in the first commit), in its plainest form: it takes the
 * picked image as it is; once shown, it hands imageUri to the callback and removes itself.
 */

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class PhotoPickerFragment extends Fragment {

    public interface PhotoPickerCallback {
        void onImagePicked(Uri uri);
    }

    public PhotoPickerCallback callback;
    public Uri imageUri;

    public static PhotoPickerFragment newInstance(boolean showActivityList) {
        PhotoPickerFragment fragment = new PhotoPickerFragment();
        Bundle args = new Bundle();
        args.putBoolean("SHOW_ACTIVITY_LIST_KEY", showActivityList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (callback != null && imageUri != null) {
            callback.onImagePicked(imageUri);
        }
        callback = null;
        getParentFragmentManager().popBackStack();
    }
}
