/*
 * Copies the party code through the fragment's session, passing "me_sheet" to copyPartyCode, then
 * shows a short toast with the partycode_copied string; the clicked view is never read.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.herzick.houseparty.R;

/** Copies the user's party code from the me sheet. */
public final class PartyCodeClickListener implements View.OnClickListener {
    public final MeSheetFragment fragment;

    public PartyCodeClickListener(MeSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.session.copyPartyCode("me_sheet");
        Toast.makeText(fragment.getActivity(), fragment.getString(R.string.partycode_copied), Toast.LENGTH_SHORT).show();
    }
}
