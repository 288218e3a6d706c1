/*
 * Drives the screen where a user enters the SMS code sent to a phone number taken from the
 * fragment arguments, with a 30 second resend countdown run on one Handler. lastSentTime and
 * secondsLeft are shared state: a resend click resets both, and setResendAvailable(false) derives
 * secondsLeft from the clock and restarts countdownRunnable, which ticks each second until it
 * shows the resend layout. onResume attaches the code listener and schedules resendTicker, onPause
 * reverses both, and onStop drops every pending callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.verify_phone_number.ConfirmationCodeView;
import com.ralviza.houseparty.ui.verify_phone_number.NumberView;

public class PhoneVerificationCodeFragment extends BaseFragment {
    public static final String TAG;
    public String phoneNumber;
    public TextView sentToText;
    public ConfirmationCodeView codeView;
    public TextView resendCountdownText;
    public LinearLayout resendLayout;
    public TextView resultText;
    public Handler handler;
    public PhoneVerificationCodeFragment.ResultCallback callback;
    public ProgressBar progressBar;
    public final Runnable resendTicker;
    /**
     * Wall-clock millis of the last SMS send, or of view creation; every 30 second check measures
     * from it.
     */
    public long lastSentTime;
    /**
     * Seconds the countdown still has to show. The value 30 marks a fresh send, so
     * setResendAvailable keeps it instead of recomputing it.
     */
    public int secondsLeft;
    public final SyncErrorListener verifyCallback;
    public final View.OnClickListener resendClickListener;
    public final ConfirmationCodeView.ConfirmationCodeListener codeViewListener;
    public final Runnable hideErrorRunnable;
    public final Runnable countdownRunnable;

    public PhoneVerificationCodeFragment() {
        this.handler = new Handler();
        this.resendTicker = new ResendTickerRunnable(this);
        // Either outcome hides the progress bar; an error is also logged with its user message.
        this.verifyCallback = new SyncErrorListener(this.getActivity(), this.session) {
            public void onError(SyncError error) {
                PhoneVerificationCodeFragment.setLoading(PhoneVerificationCodeFragment.this, false);
                Logger3.logError(TAG, error.getUserMessage(getActivity()));
            }

            public void onSuccess(Object result) {
                PhoneVerificationCodeFragment.setLoading(PhoneVerificationCodeFragment.this, false);
            }
        };
        this.resendClickListener = new DebouncedClickListener2(1500L) {
            public void onDebouncedClick(View view) {
                PhoneVerificationCodeFragment.this.lastSentTime = System.currentTimeMillis();
                // secondsLeft is set to exactly 30 before setResendAvailable(false), so that call
                // keeps the full 30 seconds rather than recomputing them from the clock.
                PhoneVerificationCodeFragment.this.secondsLeft = 30;
                PhoneVerificationCodeFragment.this.setResendAvailable(false);
                PhoneVerificationCodeFragment.this.setProgressVisible(true);
                PhoneVerificationCodeFragment.this.session.requestSmsCode(PhoneVerificationCodeFragment.this.phoneNumber, PhoneVerificationCodeFragment.this.verifyCallback);
            }
        };
        this.codeViewListener = new PhoneVerificationCallbacks(this) {
            public void onNumberViewSelected(NumberView numberView) {
                PhoneVerificationCodeFragment.this.resultText.setVisibility(View.GONE);
                // Whole elapsed seconds decide which row shows. For example, 31,999 ms gives 31
                // and shows the resend layout, while 29,999 ms gives 29 and shows the countdown.
                if ((System.currentTimeMillis() - PhoneVerificationCodeFragment.this.lastSentTime) / 1000L >= 30L) {
                    PhoneVerificationCodeFragment.this.resendLayout.setVisibility(View.VISIBLE);
                    PhoneVerificationCodeFragment.this.resendCountdownText.setVisibility(View.GONE);
                } else {
                    PhoneVerificationCodeFragment.this.resendLayout.setVisibility(View.GONE);
                    PhoneVerificationCodeFragment.this.resendCountdownText.setVisibility(View.VISIBLE);
                }

            }
        };
        // Runs two seconds after a failed check: it empties the code boxes and restarts the
        // countdown display.
        this.hideErrorRunnable = new Runnable() {
            public void run() {
                PhoneVerificationCodeFragment.this.codeView.clearAll();
                PhoneVerificationCodeFragment.this.setResendAvailable(false);
            }
        };
        this.countdownRunnable = new Runnable() {
            public void run() {
                // Each tick shows the plural text for secondsLeft, decrements it and reposts
                // itself after one second. Starting from 30, the text counts 30 down to 1, and the
                // next tick stops the chain and makes resend available.
                if (PhoneVerificationCodeFragment.this.secondsLeft <= 0) {
                    PhoneVerificationCodeFragment.this.handler.removeCallbacks(PhoneVerificationCodeFragment.this.countdownRunnable);
                    PhoneVerificationCodeFragment.this.setResendAvailable(true);
                    PhoneVerificationCodeFragment.this.resendCountdownText.setText("");
                } else {
                    String countdownText = PhoneVerificationCodeFragment.this.getResources().getQuantityString(R.plurals.resend_code_in_x_seconds, PhoneVerificationCodeFragment.this.secondsLeft, new Object[]{PhoneVerificationCodeFragment.this.secondsLeft});
                    PhoneVerificationCodeFragment.this.resendCountdownText.setText(countdownText);
                    --PhoneVerificationCodeFragment.this.secondsLeft;
                    PhoneVerificationCodeFragment.this.handler.postDelayed(PhoneVerificationCodeFragment.this.countdownRunnable, 1000L);
                }

            }
        };
    }

    /**
     * Static twin of setProgressVisible, called from verifyCallback. It shows the bar while
     * loading and removes it from the layout otherwise.
     */
    public static void setLoading(PhoneVerificationCodeFragment fragment, boolean loading) {
        ProgressBar progressBar = fragment.progressBar;
        byte visibility;
        if (loading) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        progressBar.setVisibility(visibility);
    }

    /**
     * Replaces the resend row with the result text. On success the digits turn green, the keyboard
     * hides and callback.onVerified() is called, so callback must already be set. On failure the
     * digits turn red and hideErrorRunnable is posted for 2000 ms.
     */
    public static void onVerificationResult(PhoneVerificationCodeFragment fragment, boolean success) {
        fragment.setProgressVisible(false);
        fragment.resendLayout.setVisibility(View.GONE);
        fragment.resendCountdownText.setVisibility(View.GONE);
        fragment.resultText.setVisibility(View.VISIBLE);
        // Stopping the chain keeps a later tick from reaching zero and calling
        // setResendAvailable(true) over the result.
        fragment.handler.removeCallbacks(fragment.countdownRunnable);
        if (success) {
            fragment.codeView.setAllColors(NumberView.NumberViewColor.GREEN);
            fragment.resultText.setText(R.string.code_confirmation_success);
            fragment.resultText.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.toxic_green));
            UiUtils.setKeyboardVisible(false, fragment.getActivity());
            fragment.callback.onVerified();
        } else {
            fragment.codeView.setAllColors(NumberView.NumberViewColor.RED);
            fragment.resultText.setText(R.string.code_confirmation_error);
            fragment.resultText.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.error_red));
            fragment.handler.postDelayed(fragment.hideErrorRunnable, 2000L);
        }

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments that hold the normalized number under this
        // key.
        this.phoneNumber = this.getArguments().getString("normalized_phone_number_key");
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.code_fragment, container, false);
    }

    public void onPause() {
        super.onPause();
        // Detaching the listener keeps code-entry events from reaching the fragment while it is
        // paused.
        this.codeView.listener = null;
        this.handler.removeCallbacks(this.resendTicker);
        UiUtils.setKeyboardVisible(false, this.getActivity());
    }

    public void onResume() {
        super.onResume();
        this.codeView.listener = this.codeViewListener;
        // If more than 30,000 ms have passed since the last send, resend is enabled at once.
        // Otherwise the countdown restarts from the time remaining.
        if (System.currentTimeMillis() - this.lastSentTime > 30000L) {
            this.setResendAvailable(true);
        } else {
            this.setResendAvailable(false);
        }

        // resendTicker first runs half a second after resuming; onPause removes it.
        this.handler.postDelayed(this.resendTicker, 500L);
    }

    public void onStart() {
        super.onStart();
        ((HPAnalytics)this.session.getAnalytics()).tracker.trackScreen("verify_confirm", null, true);
    }

    public void onStop() {
        // A null token removes every pending callback and message on this Handler, including the
        // countdown and the delayed error reset.
        this.handler.removeCallbacksAndMessages((Object)null);
        super.onStop();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.codeView = (ConfirmationCodeView)view.findViewById(R.id.code_fragment_confirmation_code_view);
        this.sentToText = (TextView)view.findViewById(R.id.code_fragment_sms_sent_to_text_view);
        this.resendCountdownText = (TextView)view.findViewById(R.id.code_fragment_resend_code_count_down_text_view);
        this.resendLayout = (LinearLayout)view.findViewById(R.id.code_fragment_resend_code_linear_layout);
        this.resultText = (TextView)view.findViewById(R.id.code_fragment_result_text_view);
        this.progressBar = (ProgressBar)view.findViewById(R.id.progress_bar);
        this.resendLayout.setOnClickListener(this.resendClickListener);
        this.sentToText.setText(this.getString(R.string.phone_sms_sent_to) + " " + this.phoneNumber);
        // The send clock starts at view creation, so the first resend waits 30 seconds from here.
        this.lastSentTime = System.currentTimeMillis();
    }

    public final void setProgressVisible(boolean visible) {
        ProgressBar progressBar = this.progressBar;
        byte visibility;
        if (visible) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        progressBar.setVisibility(visibility);
    }

    /**
     * When resend is unavailable, a secondsLeft other than 30 is recomputed: 12,400 ms elapsed
     * gives (30000 - 12400) / 1000 = 17. Past 30 s the result is zero or negative, so the first
     * tick makes resend available.
     */
    public final void setResendAvailable(boolean available) {
        // When unavailable the resend layout is INVISIBLE, not GONE, so it still takes up
        // space.
        this.resendLayout.setVisibility(available ? View.VISIBLE : View.INVISIBLE);
        this.resendCountdownText.setVisibility(available ? View.GONE : View.VISIBLE);
        if (!available) {
            if (this.secondsLeft != 30) {
                this.secondsLeft = (int)((30000L - (System.currentTimeMillis() - this.lastSentTime)) / 1000L);
            }

            // Pending copies are removed before posting so that only one countdown
            // chain runs at once.
            this.handler.removeCallbacks(this.countdownRunnable);
            this.handler.post(this.countdownRunnable);
        }

    }

    static {
        TAG = PhoneVerificationCodeFragment.class.getSimpleName();
    }

    /**
     * Implemented by the host to learn of a confirmed code; it is called on each successful
     * result.
     */
    public interface ResultCallback {
        void onVerified();
    }
}
