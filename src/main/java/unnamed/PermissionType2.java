/*
 * Keeps per-user app state in SharedPreferences behind in-memory caches. Getters such as
 * shouldShowNewCallTutorial read a key on first use and keep the value. Setters write through a
 * shared pending editor, update the cache, then call commitPending. That method hands the editor
 * to a single-thread executor for a synchronous commit off the caller's thread and clears it, so
 * commits run in submission order. Because caches change before the commit lands, reads through
 * this object see new values at once.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Date;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * This class stores and maintains persistent user data
 */
public class PermissionType2 implements TutorialData {

    /**
     * Sentinel default for getLong; a stored value equal to -1 cannot be told apart from no value
     * and reads back as null.
     */
    public static final Long NO_VALUE = -1L;
    public final SharedPreferences preferences;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Random random = new Random(System.currentTimeMillis());
    /**
     * -1 marks the bucket as not yet loaded.
     */
    public int interactionProposalBucket = -1;
    /**
     * Pending editor shared by setters; null when nothing is waiting to be committed.
     */
    public SharedPreferences.Editor editor = null;
    public Boolean checkedContactsPermissionDontAskAgain;
    /** The number being verified (CURRENT_CONFIRMATION_PHONE_NUMBER), null until read. */
    public String confirmationPhoneNumber;
    /** The number as typed (CURRENT_INPUT_PHONE_NUMBER). */
    public String inputPhoneNumber;
    /**
     * 0 doubles as "not loaded", which is also NOT_STARTED's stored number.
     */
    public int currentOnboardingStep;
    public Boolean newCallTutorialFlag;
    /** Cache of SHOULD_SHOW_HEADS_UP_STATUS_VIEW_TUTORIAL (default true), null until read. */
    public Boolean shouldShowHeadsUpStatusViewTutorial;
    /** Cache of SHOULD_SHOW_SAY_HI_TUTORIAL, null until read. */
    public Boolean shouldShowSayHiTutorial;
    /** Cache of SHOULD_SHOW_VIRTUAL_BACKGROUND_PREVIEW_TUTORIAL (default true), null until read; a dismissed tutorial stays hidden before the async commit lands. */
    public Boolean showVbPreviewTutorial;
    /** Cache of SHOULD_SHOW_HEADS_UP_PLAY_TUTORIAL (default true), null until read. */
    public Boolean shouldShowHeadsUpPlayTutorial;
    public CommaSeparatedIntSet seenGameTypes;
    public Boolean cachedToggle;
    public String cachedValue;
    public String cachedLabel;
    public String cachedText;
    public Boolean cachedPreference;
    public Boolean cachedSetting;
    public Boolean cachedState;
    public Boolean cachedMarker;
    public Boolean cachedChoice;
    public Boolean cachedOption;
    public Boolean cachedIndicator;
    public Boolean cachedSwitch;

    public PermissionType2(final StorageContext c) {
        this.preferences = c.sharedPreferences;
    }

    // region Editor and Commit Management

