/*
 * Publishes the result of a private-mode sync to the view model's observable. A failure posts an
 * Error state with false and the error message, and a success posts an Error state with true.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.onboarding.private_mode.PrivateModeViewModel;

public final class PrivateModeCallback implements SyncCallback3<String> {
    public final PrivateModeViewModel viewModel;

    public PrivateModeCallback(PrivateModeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(SyncError error) {
        viewModel.observable.setValue(new PrivateModeViewState.Error(false, error.getMessage()));
    }

    @Override
    public void onSuccess(String result) {
        viewModel.observable.setValue(new PrivateModeViewState.Error(true));
    }
}
