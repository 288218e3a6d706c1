/*
 * Keeps a stock of pre-generated share links. The constructor reads the stored RealmBranchLink
 * rows and starts LinkGenerator instances until stored rows plus failedCount reach five. Each
 * LinkGenerator builds a BranchUniversalObject from the name, username and follow_user_id that
 * userListener copies out of the observed account. It then asks the Branch SDK for a short URL,
 * either synchronously or with a LinkCreatedCallback. If the asynchronous path finds no session
 * settings, the generator logs the error and posts a retry on the shared handler; an account
 * change with no token clears the user fields and cancels every pending retry.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.RealmResults;

import io.realm.BaseRealm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.RealmBranchLink;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;
import io.realm.RealmQuery;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

// A utility for pre-generating branch links
public class BranchLinkGenerator implements BranchLinkSource {
    public static final String TAG = "XA0";
    public final Context context;
    public final AuthenticationInfoViewModel dataStore;
    /**
     * Raised by every generateLink call whose linkId is null or empty, and added to the stored
     * link count when the constructor decides how many generators to start.
     */
    public int failedCount;
    public String sourceKey;
    public final DataManager realmProvider;
    public final RealmResults<RealmBranchLink> branchLinks;
    public String name;
    public String username;
    public String followUserId;
    public String destination;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * this object; every LinkGenerator posts its retries here, which lets userListener cancel them
     * all at once.
     */
    public Handler handler = new Handler();
    /**
     * Runs on each account change: with a token it copies the names and keys that generateLink
     * reads into the fields, and without a token it clears them.
     */
    public final Observable.Observer2<AccountModel> userListener = new Observable.Observer2<AccountModel>() {
        @Override
        public void onChanged(AccountModel accountModel) {
            AccountToken token = accountModel.token;
            if (token != null) {
                PublicUserModel publicUserModel = token.publicUser;
                if (publicUserModel != null) {
                    BranchLinkGenerator.this.name = publicUserModel.fullName;
                    BranchLinkGenerator.this.username = publicUserModel.username;
                } else {
                    Logger3.warn(BranchLinkGenerator.TAG, "publicUserModel is null, branchlinks will have some null metadata");
                }
                BranchLinkGenerator.this.followUserId = accountModel.key;
                BranchLinkGenerator.this.destination = accountModel.username;
            } else {
                // Passing null removes every pending callback and message on this handler, so
                // scheduled retries stop when the account loses its token.
                BranchLinkGenerator.this.handler.removeCallbacksAndMessages(null);
                BranchLinkGenerator.this.name = null;
                BranchLinkGenerator.this.username = null;
                BranchLinkGenerator.this.followUserId = null;
                BranchLinkGenerator.this.destination = null;
            }
        }
    };

    public BranchLinkGenerator(AuthenticationInfoViewModel authenticationInfoViewModel, Context context, DataManager dataManager, String sourceKey) {
        this.sourceKey = sourceKey;
        this.context = context;
        this.dataStore = authenticationInfoViewModel;
        authenticationInfoViewModel.observe(this.userListener, true);
        this.realmProvider = dataManager;
        // The realm is needed only to run the query: it is closed after findAll on success, and on
        // failure it is closed before the error is rethrown, with any close error attached as
        // suppressed.
        BaseRealm realm = dataManager.realmStore.getRealm();
        try {
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            BaseRealm queryRealm = new RealmQueries(realm).realm;
            queryRealm.ensureOpen();
            RealmQuery query = new RealmQuery<>(queryRealm, RealmBranchLink.class);
            if (!TextUtils.isEmpty(null)) {
                RealmQueryHelper.INSTANCE.filterByKey(query, null);
            } else {
                RealmQueryHelper.INSTANCE.filterWithoutKey(query);
            }
            this.branchLinks = query.findAll();
        } catch (Throwable error) {
            if (realm != null) {
                try {
                    realm.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
            throw error;
        }
        if (realm != null) {
            realm.close();
        }
        // keep up to five links generated in advance
        for (int size = this.branchLinks.size() + this.failedCount; size < 5; size++) {
            // The bound is computed once, so with two stored links size runs 2, 3, 4 and three
            // generators start, leaving failedCount at 3.
            new LinkGenerator(null).generateLink(null);
        }
    }

    // A class responsible for generating a specific branch link
    public class LinkGenerator {
        /**
         * Number of retries scheduled so far; scheduleRetry reads it before incrementing, so the
         * first retry uses the policy's delay for attempt 0.
         */
        public int attempts;
        public RetryPolicy backoffPolicy;
        public final Runnable retryRunnable;

        /**
         * The marker is ignored; one retryRunnable wraps this generator and is reused by every
         * scheduleRetry call.
         */
        public LinkGenerator(GeneratorAccessMarker marker) {
            this.backoffPolicy = RetryPolicy.DEFAULT;
            this.retryRunnable = new RetryBranchLinkRunnable(this);
        }

        /**
         * A null or empty linkId counts as a new link in failedCount; the random UUID goes both
         * into the branch_id metadata and into the callback together with linkId.
         */
        public final void generateLink(String linkId) {
            if (TextUtils.isEmpty(linkId)) {
                BranchLinkGenerator.this.failedCount++;
            }
            String uuid = UUID.randomUUID().toString();
            BranchUniversalObject branchUniversalObject = new BranchUniversalObject();
            branchUniversalObject.j.A.put("destination", "00bff5dd-ce93-4fab-a5e5-a419d66c3d69");
            // The user fields are read at call time, so links built before userListener fills them
            // carry null metadata.
            String name = BranchLinkGenerator.this.name;
            branchUniversalObject.j.A.put("name", name);
            String username = BranchLinkGenerator.this.username;
            branchUniversalObject.j.A.put("username", username);
            String followUserId = BranchLinkGenerator.this.followUserId;
            branchUniversalObject.j.A.put("follow_user_id", followUserId);
            branchUniversalObject.j.A.put("branch_id", uuid);
            LinkProperties linkProperties = new LinkProperties();
            Context context = BranchLinkGenerator.this.context;
            LinkCreatedCallback callback = new LinkCreatedCallback(this, uuid, linkId);
            // With syncLinkGeneration set, requestShortUrl returns the URL on this thread and the
            // callback is invoked directly, receiving null when the builder has no settings;
            // otherwise the request carries the callback and the result arrives later.
            if (DeepLinkRouter.getInstance().options.syncLinkGeneration) {
                JsonPayloadBuilder builder = branchUniversalObject.a(context, linkProperties);
                String link = null;
                if (builder.settings != null) {
                    JSONObject json = builder.json == null ? new JSONObject() : builder.json;
                    try {
                        // A failed put is only printed, so the request is still sent without the
                        // source tag.
                        json.put("source", "android");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    LinkRequest request = new LinkRequest(builder.appContext, builder.source, 0, builder.version, builder.tags, builder.type, builder.id, builder.title, builder.message, json, null, false, builder.enabled);
                    link = builder.settings.requestShortUrl(request);
                }
                callback.onLinkGenerated(link, null);
            } else {
                JsonPayloadBuilder builder2 = branchUniversalObject.a(context, linkProperties);
                if (builder2.settings != null) {
                    JSONObject json2 = builder2.json == null ? new JSONObject() : builder2.json;
                    try {
                        json2.put("source", "android");
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                    LinkRequest request2 = new LinkRequest(builder2.appContext, builder2.source, 0, builder2.version, builder2.tags, builder2.type, builder2.id, builder2.title, builder2.message, json2, callback, true, builder2.enabled);
                    builder2.settings.requestShortUrl(request2);
                    // Returning here leaves the code below only for the case where the builder has
                    // no session settings.
                    return;
                }
                // The error is logged with the message under errorMessage, and a retry is
                // scheduled on the generator that owns the callback.
                String concatStrStr = GeneralUtils.concatStrStr("session has not been initialized", " Unable to initialize Branch. Check network connectivity or that your branch key is valid.");
                LinkGenerator owner = callback.owner;
                Objects.requireNonNull(owner);
                Map map = new LinkedHashMap<>();
                if (!map.containsKey("errorMessage")) {
                    map.put("errorMessage", concatStrStr);
                }
                Logger3.error(BranchLinkGenerator.TAG, "branch link generation error", map);
                owner.scheduleRetry();
            }
        }

        @SuppressLint({"DefaultLocale"})
        public final void scheduleRetry() {
            // The retry is posted on the shared handler, so an account change with no token
            // cancels it; attempts grows after each post, letting the policy pick a delay per
            // attempt.
            long delay = this.backoffPolicy.delayForAttempt(this.attempts);
            String.format("Retry generating branch link after %d milliseconds", Long.valueOf(delay));
            BranchLinkGenerator.this.handler.postDelayed(this.retryRunnable, delay);
            this.attempts++;
        }
    }
}
