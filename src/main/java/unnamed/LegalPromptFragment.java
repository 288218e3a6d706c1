/*
 * Bottom sheet that asks for legal consent before an account link; its companion
 * AccountLinkLauncher is the entry point. start stores the link method and funnel ID in
 * CastAnalytics and logs start_account_link. It then shows this prompt when the user lacks the
 * casting agreement and the client configuration does not defer the prompt; otherwise it opens the
 * sidekick auth screen directly. newInstance puts the method and funnel ID into the arguments and
 * the ResultCallback into dismissListener; the buttons and back press report to that listener, and
 * trackResult logs the choice. startAccountLink is the token path and reuses the stored analytics
 * context.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.sidekick.SidekickAuthActivity;
import com.ralviza.houseparty.ui.signup.SignupActivity;
import com.ralviza.houseparty.ui.views.PillButton;
import com.ralviza.houseparty.utils.FragmentViewBindingDelegate;

import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

public final class LegalPromptFragment extends BaseSheetFragment {
    /**
     * Holds the binding property reference that getBinding passes to bindingDelegate as its key.
     */
    public static final KProperty[] PROPERTIES;
    public static final AccountLinkLauncher Companion;
    /**
     * Set only by newInstance and kept in memory rather than in the arguments; every caller checks
     * it for null and skips the notification when it is null.
     */
    public ResultCallback dismissListener;
    public final HouseHistoryListener.HouseHistoryCallbacks spanClickListener = new HouseHistoryListener.HouseHistoryCallbacks() {
        @Override
        public void onUserClicked(PublicUserModel publicUserModel) {
            // Here this is the anonymous callbacks object, not the fragment.
            SignupHandlers.handleUserModel(this, publicUserModel);
        }

        @Override
        public void onLegalDocumentClicked(SignupActivity.LegalDocument legalDocument) {
            Intrinsics.checkNotNullParameter(legalDocument, "privacyTerms");
            // Only the privacy document opens anything, namely the current environment's privacy
            // URL in an ACTION_VIEW intent; other documents are ignored.
            if (legalDocument == SignupActivity.LegalDocument.PRIVACY) {
                Environment2 environment = Environment2.getCurrent();
                Intrinsics.checkNotNullExpressionValue(environment, "Environment2.getCurrent()");
                Uri parse = environment.getPrivacyUrl();
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                LegalPromptFragment.this.startActivity(intent);
            }
        }
    };
    /**
     * The binding comes from PermissionDialogBindingFactory applied to the fragment's view.
     */
    public final FragmentViewBindingDelegate bindingDelegate = ViewExtensions.viewBinding(this, PermissionDialogBindingFactory.INSTANCE);

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        PropertyReference1Impl propertyRef = new PropertyReference1Impl(LegalPromptFragment.class, "binding", "getBinding()Lcom/ralviza/houseparty/databinding/SidekickPermissionDialogBinding;", 0);
        kPropertyArr[0] = propertyRef;
        PROPERTIES = kPropertyArr;
        // Companion is created once, when the class loads.
        Companion = new AccountLinkLauncher(null);
    }

    /**
     * Token-based entry. Without a user account or casting agreement it shows the prompt with a
     * LoginCallback that holds the token; otherwise it passes the token straight to
     * handleSidekickAuthCode.
     */
    public static final void startAccountLink(BaseActivity baseActivity, String str) {
        AccountLinkLauncher accountLinkLauncher = Companion;
        Objects.requireNonNull(accountLinkLauncher);
        Intrinsics.checkNotNullParameter(baseActivity, "baseUtilsActivity");
        Intrinsics.checkNotNullParameter(str, "token");
        SyncManager callbackTrackingClient = baseActivity.component;
        Intrinsics.checkNotNullExpressionValue(callbackTrackingClient, "baseUtilsActivity.syncManager");
        UserAccountModel userAccount = callbackTrackingClient.getUserAccount();
        if (userAccount == null || !userAccount.hasCastingAgreement()) {
            SyncManager callbackTrackingClient2 = baseActivity.component;
            Intrinsics.checkNotNullExpressionValue(callbackTrackingClient2, "baseUtilsActivity.syncManager");
            // Reuses the context that start stored. It may be null, in which case the prompt gets
            // a null method and funnel ID and trackResult later logs nothing.
            CastAnalytics.AnalyticsContext analyticsContext = callbackTrackingClient2.getCastAnalytics().analyticsContext;
            LoginCallback loginCallback = new LoginCallback(baseActivity, str, analyticsContext);
            baseActivity.showFragmentInContainer(R.id.overlay_container, accountLinkLauncher.newInstance(analyticsContext != null ? analyticsContext.method : null, analyticsContext != null ? analyticsContext.funnelId : null, loginCallback));
            return;
        }
        SyncManager callbackTrackingClient3 = baseActivity.component;
        callbackTrackingClient3.handleSidekickAuthCode(str, null);
    }

    public int getDialogGravity() {
        return 0;
    }

    public int getStyleRes() {
        return 0;
    }

    public boolean hasTransparentBackground() {
        return true;
    }

    public boolean isBottomSheet() {
        return true;
    }

    /**
     * Backdrop dismissal is turned off, while the other sheet hooks in this class enable cancel
     * and slide.
     */
    @Override
    public boolean isBackdropDismissAllowed() {
        return false;
    }

    @Override
    public boolean isSheetCancelable() {
        return true;
    }

    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isSlideEnabled() {
        return true;
    }

    /**
     * Receives the prompt's outcome. The default onResult ignores the error and uses the flag to
     * choose a branch: true calls onAccepted and false calls onDeclined.
     */
    public abstract static class ResultCallback {
        public abstract void onAccepted();

        public abstract void onDeclined();

        public void onResult(SyncError syncError, boolean z) {
            Intrinsics.checkNotNullParameter(syncError, "error");
            if (z) {
                onAccepted();
            } else {
                onDeclined();
            }
        }
    }

    public static final class AccountLinkLauncher {
        public AccountLinkLauncher(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Either string may be null. Both go into the arguments under the analytics_method and
         * analytics_funnel_id keys, which trackResult reads back.
         */
        public final LegalPromptFragment newInstance(String str, String str2, ResultCallback resultCallback) {
            Bundle bundleWithTwoStrings = GeneralUtils.bundleWithTwoStrings("analytics_method", str, "analytics_funnel_id", str2);
            LegalPromptFragment legalPromptFragment = new LegalPromptFragment();
            legalPromptFragment.setArguments(bundleWithTwoStrings);
            legalPromptFragment.dismissListener = resultCallback;
            return legalPromptFragment;
        }

        /**
         * Starts a link for the given method, using str2 as the funnel ID or a fresh random UUID
         * when str2 is null, and publishes that ID through the observable.
         */
        public final void start(BaseActivity baseActivity, String str, NamedObservableValue<String> namedObservableValue, String str2) {
            Intrinsics.checkNotNullParameter(baseActivity, "baseUtilsActivity");
            Intrinsics.checkNotNullParameter(str, "method");
            Intrinsics.checkNotNullParameter(namedObservableValue, "sidekickFunnelId");
            SyncManager callbackTrackingClient = baseActivity.component;
            Intrinsics.checkNotNullExpressionValue(callbackTrackingClient, "baseUtilsActivity.syncManager");
            CastAnalytics castAnalytics = callbackTrackingClient.getCastAnalytics();
            Objects.requireNonNull(castAnalytics);
            Intrinsics.checkNotNullParameter(str, "method");
            Intrinsics.checkNotNullParameter(namedObservableValue, "sidekickFunnelId");
            if (str2 == null) {
                str2 = GeneralUtils.randomUuidChecked("UUID.randomUUID().toString()");
            }
            namedObservableValue.setValue(str2);
            // From here on the funnel ID is read back from the observable after setValue, not
            // taken from str2.
            String str3 = namedObservableValue.value;
            CastAnalytics.AnalyticsContext analyticsContext = new CastAnalytics.AnalyticsContext(str, str3);
            // Stored on CastAnalytics so that startAccountLink can recover the method and funnel
            // ID later.
            castAnalytics.analyticsContext = analyticsContext;
            CastAnalytics.Companion companion = CastAnalytics.Companion;
            AnalyticsTracker2 analyticsTracker2 = castAnalytics.analytics;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(analyticsTracker2, "hpAnalytics");
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("type", "start_account_link");
            hashMap.put("method", analyticsContext.method);
            hashMap.put("funnel_id", analyticsContext.funnelId);
            ((HPAnalytics) analyticsTracker2).tracker.trackEvent("fn", hashMap, false);
            SyncManager callbackTrackingClient2 = baseActivity.component;
            Intrinsics.checkNotNullExpressionValue(callbackTrackingClient2, "baseUtilsActivity.syncManager");
            UserAccountModel userAccount = callbackTrackingClient2.getUserAccount();
            // A null account counts as having no casting agreement.
            if (userAccount == null || !userAccount.hasCastingAgreement()) {
                HpFeatureRegistry hpFeatureRegistry = baseActivity.getSyncFeatures();
                Intrinsics.checkNotNullExpressionValue(hpFeatureRegistry, "baseUtilsActivity.syncFeatures");
                Observable clientConfiguration = hpFeatureRegistry.clientConfiguration;
                Intrinsics.checkNotNullExpressionValue(clientConfiguration, "baseUtilsActivity.syncFeatures.clientConfiguration");
                // Without the casting agreement the legal prompt is shown first, unless the configuration defers it
                if (!((ClientConfigurationModel) clientConfiguration.getValue()).enableLegalModalAfterLinking) {
                    // The prompt gets a LinkCallback with the same method and funnel ID, so its
                    // decline and error events carry the same funnel ID as the start event.
                    baseActivity.showFragmentInContainer(R.id.overlay_container, newInstance(str, str3, new LegalPromptFragment$AccountLinkLauncher$LinkCallback(baseActivity, str, str3)));
                    return;
                }
            }
            // Reached when the agreement exists or the prompt is deferred; request code 7890 is
            // the same one LinkCallback.onAccepted uses.
            baseActivity.startActivityForResult(SidekickAuthActivity.Companion.createIntent(baseActivity, str, str3), 7890);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View createLayout(LayoutInflater layoutInflater, Bundle bundle) {
        return GeneralUtils.inflateView(layoutInflater, "inflater", R.layout.sidekick_permission_dialog, null, false, "inflater.inflate(R.layou\u2026sion_dialog, null, false)");
    }

    /**
     * Back press counts as disagreement: it logs disagree and calls onDeclined before the base
     * handling decides the return value.
     */
    @Override
    public boolean onBackPressed() {
        trackResult(false);
        ResultCallback resultCallback = this.dismissListener;
        if (resultCallback != null) {
            resultCallback.onDeclined();
        }
        return super.onBackPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextView appCompatTextView = getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.descriptionText");
        // The title text's format string receives the video game emoji as its argument.
        appCompatTextView.setText(getResources().getString(R.string.fortnite_mode_legal_cast_your_video_x, Emoji.VIDEO_GAME.toString()));
        TextView appCompatTextView2 = getBinding().messageText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.legalDescText");
        // LinkMovementMethod lets the clickable span below receive taps.
        appCompatTextView2.setMovementMethod(LinkMovementMethod.getInstance());
        TextView appCompatTextView3 = getBinding().messageText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "binding.legalDescText");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String string = requireContext().getString(R.string.privacy_policy);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri\u2026(R.string.privacy_policy)");
        spannableStringBuilder.append((CharSequence) requireContext().getString(R.string.fortnite_mode_legal_modal, string));
        String spannableStringBuilder2 = spannableStringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(spannableStringBuilder2, "spannableStringBuilder.toString()");
        // Case-insensitive search for the privacy policy label inside the formatted message. If
        // the label starts at index 20 and is 14 characters long, the span covers 20 to 34; if the
        // label is not found (-1), the text is shown without a link.
        int m = StringsKt.indexOf(spannableStringBuilder2, string, 0, true);
        if (m != -1) {
            spannableStringBuilder.setSpan(new HouseHistoryListener(requireContext(), SignupActivity.LegalDocument.PRIVACY, this.spanClickListener), m, string.length() + m, 33);
        }
        appCompatTextView3.setText(spannableStringBuilder);
        PillButton pillButton = getBinding().cancelButton;
        Intrinsics.checkNotNullExpressionValue(pillButton, "binding.disagreeButton");
        // The cancel button gets action 0 and the confirm button gets action 1.
        ViewExtensions.setOnClick(pillButton, 0L, new LegalPromptFragment$ClickAction(0, this), 1);
        PillButton pillButton2 = getBinding().confirmButton;
        Intrinsics.checkNotNullExpressionValue(pillButton2, "binding.agreeButton");
        ViewExtensions.setOnClick(pillButton2, 0L, new LegalPromptFragment$ClickAction(1, this), 1);
    }

    /**
     * Logs a legal_prompt event with agree or disagree, the method, the current room ID and the
     * funnel ID. Nothing is logged when the arguments or the method in them are missing.
     */
    public final void trackResult(boolean z) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("analytics_method");
            if (string != null) {
                CastAnalytics.Companion companion = CastAnalytics.Companion;
                SyncManager callbackTrackingClient = this.session;
                Intrinsics.checkNotNullExpressionValue(callbackTrackingClient, "syncManager");
                AnalyticsTracker2 analytics = callbackTrackingClient.getAnalyticsTracker();
                Intrinsics.checkNotNullExpressionValue(analytics, "syncManager.analytics");
                Intrinsics.checkNotNullExpressionValue(string, "method");
                HpFeatureRegistry dataManager = getDataManager();
                Intrinsics.checkNotNullExpressionValue(dataManager, "syncFeatures");
                Observable observable = dataManager.currentRoom;
                Intrinsics.checkNotNullExpressionValue(observable, "syncFeatures.currentRoom");
                RoomState roomState = (RoomState) observable.getValue();
                // The current room value must be non-null here, or this check throws.
                Intrinsics.checkNotNullExpressionValue(roomState, "syncFeatures.currentRoom.value");
                Bundle arguments2 = getArguments();
                String str = null;
                if (arguments2 != null) {
                    str = arguments2.getString("analytics_funnel_id");
                }
                if (str == null) {
                    // Without a stored funnel ID a fresh UUID is used, which matches no earlier
                    // event.
                    str = UUID.randomUUID().toString();
                }
                Intrinsics.checkNotNullExpressionValue(str, "arguments?.getString(ANA\u2026D.randomUUID().toString()");
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(analytics, "hpAnalytics");
                Intrinsics.checkNotNullParameter(string, "method");
                Intrinsics.checkNotNullParameter(roomState, "currentRoom");
                Intrinsics.checkNotNullParameter(str, "funnelId");
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("type", "legal_prompt");
                hashMap.put("result", z ? "agree" : "disagree");
                hashMap.put("method", string);
                hashMap.put("room_id", roomState.id);
                HPAnalytics hpAnalytics = (HPAnalytics) analytics;
                GeneralUtils.putVisitAndFunnel(hpAnalytics.clientVisitId, hashMap, "client_visit_id", "funnel_id", str);
                hpAnalytics.tracker.trackEvent("fn", hashMap, false);
            }
        }
    }

    public final PillButtonsBinding getBinding() {
        // Fetches the binding from the delegate, keyed by the single property reference.
        return (PillButtonsBinding) this.bindingDelegate.getValue(this, PROPERTIES[0]);
    }
}
