/*
 * Shows imageUri in a plain ImageView and opens the share sheet for that image with an ACTION_SEND
 * intent as soon as the view exists. The share source travels in the fragment arguments as its
 * ordinal, while imageUri and listener are plain fields that the caller sets and that the
 * arguments do not hold.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.util.UUID;

/** Shows a picked photo and opens the share sheet for it. */
public class SharePhotoFragment extends Fragment {
    public ShareSheetFragment.ShareSheetListener listener;
    public Uri imageUri;

    public static SharePhotoFragment newInstance(ShareSheetFragment.ShareSource source) {
        SharePhotoFragment fragment = new SharePhotoFragment();
        Bundle args = new Bundle();
        // The source is stored by ordinal, so ShareSource.from must map the same order back.
        args.putInt("SOURCE_KEY", source.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView photo = new ImageView(inflater.getContext());
        // imageUri must be set before the view is created; a null URI shows nothing.
        photo.setImageURI(imageUri);
        return photo;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpg");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // A new random id is made each time the view is created, so a recreated view opens another
        // share sheet with a different id.
        ShareSheetFragment.show((BaseActivity) requireActivity(), intent,
                ShareSheetFragment.ShareSource.from(requireArguments().getInt("SOURCE_KEY")), listener, UUID.randomUUID().toString());
    }
}
