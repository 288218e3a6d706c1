package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.herzick.houseparty.R;

/**
 * Onboarding step that offers to link the Epic (Fortnite) account. The link runs through the
 * account-link flow (legal prompt, then the auth screen, request code 7890); its result comes back
 * to OnboardingActivity.onActivityResult, and the skip action moves past this step.
 */
public class ConnectFortniteFragment extends BaseFragment {

    /** The host's hooks for this step; the wizard itself decides the next step. */
    public interface Listener {
    }

    public Listener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.connect_fortnite_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.connect_fortnite_button).setOnClickListener(new DebouncedClickListener(1500L) {
            @Override
            public void onDebouncedClick(View v) {
                LegalPromptFragment.Companion.start(getHostActivity(), "sign_up", getDataManager().sidekickFunnelId, null);
            }
        });
    }
}
