/*
 * Publishes the activity tutorials that should be shown now. It combines stored tutorial rows from
 * Realm with default entries for tutorial types that have no stored row yet. onRealmReady queries
 * and loads every stored tutorial, attaches a change callback to those results, starts observing
 * the authentication state, and builds the list once; onChanged also leads to rebuildList.
 * rebuildList runs on the feature thread and filters every candidate through isShowable, which
 * reads account state, client configuration flags and the contacts permission. When a connect
 * tutorial qualifies, rebuildList collapses the list to that single item.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.Realm;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmGeneralActivityTutorial;

import io.realm.RealmQuery;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import unnamed.ActivityTutorialModel;
import unnamed.UserAccountModel;
import unnamed.AuthenticationInfoViewModel;
import unnamed.CheckPermissionsHelper;
import unnamed.ClientConfigurationModel;
import unnamed.FeatureHost;
import unnamed.GeneralUtils;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.Observable;
import unnamed.ObservableList;
import unnamed.PermissionType2;
import unnamed.SearchParams;
import unnamed.ShowableTutorialsCallback;
import unnamed.TutorialType;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class HPShowableGeneralActivityTutorials extends ObservableList<ActivityTutorialModel> implements Observable.Observer2 {
    public static final String TAG = HPShowableGeneralActivityTutorials.class.getSimpleName();

    public final AuthenticationInfoViewModel authViewModel;

    public final Context context;

    public final HPClientConfigurationRealmSync clientConfig;

    /**
     * Realm change listener that onRealmReady attaches to results.
     */
    public final RealmChangeListener callback;

    /**
     * All stored tutorial rows, set in onRealmReady. rebuildList and onStop both read it, so
     * onRealmReady must run before either of them.
     */
    public RealmResults<RealmGeneralActivityTutorial> results;

    public HPShowableGeneralActivityTutorials(FeatureDispatcher p, FeatureHost fs, AuthenticationInfoViewModel authenticationInfoViewModel, Context context, HPClientConfigurationRealmSync hpClientConfigurationRealmSync) {
        super(p, fs);
        this.callback = new ShowableTutorialsCallback(this);
        this.authViewModel = authenticationInfoViewModel;
        this.context = context;
        this.clientConfig = hpClientConfigurationRealmSync;
        initialize();
    }

    @Override
    public void onChanged(Object obj) {
        rebuildList();
    }

    /**
     * Decides visibility by tutorial type. RECONNECT_FACEBOOK is checked before the generic
     * dismissal test, so its actionAt is ignored and only closeAt hides it. Every other type is
     * hidden as soon as it has been acted on or closed.
     */
    public final boolean isShowable(ActivityTutorialModel activityTutorialModel) {
        TutorialType type = activityTutorialModel.key;
        if (type == TutorialType.RECONNECT_FACEBOOK) {
            UserAccountModel userAccount = this.authViewModel.getState().userAccount;
            // Shown only when Facebook connect is enabled, the account exists with a non-empty
            // username and a null updatedAt, and the tutorial has no close time.
            return ((ClientConfigurationModel) this.clientConfig.getValue()).enableFacebookConnect
                    && userAccount != null
                    && !TextUtils.isEmpty(userAccount.username)
                    && userAccount.updatedAt == null
                    && activityTutorialModel.closeAt == null;
        } else if (activityTutorialModel.actionAt != null || activityTutorialModel.closeAt != null) {
            return false;
        } else {
            // Cases are ordinals of TutorialType
            switch (type.ordinal()) {
                // Contacts-permission tutorial: shown while the permission is missing and the
                // don't-ask-again flag is false.
                case 1:
                    if (!CheckPermissionsHelper.isContactsPermissionGranted(this.context)) {
                        PermissionType2 store = (PermissionType2) ((DataStore) this.dispatcher.dataStoreInterface).migrationHelper;
                        // The flag is read from preferences once and cached on the store. A
                        // missing preference counts as false.
                        if (store.checkedContactsPermissionDontAskAgain == null) {
                            store.checkedContactsPermissionDontAskAgain = store.preferences.getBoolean("CHECKED_CONTACTS_PERMISSION_DONT_ASK_AGAIN", false);
                        }
                        if (!store.checkedContactsPermissionDontAskAgain) {
                            return true;
                        }
                    }
                    return false;
                case 2:
                    UserAccountModel accountForFacebook = this.authViewModel.getState().userAccount;
                    // Shown when Facebook connect is enabled and the account has no username yet.
                    // A null account keeps it hidden.
                    if (((ClientConfigurationModel) this.clientConfig.getValue()).enableFacebookConnect && accountForFacebook != null && TextUtils.isEmpty(accountForFacebook.username)) {
                        return true;
                    }
                    return false;
                case 3:
                    // This type is shown whenever it has not been acted on or closed.
                    return true;
                case 5:
                    UserAccountModel accountForChrome = this.authViewModel.getState().userAccount;
                    // Shown when the Chrome tutorial flag is on and the account's joinedAt is
                    // null.
                    if (((ClientConfigurationModel) this.clientConfig.getValue()).enableMobileTutorialForChrome && accountForChrome != null && accountForChrome.joinedAt == null) {
                        return true;
                    }
                    return false;
                case 8:
                    // Shown only for an account whose phone is null or has an empty number. With
                    // no account it stays hidden.
                    UserAccountModel accountForPhone = this.authViewModel.getState().userAccount;
                    boolean hasPhoneNumber = false;
                    if (accountForPhone != null) {
                        SearchParams searchParams = accountForPhone.phone;
                        if (!(searchParams == null || TextUtils.isEmpty(searchParams.number))) {
                            hasPhoneNumber = true;
                        }
                        if (!hasPhoneNumber) {
                            return true;
                        }
                    }
                    return false;
                case 9:
                    UserAccountModel accountForSidekick = this.authViewModel.getState().userAccount;
                    // Shown when sidekick is enabled and the account exists with hasEpicAccount()
                    // returning false.
                    if (((ClientConfigurationModel) this.clientConfig.getValue()).enableSidekick && accountForSidekick != null && !accountForSidekick.hasEpicAccount()) {
                        return true;
                    }
                    return false;
                // Ordinals with no case here, such as 0, 4, 6 and 7, are never shown.
                default:
                    return false;
            }
        }
    }

    public final void rebuildList() {
        // A call from another thread is re-posted to the feature thread and returns at once, so
        // the Realm results are only iterated on that thread.
        if (Looper.myLooper() != this.dispatcher.getFeatureLooper()) {
            this.dispatcher.postToFeatureThread(new Runnable() {
                @Override
                public final void run() {
                    HPShowableGeneralActivityTutorials.this.rebuildList();
                }
            });
            return;
        }
        List<ActivityTutorialModel> arrayList = new ArrayList<>();
        // Starts with every valid type name and loses each name that has a stored row, leaving
        // only the types that were never stored.
        HashSet<String> validTypeNameSet = TutorialType.validTypeNameSet();
        OsResults.a iterator = this.results.new a();
        while (iterator.hasNext()) {
            ActivityTutorialModel fromTutorial = ActivityTutorialModel.fromTutorial((RealmGeneralActivityTutorial) iterator.next());
            if (isShowable(fromTutorial)) {
                arrayList.add(fromTutorial);
            }
            // The name is removed whether or not the tutorial is showable, so a hidden stored
            // tutorial never gets a default duplicate.
            validTypeNameSet.remove(fromTutorial.tutorialId);
        }
        // Each type with no stored row gets a model built from its id alone and goes through the
        // same showability check.
        for (String typeName : validTypeNameSet) {
            ActivityTutorialModel.Builder builder = new ActivityTutorialModel.Builder();
            builder.tutorialId = typeName;
            ActivityTutorialModel build = builder.build();
            if (isShowable(build)) {
                arrayList.add(build);
            }
        }
        // Example: if the showable list holds three tutorials, including CONNECT_FN and
        // RECONNECT_FACEBOOK, only CONNECT_FN is published, and the third is dropped as well.
        ActivityTutorialModel reconnectFacebook = null;
        ActivityTutorialModel connectFn = null;
        for (ActivityTutorialModel tutorial : arrayList) {
            String tutorialId = tutorial.tutorialId;
            if (tutorialId.equals(TutorialType.RECONNECT_FACEBOOK.name())) {
                reconnectFacebook = tutorial;
            } else if (tutorialId.equals(TutorialType.CONNECT_FN.name())) {
                connectFn = tutorial;
            }
        }
        // Only one of these tutorials is shown, CONNECT_FN first
        if (connectFn != null) {
            // Arrays.asList returns a fixed-size list with one element.
            arrayList = Arrays.asList(connectFn);
        } else if (reconnectFacebook != null) {
            arrayList = Arrays.asList(reconnectFacebook);
        } else {
            arrayList.size();
        }
        setItems(arrayList, true);
    }

    @Override
    public void onStop() {
        super.release();
        this.authViewModel.removeObserver(this);
        // Removes every change listener on the results, not only callback.
        this.results.removeAllChangeListeners();
    }

    @Override
    public void onRealmReady(Realm realm) {
        // A null realm fails here, before any query runs.
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm queryRealm = new RealmQueries(realm).realm;
        RealmResults<RealmGeneralActivityTutorial> loadedResults = new RealmQuery<>(queryRealm, RealmGeneralActivityTutorial.class).findAll();
        // load() runs the query synchronously, so the first rebuild sees filled results.
        loadedResults.load();
        this.results = loadedResults;
        loadedResults.addChangeListener(this.callback);
        this.authViewModel.addObserver(this, false);
        rebuildList();
    }
}
