/*
 * Immutable value holding a player's id, full name and optional avatar id, with equality, hashing
 * and a text form over all three fields.
 */
package unnamed;

public final class Player {
    public final String avatarId;
    public final String fullName;
    public final String id;

    /**
     * id and fullName must be non-null, while avatarId may be null.
     */
    public Player(String id, String fullName, String avatarId) {
        Checks.checkParameterNotNull(id, "id");
        Checks.checkParameterNotNull(fullName, "fullName");
        this.id = id;
        this.fullName = fullName;
        this.avatarId = avatarId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Player) {
                Player player = (Player) obj;
                if (Checks.areEqual(this.id, player.id) && Checks.areEqual(this.fullName, player.fullName) && Checks.areEqual(this.avatarId, player.avatarId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        // Combines the three hashes in base 31 with null counting as 0, so id "a" (97), fullName
        // "b" (98) and a null avatar give (97*31+98)*31 = 96255.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.fullName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.avatarId;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = GeneralUtils.newStringBuilderWithString("Player(id=");
        sb.append(this.id);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", avatarId=");
        // Produces text such as Player(id=x, fullName=y, avatarId=null).
        return GeneralUtils.appendAndToString(sb, this.avatarId, ")");
    }
}
