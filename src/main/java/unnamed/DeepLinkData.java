/*
 * Holds deep-link parameters that Gson deserializes, with each annotated field bound to its JSON
 * key through SerializedName, and decides whether a link applies to a given user.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import party.stella.proto.api.BranchInviteType;

public class DeepLinkData {

    @SerializedName("name")
    public String linkName;
    /**
     * This field has no annotation, so Gson reads it under its field name; it starts as the invite
     * type, which remains when the JSON does not set it.
     */
    public BranchInviteType type = BranchInviteType.BranchInviteInvite;
    @SerializedName("follow_user_id")
    public String followUserId;
    @SerializedName("destination")
    public String roomId;
    @SerializedName("username")
    public String username;
    @SerializedName("branch_id")
    public String branchId;
    @SerializedName("~referring_link")
    public String referringLink;
    @SerializedName("~id")
    public String linkId;
    @SerializedName("~channel")
    public String channel;
    @SerializedName("~campaign")
    public String campaign;
    @SerializedName("~stage")
    public String stage;
    @SerializedName("~tags")
    public List<String> tags;
    @SerializedName("$marketing_title")
    public String marketingTitle;

    /**
     * Requires a non-empty followUserId that differs from the given user and a non-empty branchId;
     * for example, followUserId "a" checked against userId "a" returns false.
     */
    public boolean isValidFor(String userId) {
        return !TextUtils.isEmpty(followUserId) && !followUserId.equals(userId) && !TextUtils.isEmpty(branchId);
    }

    @Override
    public String toString() {
        // The output labels followUserId as userId and linkName as name, not by their field names.
        return "DeepLink{" + "name='" + linkName + '\'' + ", type='" + type + '\'' + ", userId='" + followUserId + '\'' + ", roomId='" + roomId + '\'' + ", username='" + username + '\'' + ", branchId='" + branchId + '\'' + ", referringLink='" + referringLink + '\'' + ", linkId='" + linkId + '\'' + ", channel='" + channel + '\'' + ", campaign='" + campaign + '\'' + ", stage='" + stage + '\'' + ", tags=" + tags + ", marketingTitle='" + marketingTitle + '\'' + '}';
    }
}
