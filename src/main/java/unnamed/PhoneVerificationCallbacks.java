package unnamed;

import com.ralviza.houseparty.ui.verify_phone_number.ConfirmationCodeView;
import com.ralviza.houseparty.ui.verify_phone_number.NumberView;

/**
 * The code fragment's listener on its ConfirmationCodeView: told which digit box is selected, and
 * holding the fragment that submits a complete code.
 */
public abstract class PhoneVerificationCallbacks implements ConfirmationCodeView.ConfirmationCodeListener {
    public final PhoneVerificationCodeFragment fragment;

    public PhoneVerificationCallbacks(PhoneVerificationCodeFragment fragment) {
        this.fragment = fragment;
    }

    public abstract void onNumberViewSelected(NumberView numberView);
}
