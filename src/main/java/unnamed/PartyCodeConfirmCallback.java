package unnamed;

import android.content.DialogInterface;

/**
 * OK on the "copy your party code first" dialog: the code is copied as the party code button
 * would, which enables Next.
 */
public final class PartyCodeConfirmCallback implements DialogInterface.OnClickListener {
    public final OnboardingSuggestionsFragment fragment;

    public PartyCodeConfirmCallback(OnboardingSuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.partyCodeClickListener.onClick(null);
    }
}
