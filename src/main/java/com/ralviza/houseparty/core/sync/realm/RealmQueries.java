/*
 * Wraps one Realm and answers the app's local lookups. Each method builds one RealmQuery over a
 * model class, adds filters and an optional sort, and ends with findAll, which returns a
 * RealmResults collection, or findFirst, which returns one object or null. The methods share only
 * the Realm passed to the constructor, so they can only run where that Realm may be used.
 * getCurrentUser reads the stored authentication record, and queryHouseMemberships uses it through
 * getCurrentUserId to limit memberships to that user. Consecutive filters are joined with AND,
 * except where beginGroup/or/endGroup build an OR of two alternatives.
 */
package com.ralviza.houseparty.core.sync.realm;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.game.pickme.RealmPickMeDeck;

import io.realm.RealmQuery;

import unnamed.CollectionExtensions;
import unnamed.ConversationFields;
import unnamed.FieldLink;
import unnamed.GeneralUtils;
import unnamed.HeadsUpDeckFields;
import unnamed.HouseFields;
import unnamed.HouseItemFields;
import unnamed.HouseItemRelationFields;
import unnamed.HouseMembershipFields;
import unnamed.PickMeDeckFields;
import unnamed.PublicUserFields;
import unnamed.QueryField;
import unnamed.QuickDrawDeckFields;
import io.realm.Realm;
import unnamed.RealmFacemailFields;
import unnamed.RealmNoteFields;
import unnamed.RealmRelationshipFields;
import io.realm.RealmResults;
import unnamed.RelationshipStatus2;
import unnamed.RoomType;
import unnamed.SortOrder;
import unnamed.TriviaDeckFields;
import unnamed.UserPresenceFields;

/**
 * Builds Realm queries against one Realm instance.
 */
public class RealmQueries {
	/**
	 * The constructor rejects null, so every query method uses this field without checking it
	 * again.
	 */
	public final Realm realm;

	public RealmQueries(Realm realm) {
		// Failing at construction means a missing Realm is reported once, here, rather than as a
		// null dereference in whichever query runs first.
		if (realm == null) {
			throw new IllegalStateException("Attempting realm query with uninitialized realm.");
		}

		this.realm = realm;
	}

	public RealmResults<RealmApplesDeck> queryApplesDecks() {
		Realm queryRealm = this.realm;
		// checkIfValid throws if the Realm is closed or is used from a thread other than the one
		// that opened it, so a bad Realm fails before the query is built.
		queryRealm.checkIfValid();
		// No filter or sort is applied, so the result holds every stored deck in storage order.
		return new RealmQuery<>(queryRealm, RealmApplesDeck.class).findAll();
	}

	public RealmResults<RealmPublicUser> queryBlockedPublicUsers() {
		Realm queryRealm = this.realm;
		queryRealm.checkIfValid();
		RealmQuery query = new RealmQuery<>(queryRealm, RealmPublicUser.class);
		// users that are blocked by or are blocking the current user
		query.beginGroup();
		// The status is read through the user's linked relationship record, so a user with no
		// relationship record cannot match either status.
		FieldLink<RealmPublicUser, RealmRelationshipInfo> relationInfo = PublicUserFields.RELATION_INFO;
		QueryField<RealmRelationshipInfo> statusField = RealmRelationshipFields.STATUS_VALUE_COLUMN;
		QueryField<RealmPublicUser> linkedStatus = relationInfo.link(statusField);
		linkedStatus.equalTo(query, RelationshipStatus2.BLOCKING.getValue());
		query.realm.checkIfValid();
		query.or();
		relationInfo.link(statusField).equalTo(query, RelationshipStatus2.IS_BEING_BLOCKED.getValue());
		// Closing the group limits the OR to the two status checks, so the filter reads (BLOCKING
		// or IS_BEING_BLOCKED) and name not equal to "[deleted user]". Without the group, the OR
		// would not stay confined to the statuses.
		query.endGroup();
		// Leaves out rows whose full name is the literal "[deleted user]" text, even if they have
		// a blocking status.
		PublicUserFields.FULL_NAME_COLUMN.notEqualToText(query, "[deleted user]");
		PublicUserFields.SORT_KEY_COLUMN.sort(query, SortOrder.DESCENDING);
		return query.findAll();
	}

