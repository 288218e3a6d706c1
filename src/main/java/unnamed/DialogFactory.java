/*
 * Gives AlertDialogFragment shorter method names: the fragment's isShowing and show calls forward
 * to isShowing2 and show2. The nested Builder chains message, positive-button and negative-button
 * setters on top of AlertDialogBuilder, whose show calls show3.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;

/**
 * The alert dialog fragment under the name (and method names) that the house screens use.
 */
public class DialogFactory extends AlertDialogFragment {
    public String checkboxText;
    public CompoundButton.OnCheckedChangeListener checkboxListener;

    public boolean isShowing() {
        return isShowing2();
    }

    /**
     * Both show and showDialog go to show2, so either name shows the fragment the same way.
     */
    public void show(FragmentManager fragmentManager) {
        show2(fragmentManager);
    }

    public void showDialog(FragmentManager fragmentManager) {
        show2(fragmentManager);
    }

    /** Builds the dialog from its settings and shows it in the builder's activity. */
    public static class AlertDialogBuilder extends AlertDialogFragment.Builder {
        public AlertDialogBuilder(Context context) {
            super(context);
        }

        public void show() {
            show3();
        }
    }

    public static class Builder extends AlertDialogBuilder {
        public Builder(Context context) {
            super(context);
        }

        public Builder message(int messageId) {
            setMessage(messageId);
            return this;
        }

        /**
         * Each setter returns this so calls chain; OK sets the positive button and cancel sets the
         * negative one, each with a text resource and a click listener.
         */
        public Builder OK(int textId, DialogInterface.OnClickListener listener) {
            setPositiveButton(textId, listener);
            return this;
        }

        public Builder cancel(int textId, DialogInterface.OnClickListener listener) {
            setNegativeButton(textId, listener);
            return this;
        }
    }
}
