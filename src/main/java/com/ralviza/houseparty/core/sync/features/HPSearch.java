/*
 * Merges many sources (rooms, online, around and just-left users, stable friends, groups,
 * suggestions, contacts not on the service and username lookups) into one ordered list of
 * ActivityModel rows for search. onRealmReady subscribes to every source, the query view model and
 * the address book, and then builds once. Each source diff posts rebuildResults to the feature
 * thread. rebuildResults recomputes the whole list from scratch and hands it to setItems. An empty
 * query gives at most three recent go-to rows and then every suggestion. A non-empty query gives
 * an optional address-book row and then matching friends, groups, suggestions, contacts and
 * username results, with users deduplicated by id.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.Realm;
import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmInteraction;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.SuggestedUserModel;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

import unnamed.AccountModel;
import unnamed.ActivityModel;
import unnamed.ActivityModel.ActivityType;
import unnamed.AppPreferences;
import unnamed.AuthenticationInfoViewModel;
import unnamed.CheckPermissionsHelper;
import unnamed.ContactSearchViewModel;
import unnamed.FeatureHost;
import unnamed.GeneralUtils;
import unnamed.HouseModel;
import unnamed.KeyPathModelFactory;
import unnamed.LegacyMarker;
import unnamed.Logger3;
import unnamed.ModelBinder;
import unnamed.Observable;
import unnamed.ObservableList;
import unnamed.PresenceModel;
import unnamed.PublicUserFields;
import unnamed.RealmInteractionProperties;
import unnamed.RealmRelationship;
import unnamed.RoomModel;
import unnamed.SearchQuery;
import unnamed.SearchQueryObserver;
import unnamed.SectionHeaderModel;
import unnamed.UserAccountModel;
import unnamed.FeatureRunnable;
import unnamed.ViewExtensions;
import unnamed.CollectionExtensions;

/**
 * The class is its own DiffResultListener, so the single onDiffResult below handles changes from
 * every source list registered in onRealmReady.
 */
public class HPSearch extends ObservableList<ActivityModel> implements ObservableList.DiffResultListener {
	public final static String TAG = HPSearch.class.getSimpleName();

	public final ObservableList<RoomModel> houseGroups;
	public final ObservableList<PublicUserModel> onlineFriends;
	public final HPActiveFriends activeFriends;
	public final ObservableList<PublicUserModel> aroundUsers;
	public final ObservableList<PublicUserModel> justLeftUsers;

	public final HPHouses houses;
	public final HPFriendRequests friendRequests;
	public final HPFriendsStableList stableFriends;
	public final HPSuggestedUsers suggestedUsers;
	public final HPContactsNotOnHP contactsNotOnHp;
	public final HPFindByUsername findByUsername;
	public final HPSearchGoto searchGoto;
	public final ContactSearchViewModel searchQuery;

	public final Context context;
	public final LegacyMarker settings;
	/**
	 * rebuildResults only ORs true into this flag, and nothing here sets it back to false. Once a
	 * row with activity newer than the last-seen time has been built, it stays true across later
	 * rebuilds.
	 */
	public boolean hasRecentActivity = false;
	public final AuthenticationInfoViewModel addressBook;
	public final String localUserId;

	/**
	 * Cleared at the start of each rebuild and filled only in the empty-query branch. While a
	 * query is typed it holds no ids.
	 */
	public HashSet<Integer> sectionIds = new HashSet<>();

