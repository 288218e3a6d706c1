/*
 * One digit box of the confirmation code: a single BackspaceTrackingEditText inside a rounded,
 * stroked background. Text changes, focus changes, Done/Next editor actions and backspace presses
 * on the edit text are each forwarded to one NumberViewListener. The box's `index` is attached to
 * each event, so a shared listener can tell boxes apart. setColorState changes the stroke color
 * and moves focus to the box when the color is BLACK.
 */
package com.ralviza.houseparty.ui.verify_phone_number;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.ralviza.houseparty.R;

import unnamed.DrawableUtils2;
import unnamed.SimpleTextWatcher2;

public class NumberView extends FrameLayout {
    /**
     * Stroke colors as ARGB ints. NONE is 0, a fully transparent stroke, so the box shows no
     * outline.
     */
    public enum NumberViewColor {
        NONE(0x0),
        BLACK(0xFF000000),
        GREEN(0xFF00FF00),
        RED(0xFFFF0000);

        private int color;

        NumberViewColor(int color) {
            this.color = color;
        }

        public int getValue() {
            return color;
        }
    }

    public BackspaceTrackingEditText editText;
    /**
     * Position of this box in its row. The owning view sets it, and it is passed with every
     * forwarded event.
     */
    public int index;
    public NumberViewListener listener;

    public interface NumberViewListener {
        void onTextChanged(AppCompatEditText editText, int index);
        void onFocusChanged(BackspaceTrackingEditText editText, int index, boolean hasFocus);
        void onEditorAction(TextView textView, int actionId, KeyEvent event);
        boolean onBackspace(BackspaceTrackingEditText editText, int index);
    }

    public final SimpleTextWatcher2 textWatcher = new SimpleTextWatcher2() {
        @Override
        public void afterTextChanged(Editable editable) {
            if (listener != null) {
                listener.onTextChanged(editText, index);
            }
        }
    };

    public final OnFocusChangeListener focusListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (listener != null) {
                listener.onFocusChanged(editText, index, hasFocus);
            }
        }
    };

    /**
     * It returns true for every action, so the edit text's default editor-action handling is
     * always skipped. The listener is only told about Done and Next.
     */
    public final TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent event) {
            if (listener != null && (actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_NEXT)) {
                listener.onEditorAction(textView, actionId, event);
            }

            return true;
        }
    };

    /**
     * Bridges the edit text's backspace hook to the box listener. It returns false when no
     * listener is set, so the edit text deletes normally.
     */
    public final BackspaceTrackingEditText.BackspaceListener backspaceListener =
            new NumberViewBackspaceListener() {
        @Override
        public boolean onBackspace(BackspaceTrackingEditText editText) {
            boolean handled = false;
            if (listener != null) {
                handled = listener.onBackspace(editText, index);
            }

            return handled;
        }
    };

    interface NumberViewBackspaceListener extends BackspaceTrackingEditText.BackspaceListener {
        boolean onBackspace(BackspaceTrackingEditText editText);
    }

    public NumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.number_view, this);

        setBackground(DrawableUtils2.getDrawable(getContext(), R.drawable.round_corner_gray_background_radius_8));

        editText = findViewById(R.id.number_view_number_edit_text);
        editText.addTextChangedListener(textWatcher);
        editText.setOnFocusChangeListener(focusListener);
        editText.setOnEditorActionListener(editorActionListener);
        // The edit text casts its listener to NumberViewBackspaceListener, so it must be the
        // listener assigned here.
        editText.listener = backspaceListener;

        setColorState(NumberViewColor.NONE);
    }

    /**
     * Reads the whole box text as an integer, or returns null when the box is empty. The submit
     * code uses null to mean "digit missing".
     */
    @Nullable
    public Integer getDigit() {
        return editText.getText().length() > 0 ? Integer.valueOf(editText.getText().toString()) : null;
    }

    public void setColorState(NumberViewColor color) {
        GradientDrawable background = (GradientDrawable) getBackground();
        // The stroke is always 4 pixels wide; only its color changes.
        background.setStroke(4, color.getValue());

        // Focus follows the BLACK state, so giving a box the black outline also puts the cursor in
        // it.
        if (color == NumberViewColor.BLACK) {
            editText.requestFocus();
        }
    }
}
