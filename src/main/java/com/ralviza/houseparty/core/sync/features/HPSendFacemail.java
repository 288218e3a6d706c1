/*
 * Builds the sectioned recipient list for sending a facemail. It shows friends and houses that
 * match the search query, then contacts who are on the service but are neither friends nor
 * blocked, then contacts who are not on it. The instance listens to all four source lists itself,
 * and any diff result triggers a full rebuildList; the search model has its own observer callback.
 * Friend and house rows share one sort. A set of seen item types lets addWithHeader put a header
 * before the first row of each type. sortTimes holds captured sort times so that a frozen order
 * stays stable across rebuilds.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.Realm;
import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.ContactSearchViewModel;
import unnamed.FacemailSendCallback;
import unnamed.HouseModel;
import unnamed.ListHeaderModel;
import unnamed.ListItemComparator;
import unnamed.ListItemModel;
import unnamed.Observable;
import unnamed.ObservableList;
import unnamed.SearchQuery;

public class HPSendFacemail extends ObservableList<ListItemModel> implements ObservableList.DiffResultListener {
    public final HPFriendsStableList friends;

    public final HPHouses houses;

    public final HPContactsOnHP contactsOnHp;

    public final HPContactsNotOnHP contactsNotOnHp;

    public final ContactSearchViewModel searchModel;

    /**
     * Sort time per item id, captured by captureStableOrder. Frozen rebuilds add times only for
     * ids that are not yet present.
     */
    public final HashMap<String, Double> sortTimes;

    public final Comparator<ListItemModel> comparator;

    public final Observable.Observer2<SearchQuery> searchObserver;

    public HPSendFacemail(FeatureDispatcher p, HPFriendsStableList hpFriendsStableList, HPHouses hpHouses, HPContactsOnHP hpContactsOnHP, HPContactsNotOnHP hpContactsNotOnHP) {
        super(p, null);
        this.sortTimes = new HashMap<>();
        this.comparator = new ListItemComparator(this);
        this.searchObserver = new FacemailSendCallback(this);
        this.friends = hpFriendsStableList;
        this.houses = hpHouses;
        this.contactsOnHp = hpContactsOnHP;
        this.contactsNotOnHp = hpContactsNotOnHP;
        this.searchModel = new ContactSearchViewModel(p);
        initialize();
    }

    /**
     * Appends the item, first adding a HEADER row for its type if the set has not seen that type
     * yet. The set is shared across calls within one rebuild, so a type gets at most one header
     * per build even when its items land in different lists.
     */
    public final void addWithHeader(List<ListItemModel> list, Set<ListItemModel.ItemType> set, ListItemModel listItemModel) {
        if (!set.contains(listItemModel.type)) {
            set.add(listItemModel.type);
            ListHeaderModel listHeaderModel = new ListHeaderModel(listItemModel.type);
            ListItemModel.Builder builder = new ListItemModel.Builder();
            builder.header = listHeaderModel;
            builder.type = ListItemModel.ItemType.HEADER;
            list.add(builder.build());
        }
        list.add(listItemModel);
    }

    public final boolean matchesSearch(ContactModel contactModel, ContactSearchViewModel contactSearchViewModel) {
        // An empty or null query matches every contact. Otherwise the query must be a
        // case-insensitive substring of the contact id, so the query "Ann" matches the id "joann".
        return TextUtils.isEmpty(contactSearchViewModel.query) || contactModel.getId().toLowerCase().contains(contactSearchViewModel.query.toLowerCase());
    }

    public final void rebuildList() {
        // Item types that already have a header in this build. Both contact sections share it.
        HashSet<ListItemModel.ItemType> hashSet = new HashSet<>();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = this.friends.iterator();
        while (it.hasNext()) {
            PublicUserModel publicUserModel = (PublicUserModel) it.next();
            ContactSearchViewModel search = this.searchModel;
            // Friends match on full name or username, case-insensitively. An empty query keeps all
            // of them.
            if (TextUtils.isEmpty(search.query) || publicUserModel.fullName.toLowerCase().contains(search.query.toLowerCase())
                    || publicUserModel.username.toLowerCase().contains(search.query.toLowerCase())) {
                arrayList2.add(ListItemModel.ofFriend(publicUserModel));
            }
        }
        Iterator it2 = this.houses.iterator();
        while (it2.hasNext()) {
            HouseModel houseModel = (HouseModel) it2.next();
            ContactSearchViewModel search = this.searchModel;
            if (TextUtils.isEmpty(search.query) || houseModel.getDisplayName().toLowerCase().contains(search.query.toLowerCase())) {
                arrayList2.add(ListItemModel.ofHouse(houseModel));
            }
        }
        // A single FRIENDS header covers both friends and houses. It is added last, and the
        // comparator sort below decides its final position among the rows.
        if (arrayList2.size() > 0) {
            ListHeaderModel listHeaderModel = new ListHeaderModel(ListItemModel.ItemType.FRIENDS);
            ListItemModel.Builder builder = new ListItemModel.Builder();
            builder.header = listHeaderModel;
            builder.type = ListItemModel.ItemType.HEADER;
            arrayList2.add(builder.build());
        }
        if (this.orderFrozen) {
            // The copy is only read. While the order is frozen, any row whose id has no saved time
            // gets its current sort time, and rows already saved keep theirs.
            HashMap hashMap = new HashMap(this.sortTimes);
            Iterator it3 = arrayList2.iterator();
            while (it3.hasNext()) {
                ListItemModel listItemModel = (ListItemModel) it3.next();
                if ((Double) hashMap.get(listItemModel.getId()) == null) {
                    this.sortTimes.put(listItemModel.getId(), listItemModel.getSortTime());
                }
            }
        }
        Collections.sort(arrayList2, this.comparator);
        ArrayList arrayList3 = new ArrayList();
        Iterator<ContactModel> it4 = this.contactsOnHp.iterator();
        while (it4.hasNext()) {
            ContactModel next = it4.next();
            if (matchesSearch(next, this.searchModel) && next.publicUser.isNotFriendOrBlocked()) {
                ListItemModel.Builder builder2 = new ListItemModel.Builder();
                builder2.contact = next;
                builder2.type = ListItemModel.ItemType.CONTACT;
                addWithHeader(arrayList3, hashSet, builder2.build());
            }
        }
        // On-service contacts, including their header, are sorted on their own and then appended,
        // so they always follow the friends and houses block.
        Collections.sort(arrayList3, this.comparator);
        arrayList2.addAll(arrayList3);
        // Not-on-service contacts are appended in source order without sorting. Both contact
        // sections use type CONTACT and share one header set, so the CONTACT header appears only
        // once, before the first matching contact of either section.
        Iterator<ContactModel> it5 = this.contactsNotOnHp.iterator();
        while (it5.hasNext()) {
            ContactModel next2 = it5.next();
            if (matchesSearch(next2, this.searchModel)) {
                ListItemModel.Builder builder3 = new ListItemModel.Builder();
                builder3.contact = next2;
                builder3.type = ListItemModel.ItemType.CONTACT;
                addWithHeader(arrayList2, hashSet, builder3.build());
            }
        }
        setItems(arrayList2, true);
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // A change in any of the four source lists rebuilds the whole list rather than patching
        // it.
        rebuildList();
    }

    @Override
    public void onStop() {
        super.release();
        this.friends.removeListener(this);
        this.houses.removeListener(this);
        this.contactsOnHp.removeListener(this);
        this.contactsNotOnHp.removeListener(this);
        this.searchModel.removeObserver(this.searchObserver);
    }

    @Override
    public void onRealmReady(Realm realm) {
        this.friends.addListener(this, true);
        this.houses.addListener(this, true);
        this.contactsOnHp.addListener(this, true);
        this.contactsNotOnHp.addListener(this, true);
        this.searchModel.addObserver(this.searchObserver, true);
        rebuildList();
    }

    @Override
    public void resetStableOrder() {
        this.sortTimes.clear();
        rebuildList();
    }

    @Override
    public void captureStableOrder() {
        // Records the sort time of every row now shown, headers included, keyed by id.
        this.sortTimes.clear();
        Iterator it = iterator();
        while (it.hasNext()) {
            ListItemModel listItemModel = (ListItemModel) it.next();
            this.sortTimes.put(listItemModel.getId(), listItemModel.getSortTime());
        }
    }
}