	public HPSearch(
			FeatureDispatcher p,
			FeatureHost fc,
			HPFriends friends,
			ObservableList<RoomModel> houseGroups,
			ObservableList<PublicUserModel> onlineFriends,
			HPActiveFriends activeFriends,
			ObservableList<PublicUserModel> aroundUsers,
			ObservableList<PublicUserModel> justLeftUsers,
			HPHouses houses,
			HPFriendRequests friendRequests,
			HPSuggestedUsers suggestedUsers,
			HPContactsNotOnHP contactsNotOnHp,
			AuthenticationInfoViewModel addressBook,
			HPFindByUsername findByUsername,
			String localUserId,
			LegacyMarker settings,
			Context context
	) {
		super(p, fc);

		this.houseGroups = houseGroups;
		this.onlineFriends = onlineFriends;
		this.activeFriends = activeFriends;
		this.aroundUsers = aroundUsers;
		this.justLeftUsers = justLeftUsers;
		this.findByUsername = findByUsername;
		this.houses = houses;
		this.friendRequests = friendRequests;
		// Unlike most sources, stableFriends is created here from friends, and onStop releases it.
		this.stableFriends = new HPFriendsStableList(p, fc, friends);
		this.suggestedUsers = suggestedUsers;
		this.contactsNotOnHp = contactsNotOnHp;
		// The best-friends list is created here too. The iteration order of searchGoto decides
		// which users take the recent slots in the empty-query layout.
		this.searchGoto = new HPSearchGoto(p, new HPBestFriends(p, fc, localUserId), this.stableFriends, houseGroups, onlineFriends, localUserId);
		this.searchQuery = new ContactSearchViewModel(p);
		this.searchQuery.setDelimiters('@');
		this.addressBook = addressBook;
		this.localUserId = localUserId;

		this.context = context;
		this.settings = settings;

		initialize();
	}

	/**
	 * Only six sources are toggled here. houseGroups, onlineFriends, activeFriends, houses,
	 * contactsNotOnHp and findByUsername keep their own state.
	 */
	@Override
	public void setActive(boolean isEnabled) {
		this.aroundUsers.setActive(isEnabled);
		this.justLeftUsers.setActive(isEnabled);
		this.stableFriends.setActive(isEnabled);
		this.suggestedUsers.setActive(isEnabled);
		this.searchGoto.setActive(isEnabled);
		this.friendRequests.setActive(isEnabled);
	}


	/**
	 * Releases this list first, then detaches from each source and observer registered in
	 * onRealmReady. It also releases stableFriends, suggestedUsers and contactsNotOnHp.
	 */
	@Override
	public void onStop() {
		release();

		this.houseGroups.removeListener(this);
		this.onlineFriends.removeListener(this);
		this.activeFriends.removeListener(this);
		this.aroundUsers.removeListener(this);
		this.justLeftUsers.removeListener(this);
		this.houses.removeListener(this);
		this.friendRequests.removeListener(this);
		this.suggestedUsers.removeListener(this);
		this.contactsNotOnHp.removeListener(this);
		this.searchGoto.removeListener(this);
		this.stableFriends.release();
		this.suggestedUsers.release();
		this.contactsNotOnHp.release();
		this.searchQuery.removeObserver(this.searchListener);
		this.addressBook.removeObserver(this.notificationListener);

		if (this.findByUsername != null) {
			this.findByUsername.removeListener(this);
		}
	}

	/**
	 * All sources are attached before the first rebuild. The recent-interaction lookup in
	 * rebuildResults also needs this.realm to be set by then.
	 */
	@Override
	public void onRealmReady(Realm realm) {
		this.houseGroups.addListener(this, false);
		this.onlineFriends.addListener(this, false);
		this.activeFriends.addListener(this, false);
		this.aroundUsers.addListener(this, false);
		this.justLeftUsers.addListener(this, false);
		this.houses.addListener(this, false);
		this.stableFriends.addListener(this, false);
		this.friendRequests.addListener(this, false);
		this.suggestedUsers.addListener(this, false);
		this.contactsNotOnHp.addListener(this, false);
		this.searchGoto.addListener(this, false);
		this.searchQuery.addObserver(this.searchListener, true);
		this.addressBook.addObserver(this.notificationListener, true);
		// findByUsername is optional. When it is null, username rows never appear and no listener
		// is added or removed for it.
		if (this.findByUsername != null) {
			this.findByUsername.addListener(this, false);
		}

		this.rebuildResults();
	}

