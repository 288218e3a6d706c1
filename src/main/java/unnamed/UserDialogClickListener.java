package unnamed;

import android.content.DialogInterface;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * Captures one suggested user and the chosen action so a dialog click can send the request later
 * through the fragment.
 */
public final class UserDialogClickListener implements DialogInterface.OnClickListener {
    public final OnboardingSuggestionsFragment fragment;
    public final PublicUserModel user;
    public final RelationshipAction selection;
    public final int position;


    public UserDialogClickListener(OnboardingSuggestionsFragment fragment,
                            PublicUserModel user,
                            RelationshipAction selection,
                            int position) {
        this.fragment = fragment;
        this.user = user;
        this.selection = selection;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog button index is ignored; every button sends the same request with the
        // selection and list position captured when this listener was built.
        OnboardingSuggestionsFragment.sendSuggestionRequest(fragment, user, selection, position);
    }
}
