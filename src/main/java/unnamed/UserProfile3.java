package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmFacemail;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

/**
 * Read-only view of a user's ids, contact fields, facemail and public record.
 */
public interface UserProfile3 {

    String getUserId();

    String getUsername();

    String getEmail();

    String getAvatarUrl();

    RealmFacemail getFacemail();

    RealmPublicUser getPublicUser();

    boolean isFlagged();

}
