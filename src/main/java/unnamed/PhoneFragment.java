/*
 * Screen for entering and verifying a phone number, in one of two layouts chosen by the
 * is_find_friends_activity_key argument: a NextButton or a PillButton send button. Each text
 * change reruns validatePhoneNumber, which asks the session to validate the number against
 * regionCode and drops replies that arrive for stale input. The reply sets validationState, and
 * updateSendButton turns that state into the button's enabled look. On send, the number is
 * normalized to E.164, kept in sentPhoneNumber and passed to requestSmsCode, whose success hands
 * the normalized number to phoneNumberListener. The typed number survives through saved instance
 * state and through a stored preference written in onPause.
 */
package unnamed;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.login.NextButton;
import com.ralviza.houseparty.ui.views.EditField;
import com.ralviza.houseparty.ui.views.PillButton;

public class PhoneFragment extends BaseFragment {
    public static final String TAG = PhoneFragment.class.getSimpleName();

    /**
     * Receives the E.164 number once the SMS code request succeeds.
     */
    public interface PhoneNumberListener {
        void onNumberNormalized(String normalizedNumber);
    }

    /**
     * Read from the fragment arguments in onCreate. True selects the NextButton and the onboarding
     * container; false selects the PillButton and the verify-number container.
     */
    public boolean isFindFriendsFlow;
    /**
     * Display text for the country field; onViewCreated falls back to the United States label when
     * it is empty, and regionCode falls back to US.
     */
    public String countryCode;
    /**
     * Latest raw text from the number field, refreshed at the start of each validatePhoneNumber
     * call and persisted in onPause.
     */
    public String phoneNumber;
    public String regionCode;
    /**
     * Recomputed from validationState in updateSendButton; sendClickListener does nothing unless
     * it is true.
     */
    public boolean isNumberValid;
    /**
     * Set in sendClickListener just before requestSmsCode is called.
     */
    private String sentPhoneNumber;

    /**
     * May be null, in which case a successful SMS request only clears the loading state.
     */
    public PhoneNumberListener phoneNumberListener;
    public NextButton nextButton;
    public PillButton pillSendButton;
    public TextView headerTextView;
    public EditField countryCodeField;
    public EditField phoneNumberField;
    public View countryCodeView;
    /**
     * NONE for empty input, PENDING while a validation request is outstanding, then VALID or
     * INVALID from validationCallback.
     */
    public ValidationState validationState = ValidationState.NONE;
    /**
     * Created with the fragment, so it posts to the looper of the thread that built it; onStop
     * clears everything queued on it.
     */
    public final Handler handler = new Handler();
    /**
     * Posted half a second after each onResume and removed in onPause.
     */
    public final Runnable validateRunnable = new ValidatePhoneRunnable(this);

    /**
     * Registered in onStart and removed in onStop. When the back stack changes and this fragment
     * is the one shown in its container, it clears a leftover send spinner and recomputes the
     * button.
     */
    public final FragmentManager.OnBackStackChangedListener backStackListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            // The container searched depends on the flow: onboarding_fragment_layout for
            // find-friends, verify_number_fragment_layout otherwise.
            final Fragment currentFragment = getFragmentManager().findFragmentById(isFindFriendsFlow ? R.id.onboarding_fragment_layout : R.id.verify_number_fragment_layout);
            final boolean visible = currentFragment instanceof PhoneFragment;

