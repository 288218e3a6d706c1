/*
 * Holds a split strategy together with trimming and limit settings that each strategy iterator
 * copies when it is created. The constructor fixes trimming to a matcher of no characters and the
 * limit to Integer.MAX_VALUE. SplittingIterator keeps a read offset into the input and leaves
 * finding separators to subclasses through separatorStart and separatorEnd.
 */
package unnamed;

import java.util.Iterator;

public final class Splitter {
   public final CharMatcher trimmer;
   public final Splitter.SplitStrategy strategy;
   public final int limit;

   public Splitter(Splitter.SplitStrategy strategy) {
      CharMatcher none = CharMatcher.NONE;
      this.strategy = strategy;
      this.trimmer = none;
      this.limit = Integer.MAX_VALUE;
   }

   public abstract static class SplittingIterator extends AbstractLookaheadIterator<String> {
      public final CharSequence toSplit;
      public final CharMatcher trimmer;
      public final boolean omitEmptyStrings;
      public int offset = 0;
      public int limit;

      public SplittingIterator(Splitter splitter, CharSequence toSplit) {
         this.trimmer = splitter.trimmer;
         // Empty pieces are always kept, since no splitter setting controls this.
         this.omitEmptyStrings = false;
         this.limit = splitter.limit;
         this.toSplit = toSplit;
      }

      public abstract int separatorStart(int start);

      public abstract int separatorEnd(int separatorPosition);
   }

   public interface SplitStrategy {
      Iterator<String> iterator(Splitter splitter, CharSequence toSplit);
   }
}
