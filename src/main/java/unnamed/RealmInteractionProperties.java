/*
 * Static typed handles that pair the RealmInteraction class with its happenedAt field name and its
 * realmPublicUser relationship name. The relationship handle also carries RealmPublicUser as its
 * target type.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmInteraction;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import org.jetbrains.annotations.NotNull;

public class RealmInteractionProperties {

    // Properties

    @NotNull
    public final static FieldProperty<RealmInteraction> happenedAt =
            new FieldProperty(RealmInteraction.class, "happenedAt");

    // Relationships

    @NotNull
    public final static RealmRelationship<RealmInteraction, RealmPublicUser> realmPublicUser =
        new RealmRelationship<>(RealmInteraction.class, "realmPublicUser");
}
