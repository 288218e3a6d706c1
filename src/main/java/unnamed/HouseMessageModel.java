/*
 * Turns a stored group message into a view model by copying its ids, sender, flags, text and
 * facemail into final fields. Equality first compares cached hash codes and then the same fields
 * the hash is built from, so the message text plays no part in either.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmHouseMessage;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.FacemailModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Arrays;

public class HouseMessageModel extends IdentifiedBase {
    /**
     * Group message ID in Realm
     */
    public final String messageId;

    public final String houseId;

    public final String senderId;

    /**
     * Sender of group message
     */
    public final PublicUserModel sender;

    public final boolean isLocal;

    public final boolean isPinned;

    public final String content;

    public final FacemailModel facemail;

    /**
     * The sender model is built through the factory only when the stored message has a sending
     * user, and facemail is wrapped only when it is present; otherwise both stay null.
     */
    public HouseMessageModel(final ModelFactory modelFactory,
                              final RealmHouseMessage realmHouseMessage,
                              final boolean isLocal,
                              final boolean isPinned) {
        this.messageId = realmHouseMessage.getId();
        this.houseId = realmHouseMessage.getHouseId();
        this.senderId = realmHouseMessage.getSenderId();
        RealmPublicUser sendingUser = realmHouseMessage.getSendingUser();
        this.sender = sendingUser != null
                ? modelFactory.buildUserModel(sendingUser) : null;
        this.isLocal = isLocal;
        this.isPinned = isPinned;
        this.content = realmHouseMessage.getContent();
        facemail = realmHouseMessage.getRealmFacemail() != null
                ? new FacemailModel(realmHouseMessage.getRealmFacemail()) : null;
    }

    @Override
    public String getId() {
        return messageId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HouseMessageModel)) {
            return false;
        }

        final HouseMessageModel that = (HouseMessageModel) o;
        // When the hash codes differ the models cannot be equal, so the field-by-field comparison
        // below is skipped.
        if (this.hashCode() != o.hashCode()) {
            return false;
        }

        // Example: two models that differ only in content compare equal, because content is not
        // checked here.
        return isLocal == that.isLocal
                && isPinned == that.isPinned
                && (this.messageId == null
                        ? that.messageId == null : this.messageId.equals(that.messageId))
                && (this.houseId == null
                        ? that.houseId == null : this.houseId.equals(that.houseId))
                && (this.senderId == null
                        ? that.senderId == null : this.senderId.equals(that.senderId))
                && (this.sender == null ? that.sender == null : this.sender.equals(that.sender))
                && (this.facemail == null
                        ? that.facemail == null : this.facemail.equals(that.facemail));
    }

    @Override
    public int hashCode() {
        // The hash is computed once and kept in hashCodeValue, with -1 treated as not yet
        // computed; caching is consistent because every hashed field is final. A hash that happens
        // to equal -1 is recomputed on every call.
        if (hashCodeValue == -1) {
            hashCodeValue = Arrays.hashCode(new Object[] {this.messageId, houseId, senderId, sender,
                    isLocal, isPinned, facemail});
        }
        return hashCodeValue;
    }
}
