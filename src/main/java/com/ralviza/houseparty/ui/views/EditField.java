/*
 * Stacks a label TextView over an EditText, forwarding typing, the done key and focus changes to
 * an optional FieldListener. setup stores the hint and default error and configures the input, and
 * setState switches the label between hint and error. Every FieldListener method has an empty
 * default, so an owner overrides only what it needs, and each callback is skipped while no
 * listener is set.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.herzick.houseparty.R;

/**
 * A labelled text input: the label shows the hint, or the error message in red while the field is
 * INVALID. Typing, the done key and focus changes go to the field listener.
 */
public class EditField extends LinearLayout {

    /**
     * DEFAULT and VALID look the same; only INVALID changes the label.
     */
    public enum State {
        DEFAULT, VALID, INVALID
    }

    public interface FieldListener {
        default void onTextChanged(EditText editText) {
        }

        default void onDone(EditText editText) {
        }

        default void onFocusChanged(boolean focused) {
        }
    }

    public final TextView labelView;
    public final EditText editText;
    public FieldListener fieldListener;
    public String hint;
    public String errorMessage;
    public State state = State.DEFAULT;

    public EditField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        labelView = new TextView(context);
        editText = new EditText(context);
        addView(labelView);
        addView(editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText from code, so an owner sees prefilled
                // text through the same path.
                if (fieldListener != null) {
                    fieldListener.onTextChanged(editText);
                }
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && fieldListener != null) {
                fieldListener.onDone(editText);
            }
            // Returning false leaves the key unconsumed, so the EditText's default done handling
            // still runs.
            return false;
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (fieldListener != null) {
                fieldListener.onFocusChanged(hasFocus);
            }
        });
    }

    /** A null input type or IME action keeps the EditText's own; a negative maximum length sets none. */
    public void setup(String hint, String errorMessage, Integer inputType, int maxLength, Integer imeOptions) {
        this.hint = hint;
        this.errorMessage = errorMessage;
        editText.setHint(hint);
        if (inputType != null) {
            editText.setInputType(inputType);
        }
        if (maxLength >= 0) {
            // Replaces any filters already on the EditText. A maximum of 0 would block all input.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (imeOptions != null) {
            editText.setImeOptions(imeOptions);
        }
        // Resets the label to the hint, so calling setup again clears an error in place.
        setState(State.DEFAULT, null);
    }

    public String getInputText() {
        return editText.getText().toString();
    }

    /** INVALID shows the message given, or the error message from setup when none is given. */
    public void setState(State state, String message) {
        this.state = state;
        if (state == State.INVALID) {
            // For example, setState(INVALID, null) shows the errorMessage given to setup.
            labelView.setText(message != null ? message : errorMessage);
            labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.error_red));
        } else {
            // Any message passed with DEFAULT or VALID is ignored.
            labelView.setText(hint);
            labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.transparentBlack30));
        }
    }
}
