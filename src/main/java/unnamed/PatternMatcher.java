/*
 * Tests text against a PatternSpec's regex, which is compiled through a cache. lookingAt requires
 * the match to start at the beginning of the text. A full match always passes, a prefix-only match
 * passes only when allowPrefixMatch is true, and an empty pattern never matches. For example,
 * pattern "ab" against "abc" returns allowPrefixMatch.
 */
package unnamed;

import java.util.regex.Matcher;

public final class PatternMatcher {

    public final RegexCache patternCache = new RegexCache(100);

    public final boolean matchesPattern(CharSequence charSequence,
                                        PatternSpec patternSpec,
                                        boolean allowPrefixMatch) {
        String pattern = patternSpec.pattern;
        int length = pattern.length();
        if (length == 0) {
            return false;
        }

        Matcher matcher = patternCache.getOrCompile(pattern)
                .matcher(charSequence);

        if (!matcher.lookingAt()) {
            return false;
        }

        // A match of only a prefix counts when prefix matches are allowed.
        return matcher.matches() ? true : allowPrefixMatch;

    }
}
