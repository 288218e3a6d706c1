/*
 * Value object holding the list of questions played in a finished game, with equality and hashing
 * both delegated to that list. Two instances are equal exactly when their lists are equal, so
 * element order and duplicates matter, and hashCode returns the list's own hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PickMeGameOverInfo extends ParamsBase {
    public final List<String> questionsPlayed;

    public PickMeGameOverInfo(List<String> questionsPlayed) {
        super(null);
        Intrinsics.checkNotNullParameter(questionsPlayed, "questionsPlayed");
        this.questionsPlayed = questionsPlayed;
    }

    @Override
    public String toString() {
        // Example output: PickMeGameOverInfo(questionsPlayed=[q1, q2]).
        StringBuilder result = GeneralUtils.newStringBuilderWithString("PickMeGameOverInfo(questionsPlayed=");
        result.append(this.questionsPlayed);
        result.append(")");
        return result.toString();
    }

    @Override
    public int hashCode() {
        List<String> questionsPlayed = this.questionsPlayed;
        int questionsHash = 0;
        if (questionsPlayed != null) {
            questionsHash = questionsPlayed.hashCode();
        }
        return questionsHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PickMeGameOverInfo) {
                PickMeGameOverInfo that = (PickMeGameOverInfo)other;
                if (Intrinsics.areEqual(this.questionsPlayed, that.questionsPlayed)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
