package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmGeoRelevance;
import com.ralviza.houseparty.core.sync.realm.RealmNote;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;
import com.ralviza.houseparty.core.sync.realm.RealmUserRelevance;

import java.util.Date;

/**
 * Read accessors for a public user: identity, visibility flags, related realm objects and created,
 * updated and deleted dates.
 */
public interface PublicUserInterface {
  String getId();

  Date getCreatedAt();

  Date getUpdatedAt();

  boolean isHidden();

  String getName();

  String getSubtitle();

  String getText();

  boolean isPending();

  boolean isMuted();

  RealmNote getNote();

  RealmGeoRelevance getGeoRelevance();

  RealmUserRelevance getUserRelevance();

  RealmUserPresence getUserPresence();

  RealmRelationshipInfo getRelationshipInfo();

  Date getDeletedAt();
}
