/*
 * Click handler for the profile photo dialog. Index 0 starts an image pick through an app chooser,
 * and any other index shows the photo progress indicator and asks the session to delete the
 * avatar.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.herzick.houseparty.R;

public final class ImagePickerClickListener implements DialogInterface.OnClickListener {

    public final ProfileSheetFragment fragment;

    public ImagePickerClickListener(ProfileSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Item 0 opens a chooser for a picked image; item 1 removes the avatar.
        if (which == 0) {

            Intent cameraIntent = new Intent(Intent.ACTION_PICK);
            cameraIntent.setType("image/*");

            Bundle keepActivityNameBundle = new Bundle();
            // Records whether the sheet was opened from the activity list, and goes in as the
            // options bundle of the start call below.
            keepActivityNameBundle.putBoolean("SHOW_ACTIVITY_LIST_KEY", fragment.openedFromActivityList);

            Intent choseAppIntent = Intent.createChooser(cameraIntent, fragment.getString(R.string.choose_an_app));
            // The result of the pick is delivered to the host activity's onActivityResult under
            // request code 101.
            fragment.getActivity().startActivityForResult(choseAppIntent, 101, keepActivityNameBundle);
        } else {
            ProfileSheetFragment.setPhotoProgressVisibility(fragment, true);
            fragment.session.deleteAvatar(new ImagePickerCallback(fragment));
        }
    }
}
