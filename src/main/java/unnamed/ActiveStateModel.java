/*
 * Immutable snapshot of an active flag and an optional token, built either from a RealmActiveState
 * or from a flag alone. Equality compares both fields, and the hash is computed lazily and cached.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmActiveState;

import java.util.Arrays;

public class ActiveStateModel extends IdentifiedBase {
    public final String activeToken;
    public final boolean isActive;

    public ActiveStateModel(RealmActiveState activeState) {
        this.isActive = activeState.isActive();
        this.activeToken = activeState.getActiveToken();
    }

    /**
     * Builds a flag-only state. The token is null, and equals treats it as different from any
     * state that carries a token.
     */
    public ActiveStateModel(boolean isActive) {
        this.isActive = isActive;
        this.activeToken = null;
    }

    /**
     * Every instance reports the same empty id, so the id never tells two states apart. Only
     * equals does that.
     */
    public String getId() {
        return "";
    }

    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActiveStateModel)) {
            return false;
        }
        ActiveStateModel that = (ActiveStateModel) o;
        // The cached hashes are compared first, which rejects most unequal pairs cheaply. Equal
        // values always hash alike, so no equal pair is lost at this step.
        if (hashCode() != o.hashCode() || this.isActive != that.isActive) {
            return false;
        }
        if (this.activeToken != null) {
            z = this.activeToken.equals(that.activeToken);
        } else if (that.activeToken != null) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Arrays.hashCode over the boxed flag and the token, which may be null, is stored so later
        // calls skip the work. This is valid because both fields are final.
        if (this.hashCodeValue == -1) {
            this.hashCodeValue = Arrays.hashCode(new Object[]{Boolean.valueOf(this.isActive), this.activeToken});
        }
        return this.hashCodeValue;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActiveStateModel{isActive=");
        sb.append(this.isActive);
        sb.append(", activeToken='");
        sb.append(this.activeToken);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
