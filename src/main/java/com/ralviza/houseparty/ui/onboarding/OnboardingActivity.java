/*
 * Drives a step-by-step onboarding flow. Each step shows one fragment in
 * onboarding_fragment_layout, or is skipped to the next step when its permission, session or
 * feature flag makes it unneeded. goToStep is the single entry point: it persists the requested
 * step first and then, while the activity is active, chooses the fragment by the step's ordinal,
 * often calling itself for the follow-on step. The skip button, listeners and back handling all
 * move the flow through goToStep. A step requested while fragment commits are not allowed is saved
 * in pendingStep and shown in onResume. A Facebook or account-link result is stored on the
 * launching intent and consumed there too.
 */
package com.ralviza.houseparty.ui.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.in_app_notifications.NotificationViewController;
import com.ralviza.houseparty.ui.views.ConfettiView;
import com.ralviza.houseparty.ui.views.PopupContainer;
import com.ralviza.houseparty.ui.views.SelectionImageButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityAnalytics;
import unnamed.UiUtils;
import unnamed.AddressBookListener;
import unnamed.HPAnalytics;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.AppPermissionsFragment;
import unnamed.BackStackChangedListener;
import unnamed.BasePopup;
import unnamed.BaseActivity;
import unnamed.CheckPermissionsHelper;
import unnamed.ClientConfigurationModel;
import unnamed.ConnectFortniteFragment;
import unnamed.ContactsPermissionFragment;
import unnamed.DebouncedClickListener;
import unnamed.FacebookHelper;
import unnamed.FacebookLoginHost;
import com.facebook.login.LoginManager;
import unnamed.FacebookPermissionFragment;
import unnamed.FacebookNextListener;
import unnamed.FacebookFragmentCallbacks;
import unnamed.FriendSuggestionsFragment;
import unnamed.FriendSuggestionsListener;
import unnamed.IntentAnimation;
import unnamed.LegalPromptFragment;
import unnamed.Logger3;
import unnamed.NotificationSettingsLogger;
import unnamed.OnboardingAppPermissionsFragment;
import unnamed.OnboardingPrivateModeFragment;
import unnamed.OnboardingStepHelper;
import unnamed.OnboardingSuggestionsFragment;
import unnamed.PhoneFragment;
import unnamed.PhoneVerificationCodeFragment;
import unnamed.PopupClickListener;
import unnamed.PrivateModeCompletionCallback;
import unnamed.SidekickNotificationsListener;
import unnamed.SidekickNotificationsOnboardingFragment;
import unnamed.SuggestionDeleteCallback;
import unnamed.SyncManager;
import unnamed.PermissionType2;
import unnamed.PermissionType2.PermissionKind;

/**
 * Walks the user through the onboarding steps. The current step is kept in PermissionType2, so a
 * relaunch resumes where the user left off.
 */
