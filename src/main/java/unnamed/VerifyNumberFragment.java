/*
 * Card fragment for phone verification. When its view is created it places a PhoneFragment in its
 * container. Once that fragment reports a normalized number, it adds a
 * PhoneVerificationCodeFragment on top, tagged and back-stacked by class name, with the number and
 * a VerificationResultHandler callback. That step proceeds only while the fragment is added and
 * ready; otherwise it logs a warning and skips the transaction.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.herzick.houseparty.R;

public class VerifyNumberFragment extends BaseMenuCardFragment {
    public static final String TAG;
    public final PhoneFragment.PhoneNumberListener phoneNumberListener = new PhoneFragment.PhoneNumberListener() {
        @Override
        public void onNumberNormalized(String normalizedPhoneNumber) {
            // Shows the back button again; 0 matches View.VISIBLE.
            VerifyNumberFragment.this.setBackButtonVisibility(0);
            UiUtils.setKeyboardVisible(false, VerifyNumberFragment.this.getActivity());
            // The check comes after the keyboard is hidden, so the keyboard is hidden even when
            // the transaction is skipped.
            if (!VerifyNumberFragment.this.isAddedAndReady()) {
                String tag = VerifyNumberFragment.TAG;
                Logger3.warn(VerifyNumberFragment.TAG, "onSendPhoneNumberSuccess: fragment commit disallowed. Preventing fragment transaction.");
                return;
            }
            PhoneVerificationCodeFragment fragment = new PhoneVerificationCodeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("normalized_phone_number_key", normalizedPhoneNumber);
            fragment.setArguments(bundle);
            fragment.callback = VerifyNumberFragment.this.verificationListener;
            String backStateName = PhoneVerificationCodeFragment.class.getName();
            // add rather than replace keeps the phone fragment underneath, so popping the back
            // stack returns to number entry.
            VerifyNumberFragment.this.getFragmentManager().beginTransaction().add(R.id.verify_number_fragment_layout, fragment, backStateName).addToBackStack(backStateName).commit();
        }
    };
    /**
     * Set as the callback of every verification code fragment this card creates.
     */
    public final PhoneVerificationCodeFragment.ResultCallback verificationListener = new VerificationResultHandler(this);

    static {
        TAG = VerifyNumberFragment.class.getSimpleName();
    }

    public static void launch(BaseActivity launchingActivity) {
        UiUtils.setKeyboardVisible(false, launchingActivity);
        // Hides the keyboard before showing a new instance as a card.
        launchingActivity.showCardFragment(new VerifyNumberFragment());
    }

    @Override
    public BaseMenuCardFragment.LayoutStyle getLayoutStyle() {
        return BaseMenuCardFragment.LayoutStyle.LINEAR_LAYOUT;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(getString(R.string.find_your_friends));
        PhoneFragment fragment = new PhoneFragment();
        Bundle bundle = new Bundle();
        // This flow passes false under the is_find_friends_activity_key flag.
        bundle.putBoolean("is_find_friends_activity_key", false);
        fragment.setArguments(bundle);
        fragment.phoneNumberListener = this.phoneNumberListener;
        // The phone fragment is not put on the back stack, so it forms the base of this card's
        // fragment stack.
        getFragmentManager().beginTransaction().replace(R.id.verify_number_fragment_layout, fragment).commit();
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup inflateContainer) {
        // Attaches the inflated layout directly to the given container.
        inflater.inflate(R.layout.verify_number_fragment, inflateContainer, true);
    }
}
