/*
 * Entry row for the code sent during phone verification, built from 4 to 6 NumberView boxes. The
 * constructor reads the code length from the layout attributes and inflates that many boxes from
 * view stubs. It sizes the boxes, shows the separator only for longer codes, and gives each box
 * its index and the shared ConfirmationCodeNumberListener. That listener moves focus from box to
 * box as digits are typed or erased, and marks an empty box red on Done. Once every box holds a
 * digit, it submits the code through the verification fragment. focusDigit, submitIfComplete and
 * setAllColors keep the box colors, focus and hasError flag in step.
 */
package com.ralviza.houseparty.ui.verify_phone_number;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;

import unnamed.SyncManager;
import unnamed.CodeSubmitCallback;
import unnamed.Logger3;
import unnamed.PhoneVerificationCallbacks;
import unnamed.PhoneVerificationCodeFragment;

public class ConfirmationCodeView extends LinearLayout {
    /**
     * Set true only by setAllColors(RED). The next text change then refocuses the edited box and
     * clears the flag.
     */
    public boolean hasError;
    public ConfirmationCodeListener listener;

    public NumberView[] numberViews;
    public View separatorView;
    public GradientDrawable separatorBackground;

    /**
     * Number of digit boxes. The default 4 uses the short box size and hides the separator; any
     * other value uses the long size and shows it.
     */
    public int codeLength = 4;

    /**
     * One stub per possible box, in on-screen order. Boxes are only inflated for the first
     * codeLength entries.
     */
    @IdRes
    public static final int[] stubIds = new int[]{
            R.id.confirmation_code_first_number_view_stub,
            R.id.confirmation_code_second_number_view_stub,
            R.id.confirmation_code_third_number_view_stub,
            R.id.confirmation_code_fourth_number_view_stub,
            R.id.confirmation_code_fifth_number_view_stub,
            R.id.confirmation_code_sixth_number_view_stub
    };

    public interface ConfirmationCodeListener {
    }

    /**
     * Shared by every box. It receives the box's index with each event, so one instance can move
     * focus across the whole row.
     */
    private static class ConfirmationCodeNumberListener implements NumberView.NumberViewListener {
        private ConfirmationCodeView confirmationView;

        public ConfirmationCodeNumberListener(final ConfirmationCodeView confirmationView) {
            this.confirmationView = confirmationView;
        }

        @Override
        public void onTextChanged(final AppCompatEditText editText, final int index) {
            // A box that now holds one digit passes focus to the next box. The last box keeps
            // focus. Example: with 4 boxes, typing into index 2 focuses index 3, and typing into
            // index 3 stays put.
            if (editText.getText().length() == 1 && index < confirmationView.numberViews.length - 1) {
                focusDigit(confirmationView, index + 1);
            } else if (confirmationView.hasError) {
                focusDigit(confirmationView, index);
                confirmationView.hasError = false;
            }

            if (confirmationView.listener != null) {
                ((PhoneVerificationCallbacks) confirmationView.listener).onNumberViewSelected(
                        confirmationView.numberViews[index]);
            }

            // Runs after every edit, so filling the last empty box submits at once without
            // pressing Done.
            submitIfComplete(confirmationView);
        }

        @Override
        public void onFocusChanged(final BackspaceTrackingEditText editText, final int index,
                                   final boolean hasFocus) {
            // A box turns black when it gains focus and plain when it loses it. focusDigit then
            // repaints the whole row so only this box stays highlighted.
            confirmationView.numberViews[index].setColorState(hasFocus
                    ? NumberView.NumberViewColor.BLACK : NumberView.NumberViewColor.NONE);

            if (hasFocus) {
                focusDigit(confirmationView, index);
                if (confirmationView.listener != null) {
                    ((PhoneVerificationCallbacks) confirmationView.listener).onNumberViewSelected(
                            confirmationView.numberViews[index]);
                }
            }
        }

        @Override
        public void onEditorAction(final TextView textView, final int actionId, final KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                // If a digit is missing, show an error state
                for (int i = 0; i < confirmationView.numberViews.length; i++) {
                    final NumberView view = confirmationView.numberViews[i];

                    if (view.getDigit() == null) {
                        view.setColorState(NumberView.NumberViewColor.RED);
                        return;
                    }
                }

                submitIfComplete(confirmationView);
            }
        }

