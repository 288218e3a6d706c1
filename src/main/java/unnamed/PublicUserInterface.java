package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmGeoRelevance;
import com.ralviza.houseparty.core.sync.realm.RealmNote;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;
import com.ralviza.houseparty.core.sync.realm.RealmUserRelevance;

import java.util.Date;

/**
 * Read accessors for a public user: identity, names, unread flags, related realm objects and created,
 * updated and token-invalidated dates.
 */
public interface PublicUserInterface {
  String getId();

  String getUserName();

  String getFullName();

  String getAvatarId();

  boolean hasUnreadNotes();

  boolean hasUnwatchedFacemails();

  Date getCreatedAt();

  Date getUpdatedAt();

  Date getFbTokenInvalidatedAt();

  RealmNote getLastUnreadNote();

  RealmGeoRelevance getGeoRelevance();

  RealmUserRelevance getUserRelevance();

  RealmUserPresence getUserPresence();

  RealmRelationshipInfo getRelationshipInfo();

  boolean isSuspect();
}
