/*
 * Summarizes a list of karaoke reactions into a value object with a total count, counts per third
 * of a performance, a count per style, and for each user the number of reactions and of distinct
 * styles. Companion.analyze builds the instance, and it uses countBetween to fill each time
 * window. The object is immutable after construction. equals, hashCode and toString cover all six
 * fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KaraokeReactionAnalytics {

   public static final Companion Companion = new Companion(null);
   /**
    * count is the full list size, so it can exceed the sum of the three thirds when reactions fall
    * outside the windows or exactly on their edges.
    */
   public final int count;
   public final int firstThirdCount;
   public final int middleThirdCount;
   public final int endThirdCount;
   public final List<ReactionDetail> countPerStyle;
   public final List<ReactionPerFriend> reactionsPerFriend;

   public KaraokeReactionAnalytics(int count, int firstThirdCount, int middleThirdCount, int endThirdCount, List<ReactionDetail> countPerStyle, List<ReactionPerFriend> reactionsPerFriend) {
      Intrinsics.checkNotNullParameter(countPerStyle, "countPerStyle");
      Intrinsics.checkNotNullParameter(reactionsPerFriend, "reactionsPerFriend");
      this.count = count;
      this.firstThirdCount = firstThirdCount;
      this.middleThirdCount = middleThirdCount;
      this.endThirdCount = endThirdCount;
      this.countPerStyle = countPerStyle;
      this.reactionsPerFriend = reactionsPerFriend;
   }

   @Override
   public boolean equals(Object o) {
      // An identical reference returns true at once, and any other object is compared field by
      // field.
      if (this != o) {
         if (o instanceof KaraokeReactionAnalytics) {
            KaraokeReactionAnalytics other = (KaraokeReactionAnalytics) o;
            if (count == other.count && firstThirdCount == other.firstThirdCount
                  && middleThirdCount == other.middleThirdCount && endThirdCount == other.endThirdCount
                  && Intrinsics.areEqual(countPerStyle, other.countPerStyle)
                  && Intrinsics.areEqual(reactionsPerFriend, other.reactionsPerFriend)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Each field in turn is folded in with the multiplier 31, in the same order and over the
      // same fields that equals checks.
      int result = (((count * 31 + firstThirdCount) * 31 + middleThirdCount) * 31 + endThirdCount) * 31;
      List<ReactionDetail> countPerStyle = this.countPerStyle;
      int withStyles = (result + (countPerStyle != null ? countPerStyle.hashCode() : 0)) * 31;
      List<ReactionPerFriend> reactionsPerFriend = this.reactionsPerFriend;
      return withStyles + (reactionsPerFriend != null ? reactionsPerFriend.hashCode() : 0);
   }

   @Override
   public String toString() {
      return new StringBuilder("KaraokeReactionAnalytics(count=").append(count).append(", firstThirdCount=").append(firstThirdCount)
            .append(", middleThirdCount=").append(middleThirdCount).append(", endThirdCount=").append(endThirdCount).append(", countPerStyle=")
            .append(countPerStyle).append(", reactionsPerFriend=").append(reactionsPerFriend).append(")").toString();
   }

   public static final class Companion {

      public Companion(DefaultConstructorMarker constructorMarker) {
      }

      /**
       * Reactions are tallied three times by time window and then grouped twice, by style and by
       * user. Grouping uses LinkedHashMap, so both output lists follow the order in which each key
       * first appears in reactions.
       */
      public final KaraokeReactionAnalytics analyze(List<KaraokeReaction> reactions, Date startTime, int totalDuration) {
         Intrinsics.checkNotNullParameter(reactions, "reactions");
         Intrinsics.checkNotNullParameter(startTime, "startTime");
         // fractional division: the three thirds together span the whole duration
         double interval = totalDuration / 3.0;
         // For example, with totalDuration 90 the interval is 30.0, so the windows are offsets 0
         // to 30, 30 to 60 and 60 to 90 from startTime. Because countBetween excludes both ends, a
         // reaction at exactly offset 30 lands in no third.
         int firstThirdCount = this.countBetween(reactions, startTime, DateUtilsKt.addSeconds(startTime, interval));
         Date middleStart = DateUtilsKt.addSeconds(startTime, interval);
         double twoIntervals = 2 * interval;
         // The middle window begins where the first one ends and finishes at twice the interval.
         int middleThirdCount = this.countBetween(reactions, middleStart, DateUtilsKt.addSeconds(startTime, twoIntervals));
         // The last third stops at interval * 3, which equals totalDuration.
         int endThirdCount = this.countBetween(reactions, DateUtilsKt.addSeconds(startTime, twoIntervals), DateUtilsKt.addSeconds(startTime, interval * 3));
         int count = reactions.size();

         // A style that appears several times keeps one entry, and its list gathers every reaction
         // with that style.
         Map<String, List<KaraokeReaction>> reactionsByStyle = new LinkedHashMap<>();
         for (KaraokeReaction reaction : reactions) {
            String style = reaction.style;
            List<KaraokeReaction> group = reactionsByStyle.get(style);
            if (group == null) {
               group = new ArrayList<>();
               reactionsByStyle.put(style, group);
            }
            group.add(reaction);
         }

         // Each style becomes one ReactionDetail whose count is the size of its group. For
         // example, styles [a, b, a] give (a, 2) and (b, 1).
         ArrayList<ReactionDetail> countPerStyle = new ArrayList<>(reactionsByStyle.size());
         for (Map.Entry<String, List<KaraokeReaction>> entry : reactionsByStyle.entrySet()) {
            String style = entry.getKey();
            int styleCount = entry.getValue().size();
            countPerStyle.add(new ReactionDetail(style, styleCount));
         }

         // Reactions are grouped by userId the same way, so each user gets one ReactionPerFriend.
         Map<String, List<KaraokeReaction>> reactionsByUser = new LinkedHashMap<>();
         for (KaraokeReaction reaction : reactions) {
            String userId = reaction.userId;
            List<KaraokeReaction> group = reactionsByUser.get(userId);
            if (group == null) {
               group = new ArrayList<>();
               reactionsByUser.put(userId, group);
            }
            group.add(reaction);
         }

         ArrayList<ReactionPerFriend> reactionsPerFriend = new ArrayList<>(reactionsByUser.size());
         for (Map.Entry<String, List<KaraokeReaction>> entry : reactionsByUser.entrySet()) {
            String userId = entry.getKey();
            int reactionCount = entry.getValue().size();
            // keep the first reaction of each style to count the distinct styles
            Set<String> seenStyles = new HashSet<>();
            List<KaraokeReaction> distinctStyles = new ArrayList<>();
            for (KaraokeReaction reaction : entry.getValue()) {
               if (seenStyles.add(reaction.style)) {
                  distinctStyles.add(reaction);
               }
            }
            reactionsPerFriend.add(new ReactionPerFriend(userId, reactionCount, distinctStyles.size()));
         }

         return new KaraokeReactionAnalytics(count, firstThirdCount, middleThirdCount, endThirdCount, countPerStyle, reactionsPerFriend);
      }

      /**
       * Both bounds are strict, so a reaction stamped exactly at start or at end is not counted.
       * An empty list or an end not after start gives 0.
       */
      public final int countBetween(List<KaraokeReaction> reactions, Date start, Date end) {
         List<KaraokeReaction> matching = new ArrayList<>();
         for (KaraokeReaction reaction : reactions) {
            if (reaction.timestamp.compareTo(start) > 0 && reaction.timestamp.compareTo(end) < 0) {
               matching.add(reaction);
            }
         }
         return matching.size();
      }
   }
}
