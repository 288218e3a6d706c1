/*
 * Contract exposing an entity's id, name, display name and avatar URL strings.
 */
package unnamed;

public interface NamedEntity {
    String getAvatarUrl();

    String getDisplayName();

    String getId();

    String getName();
}
