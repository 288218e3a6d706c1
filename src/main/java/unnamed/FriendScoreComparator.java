/*
 * Orders PublicUserModel objects in ascending order of their score in the friendScores map of
 * HPFacebookFriends, looked up by id. Users whose scores are equal, including users both missing
 * from the map, fall back to ascending id order, so distinct ids never compare as equal. The other
 * overrides only forward to Comparator's default methods.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPFacebookFriends;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;
import java.util.Objects;

public final class FriendScoreComparator implements Comparator {
    public final HPFacebookFriends friends;

    public FriendScoreComparator(HPFacebookFriends hPFacebookFriends) {
        this.friends = hPFacebookFriends;
    }

    @Override
    public final int compare(Object first, Object second) {
        PublicUserModel firstUser = (PublicUserModel) first;
        PublicUserModel secondUser = (PublicUserModel) second;
        Double firstScore = this.friends.friendScores.get(firstUser.id);
        Double secondScore = this.friends.friendScores.get(secondUser.id);
        // Objects.equals treats two null scores as equal, so that pair is settled by id without
        // touching the scores.
        if (Objects.equals(firstScore, secondScore)) {
            return firstUser.id.compareTo(secondUser.id);
        }
        // This line needs both scores present: a null on either side makes the comparison throw
        // NullPointerException. Example: scores 0.2 and 0.7 give a negative result, so the
        // lower-scored user comes first.
        return firstScore.compareTo(secondScore);
    }

    @Override
    public Comparator reversed() {
        return Comparator.super.reversed();
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator.super.thenComparingDouble(function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator.super.thenComparingInt(function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator.super.thenComparingLong(function);
    }
}
