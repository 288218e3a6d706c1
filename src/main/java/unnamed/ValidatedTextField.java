/*
 * Compound view with a content text, a hint and a status icon inside a background frame, styled by
 * one of five validation states. The constructor inflates the layout into this frame and finds the
 * four child views. setState restyles them together, and setContentAndState sets the text and hint
 * before it applies a state.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.herzick.houseparty.R;

public class ValidatedTextField extends FrameLayout {

    /**
     * DEFAULT and VALID differ only in whether the check icon shows; INVALID uses the error
     * background, red text and the error icon; HIGHLIGHT and BLANK hide both the hint and the icon
     * and differ only in background.
     */
    public enum ValidationState {
        DEFAULT, VALID, INVALID, HIGHLIGHT, BLANK
    }

    public FrameLayout backgroundFrame;
    public TextView contentTextView;
    public AppCompatImageView statusIcon;
    public TextView hintTextView;

    public ValidatedTextField(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout is inflated with this view as the parent, so the lookups below find its
        // children; each lookup needs its id to exist in that layout.
        LayoutInflater.from(getContext()).inflate(R.layout.text_field, this);
        backgroundFrame = findViewById(R.id.text_field_frame_layout);
        contentTextView = findViewById(R.id.text_field_content_text_view);
        statusIcon = findViewById(R.id.text_field_status_icon);
        hintTextView = findViewById(R.id.text_field_hint_text_view);

        // The hint stays hidden until a state shows it.
        hintTextView.setVisibility(View.GONE);
    }

    /**
     * Every state sets the background and the content colour, but HIGHLIGHT and BLANK leave the
     * icon drawable and hint colour unchanged, so those keep what an earlier state set. A null
     * state throws at the switch.
     */
    public void setState(ValidationState state) {
        switch(state) {
            case DEFAULT:
                backgroundFrame.setBackgroundResource(R.drawable.edit_text_default_background);
                hintTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.transparentBlack30));
                hintTextView.setVisibility(View.VISIBLE);
                contentTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.transparentBlack60));
                statusIcon.setImageDrawable(DrawableUtils2.getDrawable(getContext(), R.drawable.vector_check));
                statusIcon.setVisibility(View.GONE);
                break;
            case VALID:
                backgroundFrame.setBackgroundResource(R.drawable.edit_text_default_background);
                hintTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.transparentBlack30));
                hintTextView.setVisibility(View.VISIBLE);
                contentTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.transparentBlack60));
                statusIcon.setImageDrawable(DrawableUtils2.getDrawable(getContext(), R.drawable.vector_check));
                statusIcon.setVisibility(View.VISIBLE);
                break;
            case INVALID:
                backgroundFrame.setBackgroundResource(R.drawable.edit_text_error_background);
                hintTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.error_red));
                hintTextView.setVisibility(View.VISIBLE);
                contentTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.error_red));
                statusIcon.setImageDrawable(DrawableUtils2.getDrawable(getContext(), R.drawable.vector_error_icon));
                statusIcon.setVisibility(View.VISIBLE);
                break;
            // HIGHLIGHT pairs the error background with the muted content colour and shows no hint
            // or icon.
            case HIGHLIGHT:
                backgroundFrame.setBackgroundResource(R.drawable.edit_text_error_background);
                hintTextView.setVisibility(View.GONE);
                contentTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.transparentBlack30));
                statusIcon.setVisibility(View.GONE);
                break;
            case BLANK:
                backgroundFrame.setBackgroundResource(R.drawable.edit_text_default_background);
                hintTextView.setVisibility(View.GONE);
                contentTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.transparentBlack30));
                statusIcon.setVisibility(View.GONE);
                break;
        }
    }

    public void setContentAndState(String contentText, String hint, ValidationState state) {
        contentTextView.setText(contentText);
        // A null or empty hint leaves the previous hint text in place.
        if (!TextUtils.isEmpty(hint)) {
            hintTextView.setText(hint);
        }

        // The state is applied after the text is set, so it decides visibility: BLANK and
        // HIGHLIGHT hide even a hint that was just set.
        setState(state);
    }

}