    public synchronized void commitPending() {
        if (this.editor != null) {
            final SharedPreferences.Editor e = this.editor;

            // The task captures the local e, so clearing the field below does not affect the
            // queued commit, and the next write opens a fresh editor.
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    e.commit();
                }
            });

            this.editor = null;
        }
    }

    /**
     * Repeated writes before a commit all go into the same editor.
     */
    public final SharedPreferences.Editor getEditor() {
        return editor == null ? (editor = preferences.edit()) : editor;
    }

    // endregion

    public final Date getDate(final String key) {
        final Long value = this.preferences.getLong(key, NO_VALUE);
        // Example: a stored 1000 gives a Date 1000 ms after the epoch, while a missing key returns
        // -1 and yields null.
        return !value.equals(NO_VALUE) ? new Date(value) : null;
    }

    public int getInteractionProposalBucket() {
        if (this.interactionProposalBucket == -1) {
            // A random 0 or 1 is only the default, so a user without a stored bucket is assigned
            // one that is written back and kept across restarts; a stored bucket is rewritten
            // unchanged.
            final int bucket = this.preferences.getInt("INTERACTION_PROPOSAL_BUCKET", random.nextInt(2));

            getEditor().putInt("INTERACTION_PROPOSAL_BUCKET", bucket);
            this.interactionProposalBucket = bucket;
            commitPending();
        }

        return interactionProposalBucket;
    }

    // regionOnboarding

    public PermissionType2.PermissionKind getOnboardingStep() {
        // Since 0 means unread, a stored NOT_STARTED is reread from preferences on every call.
        if (this.currentOnboardingStep == 0) {
            this.currentOnboardingStep = this.preferences.getInt("CURRENT_ONBOARDING_STEP", 0);
        }
        // Returns null for a stored number that no kind uses, such as 2.
        return PermissionType2.PermissionKind.getEnum(this.currentOnboardingStep);
    }

    public void setOnboardingStep(final PermissionType2.PermissionKind step) {
        this.getEditor().putInt("CURRENT_ONBOARDING_STEP", step.getVal());
        this.currentOnboardingStep = step.getVal();
        this.commitPending();
    }

    public boolean isOnboardingInProgress() {
        final PermissionType2.PermissionKind step = this.getOnboardingStep();

        // A null step, NOT_STARTED and FINISHED count as not in progress; every other kind does.
        return step != null && step != PermissionType2.PermissionKind.NOT_STARTED
               && step != PermissionType2.PermissionKind.FINISHED;
    }
    // endregionOnboarding

    public CommaSeparatedIntSet getSeenGameTypes() {
        if (this.seenGameTypes == null) {
            // Parsed once from the string stored under SEEN_GAME_TYPES; this method does not
            // persist later changes to the returned set.
            this.seenGameTypes = new CommaSeparatedIntSet(
                    this.preferences.getString("SEEN_GAME_TYPES", ""));
        }
        return this.seenGameTypes;
    }

    public boolean shouldShowNewCallTutorial() {
        if (this.newCallTutorialFlag == null) {
            // Defaults to true when the key has never been written.
            this.newCallTutorialFlag = this.preferences.getBoolean(
                    "SHOULD_SHOW_NEW_CALL_TUTORIAL", true);
        }
        return this.newCallTutorialFlag;
    }

    public void setCheckedContactsPermissionDontAskAgain(final boolean didCheck) {
        this.getEditor().putBoolean("CHECKED_CONTACTS_PERMISSION_DONT_ASK_AGAIN",
                didCheck);
        this.checkedContactsPermissionDontAskAgain = didCheck;
        this.commitPending();
    }

    /**
     * Onboarding steps are persisted by their explicit numbers rather than ordinals, so reordering
     * constants keeps stored values valid; no constant uses 2.
     */
    public enum PermissionKind {

        NOT_STARTED(0),
        VERIFY_PHONE(1),
        ADD_FRIENDS(3),
        APP_PERMISSIONS(4),
        FINISHED(5),
        FRIEND_PERMISSSIONS_ADDRESS_BOOK(6),
        FRIEND_PERMISSSIONS_FACEBOOK(7),
        FRIENDS_OF_ATTEMPTS(8),
        CODE_FRAGMENT(9),
        PRIVATE_MODE(10),
        CONNECT_FORTNITE(11),
        FORTNITE_NOTIFICATIONS_AND_STATUSES(12);

        private final int val;
        PermissionKind(final int val) {
            this.val = val;
        }

        public static PermissionType2.PermissionKind getEnum(final int i) {
            // Linear scan over the twelve constants, returning the first whose number matches.
            for (final PermissionType2.PermissionKind state : PermissionType2.PermissionKind.values()) {
                if (state.getVal() == i) {
                    return state;
                }
            }
            return null;
        }

        public int getVal() {
            return this.val;
        }
    }
}
