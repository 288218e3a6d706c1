package com.ralviza.houseparty.core.sync.features;

import io.realm.Realm;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import java.util.ArrayList;
import java.util.List;
import unnamed.DiffResultListener;
import unnamed.FeatureHost;
import unnamed.LegacyMarker;
import unnamed.ObservableList;
import unnamed.AppPreferences;
import unnamed.UserSheetItem;

/**
 * The lists under a user's sheet: mutual friends, best friends and last together, each under its
 * header. Mutual friends show the first ten until the "more" row is tapped.
 */
public final class HPUserSheetPullUpList extends ObservableList<UserSheetItem<PublicUserModel>> {
    public static final int MUTUAL_FRIENDS_LIMIT = 10;

    public final PublicUserModel user;
    public final HPMutualFriends mutualFriends;
    public final HPBestFriends bestFriends;
    public final HPLastTogether lastTogether;
    public final LegacyMarker preferences;
    public boolean limitMutualFriends = true;

    public final ObservableList.DiffResultListener listsListener = new unnamed.DiffResultListener(this);

    public HPUserSheetPullUpList(FeatureDispatcher dispatcher, FeatureHost host, PublicUserModel user) {
        super(dispatcher, host);
        this.user = user;
        // One's own profile has no mutual friends.
        this.mutualFriends = user.isSelf ? null : new HPMutualFriends(dispatcher, host, user.id);
        this.bestFriends = new HPBestFriends(dispatcher, host, user.id);
        this.lastTogether = new HPLastTogether(dispatcher, host, user.id);
        this.preferences = dispatcher.dataStore.preferences;
        initialize();
    }

    public final boolean hasMutualFriends() {
        return this.mutualFriends != null;
    }

    public final boolean hasBestFriends() {
        return this.bestFriends != null;
    }

    public final boolean hasLastTogether() {
        return this.lastTogether != null;
    }

    public final int mutualFriendsCount() {
        return this.mutualFriends != null ? this.mutualFriends.size() : 0;
    }

    public final int bestFriendsCount() {
        return this.bestFriends.size();
    }

    public final int lastTogetherCount() {
        return this.lastTogether.size();
    }

    public final int itemCount() {
        return size();
    }

    public final boolean shouldShowLastTogetherTutorial() {
        return !Boolean.FALSE.equals(((AppPreferences) this.preferences).showLastTogetherTutorial);
    }

    public final void refresh() {
        List<UserSheetItem<PublicUserModel>> items = new ArrayList<>();
        if (this.mutualFriends != null) {
            int limit = this.limitMutualFriends ? MUTUAL_FRIENDS_LIMIT : Integer.MAX_VALUE;
            addSection(items, UserSheetItem.SectionTitle.MUTUAL_FRIENDS, this.mutualFriends, limit);
            if (this.mutualFriends.size() > limit) {
                items.add(new UserSheetItem<>(UserSheetItem.ItemKind.MORE, UserSheetItem.SectionTitle.MUTUAL_FRIENDS, null, 0));
            }
        }
        addSection(items, UserSheetItem.SectionTitle.BEST_FRIENDS, this.bestFriends, Integer.MAX_VALUE);
        addSection(items, UserSheetItem.SectionTitle.LAST_TOGETHER, this.lastTogether, Integer.MAX_VALUE);
        setItems(items, true);
    }

    public final void addSection(List<UserSheetItem<PublicUserModel>> items, UserSheetItem.SectionTitle title, ObservableList<PublicUserModel> users, int limit) {
        if (users.isEmpty()) {
            return;
        }
        items.add(new UserSheetItem<>(UserSheetItem.ItemKind.HEADER, title, null, 0));
        if (title == UserSheetItem.SectionTitle.LAST_TOGETHER && this.preferences != null && shouldShowLastTogetherTutorial()) {
            items.add(new UserSheetItem<>(UserSheetItem.ItemKind.INVITE, title, null, 0));
        }
        int index = 0;
        for (PublicUserModel user : users) {
            if (index == limit) {
                break;
            }
            items.add(new UserSheetItem<>(UserSheetItem.ItemKind.ITEM, title, user, index++));
        }
    }

    @Override
    public void onRealmReady(Realm realm) {
        if (this.mutualFriends != null) {
            this.mutualFriends.addListener(this.listsListener, false);
        }
        this.bestFriends.addListener(this.listsListener, false);
        this.lastTogether.addListener(this.listsListener, false);
        refresh();
    }

    @Override
    public void onStop() {
        if (this.mutualFriends != null) {
            this.mutualFriends.release();
        }
        this.bestFriends.release();
        this.lastTogether.release();
    }
}
