/*
 * Gives each dialog a window shaped by overridable hooks. isDismissible drives cancel-on-back,
 * touch-outside and setCancelable; isFullScreen picks a full-screen theme in onCreate;
 * isKeyboardAdjusted sets resize soft input. Subclasses supply their content through
 * inflateLayout. isActive is true between onStart and onStop. session is copied from presenter in
 * onCreate, so getDataManager works only after that.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;


/**
 * Base of the app's dialogs and sheets: the per-dialog SyncManager of FacemailDialogFragment (here
 * also named session), and the subclass answers how the dialog window behaves (full screen,
 * dismissible, keyboard).
 */
public class BaseDialogFragment extends FacemailDialogFragment {
    public SyncManager session;
    public boolean isActive;

    public final BaseActivity getHostActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * session is null until onCreate has run, so calling this earlier fails.
     */
    public HpFeatureRegistry getDataManager() {
        return session.getFeatures();
    }

    public boolean isAddedAndReady() {
        // Checks the host activity's isActive flag, not this dialog's own. getHostActivity casts,
        // so the host must be a BaseActivity.
        return isAdded() && getHostActivity().isActive;
    }

    public int getDialogType() {
        return 0;
    }

    public int getPresentationStyle() {
        return 0;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isDismissible() {
        return true;
    }

    public boolean canCancelOnBackPress() {
        return isDismissible();
    }

    public boolean shouldDismissOnTouchOutside() {
        return isDismissible();
    }

    public boolean isKeyboardAdjusted() {
        return false;
    }

    public boolean shouldShowToolbar() {
        return false;
    }

    /** The dialog's content; the base puts it in the dialog window. */
    public View inflateLayout(LayoutInflater inflater, Bundle savedInstanceState) {
        return null;
    }

    /** Called as a sheet is dragged (0 closed .. 1 open). */
    public void onSlide(float slideOffset) {
    }

    /** Called once a sheet has been dragged away. */
    public void onDismissed() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = presenter;
        if (isFullScreen()) {
            // setStyle must run before onCreateDialog, which reads the chosen theme through
            // getTheme().
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Back is swallowed when canCancelOnBackPress is false, so a dialog that cannot be
                // dismissed stays on screen.
                if (canCancelOnBackPress()) {
                    super.onBackPressed();
                }
            }
        };
        dialog.setCanceledOnTouchOutside(shouldDismissOnTouchOutside());
        Window window = dialog.getWindow();
        // ADJUST_RESIZE shrinks the window for the soft keyboard; otherwise the soft-input mode is
        // left unchanged.
        if (window != null && isKeyboardAdjusted()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A dialog that cannot be dismissed is made non-cancelable as a whole, on top of the back
        // and touch-outside checks.
        setCancelable(isDismissible());
        // The base returns null, so a subclass that does not override inflateLayout shows no
        // content.
        return inflateLayout(inflater, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        isActive = true;
    }

    @Override
    public void onStop() {
        // Cleared before super.onStop, so code run during the stop already sees the dialog as
        // inactive.
        isActive = false;
        super.onStop();
    }
}