            if (visible) {
                if (!(isFindFriendsFlow)) {
                    pillSendButton.hideProgress();
                }
                updateSendButton();
            }
        }
    };

    /**
     * Keeps isNumberValid in step with validationState and shows it on whichever send button this
     * flow uses.
     */
    public final void updateSendButton() {
        isNumberValid = validationState == ValidationState.VALID;

        // The find-friends button only changes its enabled state. The pill button also needs
        // non-empty text, and it swaps between a green and a gray background.
        if (isFindFriendsFlow) {
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setEnabled(isNumberValid);
        } else {
            pillSendButton.setEnabled(isNumberValid && phoneNumberField.getInputText().length() > 0);
            final Drawable sendButtonBackground = DrawableUtils2.getDrawable(getActivity(), isNumberValid ? R.drawable.round_corner_green_background_radius_22 : R.drawable.round_corner_gray_background_radius_22);
            pillSendButton.setBackground(sendButtonBackground);
        }
    }

    /**
     * Called once the SMS code request finishes. The number that was sent is used here because
     * phoneNumber may have changed since sending.
     */
    public final SyncErrorListener<Object> normalizeCallback = new SyncErrorListener<Object>(getActivity(), session) {
        @Override
        public void onSuccess(final Object result) {
            // Only the find-friends button's loading state is cleared on success; the pill
            // button's progress is cleared only by onError or by backStackListener.
            if (isFindFriendsFlow) {
                nextButton.setLoading(false);
            }

            // Nothing is handed off when no listener is attached or no number was recorded as
            // sent.
            if ((phoneNumberListener != null) && !TextUtils.isEmpty(sentPhoneNumber)) {
                // sentPhoneNumber already holds the E.164 string, and it is normalized again here
                // with the current regionCode; an empty result throws.
                final String normalizedPhoneNumber = normalize(sentPhoneNumber, regionCode);
                if (TextUtils.isEmpty(normalizedPhoneNumber)) {
                    throw new IllegalStateException("Phone number '" + phoneNumber + "' with region '" + regionCode + "' cannot be normalized after successfully validating locally.");
                }
                phoneNumberListener.onNumberNormalized(normalizedPhoneNumber);
            }
        }

        @Override
        public void onError(final SyncError e) {
            if (isFindFriendsFlow) {
                nextButton.setLoading(false);
            } else {
                pillSendButton.hideProgress();
                phoneNumberField.setState(EditField.State.INVALID, e.getUserMessage(getActivity()));
            }
            Logger3.error(TAG, e.getMessage());
        }
    };

    /**
     * Reached only through the wrapper in validatePhoneNumber, so it sees only replies that still
     * match the current number and region.
     */
    public final SyncCallback3<Object> validationCallback = new SyncCallback3<Object>() {
        @Override
        public void onSuccess(final Object result) {
            validationState = ValidationState.VALID;
            phoneNumberField.setState(EditField.State.VALID, null);
            updateSendButton();
        }

        @Override
        public void onError(final SyncError error) {
            final String message = error.getUserMessage(getActivity());
            validationState = ValidationState.INVALID;
            phoneNumberField.setState(EditField.State.INVALID, message);
            updateSendButton();
            Logger3.info(TAG, error + " Phone number:" + phoneNumber + ", region:" + regionCode + ", country:" + countryCode);
        }
    };

    /**
     * Debounced by 1500 ms so that rapid taps open a single picker. It hides the keyboard before
     * showing the country picker.
     */
    public final View.OnClickListener countryClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(final View v) {
            UiUtils.setKeyboardVisible(false, getActivity());
            CountryPickerDialogFragment picker = new CountryPickerDialogFragment();
            picker.show(getFragmentManager(), CountryPickerDialogFragment.class.getName());
            // The listener is attached after show(); show only commits a fragment transaction, so
            // the dialog is not built yet when this line runs.
            picker.listener = new ConnectionHubCallback(PhoneFragment.this);
        }
    };

    /**
     * Debounced like the country listener; taps made while the number is not VALID are ignored.
     */
    public final View.OnClickListener sendClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(final View v) {
            if (isNumberValid) {
                if (isFindFriendsFlow) {
                    nextButton.setLoading(true);
                } else {
                    pillSendButton.showProgress();
                }
                ((HPAnalytics) session.getAnalytics()).trackTap("verify_number", null, "send_sms", null);
                // For example, phoneNumber 4155550123 with region US becomes +14155550123. A
                // number that passed validation but cannot be parsed here throws instead of being
                // sent.
                final String normalizedPhoneNumber = normalize(phoneNumber, regionCode);
                if (TextUtils.isEmpty(normalizedPhoneNumber)) {
                    throw new IllegalStateException("Phone number '" + phoneNumber + "' with region '" + regionCode + "' cannot be normalized after successfully validating locally.");
                }
                Logger3.info(TAG, " Normalized phone number sent to server: " + normalizedPhoneNumber
                        + ", region: " + regionCode + ", country: " + countryCode);
                // Recorded before the request is issued, because normalizeCallback reads it on
                // success.
                sentPhoneNumber = normalizedPhoneNumber;
                session.requestSmsCode(normalizedPhoneNumber, normalizeCallback);
            }
        }
    };

    /**
     * Revalidates on every edit while the fragment is resumed: onResume attaches this listener and
     * onPause detaches it.
     */
    public final EditField.FieldListener fieldListener = new EditField.FieldListener() {
        @Override public void onTextChanged(final EditText et) {
            validatePhoneNumber();
        }
    };

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required; without them args is null and the getBoolean call fails.
        final Bundle args = getArguments();
        isFindFriendsFlow = args.getBoolean("is_find_friends_activity_key");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.phone_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restored values take priority; the stored preference and the US defaults fill only the
        // fields that are still empty.
        if (savedInstanceState != null) {
            countryCode = savedInstanceState.getString("country_code_key");
            phoneNumber = savedInstanceState.getString("phone_number_key");
            regionCode = savedInstanceState.getString("region_code_key");
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            // Falls back to the number saved in onPause. The cached inputPhoneNumber is loaded
            // from preferences on first use and is empty if nothing was stored.
            final PermissionType2 prefs = (PermissionType2) session.getTutorialData();
            if (prefs.inputPhoneNumber == null) {
                prefs.inputPhoneNumber = prefs.preferences.getString("CURRENT_INPUT_PHONE_NUMBER", "");
            }
            phoneNumber = prefs.inputPhoneNumber;
        }
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "United States ( +1 )";
        }
        if (TextUtils.isEmpty(regionCode)) {
            regionCode = "US";
        }

        headerTextView = view.findViewById(R.id.phone_fragment_header_text_view);
        countryCodeField = view.findViewById(R.id.phone_fragment_country_code_edit_field);
        countryCodeView = view.findViewById(R.id.phone_fragment_country_code_view);
        phoneNumberField = view.findViewById(R.id.phone_fragment_phone_number_edit_field);

        // The header text is changed only in the find-friends flow; each flow wires
        // sendClickListener to its own button.
        if (isFindFriendsFlow) {
            headerTextView.setText(getString(R.string.phone_number_purpose_sign_up));
            nextButton = view.findViewById(R.id.phone_fragment_bottom_send_button);
            nextButton.setLabel(R.string.phone_send_sms);
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setOnClickListener(sendClickListener);
        } else {
            pillSendButton = view.findViewById(R.id.phone_fragment_send_button);
            pillSendButton.setVisibility(View.VISIBLE);

            pillSendButton.setOnClickListener(sendClickListener);
        }
        countryCodeView.setOnClickListener(countryClickListener);
        // The country field gets no error text or input type; taps on countryCodeView open the
        // picker instead.
        countryCodeField.setup(getString(R.string.phone_country), null, null, -1, null);
        countryCodeField.editText.setText(countryCode);

        // The number field accepts digits only.
        phoneNumberField.setup(getString(R.string.phone_mobile_number), getString(R.string.error_please_enter_a_valid_phone_number), InputType.TYPE_CLASS_NUMBER, -1, 6);
        phoneNumberField.editText.setText(phoneNumber);
        // Validates the restored or stored number right away, so the button state matches it
        // before the user types.
        validatePhoneNumber();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is attached in onResume rather than onViewCreated, so the setText calls
        // above do not trigger it.
        phoneNumberField.fieldListener = fieldListener;
        // 1000>>1 is 500, so validation reruns half a second after resume.
        handler.postDelayed(validateRunnable, 1000>>1);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // These keys are read back in onViewCreated.
        outState.putString("country_code_key", countryCode);
        outState.putString("phone_number_key", phoneNumber);
        outState.putString("region_code_key", regionCode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((HPAnalytics) session.getAnalytics()).tracker.trackScreen("verify_number", null, true);
        getFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

    @Override
    public void onPause() {
        // Stops edit-driven and scheduled validation before the number is saved.
        phoneNumberField.fieldListener = null;
        handler.removeCallbacks(validateRunnable);
        final PermissionType2 prefs = (PermissionType2) session.getTutorialData();
        // The number is written both to the preference editor and to the cached inputPhoneNumber
        // that onViewCreated reads.
        if (phoneNumber != null) {
            prefs.getEditor().putString("CURRENT_INPUT_PHONE_NUMBER", phoneNumber);
            prefs.inputPhoneNumber = phoneNumber;
            prefs.commitPending();
        }
        super.onPause();
        UiUtils.setKeyboardVisible(false, getActivity());
    }

    @Override
    public void onStop() {
        // removeCallbacksAndMessages(null) clears everything pending on handler, not just
        // validateRunnable.
        getFragmentManager().removeOnBackStackChangedListener(backStackListener);
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    public final void validatePhoneNumber() {
        phoneNumber = phoneNumberField.getInputText();
        // Empty input resets to NONE and the default field look, with no request to the session.
        if (phoneNumber.isEmpty()) {
            validationState = ValidationState.NONE;
            phoneNumberField.setState(EditField.State.DEFAULT, null);
            updateSendButton();
        } else {
            // PENDING keeps sending disabled until a reply arrives.
            validationState = ValidationState.PENDING;
            updateSendButton();
            // Number and region are captured so a reply is applied only if both still match when
            // it arrives. For example, typing 415 then 4155 sends two requests, and the reply for
            // 415 is dropped because phoneNumber is now 4155.
            final String requestedNumber = phoneNumber;
            final String requestedRegion = regionCode;
            session.validatePhoneNumber(phoneNumber, regionCode, new SyncCallback3<Object>() {
                @Override
                public void onSuccess(final Object result) {
                    if (TextUtils.equals(requestedNumber, phoneNumber) && TextUtils.equals(requestedRegion, regionCode)) {
                        validationCallback.onSuccess(result);
                    }
                }

                @Override
                public void onError(final SyncError error) {
                    if (TextUtils.equals(requestedNumber, phoneNumber) && TextUtils.equals(requestedRegion, regionCode)) {
                        validationCallback.onError(error);
                    }
                }
            });
        }
    }

    /** The number in E.164 form for the region, or null when it does not parse. */
    public static String normalize(String number, String region) {
        // An empty or null region falls back to US before parsing.
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            return util.format(util.parse(number, TextUtils.isEmpty(region) ? "US" : region), PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return null;
        }
    }
}
