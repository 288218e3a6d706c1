/*
 * Shows a full-screen error dialog after an account link attempt fails, choosing one of three
 * fixed ErrorInfo singletons from the fragment arguments. Factory.fromSyncError puts the error
 * code of a SyncError into the arguments bundle. onViewCreated reads that code back, fills the
 * icon, title and body text through the view binding, and wires the dismiss button. Vertical
 * padding depends on screen orientation and is set when the view is created and again on each
 * configuration change. The binding is read from a delegate keyed by the single entry of
 * properties.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.views.PillButton;
import com.ralviza.houseparty.utils.FragmentViewBindingDelegate;

import java.util.List;

public final class AccountLinkErrorDialog extends BaseDialogFragment {

    /**
     * Turns the fragment's view into a typed binding with AccountLinkErrorDialogBinder; getBinding
     * reads it using properties[0] as the property key.
     */
    public final FragmentViewBindingDelegate bindingDelegate = ViewExtensions.viewBinding(this, AccountLinkErrorDialogBinder.INSTANCE);

    /**
     * Fixed description of one error screen: a drawable, a title string and an ordered list of
     * string resource ids that become the body text.
     */
    public abstract static class ErrorInfo {

        public final int iconRes;
        public final int titleRes;
        /**
         * Order matters here, because onViewCreated joins these ids with newlines, so each id
         * becomes one line of the body in list order.
         */
        public final List<Integer> bodyResIds;

        public static final class AlreadyLinkedError extends AccountLinkErrorDialog.ErrorInfo {
            /**
             * Shared instance that onViewCreated picks directly instead of creating new objects.
             */
            public static final AccountLinkErrorDialog.ErrorInfo.AlreadyLinkedError instance = new AccountLinkErrorDialog.ErrorInfo.AlreadyLinkedError();
            public AlreadyLinkedError() {
                // Shown when the arguments carry the conflict error code; its body is a single
                // description line.
                super(com.herzick.houseparty.R.drawable.ic_fortnite_f, com.herzick.houseparty.R.string.fortnite_already_linked_title, ViewExtensions.singletonList(com.herzick.houseparty.R.string.fortnite_already_linked_description), null);
            }
        }
        public static final class CantConnectError extends AccountLinkErrorDialog.ErrorInfo {
            public static final AccountLinkErrorDialog.ErrorInfo.CantConnectError instance = new AccountLinkErrorDialog.ErrorInfo.CantConnectError();
            public CantConnectError() {
                // Default screen, used when there are no arguments or when neither of the other
                // cases matches; its body is an opening line followed by troubleshooting lines.
                super(com.herzick.houseparty.R.drawable.vector_fortnite_cant_connect, com.herzick.houseparty.R.string.fortnite_mode_cant_connect_to_fortnite, CollectionUtils.listOf(com.herzick.houseparty.R.string.fortnite_mode_ran_into_an_issue_connecting_accounts, com.herzick.houseparty.R.string.empty_string, com.herzick.houseparty.R.string.fortnite_mode_troubleshoot_linking_already_connected, com.herzick.houseparty.R.string.fortnite_mode_troubleshoot_linking_internet_connection, com.herzick.houseparty.R.string.fortnite_mode_troubleshoot_parental_controls), null);
            }
        }
        public static final class CastingError extends AccountLinkErrorDialog.ErrorInfo {
            public static final AccountLinkErrorDialog.ErrorInfo.CastingError instance = new AccountLinkErrorDialog.ErrorInfo.CastingError();
            public CastingError() {
                // Chosen when UNABLE_TO_CONNECT_KEY is true and the error code is not the conflict
                // code; it reuses the cant-connect drawable but has a longer casting checklist.
                super(com.herzick.houseparty.R.drawable.vector_fortnite_cant_connect, com.herzick.houseparty.R.string.fortnite_mode_troubleshoot_casting_title, CollectionUtils.listOf(com.herzick.houseparty.R.string.fortnite_mode_troubleshoot_casting_try_these_options, com.herzick.houseparty.R.string.empty_string, com.herzick.houseparty.R.string.fortnite_mode_troubleshoot_casting_restart_fortnite, com.herzick.houseparty.R.string.fortnite_mode_troubleshoot_casting_fortnite_is_running, com.herzick.houseparty.R.string.fortnite_mode_troubleshoot_casting_in_the_lobby, com.herzick.houseparty.R.string.fortnite_mode_troubleshoot_casting_voice_chat_enabled, com.herzick.houseparty.R.string.fortnite_mode_troubleshoot_casting_video_chat_enabled, com.herzick.houseparty.R.string.fortnite_mode_troubleshoot_parental_controls, com.herzick.houseparty.R.string.empty_string, com.herzick.houseparty.R.string.fortnite_mode_troubleshoot_casting_note_save_the_world), null);
            }
        }
        /**
         * The marker argument is ignored, and subclasses pass null.
         */
        public ErrorInfo(int iconRes, int titleRes, List bodyResIds, DefaultConstructorMarker marker) {
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.bodyResIds = bodyResIds;
        }
    }
    public AccountLinkErrorDialog() {
        AccountLinkErrorDialog.ErrorInfo.CantConnectError defaultErrorInfo = AccountLinkErrorDialog.ErrorInfo.CantConnectError.instance;
    }

    /**
     * Single property descriptor, used as the key when asking bindingDelegate for the binding.
     */
    public static final KProperty[] properties = {new LazyEnumConstructor(AccountLinkErrorDialog.class, "binding", "getBinding()Lcom/ralviza/houseparty/databinding/AccountLinkErrorDialogBinding;", 0)};
    /**
     * Static entry point for building the dialog from a SyncError.
     */
    public static final AccountLinkErrorDialog.Factory Companion = new AccountLinkErrorDialog.Factory(null);


    @Override
    public int getDialogType() {
        return 0;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public View inflateLayout(LayoutInflater layoutInflater, Bundle bundle) {
        // Inflates account_link_error_dialog without attaching it to a parent; the binding is made
        // from this view afterwards.
        View inflate = GeneralUtils.inflateView(layoutInflater, "inflater", com.herzick.houseparty.R.layout.account_link_error_dialog, null, false, "inflater.inflate(R.layou…rror_dialog, null, false)");
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ErrorInfo errorInfo;
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();

        // Precedence is: the conflict code first, then the unable-to-connect flag, then the
        // default. Example: a bundle holding the conflict code gives AlreadyLinkedError, a bundle
        // holding only UNABLE_TO_CONNECT_KEY=true gives CastingError, and an empty bundle gives
        // CantConnectError.
        if (arguments != null) {
            // containsKey is checked first because Bundle.getInt returns 0 for an absent key, so a
            // missing code is never compared with the conflict code.
            if (arguments.containsKey("KEY_HTTP_ERROR_CODE") && arguments.getInt("KEY_HTTP_ERROR_CODE") == SocketCloseReason.CONFLICT.getCode()){
                errorInfo = ErrorInfo.AlreadyLinkedError.instance;
            } else {
                errorInfo = (arguments.containsKey("UNABLE_TO_CONNECT_KEY") && arguments.getBoolean("UNABLE_TO_CONNECT_KEY")) ? ErrorInfo.CastingError.instance : ErrorInfo.CantConnectError.instance;
            }
            if (errorInfo == null) {
                errorInfo = ErrorInfo.CantConnectError.instance;
            }
        }else {
            // Without arguments, for example when the no-arg constructor is used without the
            // factory, the default screen is shown.
            errorInfo = ErrorInfo.CantConnectError.instance;
        }

        // The icon, title and body all come from the chosen ErrorInfo, so a new error screen needs
        // only a new subclass and a branch above.
        getBinding().fortniteIcon.setImageResource(errorInfo.iconRes);
        getBinding().title.setText(errorInfo.titleRes);
        TextView textView = getBinding().content;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.content");

        // Handler for the dismiss button; apart from the non-null check it ignores the clicked
        // view, and it returns Unit as Function1 requires.
        final class DismissClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            public DismissClickListener() {
                super(1);
            }
        }

        // Maps each body resource id to text with a ResourceStringMapper built on this fragment,
        // then joins the results with newlines in list order.
        textView.setText(CollectionUtils.joinToString(errorInfo.bodyResIds, "\n", null, null, 0, null, new ResourceStringMapper(this), 30));
        PillButton pillButton = getBinding().dismissButton;
        Intrinsics.checkNotNullExpressionValue(pillButton, "binding.dismissButton");
        ViewExtensions.setThrottledClickListener(pillButton, 0L, new DismissClickListener(), 1);
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Applies the padding for the orientation the view starts in; onConfigurationChanged
        // repeats this after later rotations.
        updateVerticalPadding(resources.getConfiguration().orientation);
    }

    /**
     * Uses the portrait dimension when orientation is 1 (Configuration.ORIENTATION_PORTRAIT) and
     * the landscape dimension for any other value, including undefined; the same size is set on
     * top and bottom, and the left and right padding are kept.
     */
    public final void updateVerticalPadding(int orientation) {
        int dimensionPixelSize = getResources().getDimensionPixelSize(orientation == 1 ? com.herzick.houseparty.R.dimen.account_link_error_dialog_vertical_padding_portrait : com.herzick.houseparty.R.dimen.account_link_error_dialog_vertical_padding_landscape);
        ViewGroup constraintLayout = getBinding().contentLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "it");
        constraintLayout.setPadding(constraintLayout.getPaddingLeft(), dimensionPixelSize, constraintLayout.getPaddingRight(), dimensionPixelSize);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
    @Override
    public void onConfigurationChanged(Configuration configuration){
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // Only the padding is recomputed here; the error content stays as onViewCreated set it.
        updateVerticalPadding(configuration.orientation);
    }
    @Override
    public boolean canCancelOnBackPress(){
        return true;
    };
    @Override
    public boolean isKeyboardAdjusted(){
        return true;
    }
    @Override
    public boolean isDismissible(){
        return true;
    }
    @Override
    public boolean shouldDismissOnTouchOutside(){
        return true;
    }
    @Override
    public boolean shouldShowToolbar(){
        return true;
    }
    @Override
    public int getPresentationStyle(){
        return 0;
    }
    /**
     * Casts the delegate's result to LayoutItemBinding, the type that AccountLinkErrorDialogBinder
     * builds.
     */
    public final LayoutItemBinding getBinding() {
        return (LayoutItemBinding) bindingDelegate.a(this, properties[0]);
    }

    /**
     * The constructor's marker argument is unused; Companion holds a shared instance.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Only the error code goes into the bundle and UNABLE_TO_CONNECT_KEY is never set, so a
         * dialog from this factory shows AlreadyLinkedError for the conflict code and
         * CantConnectError for any other code or none.
         */
        public final AccountLinkErrorDialog fromSyncError(SyncError syncError) {
            Intrinsics.checkNotNullParameter(syncError, "syncError");
            Bundle bundle = new Bundle();
            SocketCloseReason socketCloseReason = syncError.errorCode;
            // A null errorCode leaves the bundle empty but still attached, and onViewCreated maps
            // an empty bundle to CantConnectError.
            if(socketCloseReason != null) {
                Intrinsics.checkNotNullExpressionValue(socketCloseReason, "errorCode");
                bundle.putInt("KEY_HTTP_ERROR_CODE", socketCloseReason.getCode());
            }
            AccountLinkErrorDialog dialog = new AccountLinkErrorDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
