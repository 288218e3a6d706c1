package unnamed;

import android.view.View;

import com.herzick.houseparty.R;

/**
 * Shares the user's profile (an add-me text with the username) through the share sheet, tagged
 * with the sheet's source.
 */
public final class ShareProfileClickListener implements View.OnClickListener {
    public final MeSheetFragment fragment;

    public ShareProfileClickListener(MeSheetFragment meSheetFragment) {
        this.fragment = meSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        MeSheetFragment meSheetFragment = this.fragment;
        InviteFriendsHelper.showInviteSheet(meSheetFragment.getHostActivity(), meSheetFragment.user.username, meSheetFragment.getString(R.string.share_your_profile),
                null, meSheetFragment.openedFrom, true, false, ShareSheetFragment.ShareSource.DEFAULT, null);
    }
}
