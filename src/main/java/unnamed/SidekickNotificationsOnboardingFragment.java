/*
 * Onboarding screen that asks the user to turn on notifications. As soon as its view exists, it
 * records that the screen has been shown. A tap on the accept button logs the three notification
 * settings and an accept action, then asks the host activity's component to apply the settings.
 * The view binding is built through a delegate backed by the shared binding factory, and the
 * property is described for Kotlin in $$delegatedProperties.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;
import com.ralviza.houseparty.ui.views.PillButton;
import com.ralviza.houseparty.utils.FragmentViewBindingDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class SidekickNotificationsOnboardingFragment extends BaseFragment {
    public static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;
    /**
     * Set by the host. Tapping accept does nothing while it is null, and a non-null value must be
     * a SidekickNotificationsListener or the cast fails.
     */
    public OnboardingListener listener;
    public final FragmentViewBindingDelegate binding = ViewExtensions.viewBinding(this, SidekickNotificationsOnboardingBindingFactory.INSTANCE);

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(SidekickNotificationsOnboardingFragment.class, "binding",
                "getBinding()Lcom/ralviza/houseparty/databinding/SidekickNotificationsOnboardingFragmentBinding;", 0);
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.herzick.houseparty.R.layout.sidekick_notifications_onboarding_fragment,
                container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setting the preference here means the screen counts as shown even if the user leaves
        // without accepting.
        session.getUserPreferences().getSidekickNotificationsOnboardingShown().set(Boolean.TRUE);
        // Reads the binding through the delegate, passing the property recorded in the static
        // block.
        PillButton acceptButton = ((SidekickNotificationsOnboardingFragmentBinding) binding.getValue(this,
                $$delegatedProperties[0])).onboardingSidekickNotificationsFragmentAcceptButton;
        // The trailing mask 1 makes the interval argument take its default value
        ViewExtensions.setDebouncedClickListener$default(acceptButton, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                OnboardingListener onboardingListener = SidekickNotificationsOnboardingFragment.this.listener;
                if (onboardingListener != null) {
                    OnboardingActivity activity = ((SidekickNotificationsListener) onboardingListener).activity;
                    NotificationSettingsLogger sendLogger = activity.notificationSettingsLogger;
                    // Each logSetting call passes the sign-up source, a setting key, true, and
                    // that setting's current state read from the same logger.
                    sendLogger.logSetting("sign_up", "fn_send_noti", true, sendLogger.getSendNotificationsState());
                    NotificationSettingsLogger receiveLogger = activity.notificationSettingsLogger;
                    receiveLogger.logSetting("sign_up", "fn_get_noti", true, receiveLogger.getReceiveNotificationsState());
                    NotificationSettingsLogger statusLogger = activity.notificationSettingsLogger;
                    statusLogger.logSetting("sign_up", "set_fn_status", true, statusLogger.getStatusState());
                    activity.logSidekickAction("accept");
                    // The values true, false and true are passed together with a callback
                    // constructed around the activity.
                    activity.component.setNotificationSettings(true, false, true,
                            new OnboardingSidekickCallback(activity));
                }
                return Unit.INSTANCE;
            }
        }, 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnboardingListener {
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
