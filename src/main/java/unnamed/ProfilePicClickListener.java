package unnamed;

import android.content.Intent;
import android.view.View;

import com.herzick.houseparty.R;

/** Tapping the photo on the me sheet picks a new one; the result (code 101) returns to the sheet. */
public final class ProfilePicClickListener implements View.OnClickListener {
    public final MeSheetFragment fragment;

    public ProfilePicClickListener(MeSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setType("image/*");
        fragment.startActivityForResult(Intent.createChooser(pickIntent, fragment.getString(R.string.choose_an_app)), 101);
    }
}
