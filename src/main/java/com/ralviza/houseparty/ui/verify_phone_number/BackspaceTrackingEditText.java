/*
 * Edit text that lets a listener see, and optionally consume, each backspace press before the text
 * is edited. Hardware key presses arrive through the key listener. Soft keyboards that delete one
 * character through the input connection are turned into DEL key events by
 * BackspaceInputConnection and checked in sendKeyEvent. In both paths, only the DOWN half of DEL
 * is offered to the listener, and a true result stops the normal deletion.
 */
package com.ralviza.houseparty.ui.verify_phone_number;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that notifies a listener when the backspace key is pressed.
 */

public class BackspaceTrackingEditText extends AppCompatEditText {
    /**
     * Declares no methods. Callers set a NumberView.NumberViewBackspaceListener, and the code
     * casts to that type to call onBackspace.
     */
    public interface BackspaceListener {
    }

    public BackspaceListener listener;

    public BackspaceTrackingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOnKeyListener(keyListener);
    }

    /**
     * Handles backspace from key events sent to the view. Returning false for everything else, or
     * when the listener declines, lets the edit text process the key normally.
     */
    public final OnKeyListener keyListener =  new OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (isBackspaceDown(BackspaceTrackingEditText.this, event) && listener != null) {
                return ((NumberView.NumberViewBackspaceListener) listener).onBackspace(BackspaceTrackingEditText.this);
            }

            return false;
        }
    };

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Every input connection the keyboard gets is wrapped, so soft-keyboard deletions also
        // pass through the backspace checks.
        return new BackspaceInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    public class BackspaceInputConnection extends InputConnectionWrapper {
        public BackspaceInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Only a delete of exactly one character before the cursor is turned into a key event.
            // Other deletions go straight to the wrapped connection without reaching the listener.
            if (beforeLength == 1 && afterLength == 0) {
                // Send a backspace delete key event when a single character is deleted.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // The listener is only asked for DEL key-down events. When it returns true the event
            // is swallowed; otherwise it goes to the editor as usual.
            if (isBackspaceDown(BackspaceTrackingEditText.this, event)
                    && listener != null
                    && ((NumberView.NumberViewBackspaceListener) listener).onBackspace(BackspaceTrackingEditText.this)) {
                return true;
            }

            return super.sendKeyEvent(event);
        }
    }

    /**
     * Key-up events and every key other than DEL return false, so each backspace press is reported
     * once.
     */
    public static boolean isBackspaceDown(BackspaceTrackingEditText et, KeyEvent event) {
        return  event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL;
    }
}
