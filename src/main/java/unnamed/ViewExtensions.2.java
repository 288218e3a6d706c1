package unnamed;

import android.content.Context;
import android.os.Looper;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.ThreadIdentifier;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Rest of ViewExtensions: waits for FeatureDispatcher to compile. */
public final class ViewExtensions {
    /** Which of the dispatcher's threads the caller runs on; null for any other thread. */
    public static ThreadIdentifier currentThreadIdentifier(FeatureDispatcher dispatcher) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            return null;
        }
        if (looper == Looper.getMainLooper()) {
            return ThreadIdentifier.MAIN;
        }
        if (looper == dispatcher.featureThread.getLooper()) {
            return ThreadIdentifier.FEATURE;
        }
        if (looper == dispatcher.networkThread.getLooper()) {
            return ThreadIdentifier.NETWORK;
        }
        if (looper == dispatcher.databaseThread.getLooper()) {
            return ThreadIdentifier.DATABASE;
        }
        return null;
    }

    /** Adds item, first opening its section with a header when the section has none yet. */
    public static void addToSection(List<ActivityModel> items, List<ActivityModel.ActivityType> openSections,
                                    ActivityModel.ActivityType type, ActivityModel item) {
        if (!openSections.contains(type)) {
            openSections.add(type);
            items.add(ActivityModel.ofHeader(new SectionHeaderModel(type)));
        }
        items.add(item);
    }

    /** The time left in the user's streak, in whole hours, or minutes under an hour; empty when none. */
    public static String getStreakTimeText(Context context, PublicUserModel user, boolean shortForm) {
        Long remaining = user.getRemainingStreakTime();
        if (remaining == null) {
            return "";
        }
        long hours = TimeUnit.MILLISECONDS.toHours(remaining);
        if (hours > 0) {
            return hours + (shortForm ? "h" : " hours");
        }
        return TimeUnit.MILLISECONDS.toMinutes(remaining) + (shortForm ? "m" : " minutes");
    }

    /** The user who opened the room: its first member. */
    public static PublicUserModel getEditor(RoomModel room) {
        return firstOrNull(room.users);
    }
}