	/**
	 * Returns null when no conversation has this id, because findFirst finds no match.
	 */
	public RealmConversation queryConversation(String id) {
		Realm queryRealm = this.realm;
		RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmConversation.class);
		ConversationFields.ID_COLUMN.equalToText(query, id);
		return (RealmConversation) query.findFirst();
	}

	/**
	 * Reads the single authentication record and returns its user. The null check repeats the
	 * constructor's rule, so the method fails the same way if the field was never set.
	 */
	public RealmUser getCurrentUser() {
		Realm currentRealm = this.realm;
		if (currentRealm == null) {
			throw new IllegalStateException("Attempting realm query with uninitialized realm.");
		}

		RealmResults results;
		try {
			Realm queryRealm = currentRealm;
			queryRealm.checkIfValid();
			results = new RealmQuery<>(queryRealm, RealmAuthenticationInfo.class).findAll();
		} catch (Throwable t) {
			throw t;
		}

		// Only the first authentication row is used. The method returns null when there is no row
		// or when that row has no user.
		if (results.isLoaded() && !results.isEmpty()) {
			RealmAuthenticationInfo authenticationInfo = (RealmAuthenticationInfo) results.get(0);
			if (authenticationInfo != null && authenticationInfo.getUser() != null) {
				return authenticationInfo.getUser();
			}
		}

		return null;
	}

	/**
	 * Returns null when there is no current user, and the id otherwise.
	 */
	public String getCurrentUserId() {
		RealmUser currentUser = getCurrentUser();
		return currentUser != null ? currentUser.getId() : null;
	}

	public RealmResults<RealmFunFactModel> queryFunFacts() {
		Realm queryRealm = this.realm;
		queryRealm.checkIfValid();
		return new RealmQuery<>(queryRealm, RealmFunFactModel.class).findAll();
	}

	public RealmResults<RealmHeadsUpDeck> queryHeadsUpDecks() {
		Realm queryRealm = this.realm;
		RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmHeadsUpDeck.class);
		// Sorts by name in ascending order.
		HeadsUpDeckFields.NAME_COLUMN.sort(query, SortOrder.ASCENDING);
		return query.findAll();
	}

	public RealmHouse queryHouse(String id) {
		Realm queryRealm = this.realm;
		RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmHouse.class);
		HouseFields.ID_COLUMN.equalToText(query, id);
		return (RealmHouse) query.findFirst();
	}

	public RealmHouseItem queryHouseItem(String id) {
		Realm queryRealm = this.realm;
		RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmHouseItem.class);
		HouseItemFields.ID_COLUMN.equalToText(query, id);
		return (RealmHouseItem) query.findFirst();
	}

	public RealmResults<RealmHouseMembership> queryHouseMemberships() {
		final String currentUserId = this.getCurrentUserId();
		final Realm queryRealm = this.realm;
		final RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmHouseMembership.class);
		// TextUtils.isEmpty is true for both null and "". With no signed-in user, the filter is
		// skipped and every membership in the Realm is returned, not an empty result.
		if (!TextUtils.isEmpty(currentUserId)) {
			HouseMembershipFields.USER_ID_COLUMN.equalToText(query, currentUserId);
		}

		return query.findAll();
	}

	public RealmNote queryNote(String id) {
		Realm queryRealm = this.realm;
		RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmNote.class);
		RealmNoteFields.ID_COLUMN.equalToText(query, id);
		return (RealmNote) query.findFirst();
	}

	/**
	 * Returns notes where userId is the sender or the recipient. For example, with "u1" it returns
	 * both a note from u1 to u2 and a note from u3 to u1.
	 */
	public RealmResults<RealmNote> queryNotes(String userId) {
		Realm queryRealm = this.realm;
		queryRealm.checkIfValid();
		RealmQuery query = new RealmQuery<>(queryRealm, RealmNote.class);
		// notes sent or received by the user
		query.beginGroup();
		RealmNoteFields.SENDER_ID_COLUMN.equalToText(query, userId);
		query.realm.checkIfValid();
		query.or();
		RealmNoteFields.RECIPIENT_ID_COLUMN.equalToText(query, userId);
		// The group keeps the sender/recipient OR apart from the sort and from any condition added
		// later.
		query.endGroup();
		// Newest notes come first.
		RealmNoteFields.SENT_AT_COLUMN.sort(query, SortOrder.DESCENDING);
		return query.findAll();
	}

	public RealmResults<RealmPickMeDeck> queryPickMeDecks() {
		Realm queryRealm = this.realm;
		RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmPickMeDeck.class);
		PickMeDeckFields.SORT_COLUMN.sort(query, SortOrder.ASCENDING);
		return query.findAll();
	}

	public RealmResults<RealmPublicUser> queryPublicUsersByPresence(String roomId) {
		Realm queryRealm = this.realm;
		RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmPublicUser.class);
		FieldLink<RealmPublicUser, RealmUserPresence> presence = PublicUserFields.PRESENCE;
		// The presence type column is a short, so the room type value is cast to short for
		// linkShort. Both presence conditions must hold: the presence type is ROOM and the room id
		// equals roomId.
		presence.linkShort(UserPresenceFields.TYPE_COLUMN).equalTo(query, (short) RoomType.ROOM.getValue());
		presence.linkString(UserPresenceFields.ROOM_ID_COLUMN).equalToText(query, roomId);
		// Sorts by the linked relationship status value, descending, so users whose status has the
		// larger number come first.
		PublicUserFields.RELATION_INFO.link(RealmRelationshipFields.STATUS_VALUE_COLUMN).sort(query, SortOrder.DESCENDING);
		return query.findAll();
	}

	public RealmResults<RealmQuickDrawDeck> queryQuickDrawDecks() {
		Realm queryRealm = this.realm;
		RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmQuickDrawDeck.class);
		// Ordered by deck id, ascending.
		QuickDrawDeckFields.ID_COLUMN.sort(query, SortOrder.ASCENDING);
		return query.findAll();
	}

	public RealmRelationshipInfo queryRelationshipInfo(String userId) {
		Realm queryRealm = this.realm;
		RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmRelationshipInfo.class);
		// Looks up a record by user id. Returns null when none exists.
		RealmRelationshipFields.USER_ID_COLUMN.equalToText(query, userId);
		return (RealmRelationshipInfo) query.findFirst();
	}

	public RealmResults<RealmTriviaDeck> queryTriviaDecks() {
		Realm queryRealm = this.realm;
		RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmTriviaDeck.class);
		// Ordered by rank, ascending.
		TriviaDeckFields.rankField.sort(query, SortOrder.ASCENDING);
		return query.findAll();
	}

	/**
	 * Returns items in houseId whose message has a facemail not yet watched and whose message was
	 * not sent by excludedId, oldest first. An item in the house from user "b" with an unwatched
	 * facemail is returned for excludedId "a", but not for excludedId "b".
	 */
	public RealmResults<RealmHouseItem> queryHouseItemsByField(String excludedId, String houseId) {
		Realm queryRealm = this.realm;
		RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmHouseItem.class);
		HouseItemFields.HOUSE_ID_COLUMN.equalToText(query, houseId);
		FieldLink messageLink = HouseItemFields.MESSAGE_RELATION;
		// Items with no message are dropped before the conditions that follow the message link are
		// applied.
		messageLink.isNotNull(query);
		FieldLink facemailLink = HouseItemRelationFields.FACEMAIL_RELATION;
		// path from the house item through its message to the facemail's watched flag
		new FieldLink<>(messageLink.owner, CollectionExtensions.concat(messageLink, facemailLink))
				.linkBoolean(RealmFacemailFields.WATCHED_COLUMN).equalTo(query, Boolean.FALSE);
		// The sender is read from the message's user id, not from the item itself.
		messageLink.linkString(HouseItemRelationFields.USER_ID_COLUMN).notEqualToText(query, excludedId);
		// Oldest items come first.
		HouseItemFields.CREATED_AT_COLUMN.sort(query, SortOrder.ASCENDING);
		return query.findAll();
	}

	/**
	 * Returns the sender's notes whose facemail has not been watched, oldest first.
	 */
	public RealmResults<RealmNote> queryUnwatchedNotes(String senderId) {
		Realm queryRealm = this.realm;
		RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmNote.class);
		RealmNoteFields.SENDER_ID_COLUMN.equalToText(query, senderId);
		FieldLink<RealmNote, RealmFacemail> facemail = RealmNoteFields.FACEMAIL_COLUMN;
		// Notes without a facemail are excluded before the watched flag is checked.
		facemail.isNotNull(query);
		facemail.linkBoolean(RealmFacemailFields.WATCHED_COLUMN).equalTo(query, Boolean.FALSE);
		RealmNoteFields.SENT_AT_COLUMN.sort(query, SortOrder.ASCENDING);
		return query.findAll();
	}

	public RealmPublicUser queryPublicUser(String userId) {
		Realm queryRealm = this.realm;
		RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmPublicUser.class);
		// Returns null when no public user has this id.
		PublicUserFields.ID_COLUMN.equalToText(query, userId);
		return (RealmPublicUser) query.findFirst();
	}
}
