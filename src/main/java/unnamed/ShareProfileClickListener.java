package unnamed;

import android.view.View;

import com.herzick.houseparty.R;

/**
 * Shares the user's profile link using the fragment's host activity, a share message string and
 * the fragment's share source.
 */
public final class ShareProfileClickListener implements View.OnClickListener {
    public final MeSheetFragment fragment;

    public ShareProfileClickListener(MeSheetFragment meSheetFragment) {
        this.fragment = meSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        MeSheetFragment meSheetFragment = this.fragment;
        InviteFriendsHelper.share(meSheetFragment.getHostActivity(), meSheetFragment.user.shareLink, meSheetFragment.getString(R.string.share_your_profile), meSheetFragment.openedFrom);
    }
}
