/*
 * Keeps app settings in SharedPreferences and caches each value in a field, where null means not
 * read yet, so getters hit storage only until a value is loaded. Setters stage their change on one
 * shared pending editor from getEditor, update the cache, then call commitPending, which hands
 * that editor to a single-thread executor so commits run off the caller's thread in call order.
 * Maps are stored as JSON through a Gson set up with Date and ExperimentVariant adapters. A few
 * newer flags are Setting objects created lazily over the same prefs. clearAll wipes storage and
 * caches but writes the experiment map and modal urls back.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.collection.ArraySet;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralviza.houseparty.core.local_data.GsonExperimentVariationAdapter;
import com.ralviza.houseparty.core.local_data.GsonUTCDateAdapter;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Preferences backed by {@link SharedPreferences}, with in-memory caches of the stored values.
 * Pending edits are committed in order on a background thread.
 */
@Deprecated
public class AppPreferences implements ApiProvider, LegacyMarker {
    /**
     * Log tag passed to Logger3 when the stored house sync map cannot be parsed.
     */
    public static final String TAG = "pz0";

    /**
     * Sentinel for an absent time. A stored -1 reads back as null: if ACTIVITY_LAST_SEEN_AT is
     * missing, getLong returns -1, it equals MISSING_TIME, and getActivityLastSeenAt returns null.
     */
    public static final Long MISSING_TIME = -1L;

    /**
     * These boxed fields are caches that start null, meaning the value has not been read from
     * prefs. clearAll sets most of them back to null, so the next getter reads storage again.
     */
    public Boolean cachedToggle;
    public String cachedText;
    public String cachedLabel;
    public Boolean cachedSwitch;
    public String lastTriviaGameStartedId;
    public String lastSuccessfulApplesDecksDownloadUrl;
    public Boolean cachedOption;
    public Boolean cachedState;
    /**
     * Null also lets setShouldResyncPurchases tell an unknown value from a stored false.
     */
    public Boolean shouldResyncPurchases;
    /** Caches of HAS_PLAYED_<GAME> (set once the user played that game in a room), null until set. */
    public Boolean hasPlayedHeadsUp;
    public Boolean hasPlayedTrivia;
    public Boolean hasPlayedApples;
    public Boolean hasPlayedLiveEvent;
    public Boolean hasPlayedMagicEightBall;
    /**
     * Set by saveIneligibleUserInfo. The constructor clears it and its stored JSON unless
     * forTesting is true.
     */
    public IneligibleUserInfo ineligibleUserInfo;
    public String cachedName;
    public String cachedKey;
    public Boolean hasSeenUnoWild4Tutorial;
    public Boolean hasSeenCallUnoTutorial;
    public Boolean showLastTogetherTutorial;
    public String cachedEntry;
    public Boolean shouldAutoStartSidekickMode;
    /** Debug: show a notice for live event prewarming (SHOW_LIVE_EVENT_PREWARMING_NOTIFICATIONS). */
    public Boolean showLiveEventPrewarming;
    public Boolean enableVideoWhenStartSidekickMode;
    public Boolean hasSetEnableVideoWhenStartSidekickMode;
    public Boolean cachedSetting;
    public Boolean shouldUseHpAsMicrophone;
    /**
     * Survives clearAll, which writes it back under MODAL_URLS.
     */
    public Set<String> modalUrls;
    public Set<String> usersWithUnreadNotesToSync;
    public String fcmToken;
    public Set<String> cachedTokenSet;
    public Set<String> seenHouseInviteIds;
    public Set<String> seenActivityHouseInviteIds;
    public Date lastContactsSyncTime;
    public Date lastNoteDate;
    /**
     * Survives clearAll, which saves it again through saveExperimentPickerMap.
     */
    public Map<String, ExperimentVariant> experimentPickerMap;
    public Map<String, ExperimentVariant> cachedExperimentMap;
    public Map<String, Date> cachedLastItemDates;
    public Date lastWsTime;
    public Date firstSignInTime;
    public Date lastSyncDate;
    public Date activityLastSeenAt;
    public Map<String, String> normalizedPhoneNumbers;
    /**
     * Parsed from the DENIED_PERMISSIONS strings. Values that map to PermissionType3.UNKNOWN are
     * dropped.
     */
    public Set<PermissionType3> deniedPermissions;
    /**
     * Per-house-id dates, stored as JSON under LAST_HOUSE_ITEMS_SYNC_BY_HOUSE and parsed with
     * gson.
     */
    public Map<String, Date> lastHouseItemsSyncByHouse;
    public Date cachedSyncDate;
    public String cachedString;
    public Boolean cachedFlag;
    public String cachedValue;
    public String cachedIdentifier;
    /** The language last sent to /me/language (LOCALIZATION_LANGUAGE_CODE), null until read. */
    public String cachedLanguageCode;

