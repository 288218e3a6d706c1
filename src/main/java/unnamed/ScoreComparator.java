package unnamed;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Orders (player, score) pairs by descending score, so the top scorer comes first.
 */
public final class ScoreComparator implements Comparator<Pair<?, Integer>> {
    public static final ScoreComparator INSTANCE = new ScoreComparator();

    @Override // java.util.Comparator
    public final int compare(Pair<?, Integer> first, Pair<?, Integer> second) {
        return Integer.compare(second.getSecond(), first.getSecond());
    }
}