        @Override
        public boolean onBackspace(final BackspaceTrackingEditText editText, final int index) {
            boolean backspaceHandled = false;

            // Backspace on an empty box (other than the first) clears the box before it and moves
            // focus there. It returns true so the key is consumed. In all other cases it returns
            // false, and the edit text deletes its own digit as usual.
            if (TextUtils.isEmpty(editText.getText()) && index > 0) {
                confirmationView.numberViews[index - 1].editText.setText("");
                focusDigit(confirmationView, index - 1);

                backspaceHandled = true;
            }

            return backspaceHandled;
        }
    }

    public ConfirmationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final View view = LayoutInflater.from(getContext()).inflate(R.layout.confirmation_code_view, this);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        view.clearFocus();

        // Index 0 of the ConfirmationCodeView styleable holds the code length.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ConfirmationCodeView);
            // Without the attribute codeLength keeps its default of 4, the same default read
            // below.
            if (a.hasValue(0)) {
                codeLength = a.getInteger(0, 4);
            }
            a.recycle();
        }

        // Only inflate the stubs up to the defined code length, ignoring any that go over
        numberViews = new NumberView[codeLength];

        // The loop runs over all 6 stubs but inflates only while i is below codeLength, so unused
        // stubs stay uninflated and take no space.
        for (int i = 0; i < stubIds.length; i++) {
            if (i < numberViews.length) {
                ViewStub stub = findViewById(stubIds[i]);
                View inflatedView = stub.inflate();
                numberViews[i] = (NumberView) inflatedView;
            }
        }

        separatorView = findViewById(R.id.separator_view);
        separatorBackground = (GradientDrawable) separatorView.getBackground();

        boolean isShort = codeLength == 4;

        // The short dimensions are used only for a 4-digit code. Every other length gets the long
        // width, height and margin.
        final int width = getResources().getDimensionPixelSize(isShort
                ? R.dimen.confirmation_code_view_short_width
                : R.dimen.confirmation_code_view_long_width);
        final int height = getResources().getDimensionPixelSize(isShort
                ? R.dimen.confirmation_code_view_short_height
                : R.dimen.confirmation_code_view_long_height);
        final int margin = getResources().getDimensionPixelSize(isShort
                ? R.dimen.confirmation_code_view_short_margin
                : R.dimen.confirmation_code_view_long_margin);

        for (int i = 0; i < numberViews.length; i++) {
            NumberView numberView = numberViews[i];
            // The index lets the shared listener tell which box an event came from, and find its
            // neighbours in numberViews.
            numberView.index = i;
            numberView.listener = numberViewListener;
            // The inflated box already has LinearLayout parameters from this layout, so they are
            // changed in place instead of being replaced.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) numberView.getLayoutParams();
            params.width = width;
            params.height = height;
            params.setMargins(margin, margin, margin, margin);
        }

        separatorView.setVisibility(codeLength == 4 ? GONE : VISIBLE);
        // Starts with every box empty and focus on the first box.
        clearAll();
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor gives it to each box.
     */
    public final NumberView.NumberViewListener numberViewListener = new ConfirmationCodeNumberListener(this);

    /**
     * Marking the box black also makes it request focus, through NumberView.setColorState. Every
     * other box is reset to no stroke, and the separator returns to grey, which clears any red
     * error state.
     */
    public static void focusDigit(final ConfirmationCodeView confirmationView, final int index) {
        confirmationView.numberViews[index].setColorState(NumberView.NumberViewColor.BLACK);

        for (int i = 0; i < confirmationView.numberViews.length; i++) {
            if (index != i) {
                confirmationView.numberViews[i].setColorState(NumberView.NumberViewColor.NONE);
            }
        }

        confirmationView.separatorBackground.setColor(ContextCompat.getColor(confirmationView.getContext(), R.color.grey40));
    }

    /**
     * Digits are collected from the left up to the first empty box. A submit happens only if no
     * box was skipped. Example: boxes 1, 2, empty, 4 give "12", and since 2 differs from 4 nothing
     * is sent.
     */
    public static void submitIfComplete(final ConfirmationCodeView confirmationView) {
        final StringBuilder confirmationCode = new StringBuilder();

        for (NumberView numberView : confirmationView.numberViews) {
            if (numberView.getDigit() == null) {
                break;
            }

            confirmationCode.append(numberView.getDigit());
        }

        if (!TextUtils.isEmpty(confirmationCode.toString()) &&
                confirmationCode.length() == confirmationView.numberViews.length) {
            if (confirmationView.listener != null) {
                final String code = confirmationCode.toString();
                final PhoneVerificationCodeFragment fragment =
                        ((PhoneVerificationCallbacks) confirmationView.listener).fragment;
                // The fragment is put into its loading state before the request starts. The result
                // comes back to the fragment through CodeSubmitCallback.
                PhoneVerificationCodeFragment.setLoading(fragment, true);
                Logger3.log(PhoneVerificationCodeFragment.TAG,
                        "Normalized phone number: " + fragment.phoneNumber);
                SyncManager client = fragment.session;
                String phoneNumber = fragment.phoneNumber;
                CodeSubmitCallback callback = new CodeSubmitCallback(fragment);
                client.verifyCode(phoneNumber, code, callback);
            }
        }
    }

    /**
     * Clearing each box fires its text watcher, so the shared listener runs once per box while the
     * row is being reset.
     */
    public void clearAll() {
        for (NumberView numberView: numberViews) {
            numberView.editText.setText("");
        }

        // On API levels above 27 the first box is activated through its click handler; on older
        // levels it is given focus directly.
        if (Build.VERSION.SDK_INT > 27) {
            numberViews[0].callOnClick();
        } else {
            numberViews[0].requestFocus();
        }
    }

    /**
     * Applies one color to every box and to the separator. RED also sets hasError, and any other
     * color clears it.
     */
    public void setAllColors(NumberView.NumberViewColor color) {
        for (NumberView number : numberViews) {
            number.setColorState(color);
        }

        // The separator takes the same color as the boxes
        separatorBackground.setColor(color.getValue());

        hasError = color == NumberView.NumberViewColor.RED;
    }
}