	public final Observable.Observer2<SearchQuery> searchListener = new SearchQueryObserver(this);
	/**
	 * The account value is ignored. Any account change rebuilds, because the address-book row
	 * depends on the account's phone.
	 */
	public final Observable.Observer2<AccountModel> notificationListener = account -> rebuildResults();

	public final void rebuildResults() {
		ArrayList<ActivityModel> activityItems = new ArrayList<>();
		ArrayList<ActivityType> usedActivityTypes = new ArrayList<>();
		sectionIds.clear();

		// Two layouts: the empty query shows recent go-to rows plus suggestions, and any other
		// query shows filtered sections.
		if (TextUtils.isEmpty(searchQuery.query)) {
			ArrayList<ActivityModel> recentItems = new ArrayList<>();
			// This caps recent rows at three, or fewer if searchGoto is smaller. A size of 5 gives
			// 3, and a size of 2 gives 2.
			int maxRecent = searchGoto.size() > 3 ? 3 : searchGoto.size();
			HashSet<String> users = new HashSet<>();
			HashMap<String, RoomModel> recentUsers = new HashMap<>();
			int recentRoomIndex = 0;
			int recentUserIndex = 0;

			sectionIds.add(ActivityType.GOTO_SEARCH_INTERACTION.getSectionId());
			sectionIds.add(ActivityType.GOTO_SEARCH_LOCKED.getSectionId());
			sectionIds.add(ActivityType.GOTO_SEARCH_ROOM.getSectionId());

			// Maps each user in any room to that room. A user in two rooms keeps the room iterated
			// last.
			for (RoomModel curRoom : this.houseGroups) {
				for (PublicUserModel curUser : curRoom.getUsersUnmodifiable()) {
					recentUsers.put(curUser.id, curRoom);
				}
			}

			for (PublicUserModel suggestedUser : searchGoto) {
				// recentUserIndex only grows when a row is emitted. Users skipped below do not use
				// a slot, so scanning goes on until three rows exist or searchGoto ends.
				if (recentUserIndex == maxRecent) {
					break;
				}

				if (recentUsers.containsKey(suggestedUser.id)) {
					RoomModel userRoom = recentUsers.get(suggestedUser.id);
					// In this branch users holds room ids. A room is offered once, and never when
					// the local user is already in it. If either check fails, that user gets no
					// row at all.
					if (!userRoom.containsUser(this.localUserId) && !users.contains(userRoom.id)) {
						users.add(userRoom.id);
						HouseModel room = this.houses.getHouseById(userRoom.getSessionId());
						ActivityModel suggestedRoom = new ActivityModel(userRoom, suggestedUser, room, null, null, null, null, null, false, null, null, null, null, recentUserIndex++, ActivityType.GOTO_SEARCH_ROOM);
						// Only the very first recent row, counted by recentRoomIndex across rooms
						// and users alike, goes through SectionHeaderModel.addToSection. The later
						// ones are appended as plain rows.
						if (recentRoomIndex == 0) {
							SectionHeaderModel.addToSection(recentItems, usedActivityTypes, suggestedRoom.activityType, suggestedRoom);
						} else {
							recentItems.add(suggestedRoom);
						}
						recentRoomIndex++;
					}
				} else {
					ActivityModel recentUser;
					// Unlocked users, and locked users whose room state is not active, get an
					// interaction row. Locked users in an active room get a GOTO_SEARCH_LOCKED row
					// without a lookup.
					if (!suggestedUser.isLocked || !suggestedUser.isRoomStateActive()) {
						Realm r = this.realm;
						if (r == null) {
							throw new IllegalStateException("Attempting realm query with uninitialized realm.");
						}
						// Find the interaction with this user
						Realm queryRealm = ModelBinder.builderFor(r).realm;
						RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmInteraction.class);
						RealmRelationship relationship = RealmInteractionProperties.realmPublicUser;
						KeyPathModelFactory<RealmPublicUser> idField = PublicUserFields.idField;
						// Filters interactions on the key path realmPublicUser then id, equal to
						// the suggested user's id. findFirst then returns the match, or null.
						new KeyPathModelFactory(relationship.getModelClass(), CollectionExtensions.concat(relationship, idField)).equalTo(query, suggestedUser.id);
						RealmInteraction ri = (RealmInteraction) query.findFirst();

						if (ri != null) {
							LegacyMarker settings = this.dispatcher.dataStore.preferences;
							PublicUserModel displayUser = getHost().modelFactory.buildUserModel(ri.getUser());
							// An interaction counts as new when it was active after the last-seen
							// time stored in preferences.
							boolean isNewActivity = displayUser.interactionModel.isActiveSince(((AppPreferences) settings).getActivityLastSeenAt());
							hasRecentActivity = hasRecentActivity || isNewActivity;
							PresenceModel presence = suggestedUser.presenceModel.getState();
							recentUser = new ActivityModel(null, displayUser, null, null, null, null, null, null, isNewActivity, presence, null, null, null, recentUserIndex++, ActivityType.GOTO_SEARCH_INTERACTION);
						} else {
							// With no matching interaction, the user id is logged as a warning.
							// The user is skipped without taking a slot or an index.
							HashMap<String, Object> map = new LinkedHashMap<>();
							String publicuserid = suggestedUser.id;
							if (!map.containsKey("publicuserid")) {
								map.put("publicuserid", publicuserid);
							}
							Logger3.warn(TAG, "Interaction null for user", map);
							continue;
						}
					} else {
						recentUser = new ActivityModel(null, suggestedUser, null, null, null, null, null, null, false, null, null, null, null, recentUserIndex++, ActivityType.GOTO_SEARCH_LOCKED);
					}
					if (recentRoomIndex == 0) {
						SectionHeaderModel.addToSection(recentItems, usedActivityTypes, recentUser.activityType, recentUser);
					} else {
						recentItems.add(recentUser);
					}
					recentRoomIndex++;
				}
			}

			activityItems.addAll(recentItems);

			// Suggestions follow the recent rows. Every suggested user is added unfiltered,
			// indexed from 0.
			ActivityType activityType = ActivityType.SUGGESTED;
			this.sectionIds.add(activityType.getSectionId());
			int suggestedUserIndex = 0;
			for (SuggestedUserModel curSuggested : this.suggestedUsers) {
				ActivityModel activityModel = ActivityModel.ofSuggested(curSuggested, suggestedUserIndex++);
				SectionHeaderModel.addToSection(activityItems, usedActivityTypes, activityModel.activityType, activityModel);
			}
			this.suggestedUsers.size();

		} else {

			UserAccountModel userAccountModel = this.addressBook.getValue().userAccount;
			// The address-book row appears when the account has no phone or contacts permission is
			// not granted. The SHOULD_SHOW_ADDRESS_BOOK_CELL preference must also be true, and it
			// counts as true when unset.
			boolean contactsAndSearchFlag;
			// Offer the address book search while the contacts are not connected
			if (!((userAccountModel != null && userAccountModel.phone != null) && CheckPermissionsHelper.isContactsPermissionGranted(this.context)) &&
					((AppPreferences) this.settings).prefs.getBoolean("SHOULD_SHOW_ADDRESS_BOOK_CELL", true)) {
				contactsAndSearchFlag = true;
			} else {
				contactsAndSearchFlag = false;
			}
			if (contactsAndSearchFlag) {
				// This single fixed row takes index -1 instead of a counter value.
				activityItems.add(new ActivityModel(null, null, null, null, null, null, null, null, false, null, null, null, null, -1, ActivityType.SEARCH_ADDRESS_BOOK));
			}

			// Here users holds user ids. It keeps one person from appearing in more than one of
			// the friend sources below.
			HashSet<String> users = new HashSet<>();
			ArrayList<ActivityModel> friends = new ArrayList<>();
			int friendsIndex = 0;
			for (RoomModel curRoom : this.houseGroups) {
				if (curRoom.isAloneRoom) {
					continue;
				}

				// A room matches when any of its users matches the query
				boolean roomMatches = TextUtils.isEmpty(this.searchQuery.query);
				// The query is non-empty in this branch, so each non-alone room is tested user by
				// user. One matching member is enough to show the whole room.
				if (!roomMatches) {
					for (PublicUserModel user : curRoom.getUsersUnmodifiable()) {
						if (this.searchQuery.matchesUser(user)) {
							roomMatches = true;
							break;
						}
					}
				}

				if (roomMatches) {
					HouseModel h = this.houses.getHouseById(curRoom.getSessionId());
					friends.add(ActivityModel.ofRoom(curRoom, h, friendsIndex++));

					// Only members that are friends are recorded. Non-friends in a shown room can
					// still get rows from the later sources.
					for (PublicUserModel user : curRoom.getUsersUnmodifiable()) {
						if (user.isFriend()) {
							users.add(user.id);
						}
					}
				}
			}

			// Online friends are not checked against users, so one already covered by a matching
			// room still gets a locked row. Their ids are recorded to keep them out of the lists
			// below.
			for (PublicUserModel curUser : this.onlineFriends) {
				if (this.searchQuery.matchesUser(curUser)) {
					friends.add(ActivityModel.ofLocked(curUser, friendsIndex++));
					users.add(curUser.id);
				}
			}

			// The last-seen time is read once and shared by the around, just-left and
			// stable-friend loops.
			Date lastSeen = ((AppPreferences) this.dispatcher.dataStore.preferences).getActivityLastSeenAt();
			for (PublicUserModel curUser : this.aroundUsers) {
				// users.add returns false for an id already seen, so the same call both
				// deduplicates and records. Order sets priority: a user in both aroundUsers and
				// stableFriends appears only as an AROUND row.
				if (this.searchQuery.matchesUser(curUser) && users.add(curUser.id)) {
					boolean isNewActivity = curUser.interactionModel.isActiveSince(lastSeen);
					this.hasRecentActivity = this.hasRecentActivity || isNewActivity;
					friends.add(ActivityModel.forAround(curUser, PresenceModel.AROUND, isNewActivity, friendsIndex++));
				}
			}

			for (PublicUserModel justLeftUser : this.justLeftUsers) {
				if (this.searchQuery.matchesUser(justLeftUser) && users.add(justLeftUser.id)) {
					boolean isNewActivity = justLeftUser.interactionModel.isActiveSince(lastSeen);
					this.hasRecentActivity = this.hasRecentActivity || isNewActivity;
					friends.add(ActivityModel.forAround(justLeftUser, PresenceModel.JUST_LEFT, isNewActivity, friendsIndex++));
				}
			}

			for (PublicUserModel curUser : this.stableFriends) {
				if (this.searchQuery.matchesUser(curUser) && users.add(curUser.id)) {
					boolean isNewActivity = curUser.interactionModel.isActiveSince(lastSeen);
					this.hasRecentActivity = this.hasRecentActivity || isNewActivity;
					friends.add(ActivityModel.ofInteraction(curUser, isNewActivity, friendsIndex++));
				}
			}

			// The friends header is added only when at least one friend row matched, so empty
			// sections show no header.
			if (friends.size() > 0) {
				activityItems.add(ActivityModel.ofHeader(new SectionHeaderModel(ActivityType.HEADER_SEARCH_YOUR_FRIENDS)));
				activityItems.addAll(friends);
			}

			ArrayList<ActivityModel> groups = new ArrayList<>();
			int groupsIndex = 0;
			for (HouseModel curHouse : this.houses) {
				boolean showGroup = false;

				// Groups match on a case-insensitive substring of the display name. For example,
				// "fam" matches a house named "Family Night".
				if (TextUtils.isEmpty(this.searchQuery.query) || curHouse.getDisplayName().toLowerCase().contains(this.searchQuery.query.toLowerCase())) {
					showGroup = true;
				}

				if (showGroup) {
					groups.add(ActivityModel.ofHouse(curHouse, groupsIndex++));
				}
			}

			if (groups.size() > 0) {
				activityItems.add(ActivityModel.ofHeader(new SectionHeaderModel(ActivityType.HEADER_YOUR_GROUPS)));
				activityItems.addAll(groups);
			}

			// Collects the ids of matched suggestions. The username loop adds to the same set, so
			// a username result whose id is already in it, or that repeats, is dropped.
			HashSet<String> suggestedUserIds = new HashSet<>();

			int suggestedUserIndex = 0;
			for (SuggestedUserModel curSuggested : this.suggestedUsers) {
				if (this.searchQuery.matchesUser(curSuggested.publicUser)) {
					suggestedUserIds.add(curSuggested.id);

					ActivityModel activityModel = ActivityModel.ofSuggested(curSuggested, suggestedUserIndex++);
					SectionHeaderModel.addToSection(activityItems, usedActivityTypes, activityModel.activityType, activityModel);
				}
			}

			int index = 0;
			for (ContactModel contactModel : this.contactsNotOnHp) {
				boolean filteredInFlag;
				// A contact is shown when its phone name contains the query, ignoring case.
				// Otherwise it is shown only if it has a public user that matches the query.
				if (!TextUtils.isEmpty(this.searchQuery.query) && !contactModel.nameInPhone.toLowerCase().contains(this.searchQuery.query.toLowerCase())) {
					PublicUserModel publicUserModel = contactModel.publicUser;
					if (publicUserModel != null) {
						filteredInFlag = this.searchQuery.matchesUser(publicUserModel);
					} else {
						filteredInFlag = false;
					}
				} else {
					filteredInFlag = true;
				}
				if (filteredInFlag) {
					// A matched contact that already has a public user is logged as an error and
					// gets no row.
					if (contactModel.publicUser != null) {
						Logger3.error(TAG, "contact in suggested contacts that is currently on house party. This shouldn't happen.");
					} else {
						SectionHeaderModel.addToSection(activityItems, usedActivityTypes, ActivityType.CONTACTS_NOT_ON_HOUSEPARTY, new ActivityModel(null, null, null, null, null, contactModel, null, null, false, null, null, null, null, index++, ActivityType.CONTACTS_NOT_ON_HOUSEPARTY));
					}
				}
			}

			if (this.findByUsername != null) {
				int usernameIndex = 0;
				for (PublicUserModel publicUserModel : this.findByUsername) {
					// Set.add returns false for ids seen before, so only new users get a
					// SEARCH_USERNAME row.
					if (suggestedUserIds.add(publicUserModel.id)) {
						ActivityModel usernameModel = new ActivityModel(null, publicUserModel, null, null, null, null, null, null, false, null, null, null, null, usernameIndex++, ActivityType.SEARCH_USERNAME);
						SectionHeaderModel.addToSection(activityItems, usedActivityTypes, ActivityType.SEARCH_USERNAME, usernameModel);
					}
				}
			}
		}
		// The rebuilt list replaces the previous contents in one call, in whichever layout was
		// built.
		setItems(activityItems, true);
	}

	@Override
	public void onDiffResult(DiffUtil.DiffResult diffResult) {
		// A rebuild is posted to the feature thread instead of run inline, so every source change
		// rebuilds on that thread. Each diff posts its own rebuild.
		dispatcher.postToFeatureThread(new FeatureRunnable(HPSearch.this, HPSearch.this::rebuildResults));
	}
}
