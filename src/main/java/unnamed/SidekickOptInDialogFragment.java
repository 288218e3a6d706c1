/*
 * Dialog fragment for the notifications opt-in layout, shown through Companion.show, which records
 * that the opt-in was shown and injects a SidekickOptInPresenter. The accept and settings buttons
 * are found through the view-binding delegate. Each one clears sendOnDismiss, tracks its action
 * and asks the presenter for notification access with its own callback. Any other dismissal, such
 * as a tap outside, leaves sendOnDismiss true. onDismiss then tracks a dismiss and, when the
 * feature is active or enabled, reports both toggles and syncs notification settings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.ralviza.houseparty.utils.FragmentViewBindingDelegate;

import java.util.Objects;

public final class SidekickOptInDialogFragment extends FacemailDialogFragment {

    /**
     * Holds the KProperty for the binding property; index 0 is passed to bindingDelegate.getValue
     * every time the binding is read.
     */
    public static final KProperty[] propertyDelegates;
    public static final String JAVA_CLASS_KEY;

    public static final Companion Companion;
    /**
     * Assigned only in Companion.show; each use checks for null and skips the presenter work when
     * it is null.
     */
    public SidekickOptInPresenter presenter;
    /**
     * Stays true until a button is pressed, and decides whether onDismiss reports the dismissal.
     */
    public boolean sendOnDismiss = true;
    /**
     * Builds the binding from the fragment's view with BindingFactory.INSTANCE, so every child
     * view the factory requires must exist in the inflated layout.
     */
    public final FragmentViewBindingDelegate bindingDelegate = ViewExtensions.viewBinding(this, BindingFactory.INSTANCE);

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SidekickOptInDialogFragment.class, "binding",
                "getBinding()Lcom/ralviza/houseparty/databinding/SidekickNotificationsOptInFragmentBinding;", 0);
        properties[0] = Reflection.property1(bindingProperty);
        propertyDelegates = properties;
        Companion = new Companion(null);
        JAVA_CLASS_KEY = "javaClass";
    }

    /**
     * Click action for the accept button. It clears sendOnDismiss first, so a dismissal that
     * follows is not tracked as a dismiss, even when no presenter is set.
     */
    final class AcceptClickAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object p1) {
            Intrinsics.checkNotNullParameter((View) p1, "it");
            final SidekickOptInDialogFragment dialogFragment = SidekickOptInDialogFragment.this;
            dialogFragment.sendOnDismiss = false;
            SidekickOptInPresenter presenter = dialogFragment.presenter;
            if (presenter != null) {
                final SidekickAcceptCallback callback = new SidekickAcceptCallback(dialogFragment);
                Intrinsics.checkNotNullParameter(callback, "callback");
                presenter.trackAction("accept");
                presenter.requestNotificationAccess(callback);
            }
            return Unit.INSTANCE;
        }

        public AcceptClickAction() {
            super(1);
        }
    }

    /**
     * Same flow as AcceptClickAction, but it tracks settings and passes a
     * SidekickSettingsCallback, so the follow-up differs only through the callback given to
     * requestNotificationAccess.
     */
    final class SettingsClickAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object p1) {
            Intrinsics.checkNotNullParameter((View) p1, "it");
            final SidekickOptInDialogFragment dialogFragment = SidekickOptInDialogFragment.this;
            dialogFragment.sendOnDismiss = false;
            SidekickOptInPresenter presenter = dialogFragment.presenter;
            if (presenter != null) {
                final SidekickSettingsCallback callback = new SidekickSettingsCallback(dialogFragment);
                Intrinsics.checkNotNullParameter(callback, "callback");
                presenter.trackAction("settings");
                presenter.requestNotificationAccess(callback);
            }
            return Unit.INSTANCE;
        }

        public SettingsClickAction() {
            super(1);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        // No title bar is drawn above the custom layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A tap outside cancels the dialog, and that path reaches onDismiss with sendOnDismiss
        // still true.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.herzick.houseparty.R.layout.sidekick_notifications_opt_in_fragment, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Skipped after a button press, so a press is never also counted as a dismissal.
        if (this.sendOnDismiss) {
            SidekickOptInPresenter presenter = this.presenter;
            if (presenter != null) {
                presenter.trackAction("dismiss");
                boolean anyEnabled = false;
                // Example: active false and enabled true still counts, so both toggles are
                // reported with false and their current state, and settings are synced. With both
                // false, nothing beyond the dismiss tracking happens.
                if (presenter.sidekickHelper.isActive() || presenter.sidekickHelper.isEnabled()) {
                    anyEnabled = true;
                }
                if (anyEnabled) {
                    presenter.sidekickHelper.reportFeatureToggle(presenter.method, "fn_send_noti", false, presenter.sidekickHelper.isActive());
                    presenter.sidekickHelper.reportFeatureToggle(presenter.method, "set_fn_status", false, presenter.sidekickHelper.isEnabled());
                    // Sync errors go to a SyncErrorListener built from the presenter's activity
                    // and sync manager.
                    presenter.syncManager.setNotificationSettings(false, !presenter.sidekickHelper.isRestricted(), false, new SyncErrorListener<>(presenter.activity, presenter.syncManager));
                }
            }
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // Color 0 is fully transparent, so only the inflated layout's own background
                // shows.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        // Clips drawing to the view's outline. The two listeners below are each wrapped in
        // ThrottledClickListener2 and attached before super.onViewCreated runs.
        view.setClipToOutline(true);
        ((SidekickNotificationsOptInFragmentBinding) this.bindingDelegate.getValue(this, propertyDelegates[0])).acceptButton.setOnClickListener(new ThrottledClickListener2(0L, new AcceptClickAction(), 1));
        ((SidekickNotificationsOptInFragmentBinding) this.bindingDelegate.getValue(this, propertyDelegates[0])).settingsButton.setOnClickListener(new ThrottledClickListener2(0L, new SettingsClickAction(), 1));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        /**
         * All arguments must be non-null. It records the opt-in as shown before the fragment is
         * created, then injects the presenter directly and shows the dialog under a tag prefixed
         * with SidekickOptIn-.
         */
        public final void show(String method, FragmentManager fragmentManager, BaseActivity baseUtilsActivity, HousePartyApi syncManager, FeatureFlagsHelper sidekickHelper, String tag) {
            Intrinsics.checkNotNullParameter(method, "method");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(baseUtilsActivity, "baseUtilsActivity");
            Intrinsics.checkNotNullParameter(syncManager, "syncManager");
            Intrinsics.checkNotNullParameter(sidekickHelper, "sidekickHelper");
            Intrinsics.checkNotNullParameter(tag, "tag");
            syncManager.getUserPreferences().sidekickOptInShown().set(Boolean.TRUE);
            SidekickOptInDialogFragment dialogFragment = new SidekickOptInDialogFragment();
            dialogFragment.presenter = new SidekickOptInPresenter(method, baseUtilsActivity, syncManager, sidekickHelper);
            // Example: tag main gives the fragment tag SidekickOptIn-main.
            dialogFragment.show(fragmentManager, "SidekickOptIn-" + tag);
        }
    }
}
