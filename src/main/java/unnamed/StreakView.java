/*
 * Renders one note bubble with a profile picture and a hidden timestamp, inflated into this flex
 * layout at construction. bind fills in the text and sets the bubble's colors, alignment, padding
 * and flex direction depending on whether the note is the user's own. When a date is passed,
 * touches on the message go to a forwarder built on this view. A single confirmed tap on the
 * gesture detector fades the timestamp in over 200 ms and, when the fade ends, schedules
 * hideTimestampRunnable 2000 ms later.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayout;
import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

import java.util.Date;

public class StreakView extends FlexboxLayout {
    public TextView messageTextView;
    public TextView timestampTextView;
    public GestureDetector gestureDetector;
    public ProfilePictureView profilePictureView;

    public StreakView(Context context) {
        super(context, null);
        LayoutInflater.from(getContext()).inflate(R.layout.sheet_note_bubble_view, this, true);
        this.messageTextView = (TextView) findViewById(R.id.note_bubble_text_view);
        this.profilePictureView = (ProfilePictureView) findViewById(R.id.profile_pic);
        this.timestampTextView = (TextView) findViewById(R.id.timestamp_text_view);
        // tapListener is already set here because field initializers run before the constructor
        // body, so the detector never receives null.
        this.gestureDetector = new GestureDetector(getContext(), this.tapListener);
    }

    public void bind(String text, Date date, boolean isOwnNote, boolean noBottomPadding) {
        int bottomPadding;
        this.messageTextView.setText(text);
        // The whole text is tested, so only text that isEmoji accepts gets the large size.
        if (com.vdurmont.emoji.EmojiManager.isEmoji(text)) {
            // Large notes get 42 sp and all others 14 sp.
            this.messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 42.0f);
        } else {
            this.messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        }
        // Left and right padding always use the horizontal margin; the bottom uses
        // sheet_notes_bottom_margin unless noBottomPadding sets it to 0.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.sheet_notes_horizontal_margin);
        int dimensionPixelSize2 = getResources().getDimensionPixelSize(R.dimen.sheet_notes_bottom_margin);
        if (isOwnNote) {
            this.messageTextView.setBackgroundResource(R.drawable.sheet_note_my_bubble_background);
            this.messageTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            this.messageTextView.setGravity(GravityCompat.END);
            this.timestampTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            if (noBottomPadding) {
                bottomPadding = 0;
            } else {
                bottomPadding = dimensionPixelSize2;
            }
            setPadding(dimensionPixelSize, 0, dimensionPixelSize, bottomPadding);
            // row-reverse for own notes
            setFlexDirection(FlexDirection.ROW_REVERSE);
        } else {
            this.messageTextView.setBackgroundResource(R.drawable.sheet_note_other_bubble_background);
            this.messageTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_gray));
            this.messageTextView.setGravity(GravityCompat.START);
            this.timestampTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            if (noBottomPadding) {
                bottomPadding = 0;
            } else {
                bottomPadding = dimensionPixelSize2;
            }
            setPadding(dimensionPixelSize, 0, dimensionPixelSize, bottomPadding);
            setFlexDirection(FlexDirection.ROW);
        }
        // Each bind hides the timestamp again, which is the state the tap listener requires before
        // it will show it.
        this.timestampTextView.setVisibility(View.INVISIBLE);
        // A touch listener is set on the message only when a date is given; otherwise any earlier
        // listener is removed.
        if (date != null) {
            this.timestampTextView.setText(DateFormats.formatTime12h(date));
            this.messageTextView.setOnTouchListener(new TouchEventForwarder(this));
            return;
        }
        this.messageTextView.setOnTouchListener(null);
    }

    public final GestureDetector.SimpleOnGestureListener tapListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            // Returning false while the timestamp is visible or still fading in keeps repeated
            // taps from restarting the animation and stacking extra hide callbacks.
            if (StreakView.this.timestampTextView.getVisibility() != View.INVISIBLE) {
                return false;
            }
            StreakView.this.timestampTextView.setVisibility(View.VISIBLE);
            // Alpha is forced to 0 before fading in, so the fade always starts from fully
            // transparent.
            StreakView.this.timestampTextView.setAlpha(0.0f);
            ObjectAnimator duration = ObjectAnimator.ofFloat(StreakView.this.timestampTextView, "alpha", 0.0f, 1.0f).setDuration(200L);
            duration.addListener(new AnimatorEndListener() {

                @Override
                public void onAnimationEnd(Animator animator) {
                    StreakView streakView = StreakView.this;
                    streakView.postDelayed(streakView.hideTimestampRunnable, 2000L);
                }
            });
            duration.start();
            return true;
        }
    };
    public final Runnable hideTimestampRunnable = new AlphaFadeRunnable(this);
}
