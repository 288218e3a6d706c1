/*
 * Keeps an observable, sorted list of the user's friends for search-and-go, ranking best friends
 * first and every other friend by the time from its interaction model. rebuildList scores each
 * friend into rankScores, copies the friends list, sorts it with a comparator that is handed this
 * instance, and publishes it through setItems. onRealmReady attaches one shared listener to the
 * best-friends, friends, rooms and users lists and does the first build, and onStop detaches them.
 * captureStableOrder and resetStableOrder save or drop previousScores, a snapshot of rankScores
 * that frozen rebuilds extend.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.Realm;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.ObservableList;
import unnamed.RoomModel;
import unnamed.SearchGotoComparator;
import unnamed.SearchGotoListener;

public class HPSearchGoto extends ObservableList<PublicUserModel> {
    public final HPBestFriends bestFriends;

    public final HPFriendsStableList friends;

    public final ObservableList<RoomModel> rooms;

    public final ObservableList<PublicUserModel> users;

    /**
     * Score per user id for the current build: best friends get Long.MAX_VALUE minus their index,
     * and every other friend gets its interaction time.
     */
    public final Map<String, Long> rankScores;

    /**
     * Snapshot of rankScores taken by captureStableOrder. While the order is frozen, rebuildList
     * only adds entries for friends the snapshot lacks, so scores already captured do not change.
     */
    public Map<String, Long> previousScores;

    public final ObservableList.DiffResultListener listener;

    public final Comparator<PublicUserModel> comparator;

    public HPSearchGoto(FeatureDispatcher p, HPBestFriends hpBestFriends, HPFriendsStableList hpFriendsStableList, ObservableList<RoomModel> roomList, ObservableList<PublicUserModel> userList, String str) {
        super(p, null);
        this.rankScores = new HashMap<>();
        this.previousScores = new HashMap<>();
        this.listener = new SearchGotoListener(this);
        this.comparator = new SearchGotoComparator(this);
        this.bestFriends = hpBestFriends;
        this.friends = hpFriendsStableList;
        this.rooms = roomList;
        this.users = userList;
        initialize();
    }

    public final void rebuildList() {
        this.rankScores.clear();
        // Best friends always rank above everyone else, in their own order
        for (int i = 0; i < this.bestFriends.size(); i++) {
            PublicUserModel bestFriend = this.bestFriends.get(i);
            // Example: the first three best friends score Long.MAX_VALUE, MAX_VALUE-1 and
            // MAX_VALUE-2, so a lower index always gives a higher score.
            this.rankScores.put(bestFriend.id, Long.valueOf(Long.MAX_VALUE - ((long) i)));
        }
        Iterator it = this.friends.iterator();
        while (it.hasNext()) {
            PublicUserModel next = (PublicUserModel) it.next();
            // A best friend's rank is never overwritten by its interaction score; rankScores is
            // cleared at the start of each rebuild, so old entries do not carry over.
            if (!this.rankScores.containsKey(next.id)) {
                this.rankScores.put(next.id, next.interactionModel.getTime());
            }
        }
        // Only members of the friends list reach the output. A best friend missing from it gets a
        // score but no row.
        ArrayList arrayList = new ArrayList();
        Iterator it2 = this.friends.iterator();
        while (it2.hasNext()) {
            arrayList.add((PublicUserModel) it2.next());
        }
        if (this.orderFrozen) {
            // The copy is only used to test membership. A friend absent from the snapshot gets its
            // current interaction time added, while a captured friend keeps its frozen score.
            HashMap hashMap = new HashMap(this.previousScores);
            Iterator it3 = this.friends.iterator();
            while (it3.hasNext()) {
                PublicUserModel publicUserModel = (PublicUserModel) it3.next();
                if (((Long) hashMap.remove(publicUserModel.id)) == null) {
                    this.previousScores.put(publicUserModel.id, publicUserModel.interactionModel.getTime());
                }
            }
        }
        Collections.sort(arrayList, this.comparator);
        setItems(arrayList, true);
    }

    @Override
    public void onStop() {
        super.release();
        this.bestFriends.removeListener(this.listener);
        this.friends.removeListener(this.listener);
        this.rooms.removeListener(this.listener);
        this.users.removeListener(this.listener);
    }

    @Override
    public void onRealmReady(Realm realm) {
        this.bestFriends.addListener(this.listener, false);
        this.friends.addListener(this.listener, false);
        this.rooms.addListener(this.listener, false);
        this.users.addListener(this.listener, false);
        rebuildList();
    }

    @Override
    public void resetStableOrder() {
        // With the snapshot empty, a frozen rebuild records every friend's current time again.
        this.previousScores.clear();
        rebuildList();
    }

    @Override
    public void captureStableOrder() {
        this.previousScores.clear();
        this.previousScores.putAll(this.rankScores);
    }
}