    // This must be a single thread executor to guarantee sequential ordering.
    public final ExecutorService commitExecutor = Executors.newSingleThreadExecutor();
    /**
     * Editor shared by all setters until commitPending takes it. Null means no edits are staged,
     * and the next getEditor call opens a new one.
     */
    public SharedPreferences.Editor pendingEditor = null;
    public Boolean cachedStatus = null;
    /**
     * Taken from the StorageContext in the constructor and read directly by the getters.
     */
    public final SharedPreferences prefs;

    public SharedPreferences getPrefs() {
        return prefs;
    }
    public final PlaceholderHolder eventSink;
    /**
     * Serializes the experiment picker map and parses the house sync map. The registered adapters
     * control how Date and ExperimentVariant values are written.
     */
    public final Gson gson;
    /** Whether the sidekick notifications onboarding step was shown. */
    public final kotlin.Lazy<Setting<Boolean>> sidekickNotificationsOnboardingShown = kotlin.LazyKt.lazy(() -> new Setting<>(AppPreferences.this.prefs, "SIDEKICK_NOTIFICATIONS_ONBOARDING_SHOWN", false));

    /**
     * The Lazy defers building the Setting until the first getValue. By then the constructor has
     * assigned prefs, which is still null while field initializers run.
     */
    public Setting<Boolean> getSidekickNotificationsOnboardingShown() {
        return sidekickNotificationsOnboardingShown.getValue();
    }

    /** How often the sidekick link-account sheet was shown. */
    public final kotlin.Lazy<Setting<Integer>> sidekickLinkAccountShowingCount = kotlin.LazyKt.lazy(() -> new Setting<>(AppPreferences.this.prefs, "SIDEKICK_LINK_ACCOUNT_SHOWING_COUNT", 0));

    /**
     * Counter with default 0 when the key has never been written.
     */
    public Setting<Integer> getSidekickLinkAccountShowingCount() {
        return sidekickLinkAccountShowingCount.getValue();
    }

    /** Whether the sidekick notifications opt-in dialog was shown (it shows once). */
    public final kotlin.Lazy<Setting<Boolean>> sidekickOptInShown = kotlin.LazyKt.lazy(() -> new Setting<>(AppPreferences.this.prefs, "SIDEKICK_OPT_IN_SHOWN", false));

    /**
     * Returns the shared Setting, so callers read and write the flag through it.
     */
    public Setting<Boolean> sidekickOptInShown() {
        return sidekickOptInShown.getValue();
    }

    /** Whether this device passed the virtual background performance test. */
    public final kotlin.Lazy<Setting<Boolean>> virtualBackgroundTested = kotlin.LazyKt.lazy(() -> new Setting<>(AppPreferences.this.prefs, "VIRTUAL_BACKGROUND_TESTED", false));

    /**
     * Same lazy Setting pattern, with default false.
     */
    public Setting<Boolean> virtualBackgroundTested() {
        return virtualBackgroundTested.getValue();
    }

    /** Whether the invite prompt is still to follow a call rating (it shows once). */
    public final kotlin.Lazy<Setting<Boolean>> showInviteAfterRating = kotlin.LazyKt.lazy(() -> new Setting<>(AppPreferences.this.prefs, "SHOW_INVITE_AFTER_RATING", true));

