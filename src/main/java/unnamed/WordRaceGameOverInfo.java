/*
 * Game-over parameters for a word race, carrying the list of words played. Equality, hashing and
 * printing are all based on that list.
 */
package unnamed;

import java.util.List;

public final class WordRaceGameOverInfo extends ParamsBase {
    public final List<String> wordsPlayed;

    public WordRaceGameOverInfo(List<String> list) {
        super(null);
        // A null list is rejected here, so the null branch in hashCode is never reached for
        // instances built by this constructor.
        KotlinChecks.checkNotNullParam(list, "wordsPlayed");
        this.wordsPlayed = list;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Two instances are equal when their word lists compare equal through
            // KotlinChecks.areEqual.
            return (other instanceof WordRaceGameOverInfo) && KotlinChecks.areEqual(this.wordsPlayed, ((WordRaceGameOverInfo) other).wordsPlayed);
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<String> list = this.wordsPlayed;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WordRaceGameOverInfo(wordsPlayed=");
        // The output has the form WordRaceGameOverInfo(wordsPlayed=…), with the list text produced
        // by GeneralUtils.appendListAndBuild.
        return GeneralUtils.appendListAndBuild(sb, this.wordsPlayed, ")");
    }
}
