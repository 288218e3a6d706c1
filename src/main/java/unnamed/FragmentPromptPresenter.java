/*
 * Decides which of two prompts a room needs, shows them one after another in the activity's
 * overlay container, and reports the outcome to a completion callback as a PromptResult.
 * maybeShowPrompts runs the legal check first. Accepting leads on to the sidekick prompt if the
 * eligibility check still asks for it, and declining ends with Canceled(LEGAL). The sidekick
 * prompt stores the user's opt-in choice, logs the outcome with this presenter's session id, and
 * ends with Completed on confirm or Canceled(SETTINGS) on dismiss. When no prompt is needed, or
 * the legal prompt is accepted and the second check says no, the result is Skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.herzick.houseparty.R;

import java.util.Objects;

public final class FragmentPromptPresenter {
    /**
     * Shared instance of the eligibility checks, which keep no state. Its marker argument is
     * ignored, and every check reads its inputs from the syncManager passed in at call time.
     */
    public static final PromptEligibility Companion = new PromptEligibility(null);
    public final BaseUtilsActivity activity;
    /**
     * Made once per presenter and attached to every outcome the sidekick prompt logs, so all
     * results from one presenter carry the same id.
     */
    public final String analyticsSessionId;
    /**
     * Taken from the activity's component. It supplies features, user data, the account and
     * analytics to the checks and callbacks.
     */
    public final HousePartyApi syncManager;

    /**
     * Each check reads the observables' current values when called and caches nothing, so two
     * calls can disagree if configuration, opt-in or status changed in between.
     */
    public static final class PromptEligibility {
        public PromptEligibility(DefaultConstructorMarker marker) {
        }

        /**
         * True only when sidekick is enabled, the room has a sidekick user, and the account has not
         * accepted the casting agreement (or there is no account).
         */
        public final boolean needsLegalPrompt(HousePartyApi syncManager, RoomModel relationshipCache) {
            Intrinsics.checkNotNullParameter(syncManager, "syncManager");
            Intrinsics.checkNotNullParameter(relationshipCache, "room");
            HpFeatureRegistry features = syncManager.getFeatures();
            Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
            Observable clientConfiguration = features.clientConfiguration;
            Intrinsics.checkNotNullExpressionValue(clientConfiguration, "syncManager.features.clientConfiguration");
            // The configuration observable must already hold a value, since its enableSidekick
            // field is read without a null check. The room test runs only when that flag is true.
            if (((ClientConfigurationModel) clientConfiguration.getValue()).enableSidekick && relationshipCache.hasSidekickUser()) {
                UserAccountModel account = syncManager.getUserAccount();
                // A missing account counts the same as one without the agreement, so the prompt is
                // needed.
                if (account == null || !account.hasCastingAgreement()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * True only when sidekick is enabled, the user has not opted in, the room has a sidekick user and
         * the sidekick status is not Connected.
         */
        public final boolean needsSidekickPrompt(HousePartyApi syncManager, RoomModel relationshipCache) {
            Intrinsics.checkNotNullParameter(syncManager, "syncManager");
            Intrinsics.checkNotNullParameter(relationshipCache, "room");
            HpFeatureRegistry features = syncManager.getFeatures();
            Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
            Observable clientConfiguration = features.clientConfiguration;
            Intrinsics.checkNotNullExpressionValue(clientConfiguration, "syncManager.features.clientConfiguration");
            if (((ClientConfigurationModel) clientConfiguration.getValue()).enableSidekick) {
                ApiProvider userData = syncManager.getUserData();
                Intrinsics.checkNotNullExpressionValue(userData, "syncManager.userData");
                // An opted-in user never gets this prompt, whatever the room or status.
                if (!((AppPreferences) userData).isSidekickOptedIn()) {
                    HpFeatureRegistry statusFeatures = syncManager.getFeatures();
                    Intrinsics.checkNotNullExpressionValue(statusFeatures, "syncManager.features");
                    Observable sidekickStatus = statusFeatures.sidekickStatus;
                    Intrinsics.checkNotNullExpressionValue(sidekickStatus, "syncManager.features.sidekickStatus");
                    // A null status fails the instanceof test below, so it counts as not connected
                    // and leaves the prompt needed.
                    MediaState status = (MediaState) sidekickStatus.getValue();
                    ApiProvider optInPrefs = syncManager.getUserData();
                    Intrinsics.checkNotNullExpressionValue(optInPrefs, "syncManager.userData");
                    boolean optedIn = ((AppPreferences) optInPrefs).isSidekickOptedIn();
                    // Example: flag on, not opted in, a room with a sidekick user and status not
                    // Connected gives true. The same case with status Connected gives false.
                    if (relationshipCache.hasSidekickUser()) {
                        return !(status instanceof MediaState.ConnectedState) && !optedIn;
                    }
                    return false;
                }
            }
            return false;
        }

        /**
         * True when sidekick is enabled, the user opted in and chose to start sidekick mode
         * automatically, the room has a sidekick user and the sidekick status is not Connected: the
         * user who opted in gets no prompt (needsSidekickPrompt) and the mode starts instead.
         */
        public final boolean shouldAutoStartSidekick(HousePartyApi syncManager, RoomModel room) {
            Intrinsics.checkNotNullParameter(syncManager, "syncManager");
            Intrinsics.checkNotNullParameter(room, "room");
            if (!((ClientConfigurationModel) syncManager.getFeatures().clientConfiguration.getValue()).enableSidekick) {
                return false;
            }
            AppPreferences userData = (AppPreferences) syncManager.getUserData();
            MediaState status = syncManager.getFeatures().sidekickStatus.getValue();
            // As in needsSidekickPrompt, a null status counts as not connected. Both the opt-in
            // and the auto-start preference must be set.
            return userData.isSidekickOptedIn() && userData.getShouldAutoStartSidekickMode()
                    && room.hasSidekickUser() && !(status instanceof MediaState.ConnectedState);
        }
    }

    /**
     * Outcome handed to the completion callback. Skipped and Completed are shared singletons,
     * while Canceled records which prompt the user backed out of.
     */
    public static abstract class PromptResult {

        /**
         * LEGAL marks a declined legal prompt and SETTINGS a dismissed sidekick prompt.
         */
        public enum Prompt {
            LEGAL,
            SETTINGS
        }

        public PromptResult() {
        }

        public PromptResult(DefaultConstructorMarker marker) {
        }

        public static final class Skipped extends PromptResult {
            /**
             * Skipped keeps Object's identity equality, so a result compares equal only to the
             * same object. This presenter passes only this shared instance.
             */
            public static final Skipped INSTANCE = new Skipped();

            public Skipped() {
                super(null);
            }
        }

        public static final class Canceled extends PromptResult {
            public final Prompt prompt;

            public Canceled(Prompt prompt) {
                super(null);
                Intrinsics.checkNotNullParameter(prompt, "prompt");
                this.prompt = prompt;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Canceled) {
                        Canceled canceled = (Canceled) obj;
                        if (Intrinsics.areEqual(this.prompt, canceled.prompt)) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                // The hash follows prompt so that equal results hash alike. The constructor check
                // rejects null, and the null branch would give 0.
                Prompt prompt = this.prompt;
                if (prompt != null) {
                    return prompt.hashCode();
                }
                return 0;
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder builder = LogUtils.newBuilder("Canceled(prompt=");
                builder.append(this.prompt);
                builder.append(")");
                return builder.toString();
            }
        }

        public static final class Completed extends PromptResult {
            /**
             * Completed also keeps identity equality, and the presenter passes only this instance.
             */
            public static final Completed INSTANCE = new Completed();

            public Completed() {
                super(null);
            }
        }
    }

    public FragmentPromptPresenter(BaseUtilsActivity baseUtilsActivity) {
        Intrinsics.checkNotNullParameter(baseUtilsActivity, "baseUtilsActivity");
        this.activity = baseUtilsActivity;
        // The activity's component must be set before the presenter is built, or the check below
        // fails.
        SyncManager component = baseUtilsActivity.component;
        Intrinsics.checkNotNullExpressionValue(component, "baseUtilsActivity.syncManager");
        this.syncManager = component;
        this.analyticsSessionId = LogUtils.randomUuidString("UUID.randomUUID().toString()");
    }

    /** Fortnite mode is the house screen's sidekick mode; other hosts have none. */
    public final void setSidekickMode(boolean enabled) {
        if (this.activity instanceof HouseActivityDelegate) {
            ((HouseActivityDelegate) this.activity).setSidekickMode(enabled);
        }
    }

    public final void showLegalPrompt(String analyticsMethod, LegalPromptFragment.ResultCallback listener) {
        Intrinsics.checkNotNullParameter(analyticsMethod, "analyticsMethod");
        Intrinsics.checkNotNullParameter(listener, "listener");
        BaseUtilsActivity baseUtilsActivity = this.activity;
        // The fragment is tagged with its class name, so at most one legal prompt is found. The
        // instanceof test also turns a missing fragment, or one of another type, into null.
        Fragment fragment = baseUtilsActivity.getSupportFragmentManager().findFragmentByTag(LegalPromptFragment.class.getName());
        if (!(fragment instanceof LegalPromptFragment)) {
            fragment = null;
        }
        LegalPromptFragment legalPromptFragment = (LegalPromptFragment) fragment;
        if (legalPromptFragment != null) {
            // An open prompt is reused rather than stacked. Only its listener changes, so the
            // latest caller gets the result, and the fragment keeps the analytics method it was
            // created with.
            legalPromptFragment.dismissListener = listener;
        } else {
            baseUtilsActivity.showFragmentInContainer(R.id.overlay_container, LegalPromptFragment.Companion.newInstance(analyticsMethod, null, listener));
        }
    }

    public final void maybeShowPrompts(RoomModel relationshipCache, boolean disableOnDecline, String analyticsMethod, Function1<? super PromptResult, Unit> completion) {
        Intrinsics.checkNotNullParameter(relationshipCache, "room");
        Intrinsics.checkNotNullParameter(analyticsMethod, "analyticsMethod");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // In the accepted case, needsSidekickPrompt is evaluated inside onAccepted, so it sees the
        // state at the moment of acceptance rather than the state now.
        if (Companion.needsLegalPrompt(this.syncManager, relationshipCache)) {
            showLegalPrompt(analyticsMethod, new LegalPromptFragment.ResultCallback() {
                @Override
                public void onAccepted() {
                    if (FragmentPromptPresenter.Companion.needsSidekickPrompt(FragmentPromptPresenter.this.syncManager, relationshipCache)) {
                        // The accepted prompt may still be sliding away; it leaves before the next one takes the overlay.
                        FragmentPromptPresenter.this.activity.removeFragments(LegalPromptFragment.class.getName());
                        FragmentPromptPresenter.this.showSidekickPrompt(analyticsMethod, completion);
                    } else {
                        // Accepting when no second prompt is needed reports Skipped, not
                        // Completed.
                        completion.invoke(PromptResult.Skipped.INSTANCE);
                    }
                }

                @Override
                public void onDeclined() {
                    // disableOnDecline only decides whether the mode is turned off.
                    // Canceled(LEGAL) is reported either way.
                    if (disableOnDecline) {
                        FragmentPromptPresenter.this.setSidekickMode(false);
                    }
                    completion.invoke(new PromptResult.Canceled(PromptResult.Prompt.LEGAL));
                }
            });
        } else if (Companion.needsSidekickPrompt(this.syncManager, relationshipCache)) {
            showSidekickPrompt(analyticsMethod, completion);
        } else {
            completion.invoke(PromptResult.Skipped.INSTANCE);
        }
    }

    public final void showSidekickPrompt(String analyticsMethod, Function1<? super PromptResult, Unit> completion) {
        SidekickCastingNotificationListener listener = new SidekickCastingNotificationListener() {
            @Override
            public void onDismissed(String analyticsMethod, String result, String videoResult, boolean hasVideo) {
                Intrinsics.checkNotNullParameter(analyticsMethod, "analyticsMethod");
                Intrinsics.checkNotNullParameter(result, "result");
                Intrinsics.checkNotNullParameter(videoResult, "videoResult");
                AccountLinkTracker.Companion companion = AccountLinkTracker.Companion;
                ActivityAnalytics analytics = FragmentPromptPresenter.this.syncManager.getAnalytics();
                Intrinsics.checkNotNullExpressionValue(analytics, "syncManager.analytics");
                HpFeatureRegistry features = FragmentPromptPresenter.this.syncManager.getFeatures();
                Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
                Observable currentRoom = features.currentRoom;
                Intrinsics.checkNotNullExpressionValue(currentRoom, "syncManager.features.currentRoom");
                RoomState room = (RoomState) currentRoom.getValue();
                // With no current room this check fails before logging, and completion is not
                // invoked.
                Intrinsics.checkNotNullExpressionValue(room, "syncManager.features.currentRoom.value");
                companion.logResult(analytics, room, new AccountLinkTracker.Origin(analyticsMethod, FragmentPromptPresenter.this.analyticsSessionId), result, videoResult, hasVideo);
                // A dismissal reports Canceled(SETTINGS) and leaves the stored opt-in unchanged.
                completion.invoke(new FragmentPromptPresenter.PromptResult.Canceled(FragmentPromptPresenter.PromptResult.Prompt.SETTINGS));
            }

            @Override
            public void onConfirmed(boolean enabled, String analyticsMethod, String result, String videoResult, boolean hasVideo) {
                Intrinsics.checkNotNullParameter(analyticsMethod, "analyticsMethod");
                Intrinsics.checkNotNullParameter(result, "result");
                Intrinsics.checkNotNullParameter(videoResult, "videoResult");
                // The choice is stored before logging, so a later needsSidekickPrompt sees it:
                // after enabling it returns false, and after disabling it can still return true.
                ApiProvider userData = FragmentPromptPresenter.this.syncManager.getUserData();
                Intrinsics.checkNotNullExpressionValue(userData, "syncManager.userData");
                ((AppPreferences) userData).setSidekickOptedIn(enabled);
                // The mode passed follows the opt-in choice.
                FragmentPromptPresenter.this.setSidekickMode(enabled);
                AccountLinkTracker.Companion companion = AccountLinkTracker.Companion;
                ActivityAnalytics analytics = FragmentPromptPresenter.this.syncManager.getAnalytics();
                Intrinsics.checkNotNullExpressionValue(analytics, "syncManager.analytics");
                HpFeatureRegistry features = FragmentPromptPresenter.this.syncManager.getFeatures();
                Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
                Observable currentRoom = features.currentRoom;
                Intrinsics.checkNotNullExpressionValue(currentRoom, "syncManager.features.currentRoom");
                RoomState room = (RoomState) currentRoom.getValue();
                Intrinsics.checkNotNullExpressionValue(room, "syncManager.features.currentRoom.value");
                companion.logResult(analytics, room, new AccountLinkTracker.Origin(analyticsMethod, FragmentPromptPresenter.this.analyticsSessionId), result, videoResult, hasVideo);
                // Completed is reported whether the user enabled or disabled the mode. The choice
                // itself lives only in the stored opt-in.
                completion.invoke(FragmentPromptPresenter.PromptResult.Completed.INSTANCE);
            }
        };
        BaseUtilsActivity baseUtilsActivity = this.activity;
        Objects.requireNonNull(SidekickCastingNotificationFragment.Companion);
        // As with the legal prompt, an open sidekick prompt found under CLASS_NAME only gets the
        // new listener, and no second fragment is added.
        Fragment fragment = baseUtilsActivity.getSupportFragmentManager().findFragmentByTag(SidekickCastingNotificationFragment.CLASS_NAME);
        if (!(fragment instanceof SidekickCastingNotificationFragment)) {
            fragment = null;
        }
        SidekickCastingNotificationFragment sidekickCastingNotificationFragment = (SidekickCastingNotificationFragment) fragment;
        if (sidekickCastingNotificationFragment != null) {
            sidekickCastingNotificationFragment.listener = listener;
            return;
        }
        BaseUtilsActivity hostActivity = this.activity;
        Intrinsics.checkNotNullParameter(hostActivity, "activity");
        Intrinsics.checkNotNullParameter(analyticsMethod, "method");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // When the activity is not active, no transaction is made and the call only logs, so
        // completion is not invoked from here.
        if (!hostActivity.isActive) {
            Logger3.log(SidekickCastingNotificationFragment.TAG + ", fragmentCommitsDisallowed. Preventing fragment transaction.");
            return;
        }
        FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "fragmentManager.beginTransaction()");
        // This looks up TAG, while the new fragment is added under CLASS_NAME. Whatever fragment
        // holds TAG is removed in the same transaction as the replace.
        Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(SidekickCastingNotificationFragment.TAG);
        if (findFragmentByTag != null) {
            beginTransaction.remove(findFragmentByTag);
        }
        // The fragment gets the analytics method through its arguments under KEY_METHOD.
        Bundle bundle = LogUtils.bundleOf("KEY_METHOD", analyticsMethod);
        SidekickCastingNotificationFragment notificationFragment = new SidekickCastingNotificationFragment();
        notificationFragment.setArguments(bundle);
        notificationFragment.listener = listener;
        // replace puts the prompt in the overlay container under CLASS_NAME, which is what the
        // lookup above finds on the next call. The back-stack entry lets Back remove it.
        beginTransaction.replace(R.id.overlay_container, notificationFragment, SidekickCastingNotificationFragment.CLASS_NAME).addToBackStack(SidekickCastingNotificationFragment.CLASS_NAME).commit();
    }
}