    /**
     * Defaults to true, so this returns true until setShowInviteAfterRating(false) is stored.
     */
    public boolean shouldShowInviteAfterRating() {
        return showInviteAfterRating.getValue().get();
    }

    public void setShowInviteAfterRating(boolean show) {
        showInviteAfterRating.getValue().set(show);
    }

    /** Whether the user confirmed the sidekick casting sheet. */
    public final kotlin.Lazy<Setting<Boolean>> sidekickOptedIn = kotlin.LazyKt.lazy(() -> new Setting<>(AppPreferences.this.prefs, "SIDEKICK_OPTED_IN", false));

    /**
     * Reads and writes here go through Setting on prefs, not through getEditor or commitPending.
     */
    public boolean isSidekickOptedIn() {
        return sidekickOptedIn.getValue().get();
    }

    public void setSidekickOptedIn(boolean optedIn) {
        sidekickOptedIn.getValue().set(optedIn);
    }

    /** Whether the camera options tooltip was shown once (it is not shown again). */
    public final kotlin.Lazy<Setting<Boolean>> cameraOptionsTooltipShown = kotlin.LazyKt.lazy(() -> new Setting<>(AppPreferences.this.prefs, "CAMERA_OPTIONS_TOOLTIP_SHOWN", false));

    /**
     * Builds gson before any JSON is used. When forTesting is false, it calls
     * saveIneligibleUserInfo(null), which stores an empty string and queues a commit, so each
     * non-test instance erases previously stored ineligible info.
     */
    public AppPreferences(StorageContext storeContext, PlaceholderHolder eventSink, boolean forTesting) {
        prefs = storeContext.sharedPreferences;
        this.eventSink = eventSink;
        gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new GsonUTCDateAdapter())
                .registerTypeAdapter(ExperimentVariant.class, new GsonExperimentVariationAdapter())
                .create();

