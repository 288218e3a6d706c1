package unnamed;

import com.ralviza.houseparty.core.sync.features.HPFacebookFriends;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;
import java.util.Objects;

public final class FriendScoreComparator implements Comparator, j$.util.Comparator {
    public final HPFacebookFriends friends;

    public FriendScoreComparator(HPFacebookFriends hPFacebookFriends) {
        this.friends = hPFacebookFriends;
    }

    @Override
    public final int compare(Object first, Object second) {
        PublicUserModel publicUserModel = (PublicUserModel) first;
        PublicUserModel publicUserModel2 = (PublicUserModel) second;
        Double d = this.friends.friendScores.get(publicUserModel.id);
        Double d2 = this.friends.friendScores.get(publicUserModel2.id);
        if (Objects.equals(d, d2)) {
            return publicUserModel.id.compareTo(publicUserModel2.id);
        }
        return d.compareTo(d2);
    }

    @Override
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator$_CC.$default$thenComparingDouble(this, function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator$_CC.$default$thenComparingInt(this, function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator$_CC.$default$thenComparingLong(this, function);
    }
}
