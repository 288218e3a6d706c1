package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/**
 * The suggested friends were asked for before onboarding moves on: either way the searching state
 * ends and the permissions step opens (a failed request only means fewer suggestions later).
 */
public final class NextActionCallback implements SyncCallback3<Void> {
    public final OnboardingSuggestionsFragment fragment;

    public NextActionCallback(OnboardingSuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void result) {
        fragment.showSearching(false);
        fragment.openPermissionsScreen();
    }

    @Override
    public void onError(SyncError error) {
        fragment.showSearching(false);
        fragment.openPermissionsScreen();
    }
}
