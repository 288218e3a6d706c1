/*
 * Static field descriptors for RealmSeenGameContent that pair the model class with its contentId
 * and gameType field names for building queries.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmSeenGameContent;

public class RealmSeenGameContentFields {
    /*
     * Model and field accessors
     */

    public static final StringFieldFilter<RealmSeenGameContent> contentIdField = new StringFieldFilter<>(RealmSeenGameContent.class, "contentId");
    public static final ObjectProperty<RealmSeenGameContent> gameTypeField = new ObjectProperty<>(RealmSeenGameContent.class, "gameType");

}
