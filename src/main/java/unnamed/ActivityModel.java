/*
 * Represents one row of an activity list as an immutable record whose activityType says which of
 * its optional model fields is filled. The static factories fill the field or fields one type
 * needs and leave the rest null. getId turns the type and its payload into a string key. equals
 * and hashCode compare every field, so two rows with the same id can still differ in content.
 * ActivityType maps each row type to a SectionId by ordinal, and localListPosition is the only
 * field that can change after construction.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.SuggestedUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;

import java.util.Arrays;

public class ActivityModel extends IdentifiedBase {
	/**
	 * Passed along with the error message when getId reaches its default branch.
	 */
	public static final String TAG = "GO0";

	public final RoomModel room;
	public final PublicUserModel user;
	public final HouseModel house;
	public final HouseInviteModel houseInvite;
	public final SuggestedUserModel suggestedUser;
	public final ContactModel contact;
	public final SectionHeaderModel sectionHeader;

	/**
	 * Selects which payload fields getId and getActivityTime read. getId dereferences the matching
	 * field without a null check, so that field must be set for the type.
	 */
	public final ActivityType activityType;
	/**
	 * Set from the isActive argument of ofInteraction or the isGlowingOrange argument of
	 * forAround; every other factory passes false.
	 */
	public final boolean highLight;

	public final PresenceModel presence;

	public final ActivityTutorialModel generalActivityTutorial;

	public final ActivityLiveEvent activityLiveEvent;

	public final ActivityMessageModel activityMessageModel;

	/**
	 * The only non-final field. ofHeader and ofGeneralActivityTutorial pass -1, and the value
	 * takes part in both equals and hashCode.
	 */
	public int localListPosition;

	/**
	 * Stores each argument as given, with no null checks; sectionPosition becomes
	 * localListPosition.
	 */
	public ActivityModel(final RoomModel room, final PublicUserModel user, final HouseModel house, final HouseInviteModel houseInvite, final SuggestedUserModel suggestedUser, final ContactModel contact, final PartyModel party, final SectionHeaderModel sectionHeader, final boolean highLight, final PresenceModel presence, final ActivityTutorialModel generalActivityTutorial, final ActivityLiveEvent activityLiveEvent, final ActivityMessageModel activityMessageModel, final int sectionPosition, final ActivityType activityType) {
		this.room = room;
		this.user = user;
		this.house = house;
		this.houseInvite = houseInvite;
		this.suggestedUser = suggestedUser;
		this.contact = contact;
		this.sectionHeader = sectionHeader;
		this.activityType = activityType;
		this.highLight = highLight;
		this.presence = presence;
		this.generalActivityTutorial = generalActivityTutorial;
		this.activityLiveEvent = activityLiveEvent;
		this.activityMessageModel = activityMessageModel;
		this.localListPosition = sectionPosition;
	}

	@Override
	public boolean equals(@Nullable final Object o) {
		if (this == o) return true;
		if (o == null || ActivityModel.class != o.getClass()) return false;

		final ActivityModel that = (ActivityModel) o;

		// The cached hash codes are compared first as a cheap way to reject unequal rows, and only
		// then are the fields checked one by one. activityType is compared by identity, which is
		// exact for enum constants.
		return hashCode() == o.hashCode()
				&& highLight == that.highLight
				&& localListPosition == that.localListPosition
				&& (room != null ? room.equals(that.room) : that.room == null)
				&& (user != null ? user.equals(that.user) : that.user == null)
				&& (house != null ? house.equals(that.house) : that.house == null)
				&& (houseInvite != null ? houseInvite.equals(that.houseInvite) : that.houseInvite == null)
				&& (suggestedUser != null ? suggestedUser.equals(that.suggestedUser) : that.suggestedUser == null)
				&& (contact != null ? contact.equals(that.contact) : that.contact == null)
				&& (sectionHeader != null ? sectionHeader.equals(that.sectionHeader) : that.sectionHeader == null)
				&& activityType == that.activityType
				&& presence == that.presence
				&& (generalActivityTutorial != null ? generalActivityTutorial.equals(that.generalActivityTutorial) : that.generalActivityTutorial == null)
				&& (activityMessageModel != null ? activityMessageModel.equals(that.activityMessageModel) : that.activityMessageModel == null)
				&& (activityLiveEvent != null ? activityLiveEvent.equals(that.activityLiveEvent) : that.activityLiveEvent == null);

	}

	@Override
	public String getId() {
		// Builds the key as the type name followed by the id of the payload that type uses; for
		// example, HOUSE with house.id "abc" gives "HOUSEabc".
		switch (activityType) {
			case HEADER_YOUR_GROUPS:
				return activityType.name();
			case HOUSE:
				return activityType.name() + house.id;
			case HOUSE_INVITE:
				return activityType.name() + houseInvite.id;
			case INTERACTION:
				return activityType.name() + user.id;
			case SUGGESTED:
				return activityType.name() + suggestedUser.id;
			case SUGGESTED_CONTACT:
			// Both contact types use the same key shape: the type name plus contact.getId().
			case CONTACTS_NOT_ON_HOUSEPARTY:
				return activityType.name() + contact.getId();
			case GOTO_SEARCH_INTERACTION:
				return activityType.name() + user.id;
			case GOTO_SEARCH_ROOM:
				return activityType.name() + room.id;
			case GOTO_SEARCH_LOCKED:
				return activityType.name() + user.id;
			case SEARCH_USERNAME:
				return activityType.name() + user.id;
			// These types use the bare type name, so two rows of the same such type get the same
			// id.
			case HEADER_SEARCH_YOUR_FRIENDS:
				return activityType.name();
			case SUGGESTED_LIST:
				return activityType.name();
			case SEARCH_ADDRESS_BOOK:
				return activityType.name();
			case HEADER:
				// Header ids add the section header's own type name, so headers of different kinds
				// get distinct keys.
				return activityType.name() + sectionHeader.type.name();
			case ADD_FRIEND:
				return activityType.name();
			case GENERAL_ACTIVITY_TUTORIAL:
				return activityType.name();
			case Live_Event:
				return activityType.name();
			case SEARCH_HEADER:
				return activityType.name();
			case ROOM:
				return activityType.name() + room.id;
			case LOCKED:
				return activityType.name() + user.id;
			case GOTO:
				return activityType.name() + user.id;
			case AROUND:
				return activityType.name() + user.id;
			case OFFLINE_PLAYING_FORTNITE:
				return activityType.name() + user.id;
			// Every ActivityType constant has a case above, so this branch is reached only if a
			// constant is added without one. GeneralUtils.throwIllegalState is called, and
			// "DEFAULT" is returned if that call returns.
			default:
				String errorMessage = "All activity models should define unique ids. DEFAULT shouldn't be used.";
				GeneralUtils.throwIllegalState(errorMessage, TAG);

				return "DEFAULT";
		}
	}

	@Override
	public int hashCode() {
		// A hashCodeValue of -1 means not yet computed, so the array hash is built on the first
		// call and reused afterwards. If the computed hash itself happens to be -1, it is
		// recomputed on every call.
		if (this.hashCodeValue == -1) {
			this.hashCodeValue = Arrays.hashCode(new Object[] { room, user, house, houseInvite, suggestedUser, contact, null, sectionHeader, activityType, highLight, presence, generalActivityTutorial, activityMessageModel, activityLiveEvent, localListPosition });
		}

		return this.hashCodeValue;
	}

	/**
	 * Returns epoch milliseconds: for HOUSE, the creation time of house.owner; for INTERACTION,
	 * the time in user.interactionModel. Any other type, or a missing house, owner or createdAt,
	 * gives 0.
	 */
	public long getActivityTime() {
		switch (activityType) {
			case HOUSE:
				if (house != null) {
					final HouseActivity2 houseActivity = house.owner;
					if (houseActivity != null && houseActivity.createdAt != null) {
						return houseActivity.createdAt.getTime();
					}
				}

				// Leaves the switch and falls through to the return of 0.
				break;
			case INTERACTION:
				if (user != null) {
					// For INTERACTION this assumes interactionModel and its time are non-null
					// whenever user is set.
					return user.interactionModel.time.getTime();
				}
		}

		return 0;
	}

	/**
	 * house is checked before room. A ROOM row built by ofRoom with a house therefore reports the
	 * house badge state: a badgeCount of 0 returns false even if the room's first user is
	 * verified.
	 */
	public boolean isActive() {
		if (house != null) {
			return house.badgeCount > 0;
		}

		if (room != null) {
			// editor is whatever ViewExtensions.firstOrNull returns for room.users; when it is
			// null, the method ends by returning false.
			final PublicUserModel editor = ViewExtensions.firstOrNull(room.users);
			if (editor != null) {
				return editor.isVerified;
			}
		}

		return false;
	}

	/**
	 * Dumps all fields in declaration order; nested models print through their own toString.
	 */
	@Override public String toString() {
		return GeneralUtils.newStringBuilderWithString("ActivityModel{")
				.append("room=").append(room)
				.append(", user=").append(user)
				.append(", house=").append(house)
				.append(", houseInvite=").append(houseInvite)
				.append(", suggestedUser=").append(suggestedUser)
				.append(", contact=").append(contact)
				.append(", party=").append((Object) null)
				.append(", sectionHeader=").append(sectionHeader)
				.append(", activityType=").append(activityType)
				.append(", highLight=").append(highLight)
				.append(", presence=").append(presence)
				.append(", generalActivityTutorial=").append(generalActivityTutorial)
				.append(", activityLiveEvent=").append(activityLiveEvent)
				.append(", activityMessageModel=").append(activityMessageModel)
				.append(", localListPosition=").append(localListPosition)
				.append('}')
				.toString();
	}

	/**
	 * Header rows get -1 as localListPosition.
	 */
	public static ActivityModel ofHeader(SectionHeaderModel header) {
		return new ActivityModel(null, null, null, null, null, null, null, header, false, null, null, null, null, -1, ActivityType.HEADER);
	}

	public static ActivityModel ofHouse(HouseModel houseModel, final int localListPosition) {
		return new ActivityModel(null, null, houseModel, null, null, null, null, null, false, null, null, null, null, localListPosition, ActivityType.HOUSE);
	}

	public static ActivityModel ofLocked(PublicUserModel publicUserModel, final int localListPosition) {
		return new ActivityModel(null, publicUserModel, null, null, null, null, null, null, false, null, null, null, null, localListPosition, ActivityType.LOCKED);
	}

	/**
	 * Fills both room and house: getId keys on room.id, while isActive reads house first.
	 */
	public static ActivityModel ofRoom(RoomModel room, HouseModel house, final int localListPosition) {
		return new ActivityModel(room, null, house, null, null, null, null, null, false, null, null, null, null, localListPosition, ActivityType.ROOM);
	}

	/**
	 * isActive only sets the highLight flag; the isActive() method derives its own answer from
	 * house or room.
	 */
	public static ActivityModel ofInteraction(PublicUserModel publicUserModel, boolean isActive, final int localListPosition) {
		return new ActivityModel(null, publicUserModel, null, null, null, null, null, null, isActive, null, null, null, null, localListPosition, ActivityType.INTERACTION);
	}

	public static ActivityModel ofSuggested(SuggestedUserModel suggestedUser, final int localListPosition) {
		return new ActivityModel(null, null, null, null, suggestedUser, null, null, null, false, null, null, null, null, localListPosition, ActivityType.SUGGESTED);
	}

	/**
	 * presence may be null and is stored as given.
	 */
	public static ActivityModel forAround(PublicUserModel publicUserModel, @Nullable PresenceModel presence, boolean isGlowingOrange, final int localListPosition) {
		return new ActivityModel(null, publicUserModel, null, null, null, null, null, null, isGlowingOrange, presence, null, null, null, localListPosition, ActivityType.AROUND);
	}

	public static ActivityModel ofGeneralActivityTutorial(ActivityTutorialModel activityTutorialModel) {
		return new ActivityModel(null, null, null, null, null, null, null, null, false, null, activityTutorialModel, null, null, -1, ActivityType.GENERAL_ACTIVITY_TUTORIAL);
	}

	/**
	 * from(int) maps an ordinal back to a constant, so any stored ordinal depends on this
	 * declaration order; inserting or reordering constants changes what it decodes to.
	 */
	public enum ActivityType {
		HEADER_YOUR_GROUPS(SectionId.HOUSE_SECTION),
		HOUSE(SectionId.HOUSE_SECTION),
		HOUSE_INVITE(SectionId.HOUSE_INVITE_SECTION),
		INTERACTION(SectionId.INTERACTION_SECTION),
		SUGGESTED(SectionId.PYMK_SECTION),
		SUGGESTED_CONTACT(SectionId.PYSI_SECTION),
		CONTACTS_NOT_ON_HOUSEPARTY(SectionId.PYSI_SECTION),
		GOTO_SEARCH_INTERACTION(SectionId.QUICK_HI_SECTION),
		GOTO_SEARCH_ROOM(SectionId.QUICK_HI_SECTION),
		GOTO_SEARCH_LOCKED(SectionId.QUICK_HI_SECTION),
		SEARCH_USERNAME(SectionId.HP_USERS_SECTION),
		HEADER_SEARCH_YOUR_FRIENDS(SectionId.YOUR_FRIEND_HEAD_SECTION),
		SUGGESTED_LIST(SectionId.HORIZONTAL_PYMK_SECTION),
		SEARCH_ADDRESS_BOOK(SectionId.SEARCH_ADDRESSBOOK_HEAD_SECTION),
		HEADER(SectionId.HEADER_SECTION),
		ADD_FRIEND(SectionId.ADD_FRIEND_HEADER_SECTION),
		GENERAL_ACTIVITY_TUTORIAL(SectionId.ACTIVITY_TUTORIAL_SECTION),
		Live_Event(SectionId.ACTIVITY_TUTORIAL_SECTION),
		SEARCH_HEADER(SectionId.SEARCH_SECTION),
		ROOM(SectionId.TOP_LIST_SECTION),
		LOCKED(SectionId.TOP_LIST_SECTION),
		GOTO(SectionId.TOP_LIST_SECTION),
		AROUND(SectionId.TOP_LIST_SECTION),
		OFFLINE_PLAYING_FORTNITE(SectionId.TOP_LIST_SECTION);



		/**
		 * Holds SectionId.ordinal() rather than the enum. For example, ROOM and the other
		 * TOP_LIST_SECTION types all return 14, and reordering SectionId changes these numbers.
		 */
		private final int sectionId;

		ActivityType(final SectionId sectionId) {
			this.sectionId = sectionId.ordinal();
		}

		public int getSectionId() {
			return sectionId;
		}

		public static ActivityType from(final int ordinal) {
			// The valid range is 0 to values().length - 1, which is 0 to 23 for the 24 constants:
			// from(0) gives HEADER_YOUR_GROUPS, while from(24) or any negative value throws.
			if (ordinal < 0 || ordinal >= ActivityType.values().length) {
				throw new IllegalArgumentException("Unknown ordinal");
			}

			return ActivityType.values()[ordinal];
		}
	}

	/**
	 * Several types can share a section; for example, SUGGESTED_CONTACT and
	 * CONTACTS_NOT_ON_HOUSEPARTY both map to PYSI_SECTION.
	 */
	public enum SectionId {
		HOUSE_SECTION,

		HOUSE_INVITE_SECTION,

		INTERACTION_SECTION,

		PYMK_SECTION,

		PYSI_SECTION,

		QUICK_HI_SECTION,

		HP_USERS_SECTION,

		YOUR_FRIEND_HEAD_SECTION,

		HORIZONTAL_PYMK_SECTION,
		SEARCH_ADDRESSBOOK_HEAD_SECTION,

		HEADER_SECTION,
		ADD_FRIEND_HEADER_SECTION,
		ACTIVITY_TUTORIAL_SECTION,
		SEARCH_SECTION,
		TOP_LIST_SECTION,
	}
}