public class OnboardingActivity extends BaseActivity implements FacebookLoginHost {
    public static final String TAG = OnboardingActivity.class.getSimpleName();
    public SelectionImageButton backButton;
    public TextView titleTextView;
    public TextView skipTextView;
    public PopupContainer popupContainer;
    public ConfettiView confettiView;
    public FacebookHelper facebookHelper;
    /**
     * This holds the step requested while the activity was inactive. onResume clears it and shows
     * it; any later request overwrites it.
     */
    public PermissionKind pendingStep;
    public NotificationViewController notificationView;
    public OnboardingStepHelper stepHelper;
    /** Logs the notification settings the sidekick notifications step turns on. */
    public NotificationSettingsLogger notificationSettingsLogger;
    /**
     * Clicks within 1500 ms are dropped, so a quick double tap cannot go back twice.
     */
    public final View.OnClickListener backClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            OnboardingActivity.this.onBackPressed();
        }
    };
    public final FragmentManager.OnBackStackChangedListener backStackListener = new BackStackChangedListener(this);
    public final View.OnClickListener skipClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            PermissionKind currentStep = ((PermissionType2) OnboardingActivity.this.component.getTutorialData()).getOnboardingStep();
            // This value is also the result of the switch for ordinal 0, so skipping that step
            // re-shows VERIFY_PHONE.
            PermissionKind permissionKind = PermissionKind.VERIFY_PHONE;
            if (currentStep == permissionKind) {
                ((HPAnalytics) OnboardingActivity.this.component.getAnalytics()).trackTap("verify_number", null, "skip", null);
            } else if (currentStep == PermissionKind.FORTNITE_NOTIFICATIONS_AND_STATUSES) {
                OnboardingActivity.this.trackSkip("skip");
            }
            OnboardingActivity activity = OnboardingActivity.this;
            // Read once per click from the client configuration; it decides whether skipping the
            // ordinal-3 step leads to private mode or straight to FINISHED.
            boolean privateModeEnabled = ((ClientConfigurationModel) activity.getStateManager().clientConfiguration.get()).enablePrivateModeInOnboarding;
            // Cases are the ordinals of the current step
            switch (currentStep.ordinal()) {
                case 0:
                    break;
                case 1:
                case 8:
                    permissionKind = PermissionKind.FRIEND_PERMISSSIONS_ADDRESS_BOOK;
                    break;
                case 2:
                    permissionKind = PermissionKind.APP_PERMISSIONS;
                    break;
                case 3:
                    // For example, with private mode off in onboarding, skipping here goes to
                    // FINISHED.
                    permissionKind = privateModeEnabled ? PermissionKind.PRIVATE_MODE : PermissionKind.FINISHED;
                    break;
                case 5:
                    permissionKind = PermissionKind.FRIEND_PERMISSSIONS_FACEBOOK;
                    break;
                case 6:
                    permissionKind = activity.isFortniteConnectEnabled() ? PermissionKind.CONNECT_FORTNITE : PermissionKind.ADD_FRIENDS;
                    break;
                case 9:
                    permissionKind = PermissionKind.FINISHED;
                    break;
                case 10:
                    permissionKind = activity.isFortniteNotificationsEnabled() ? PermissionKind.FORTNITE_NOTIFICATIONS_AND_STATUSES : PermissionKind.ADD_FRIENDS;
                    break;
                case 11:
                    permissionKind = PermissionKind.ADD_FRIENDS;
                    break;
                // Ordinals 4, 7 and any not listed end the flow as FINISHED, after logging the
                // warning.
                default:
                    Logger3.warn(OnboardingActivity.TAG, "Received unsupported onboarding step. Most likely because we cannot skip the current onboarding screen");
                    permissionKind = PermissionKind.FINISHED;
                    break;
            }
            activity.goToStep(permissionKind);
        }
    };
    /**
     * The number is saved to preferences and to the in-memory field before the code step. The code
     * step reads confirmationPhoneNumber and falls back to VERIFY_PHONE if it is empty.
     */
    public final PhoneFragment.PhoneNumberListener phoneNumberListener = new PhoneFragment.PhoneNumberListener() {
        @Override
        public void onNumberNormalized(String number) {
            UiUtils.setKeyboardVisible(false, OnboardingActivity.this);
            PermissionType2 userPrefs = (PermissionType2) OnboardingActivity.this.component.getTutorialData();
            userPrefs.getEditor().putString("CURRENT_CONFIRMATION_PHONE_NUMBER", number);
            userPrefs.confirmationPhoneNumber = number;
            userPrefs.commitPending();
            OnboardingActivity.this.goToStep(PermissionKind.CODE_FRAGMENT);
        }
    };
    /**
     * The back stack is cleared before moving on, so back no longer returns to the phone or code
     * screens once the number is verified.
     */
    public final PhoneVerificationCodeFragment.ResultCallback friendsListener = new PhoneVerificationCodeFragment.ResultCallback() {
        @Override
        public void onVerified() {
            OnboardingActivity.this.clearBackStack();
            OnboardingActivity.this.goToStep(PermissionKind.FRIEND_PERMISSSIONS_ADDRESS_BOOK);
        }
    };
    public final ConnectFortniteFragment.Listener connectFortniteListener = new ConnectFortniteFragment.Listener() {};
    public final SidekickNotificationsOnboardingFragment.OnboardingListener addFriendsListener = new SidekickNotificationsListener(this);
    public final OnboardingSuggestionsFragment.OnboardingStateListener visibilityListener = new OnboardingHost(this);
    public final FriendSuggestionsFragment.Listener friendSuggestionsListener = new FriendSuggestionsListener(this);
    public final FacebookFragmentCallbacks.Listener contactsListener = new AddressBookListener(this);
    public final FacebookFragmentCallbacks.Listener facebookListener = new FacebookNextListener(this);
    public final AppPermissionsFragment.Listener appPermissionsListener = new AppPermissionsFragment.Listener() {};
    /**
     * Dismissing a popup hides the whole popup container.
     */
    public final BasePopup.EmptyListener dismissListener = new BasePopup.EmptyListener() {
        @Override
        public void onDismiss() {
            OnboardingActivity.this.popupContainer.setVisibility(View.GONE);
        }
    };

    /**
     * The intent carries the default transition animation type.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, OnboardingActivity.class);
        IntentAnimation.DEFAULT.setIntentAnimationType(intent);
        return intent;
    }

    /**
     * Unlike goToStep, this only persists the step and shows nothing, so the new step appears on
     * the next goToStep or relaunch.
     */
    public final void saveStep(PermissionKind permissionKind) {
        ((PermissionType2) this.component.getTutorialData()).setOnboardingStep(permissionKind);
    }

    /**
     * The step is saved before the isActive check, so even a queued step survives if the activity
     * is recreated.
     */
    public final void goToStep(PermissionKind permissionKind) {
        ((PermissionType2) this.component.getTutorialData()).setOnboardingStep(permissionKind);
        if (!this.isActive) {
            // Fragment transactions are not allowed now; the step is shown in onResume
            String str = TAG;
            StringBuilder builder = new StringBuilder("SetOnboardingStep; Fragment commits aren't allowed. Setting queued onboarding step.");
            Map<String, String> map = new LinkedHashMap<>();
            String stepName = permissionKind.name();
            if (!map.containsKey("nextOnboardingStep")) {
                map.put("nextOnboardingStep", stepName);
            }
            Logger3.info(str, builder.append(map).toString());
            this.pendingStep = permissionKind;
            return;
        }
        // Cases are the ordinals of the requested step
        switch (permissionKind.ordinal()) {
            // Ordinal 1 shows phone entry, with the flag that marks it as used from the
            // find-friends flow.
            case 1: {
                PhoneFragment phoneFragment = new PhoneFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_find_friends_activity_key", true);
                phoneFragment.setArguments(bundle);
                phoneFragment.phoneNumberListener = this.phoneNumberListener;
                attachFragment(phoneFragment);
                break;
            }
            case 2: {
                OnboardingSuggestionsFragment onboardingSuggestionsFragment = new OnboardingSuggestionsFragment();
                onboardingSuggestionsFragment.listener = this.visibilityListener;
                attachFragment(onboardingSuggestionsFragment);
                break;
            }
            // When the camera permission is already granted, this step is skipped in the same call
            // and the flow jumps to private mode or FINISHED, as the skip button does.
            case 3:
                if (!CheckPermissionsHelper.isCameraPermissionGranted(this)) {
                    AppPermissionsFragment appPermissionsFragment = new OnboardingAppPermissionsFragment();
                    appPermissionsFragment.listener = this.appPermissionsListener;
                    attachFragment(appPermissionsFragment);
                    break;
                }
                goToStep(((ClientConfigurationModel) getStateManager().clientConfiguration.get()).enablePrivateModeInOnboarding ? PermissionKind.PRIVATE_MODE : PermissionKind.FINISHED);
                break;
            // Ordinal 4 clears both stored phone numbers, in preferences and in memory, and
            // attaches no fragment. It starts deleting all suggestions, and
            // SuggestionDeleteCallback receives the result.
            case 4: {
                PermissionType2 userPrefs = (PermissionType2) this.component.getTutorialData();
                userPrefs.getEditor().putString("CURRENT_CONFIRMATION_PHONE_NUMBER", "");
                userPrefs.confirmationPhoneNumber = "";
                userPrefs.commitPending();
                PermissionType2 userPrefs2 = (PermissionType2) this.component.getTutorialData();
                userPrefs2.getEditor().putString("CURRENT_INPUT_PHONE_NUMBER", "");
                userPrefs2.inputPhoneNumber = "";
                userPrefs2.commitPending();
                SyncManager syncManager = this.component;
                SuggestionDeleteCallback callback = new SuggestionDeleteCallback(this);
                syncManager.deleteAllSuggestions(callback);
                break;
            }
            // With the contacts permission already granted, the address book screen is skipped and
            // Facebook is tried next.
            case 5:
                if (!CheckPermissionsHelper.isContactsPermissionGranted(this)) {
                    FacebookFragmentCallbacks contactsFragment = new ContactsPermissionFragment();
                    contactsFragment.listener = this.contactsListener;
                    attachFragment(contactsFragment);
                    break;
                }
                goToStep(PermissionKind.FRIEND_PERMISSSIONS_FACEBOOK);
                break;
            // The Facebook screen shows only when there is no valid session and Facebook connect
            // is enabled; otherwise the flow moves on to CONNECT_FORTNITE.
            case 6:
                if (!CheckPermissionsHelper.hasValidSession(getStateManager().account.getState()) && HPClientConfigurationRealmSync.getConfiguration().enableFacebookConnect) {
                    FacebookFragmentCallbacks facebookFragment = new FacebookPermissionFragment();
                    facebookFragment.listener = this.facebookListener;
                    attachFragment(facebookFragment);
                    break;
                }
                goToStep(PermissionKind.CONNECT_FORTNITE);
                break;
            // No suggestion list is passed, so the friends fragment gets a null list.
            case 7:
                attemptShowFriendsFragment(null);
                break;
            case 8: {
                // A null field means not yet loaded; it is filled from preferences, with an empty
                // default.
                PermissionType2 userPrefs = (PermissionType2) this.component.getTutorialData();
                // The number is read from the stored preferences once
                if (userPrefs.confirmationPhoneNumber == null) {
                    userPrefs.confirmationPhoneNumber = userPrefs.preferences.getString("CURRENT_CONFIRMATION_PHONE_NUMBER", "");
                }
                // Without a saved number there is nothing to verify, so the flow returns to phone
                // entry.
                if (TextUtils.isEmpty(userPrefs.confirmationPhoneNumber)) {
                    goToStep(PermissionKind.VERIFY_PHONE);
                    break;
                }
                PermissionType2 userPrefs2 = (PermissionType2) this.component.getTutorialData();
                if (userPrefs2.confirmationPhoneNumber == null) {
                    userPrefs2.confirmationPhoneNumber = userPrefs2.preferences.getString("CURRENT_CONFIRMATION_PHONE_NUMBER", "");
                }
                String confirmationPhoneNumber = userPrefs2.confirmationPhoneNumber;
                PhoneVerificationCodeFragment phoneVerificationCodeFragment = new PhoneVerificationCodeFragment();
                Bundle bundle = new Bundle();
                bundle.putString("normalized_phone_number_key", confirmationPhoneNumber);
                phoneVerificationCodeFragment.setArguments(bundle);
                phoneVerificationCodeFragment.callback = this.friendsListener;
                attachFragment(phoneVerificationCodeFragment);
                break;
            }
            case 9: {
                OnboardingPrivateModeFragment onboardingPrivateModeFragment = new OnboardingPrivateModeFragment();
                onboardingPrivateModeFragment.completionCallback = new PrivateModeCompletionCallback(this);
                attachFragment(onboardingPrivateModeFragment);
                break;
            }
            // Ordinal 10 shows the connect screen only when connect is enabled and no Epic account
            // is linked. Otherwise it goes to the notifications step if those notifications are
            // enabled and the flag is still off, and else to ADD_FRIENDS.
            case 10:
                if (isFortniteConnectEnabled() && !isFortniteLinked()) {
                    ConnectFortniteFragment connectFortniteFragment = new ConnectFortniteFragment();
                    connectFortniteFragment.listener = this.connectFortniteListener;
                    attachFragment(connectFortniteFragment);
                    break;
                }
                if (isFortniteNotificationsEnabled() && !getStateManager().notificationsFlag.value.booleanValue()) {
                    goToStep(PermissionKind.FORTNITE_NOTIFICATIONS_AND_STATUSES);
                    break;
                }
                goToStep(PermissionKind.ADD_FRIENDS);
                break;
            // Ordinal 11 shows the notifications screen only if connect is enabled, the account is
            // linked, notifications are enabled and the flag is off; in any other case the user
            // goes to ADD_FRIENDS.
            case 11:
                if (isFortniteConnectEnabled() && isFortniteLinked() && isFortniteNotificationsEnabled() && !getStateManager().notificationsFlag.value.booleanValue()) {
                    SidekickNotificationsOnboardingFragment sidekickNotificationsFragment = new SidekickNotificationsOnboardingFragment();
                    sidekickNotificationsFragment.listener = this.addFriendsListener;
                    attachFragment(sidekickNotificationsFragment);
                    break;
                }
                goToStep(PermissionKind.ADD_FRIENDS);
                break;
            // Ordinal 0 and any ordinal not listed attach nothing; the step is only persisted.
            default:
                break;
        }
    }

    /** Analytics of the sidekick notifications step (accept or skip). */
    public final void logSidekickAction(String action) {
        ((HPAnalytics) this.component.getAnalytics()).trackTap("sidekick_onboarding", null, action, null);
    }

    /**
     * Sign-up analytics for a skip, tagged with the current signUpSource value.
     */
    public final void trackSkip(@NonNull String action) {
        ActivityAnalytics analytics = this.component.getAnalytics();
        String source = this.component.getSyncFeatures().signUpSource.value;
        ((HPAnalytics) analytics).trackSignUp("sign_up", action, source);
    }

    @Override
    public void loginWithFacebook() {
        // The login result comes back through onActivityResult, where facebookHelper handles it
        // first.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(new String[]{"email", "public_profile", "user_friends"}));
    }

    @Override
    public void showCardFragment(Fragment fragment) {
        // Card fragments go into the overlay container, not the step container, so they are not
        // part of the step back stack handled here.
        showFragmentInContainer(R.id.overlay_container, fragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The Facebook helper gets the first look at every result; a result it consumes goes no
        // further.
        if (this.facebookHelper.handleActivityResult(requestCode, resultCode, intent)) {
            return;
        }
        // The auth code is parked on the intent and consumed in
        // onResume, because fragment work is not possible at this point.
        if (requestCode == 7890 && resultCode == RESULT_OK) {
            String dataString = intent.getDataString();
            getIntent().putExtra("sidekickAccountLinkAuthCode", dataString);
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // More than one entry pops one step. Exactly one entry that is the code screen resets to
        // phone entry; its entry name is the fragment class name set in attachFragment. Any other
        // case, including an empty stack, leaves the activity normally.
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackEntryCount > 1) {
            getSupportFragmentManager().popBackStack();
        } else if (backStackEntryCount != 1 || !getSupportFragmentManager().getBackStackEntryAt(backStackEntryCount - 1).getName().equals(PhoneVerificationCodeFragment.class.getName())) {
            super.onBackPressed();
        } else {
            clearBackStack();
            goToStep(PermissionKind.VERIFY_PHONE);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The saved state is ignored on purpose, so fragments are never restored; the step from
        // PermissionType2 is shown again instead.
        super.onCreate(null);
        setContentView(R.layout.onboarding_activity);
        this.backButton = (SelectionImageButton) findViewById(R.id.onboarding_activity_back_button);
        this.titleTextView = (TextView) findViewById(R.id.onboarding_activity_title_text_view);
        this.skipTextView = (TextView) findViewById(R.id.onboarding_skip_text_view);
        this.popupContainer = (PopupContainer) findViewById(R.id.popup_container);
        this.confettiView = (ConfettiView) findViewById(R.id.onboarding_activity_confetti_view);
        this.notificationView = (NotificationViewController) findViewById(R.id.onboarding_activity_notification_view);
        this.confettiView.restart();
        this.backButton.setOnClickListener(this.backClickListener);
        this.skipTextView.setOnClickListener(this.skipClickListener);
        this.popupContainer.setOnClickListener(new PopupClickListener(this));
        this.facebookHelper = new FacebookHelper(this);
        this.notificationSettingsLogger = new NotificationSettingsLogger((HPAnalytics) this.component.getAnalytics());
        getSupportFragmentManager().addOnBackStackChangedListener(this.backStackListener);
        // A missing or NOT_STARTED step starts the flow at phone verification.
        PermissionKind currentStep = ((PermissionType2) this.component.getTutorialData()).getOnboardingStep();
        if (currentStep == null || currentStep == PermissionKind.NOT_STARTED) {
            currentStep = PermissionKind.VERIFY_PHONE;
        }
        this.stepHelper = new OnboardingStepHelper(this.component);
        // If the activity is not yet active here, goToStep only queues the step and onResume shows
        // it.
        goToStep(currentStep);
    }

    @Override
    public void onDestroy() {
        getSupportFragmentManager().removeOnBackStackChangedListener(this.backStackListener);
        FacebookHelper helper = this.facebookHelper;
        // The helper's reference to this activity is dropped so it does not outlive the activity.
        if (helper.activity != null) {
            helper.activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        String stringExtra = getIntent().getStringExtra("sidekickAccountLinkAuthCode");
        // The extra is removed as soon as it is read, so the link starts once and not on every
        // later resume.
        getIntent().removeExtra("sidekickAccountLinkAuthCode");
        if (stringExtra != null && !stringExtra.isEmpty()) {
            LegalPromptFragment.startAccountLink(this, stringExtra);
        }
        PermissionKind permissionKind = this.pendingStep;
        if (permissionKind != null) {
            // pendingStep is cleared before the call, so goToStep can queue it again if commits
            // are still disallowed.
            this.pendingStep = null;
            goToStep(permissionKind);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This pairs with the stop in onStop, so the helper runs only while the activity is
        // started.
        this.facebookHelper.start();
    }

    @Override
    public void onStop() {
        this.facebookHelper.stop();
        super.onStop();
    }

    /**
     * When inactive, the fragment is dropped with a warning. The step itself is already persisted
     * by goToStep, so it can be shown again later.
     */
    public final void attachFragment(Fragment fragment) {
        if (!this.isActive) {
            Logger3.warn(TAG, "Unable to attach onboarding fragment.");
            return;
        }
        String name = fragment.getClass().getName();
        // Each step replaces the previous one and is named by its class name; onBackPressed relies
        // on that name to spot the code screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.onboarding_fragment_layout, fragment).addToBackStack(name).commit();
        UiUtils.setKeyboardVisible(false, this);
    }

    /**
     * The back button is shown and skip is hidden, since this step has no skip. The list is copied
     * into an ArrayList because the Bundle method accepts only that type.
     */
    public final void attemptShowFriendsFragment(List<PublicUserModel> list) {
        this.backButton.setVisibility(View.VISIBLE);
        this.skipTextView.setVisibility(View.GONE);
        ArrayList<PublicUserModel> arrayList = list == null ? null : new ArrayList<>(list);
        FriendSuggestionsFragment friendSuggestionsFragment = new FriendSuggestionsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("friends_of_attempts", arrayList);
        friendSuggestionsFragment.setArguments(bundle);
        friendSuggestionsFragment.listener = this.friendSuggestionsListener;
        attachFragment(friendSuggestionsFragment);
    }

    public final void clearBackStack() {
        if (!this.isActive) {
            String str = TAG;
            Logger3.warn(str, str + ".clearBackStack, fragmentCommitsDisallowed. Preventing fragment transaction.");
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // popBackStack only queues a pop, so the count stays fixed while looping and one pop is
        // queued for each entry.
        for (int i = 0; i < supportFragmentManager.getBackStackEntryCount(); i++) {
            supportFragmentManager.popBackStack();
        }
    }

    public final boolean isFortniteLinked() {
        // Returns false when there is no user account.
        return this.component.getUserAccount() != null && this.component.getUserAccount().hasEpicAccount();
    }

    public final boolean isFortniteConnectEnabled() {
        return ((ClientConfigurationModel) getStateManager().clientConfiguration.get()).enableSidekick;
    }

    public final boolean isFortniteNotificationsEnabled() {
        return ((ClientConfigurationModel) getStateManager().clientConfiguration.get()).enabledSidekickPresenceNotisAndStatuses;
    }

    /**
     * The suggestions step's view of the screen: it shows or hides the skip action and the
     * confetti, and moves the wizard on.
     */
    public static final class OnboardingHost implements OnboardingSuggestionsFragment.OnboardingStateListener {
        public final OnboardingActivity onboardingActivity;

        public OnboardingHost(OnboardingActivity onboardingActivity) {
            this.onboardingActivity = onboardingActivity;
        }

        public void setActionVisible(boolean visible) {
            onboardingActivity.skipTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        public void setActionEnabled(boolean enabled) {
            onboardingActivity.skipTextView.setEnabled(enabled);
        }

        public void setConfettiVisible(boolean visible) {
            onboardingActivity.confettiView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
