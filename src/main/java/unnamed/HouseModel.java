/*
 * Holds a read-only snapshot of a house: id, name, image id, color, badge count, a latest-activity
 * model, a member list and a flag. It can be built from a Realm record and its memberships, from a
 * bare id with every other field empty, or from an API protobuf. equals and hashCode cover every
 * field and cache the hash, which is safe because the fields are final and members is filled only
 * in a constructor. getDisplayName falls back to a joined list of member first names when the
 * house has no name.
 */
package unnamed;

import io.realm.RealmResults;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.RealmHouse;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import party.stella.proto.api.House;

public class HouseModel extends IdentifiedBase
{
    public final String id;
    public final String name;
    public final String imageId;
    public final String color;
    public final int badgeCount;
    public final HouseActivity2 owner;
    public final List<PublicUserModel> members;

    public final boolean isFlagged;

    /**
     * Copies the stored house, builds the owner from its latest item when there is one, and turns
     * each membership's user into a user model.
     */
    public HouseModel(ModelFactory modelFactory, RealmHouse house, RealmResults<RealmHouseMembership> houseMemberships)
    {
        this.members = new ArrayList<>();

        this.id = house.getId();
        this.name = house.getName();
        this.imageId = house.getImageId();
        this.color = house.getColor();
        this.badgeCount = house.getBadgeCount();
        this.owner = house.getLatestItem() != null ? HouseActivity2.from(modelFactory, house.getLatestItem(), true, true) : null;

        this.isFlagged = house.hasUnwatchedFacemails();

        if (houseMemberships != null) {
            // Walks the Realm results with their own iterator. A null memberships argument leaves
            // members empty, and memberships with no user are skipped.
            OsResults.a iterator = houseMemberships.new a();
            while (iterator.hasNext()) {
                RealmHouseMembership houseMembership = (RealmHouseMembership) iterator.next();
                if (houseMembership.getUser() != null) {
                    members.add(modelFactory.buildUserModel(houseMembership.getUser()));
                }
            }
        }
    }

    /**
     * Builds a placeholder that carries only the id: the text fields are null, the badge count is
     * 0, there is no owner, the flag is false and there are no members.
     */
    public HouseModel(String houseId)
    {
        this.members = new ArrayList<>();
        this.id = houseId;

        this.name = null;
        this.imageId = null;
        this.color = null;
        this.badgeCount = 0;
        this.owner = null;
        this.isFlagged = false;
    }

    /**
     * Builds from the API object with no owner and no members.
     */
    public HouseModel(House houseProtoObject)
    {
        this.members = new ArrayList<>();
        this.id = houseProtoObject.getId();
        this.name = houseProtoObject.getName();
        // The image id and the badge count come out of protobuf wrapper messages; an unset wrapper
        // gives "" and 0.
        this.imageId = houseProtoObject.getImageId().getValue();
        this.color = houseProtoObject.getColor();
        this.badgeCount = houseProtoObject.getBadgeCount().getValue();
        this.owner = null;
        this.isFlagged = false;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HouseModel)) {
            return false;
        } else {
            HouseModel that = (HouseModel)o;
            // Compares the cached hashes first as a quick reject. The hash covers every field
            // checked below, so different hashes already mean the objects differ.
            if (this.hashCode() != o.hashCode()) {
                return false;
            } else if (this.badgeCount != that.badgeCount) {
                return false;
            } else if (this.isFlagged != that.isFlagged) {
                return false;
            } else {
                if (this.id != null) {
                    if (!this.id.equals(that.id)) {
                        return false;
                    }
                } else if (that.id != null) {
                    return false;
                }

                if (this.name != null) {
                    if (!this.name.equals(that.name)) {
                        return false;
                    }
                } else if (that.name != null) {
                    return false;
                }

                if (this.imageId != null) {
                    if (!this.imageId.equals(that.imageId)) {
                        return false;
                    }
                } else if (that.imageId != null) {
                    return false;
                }

                if (this.color != null) {
                    if (!this.color.equals(that.color)) {
                        return false;
                    }
                } else if (that.color != null) {
                    return false;
                }

                if (this.members != null) {
                    if (!this.members.equals(that.members)) {
                        return false;
                    }
                } else if (that.members != null) {
                    return false;
                }

                if (this.owner != null) {
                    if (!this.owner.equals(that.owner)) {
                        return false;
                    }
                } else if (that.owner != null) {
                    return false;
                }

                return true;
            }
        }
    }

    public List<PublicUserModel> getMembers()
    {
        return Collections.unmodifiableList(members);
    }

    @Override
    public String getId()
    {
        return this.id;
    }

    public int hashCode()
    {
        // -1 means the hash has not been computed yet. A real hash of -1 is simply recomputed on
        // each call.
        if (this.hashCodeValue == -1) {
            this.hashCodeValue = Arrays.hashCode(new Object[]{this.id, this.name, this.imageId, this.color, this.badgeCount, this.members, this.isFlagged, this.owner});
        }

        return this.hashCodeValue;
    }

    /**
     * Joins the first names of all members except the current user. For the others B, C and D this
     * gives "B, C & D", for two it gives "B & C", for one just the name, and an empty or all-self
     * list gives "".
     */
    public static String joinMemberNames(List<PublicUserModel> members)
    {
        List<PublicUserModel> usersExceptCurrent = new ArrayList<>();
        for (PublicUserModel userModel : members) {
            if (!userModel.isSelf) {
                usersExceptCurrent.add(userModel);
            }
        }

        // Sorting first makes the text the same whatever order the members came in.
        Collections.sort(usersExceptCurrent, UserModelComparator.INSTANCE);

        StringBuilder namesBuilder = new StringBuilder();
        for (int i = 0; i < usersExceptCurrent.size(); ++i) {
            if (i > 0) {
                // Only the gap before the last name uses " & "; every earlier gap uses ", ".
                namesBuilder.append(i == usersExceptCurrent.size() - 1 ? " & " : ", ");
            }

            namesBuilder.append(usersExceptCurrent.get(i).getFirstName());
        }

        return namesBuilder.toString();
    }

    /** Whether the user is among the house's members. */
    public boolean isMember(String userId) {
        // Compares each member's id with equals; a null userId matches no member.
        for (PublicUserModel member : getMembers()) {
            if (member.id.equals(userId)) {
                return true;
            }
        }
        return false;
    }

    public String getDisplayName()
    {
        // A null or empty name falls back to the joined member names.
        return !TextUtils.isEmpty(this.name) ? this.name : joinMemberNames(this.members);
    }
}
