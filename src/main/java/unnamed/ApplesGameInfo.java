/*
 * Holds the list of content strings already seen in a game as a value object, with equality,
 * hashing and text form all derived from that one list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ApplesGameInfo extends ParamsBase {

    public final List<String> seenContent;

    /**
     * A null list fails the Kotlin null check; otherwise the reference is stored as passed in.
     */
    public ApplesGameInfo(List<String> seenContent) {
        super(null);
        Intrinsics.checkNotNullParameter(seenContent, "seenContent");
        this.seenContent = seenContent;
    }

    /**
     * Two infos are equal exactly when their lists hold equal elements in the same order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApplesGameInfo) {
                ApplesGameInfo other = (ApplesGameInfo) obj;
                if (Intrinsics.areEqual(this.seenContent, other.seenContent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<String> seenContent = this.seenContent;
        return seenContent != null ? seenContent.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ApplesGameInfo(seenContent=" + this.seenContent + ")";
    }
}