        if (!forTesting) {
            // Reset any stored ineligible user info.
            saveIneligibleUserInfo(null);
        }
    }

    /**
     * Stores the given ineligible user info as JSON, or an empty string when it is null.
     */
    public void saveIneligibleUserInfo(IneligibleUserInfo value) {
        // Builds the JSON with org.json. Null string fields become "", and the birthday is stored
        // as epoch milliseconds, so a non-null value must have a birthday set.
        try {
            SharedPreferences.Editor editor = getEditor();
            // A null value stores "" rather than removing the key.
            String ineligibleInfoJson = "";
            if (value != null) {
                JSONObject object = new JSONObject();
                object.put("email", value.email != null ? value.email : "");
                object.put("fullName", value.fullName != null ? value.fullName : "");
                object.put("username", value.username != null ? value.username : "");
                object.put("password", value.password != null ? value.password : "");
                object.put("birthday", value.birthday.getTime());
                ineligibleInfoJson = object.toString();
            }
            editor.putString("INELIGIBLE_USER_INFO", ineligibleInfoJson);
            // The cache holds the caller's object itself, not a copy.
            ineligibleUserInfo = value; // Update in-memory cache.
            commitPending();
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException. sneakyThrow rethrows it unchanged
            // without a throws clause. If put fails, the cache is not updated and the staged edit
            // stays pending.
            throw sneakyThrow(thrown);
        }
    }

    public void setLastContactsSyncTime(Date value) {
        // A null date is stored as MISSING_TIME (-1) instead of removing the key.
        getEditor().putLong("LAST_CONTACTS_SYNC_TIME", value != null ? value.getTime() : MISSING_TIME.longValue());
        lastContactsSyncTime = value; // Update in-memory cache.
        commitPending();
    }

    public void setLastWsTime(Date value) {
        // Calls getTime, so value must be non-null.
        getEditor().putLong("LAST_WS_TIME", value.getTime());
        lastWsTime = value; // Update in-memory cache.
        commitPending();
    }

    /**
     * Stores the caller's set in the editor but caches a HashSet copy, so later changes to the
     * caller's set do not reach the cache.
     */
    public synchronized void setSeenActivityHouseInviteIds(Set<String> value) {
        getEditor().putStringSet("SEEN_ACTIVITY_HOUSE_INVITE_IDS", value);
        seenActivityHouseInviteIds = new HashSet<>(value);
        commitPending();
    }

    public void setShouldAutoStartSidekickMode(boolean newValue) {
        getEditor().putBoolean("SHOULD_AUTO_START_SIDEKICK_MODE", newValue);
        shouldAutoStartSidekickMode = newValue; // Update in-memory cache.
        commitPending();
    }

    public void setShouldResyncPurchases(boolean newValue) {
        // With the cache null, set(false) writes; a second set(false) returns early; set(true)
        // writes again. The early return also skips commitPending, so edits staged by other
        // setters stay pending until the next commit.
        if (shouldResyncPurchases != null && shouldResyncPurchases == newValue) return; // value unchanged, do nothing
        getEditor().putBoolean("SHOULD_RESYNC_PURCHASES", newValue);
        shouldResyncPurchases = newValue; // Update in-memory cache.
        commitPending();
    }

    public void setUsersWithUnreadNotesToSync(Set<String> value) {
        getEditor().putStringSet("USERS_WITH_UNREAD_NOTES_TO_SYNC", value);
        usersWithUnreadNotesToSync = new HashSet<>(value);
        commitPending();
    }

    /**
     * Make sure to not overwrite a more recent note's date.
     */
    public void setLastNoteDate(Date newValue) {
        // Loads the current value, from prefs if needed. The write is skipped when newValue is
        // null or older. Equal dates are rewritten because after is false. Example: stored 1000
        // ms, new 900 is skipped, new 1000 is written.
        Date oldValue = getLastNoteDate();
        if (newValue == null || (oldValue != null && oldValue.after(newValue))) return;

        getEditor().putLong("LAST_NOTE_DATE", newValue.getTime());
        lastNoteDate = newValue; // Update in-memory cache.
        commitPending();
    }

    /**
     * Clears all preferences and caches, keeping the experiment map and the modal urls.
     */
    public synchronized void clearAll() {
        // Nulling the caches forces the next getter to reread prefs, which after the clear return
        // their defaults.
        fcmToken = null;
        cachedTokenSet = null;
        seenHouseInviteIds = null;
        seenActivityHouseInviteIds = null;

        lastContactsSyncTime = null;
        lastNoteDate = null;
        cachedLastItemDates = null;
        lastWsTime = null;
        firstSignInTime = null;
        normalizedPhoneNumbers = null;
        cachedExperimentMap = null;
        lastHouseItemsSyncByHouse = null;
        cachedSyncDate = null;
        cachedString = null;
        cachedFlag = null;
        cachedValue = null;
        cachedIdentifier = null;
        usersWithUnreadNotesToSync = null;
        cachedText = null;
        cachedLabel = null;
        cachedSwitch = null;
        cachedToggle = null;
        lastTriviaGameStartedId = null;
        cachedOption = null;
        shouldResyncPurchases = null;
        ineligibleUserInfo = null;
        cachedKey = null;

        hasSeenUnoWild4Tutorial = null;
        hasSeenCallUnoTutorial = null;
        showLastTogetherTutorial = null;

        shouldAutoStartSidekickMode = null;
        showLiveEventPrewarming = null;
        hasPlayedHeadsUp = null;
        hasPlayedTrivia = null;
        hasPlayedApples = null;
        hasPlayedLiveEvent = null;
        hasPlayedMagicEightBall = null;
        enableVideoWhenStartSidekickMode = null;
        hasSetEnableVideoWhenStartSidekickMode = null;
        cachedSetting = null;
        shouldUseHpAsMicrophone = null;

        // SharedPreferences.Editor applies clear before any put on the same editor when it
        // commits. So the experiment map put on this editor next still survives.
        getEditor().clear();

        // Write the in-memory experiment map back after the clear.
        saveExperimentPickerMap(experimentPickerMap);

        // Write the modal urls back after the clear.
        Set<String> modalUrls = this.modalUrls;
        this.modalUrls = new ArraySet<>(modalUrls);
        getEditor().putStringSet("MODAL_URLS", modalUrls);
        commitPending();

        commitPending();
    }

    /**
     * Commits the pending editor on the single thread executor, so writes happen off the calling thread
     * while preserving the call order.
     */
    @SuppressLint("CommitPrefEdits")
    public synchronized void commitPending() {
        // Takes the editor and nulls the field under the lock, so setters that run afterwards get
        // a new editor. The executor runs commits one at a time in submission order, and the
        // boolean result of commit is ignored.
        final SharedPreferences.Editor currentEditor = pendingEditor;
        if (currentEditor != null) {
            pendingEditor = null;
            commitExecutor.execute(() -> currentEditor.commit());
        }
    }

    /**
     * Gets the timestamp for when the activity was last seen, or null if never.
     */
    public Date getActivityLastSeenAt() {
        // Long.equals compares values, so the -1 default from getLong matches MISSING_TIME and the
        // cache stays null. Any other stored time becomes a cached Date.
        if (activityLastSeenAt == null) {
            Long time = prefs.getLong("ACTIVITY_LAST_SEEN_AT", MISSING_TIME);
            if (!time.equals(MISSING_TIME)) activityLastSeenAt = new Date(time);
        }
        return activityLastSeenAt;
    }

    public Set<PermissionType3> getDeniedPermissions() {
        if (deniedPermissions == null) {
            // An absent key yields an empty set. The returned set is the cache itself, so callers
            // share it.
            Set<String> deniedPermissionsSet = prefs.getStringSet("DENIED_PERMISSIONS", new HashSet<>());
            deniedPermissions = new HashSet<>();
            for (String value : deniedPermissionsSet) {
                PermissionType3 permissionType = PermissionType3.from(value);
                if (permissionType != PermissionType3.UNKNOWN) deniedPermissions.add(permissionType);
            }
        }
        return deniedPermissions;
    }

