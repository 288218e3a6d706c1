package unnamed;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * How many of a game's content items the player had seen before, in all and within the last
 * month, week and day (from each item's last-seen date), for the game-end analytics.
 */
public final class SeenContentList {
    public static final Companion Companion = new Companion();
    public final int repeatsSeen;
    public final int repeatsSeenMonth;
    public final int repeatsSeenWeek;
    public final int repeatsSeenDay;

    public SeenContentList() {
        this(0, 0, 0, 0);
    }

    public SeenContentList(int repeatsSeen, int repeatsSeenMonth, int repeatsSeenWeek, int repeatsSeenDay) {
        this.repeatsSeen = repeatsSeen;
        this.repeatsSeenMonth = repeatsSeenMonth;
        this.repeatsSeenWeek = repeatsSeenWeek;
        this.repeatsSeenDay = repeatsSeenDay;
    }

    public static final class Companion {
        public SeenContentList of(List<Date> lastSeenDates) {
            long now = System.currentTimeMillis();
            int month = 0, week = 0, day = 0;
            for (Date seen : lastSeenDates) {
                long age = now - seen.getTime();
                if (age <= TimeUnit.DAYS.toMillis(30)) month++;
                if (age <= TimeUnit.DAYS.toMillis(7)) week++;
                if (age <= TimeUnit.DAYS.toMillis(1)) day++;
            }
            return new SeenContentList(lastSeenDates.size(), month, week, day);
        }
    }
}
