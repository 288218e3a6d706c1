/*
 * Wraps an AppCompat AlertDialog in a dialog fragment that the nested Builder configures.
 * Builder.build puts the title, message and button texts into the fragment's arguments bundle. It
 * copies the listeners, adapter and custom view straight into the fragment's public fields. show3
 * builds the fragment on first use and then shows it through the activity's support
 * FragmentManager. When the framework later calls onCreateDialog, the fragment reads the arguments
 * back and assembles the AlertDialog, while onCancel and onDismiss pass events on to the stored
 * listeners after the base class has handled them.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListAdapter;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

public class AlertDialogFragment extends FacemailDialogFragment {
    /**
     * Custom content view, set on the dialog only when not null; Builder.build assigns it directly
     * instead of going through the arguments bundle.
     */
    public View customView;
    /**
     * Button listeners copied in by Builder.build; the click forwarders created in onCreateDialog
     * are built from this fragment, not from these listeners.
     */
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnClickListener neutralListener;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnClickListener adapterListener;
    public ListAdapter adapter;
    public String title;
    public String message;
    /**
     * Filled from the arguments in onCreateDialog, where -1 means no resource id; when both are
     * present, a valid id is preferred over positiveText.
     */
    @StringRes
    public Integer positiveTextId;
    public String positiveText;
    @StringRes
    public Integer negativeTextId;
    public String negativeText;
    @StringRes
    public Integer neutralTextId;
    public String neutralText;

    /**
     * Returns false both before onCreateDialog has produced a dialog and while an existing dialog
     * is hidden.
     */
    public boolean isShowing2() {
        return this.getDialog() != null && this.getDialog().isShowing();
    }

    /**
     * Uses the class name as the fragment tag, so every dialog shown this way shares one tag.
     */
    public void show2(FragmentManager fragmentManager) {
        this.show(fragmentManager, AlertDialogFragment.class.getName());
    }

    /**
     * The base class handles the cancel first; then the optional cancel listener receives the same
     * DialogInterface.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    /**
     * Reads the bundle written by Builder.build, so arguments must be set before the framework
     * creates the dialog; a null getArguments() would make the first read throw.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.title = this.getArguments().getString("TITLE_KEY");
        this.message = this.getArguments().getString("MESSAGE_KEY");
        // getInt falls back to -1, which the checks below treat as no resource id; the primitive
        // is boxed into the Integer field.
        this.positiveTextId = this.getArguments().getInt("POSITIVE_TEXT_ID_KEY", -1);
        this.positiveText = this.getArguments().getString("POSITIVE_TEXT_ID_KEY", null);
        this.negativeTextId = this.getArguments().getInt("NEGATIVE_TEXT_ID_KEY", -1);
        this.negativeText = this.getArguments().getString("NEGATIVE_TEXT_ID_KEY", null);
        this.neutralTextId = this.getArguments().getInt("NEUTRAL_TEXT_ID_KEY", -1);
        this.neutralText = this.getArguments().getString("NEUTRAL_TEXT_KEY", null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        // A null or empty title or message is left off the dialog entirely.
        if (TextUtils.isEmpty(this.title) == false) {
            builder = builder.setTitle(this.title);
        }
        if (TextUtils.isEmpty(this.message) == false) {
            builder = builder.setMessage(this.message);
        }
        // A resource id wins over literal text. An id other than -1 gives setPositiveButton(id,
        // ...); otherwise a non-empty text is used; with neither, the dialog has no positive
        // button. The negative and neutral buttons follow the same rule.
        if (this.positiveTextId != -1) {
            builder = builder.setPositiveButton(this.positiveTextId, new DialogClickForwarder(this));
        } else if (TextUtils.isEmpty(this.positiveText) == false) {
            builder = builder.setPositiveButton(this.positiveText, new DialogClickForwarder(this));
        }
        if (this.negativeTextId != -1) {
            builder = builder.setNegativeButton(this.negativeTextId, new ClickForwarder(this));
        } else if (TextUtils.isEmpty(this.negativeText) == false) {
            builder = builder.setNegativeButton(this.negativeText, new ClickForwarder(this));
        }
        if (this.neutralTextId != -1) {
            builder = builder.setNeutralButton(this.neutralTextId, new NeutralClickForwarder(this));
        } else if (TextUtils.isEmpty(this.neutralText) == false) {
            builder = builder.setNeutralButton(this.neutralText, new NeutralClickForwarder(this));
        }
        // The adapter and custom view are added only when supplied; the adapter listener is passed
        // as is, even when null.
        if (this.adapter != null) {
            builder = builder.setAdapter(this.adapter, this.adapterListener);
        }
        if (this.customView != null) {
            builder = builder.setView(this.customView);
        }
        return builder.create();
    }

    /**
     * As in onCancel, the base class handles the dismissal before the dismiss listener is called.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss(dialogInterface);
        }
    }

    /**
     * Collects dialog settings without touching any fragment until build or show3 runs.
     */
    public static class Builder {
        public final Context context;
        /**
         * Defaults to true and is applied with setCancelable in build.
         */
        public boolean cancelable = true;
        public View customView;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;
        public DialogInterface.OnClickListener neutralListener;
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnClickListener adapterListener;
        public ListAdapter adapter;
        public String title;
        public String message;
        @StringRes
        public Integer positiveTextId;
        public String positiveText;
        @StringRes
        public Integer negativeTextId;
        public String negativeText;
        @StringRes
        public Integer neutralTextId;
        /**
         * Holds the fragment from the last build; show3 reuses it, so repeated show3 calls show
         * the same fragment instance.
         */
        public AlertDialogFragment dialog;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call creates a new fragment and replaces the cached one. Text ids go into the
         * bundle only when set, so unset ones read back as -1 in onCreateDialog.
         */
        public AlertDialogFragment build() {
            this.dialog = new AlertDialogFragment();
            Bundle args = new Bundle();
            args.putString("TITLE_KEY", this.title);
            args.putString("MESSAGE_KEY", this.message);
            if (this.positiveText != null) {
                args.putString("POSITIVE_TEXT_ID_KEY", this.positiveText);
            }
            if (this.positiveTextId != null) {
                args.putInt("POSITIVE_TEXT_ID_KEY", this.positiveTextId);
            }
            if (this.negativeText != null) {
                args.putString("NEGATIVE_TEXT_ID_KEY", this.negativeText);
            }
            if (this.negativeTextId != null) {
                args.putInt("NEGATIVE_TEXT_ID_KEY", this.negativeTextId);
            }
            if (this.neutralTextId != null) {
                args.putInt("NEUTRAL_TEXT_ID_KEY", this.neutralTextId);
            }
            this.dialog.setArguments(args);

            this.dialog.positiveListener = this.positiveListener;
            this.dialog.negativeListener = this.negativeListener;
            this.dialog.neutralListener = this.neutralListener;
            this.dialog.cancelListener = this.cancelListener;
            this.dialog.dismissListener = this.dismissListener;
            this.dialog.adapter = this.adapter;
            this.dialog.adapterListener = this.adapterListener;
            this.dialog.customView = this.customView;
            this.dialog.setCancelable(this.cancelable);
            return this.dialog;
        }

        /**
         * Resolves the string at once through the Builder's context, so the fragment receives
         * text, not a resource id; setTitle works the same way.
         */
        public Builder setMessage(@StringRes int messageId) {
            this.message = this.context.getString(messageId);
            return this;
        }

        /**
         * Only records the values; a fragment that was already built keeps its old settings until
         * build is called again.
         */
        public Builder setNegativeButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
            this.negativeTextId = textId;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
            this.positiveTextId = textId;
            this.positiveListener = listener;
            return this;
        }

        public Builder setTitle(@StringRes int titleId) {
            this.title = this.context.getString(titleId);
            return this;
        }

        public void show() {
            show3();
        }

        /**
         * Builds on the first call only. The fragment is shown only when the context is a
         * BaseActivity whose isActive is true; otherwise nothing happens, and a later call retries
         * with the same fragment.
         */
        public void show3() {
            if (this.dialog == null) {
                this.build();
            }
            if (this.context instanceof BaseActivity && ((BaseActivity)this.context).isActive) {
                this.dialog.show2(((BaseActivity)this.context).getSupportFragmentManager());
            }
        }
    }

}
