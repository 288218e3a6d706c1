/*
 * Getter-only contract for a record with ids, a type and message text, a RealmHouse, sender and
 * recipient users, and four Date timestamps.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouse;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import java.util.Date;

public interface ManagedObject2 {
  String getId();

  String getHouseId();

  String getType();

  RealmHouse getHouse();

  RealmPublicUser getSender();

  RealmPublicUser getRecipient();

  String getMessage();

  Date getSentAt();

  Date getExpiresAt();

  Date getLastSeenAt();

  Date getCreatedAt();
}