// region Internal helpers

    /**
     * Since several setters may be called before a commit is called, this makes sure the same editor is used.
     * That avoids the need to "commit" after each set call and instead they are all committed at once.
     */
    public final SharedPreferences.Editor getEditor() {
        // Reusing one editor lets several setters stage edits that a single commitPending writes
        // together.
        if (pendingEditor == null) pendingEditor = prefs.edit();
        return pendingEditor;
    }
// endregion

// <editor-fold desc="Getters & Setters">

    public boolean getEnableVideoWhenStartSidekickMode() {
        if (enableVideoWhenStartSidekickMode == null) {
            // Defaults to true when the key is absent.
            enableVideoWhenStartSidekickMode = prefs.getBoolean("ENABLE_VIDEO_WHEN_START_SIDEKICK_MODE", true);
        }
        return enableVideoWhenStartSidekickMode;
    }

    /**
     * Synchronized like setFcmToken. A missing token leaves the cache null, so every call reads
     * prefs again until a token is stored.
     */
    public synchronized String getFcmToken() {
        if (fcmToken == null) {
            fcmToken = prefs.getString("FCM_TOKEN", null);
        }
        return fcmToken;
    }

    public Date getFirstSignInTime() {
        if (firstSignInTime == null) {
            Long time = prefs.getLong("FIRST_SIGN_IN_TIME", MISSING_TIME);
            // Same sentinel check as getLastNoteDate, using Objects.equals.
            if (!Objects.equals(time, MISSING_TIME)) firstSignInTime = new Date(time);
        }
        return firstSignInTime;
    }

    public boolean getHasSeenCallUnoTutorial() {
        if (hasSeenCallUnoTutorial == null) {
            hasSeenCallUnoTutorial = prefs.getBoolean("HAS_SEEN_CALL_UNO_TUTORIAL", false);
        }
        return hasSeenCallUnoTutorial;
    }

    public boolean getHasSeenUnoWild4Tutorial() {
        if (hasSeenUnoWild4Tutorial == null) {
            hasSeenUnoWild4Tutorial = prefs.getBoolean("HAS_SEEN_UNO_WILD4_TUTORIAL", false);
        }
        return hasSeenUnoWild4Tutorial;
    }

    public boolean getHasSetEnableVideoWhenStartSidekickMode() {
        if (hasSetEnableVideoWhenStartSidekickMode == null) {
            hasSetEnableVideoWhenStartSidekickMode = prefs.getBoolean("HAS_SET_ENABLE_VIDEO_WHEN_START_SIDEKICK_MODE", false);
        }
        return hasSetEnableVideoWhenStartSidekickMode;
    }

    public Map<String, Date> loadLastHouseItemsSyncByHouse() {
        // Once loaded, this returns the cached map itself. The load path below returns a copy.
        if (lastHouseItemsSyncByHouse != null) {
            return lastHouseItemsSyncByHouse;
        }

        // With the key absent, "{}" parses to an empty map.
        String sDate = prefs.getString("LAST_HOUSE_ITEMS_SYNC_BY_HOUSE", "{}");
        Type type = new TypeToken<HashMap<String, Date>>(){}.getType();

        try {
            // Date values are read through the registered GsonUTCDateAdapter. A format it rejects
            // raises JsonParseException.
            lastHouseItemsSyncByHouse = gson.fromJson(sDate, type);
        } catch (JsonParseException e) {
            String errorMessage = "Encountered unsupported date serialization format";
            Map<String, String> extra = new LinkedHashMap<>();
            if (!extra.containsKey("jsonString")) {
                extra.put("jsonString", sDate);
            }
            // Logs the unparseable stored JSON as an extra, then resets the map in memory only.
            // Nothing is written back to prefs, so the next fresh instance hits the same stored
            // string.
            Logger3.e(TAG, errorMessage, extra, e);

            // Start over with an empty map when the stored value cannot be parsed.
            Logger3.record(TAG, "Clearing last seen house item created at by house");
            lastHouseItemsSyncByHouse = new HashMap<>();
        }
        return new HashMap<>(lastHouseItemsSyncByHouse);
    }

    public Date getLastItemDateForHouse(String houseId) {
        if (lastHouseItemsSyncByHouse == null) {
            // Stores the loader's return in the field. On a first load that is a copy of the
            // parsed map.
            lastHouseItemsSyncByHouse = loadLastHouseItemsSyncByHouse();
        }
        // An unknown house id gives null, and the code returns DateFormats.getInvalidDate()
        // instead.
        Date date = lastHouseItemsSyncByHouse.get(houseId);
        // Fall back to a default date when none is stored for this house.
        return (date != null) ? date : DateFormats.getInvalidDate();
    }

    public Date getLastNoteDate() {
        if (lastNoteDate == null) {
            Long time = prefs.getLong("LAST_NOTE_DATE", MISSING_TIME);
            if (!time.equals(MISSING_TIME)) lastNoteDate = new Date(time);
        }
        return lastNoteDate;
    }

    public String getLastTriviaGameStartedId() {
        // TextUtils.isEmpty treats both null and "" as not loaded, so an empty id is reread from
        // prefs on each call.
        if (TextUtils.isEmpty(lastTriviaGameStartedId)) {
            lastTriviaGameStartedId = prefs.getString("LAST_TRIVIA_GAME_STARTED_ID", null);
        }
        return lastTriviaGameStartedId;
    }

    /**
     * Phone numbers mapped to their normalized form.
     */
    public Map<String, String> getNormalizedPhoneNumbers() {
        if (normalizedPhoneNumbers != null) {
            // Both paths return a copy, so callers cannot change the cache.
            return new HashMap<>(normalizedPhoneNumbers);
        }
        String normalizedPhoneNumbersString = prefs.getString("NORMALIZED_PHONE_NUMBERS", "{}");
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        // An absent key parses "{}" into an empty map. This parse has no JsonParseException
        // handler.
        normalizedPhoneNumbers = gson.fromJson(normalizedPhoneNumbersString, type);
        return new HashMap<>(normalizedPhoneNumbers);
    }

    public Set<String> getSeenActivityHouseInviteIds() {
        if (seenActivityHouseInviteIds == null) {
            // Defaults to an empty set. Callers get a copy.
            seenActivityHouseInviteIds = prefs.getStringSet("SEEN_ACTIVITY_HOUSE_INVITE_IDS", new HashSet<>());
        }
        return new HashSet<>(seenActivityHouseInviteIds);
    }

    public Set<String> getSeenHouseInviteIds() {
        if (seenHouseInviteIds == null) {
            // Same load-then-copy pattern under SEEN_HOUSE_INVITE_IDS.
            seenHouseInviteIds = prefs.getStringSet("SEEN_HOUSE_INVITE_IDS", new HashSet<>());
        }
        return new HashSet<>(seenHouseInviteIds);
    }

    public boolean getShouldAutoStartSidekickMode() {
        if (shouldAutoStartSidekickMode == null) {
            shouldAutoStartSidekickMode = prefs.getBoolean("SHOULD_AUTO_START_SIDEKICK_MODE", false);
        }
        return shouldAutoStartSidekickMode;
    }

    public boolean getShouldUseHpAsMicrophone() {
        if (shouldUseHpAsMicrophone == null) {
            // Defaults to true when the key is absent.
            shouldUseHpAsMicrophone = prefs.getBoolean("SHOULD_USE_HP_AS_MICROPHONE", true);
        }
        return shouldUseHpAsMicrophone;
    }

    public Set<String> getUsersWithUnreadNotesToSync() {
        if (usersWithUnreadNotesToSync == null) {
            // Defaults to an empty set and returns a copy, matching setUsersWithUnreadNotesToSync,
            // which caches a copy.
            usersWithUnreadNotesToSync = prefs.getStringSet("USERS_WITH_UNREAD_NOTES_TO_SYNC", new HashSet<>());
        }
        return new HashSet<>(usersWithUnreadNotesToSync);
    }

    public void setEnableVideoWhenStartSidekickMode(boolean newValue) {
        getEditor().putBoolean("ENABLE_VIDEO_WHEN_START_SIDEKICK_MODE", newValue);
        enableVideoWhenStartSidekickMode = newValue; // Update in-memory cache.
        commitPending();
    }

    public void saveExperimentPickerMap(Map<String, ExperimentVariant> experimentPickerMap) {
        // Serializes through gson so ExperimentVariant values use the registered adapter. The
        // cache is then replaced with a HashMap copy of the argument.
        String result = gson.toJson(experimentPickerMap);
        getEditor().putString("EXPERIMENT_PICKER_MAP", result);
        this.experimentPickerMap = new HashMap<>(experimentPickerMap);
        commitPending();
    }

    public synchronized void setFcmToken(String newValue) {
        // For SharedPreferences.Editor, putString with null acts as remove, so passing null
        // deletes FCM_TOKEN.
        getEditor().putString("FCM_TOKEN", newValue);
        fcmToken = newValue; // Update in-memory cache.
        commitPending();
    }

    public void setFirstSignInTime(Date value) {
        // Calls getTime, so value must be non-null.
        getEditor().putLong("FIRST_SIGN_IN_TIME", value.getTime());
        firstSignInTime = value; // Update in-memory cache.
        commitPending();
    }

    public void setHasSetEnableVideoWhenStartSidekickMode(boolean newValue) {
        getEditor().putBoolean("HAS_SET_ENABLE_VIDEO_WHEN_START_SIDEKICK_MODE", newValue);
        hasSetEnableVideoWhenStartSidekickMode = newValue; // Update in-memory cache.
        commitPending();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable leave without a throws clause. Callers write throw
        // sneakyThrow(e) so the compiler sees the method end there.
        throw (T) thrown;
    }
}
