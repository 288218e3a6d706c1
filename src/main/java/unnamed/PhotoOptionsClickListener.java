package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.herzick.houseparty.R;

/** Photo options of the edit-profile screen: 0 picks an image from the library, 1 removes the avatar. */
public final class PhotoOptionsClickListener implements DialogInterface.OnClickListener {
    public final EditProfileFragment fragment;

    public PhotoOptionsClickListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK);
            pickIntent.setType("image/*");
            // The result (request code 101) comes back to EditProfileFragment.onActivityResult.
            fragment.startActivityForResult(Intent.createChooser(pickIntent, fragment.getString(R.string.choose_an_app)), 101);
        } else {
            fragment.setProgressVisible(true);
            fragment.session.deleteAvatar(new AvatarDeleteCallback(fragment));
        }
    }
}
