package unnamed;

import java.util.Comparator;

/**
 * Orders entries by ascending score. NaN sorts after all other values, as Float.compare defines.
 */
public final class ScoreComparator implements Comparator<ScoreList.Entry> {
    public static final ScoreComparator INSTANCE = new ScoreComparator();

    @Override // java.util.Comparator
    public final int compare(ScoreList.Entry first, ScoreList.Entry second) {
        // The value read here is not used in the comparison.
        int count = ScoreList.count;
        return Float.compare(first.score, second.score);
    }
}
