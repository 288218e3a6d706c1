/*
 * Loads the emoji catalogue from the /emojis.json resource once, when the class is first
 * initialised. It then builds the lookup tables: a keyword index from each tag to the set of
 * emojis carrying it, an alias index, and a trie over all emojis. After that the shared list is
 * sorted by unicode length, longest first. isEmoji asks whether a whole string is exactly one
 * emoji match.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EmojiRegistry {

    public static final List<Emoji2> emojis;
    public static final EmojiTrie emojiTrie;
    public static final Map<String, Emoji2> emojisByAlias = new HashMap<>();
    public static final Map<String, Set<Emoji2>> emojisByKeyword = new HashMap<>();

    static {
        // An IOException while loading is rethrown unchecked, so the class fails to initialise
        // instead of running with empty tables.
        try (InputStream inputStream = EmojiLoader.class.getResourceAsStream("/emojis.json")) {

            emojis = EmojiLoader.loadEmojis(inputStream);

            for (Emoji2 emoji : emojis) {
                for (String tag : emoji.tags) {
                    if (emojisByKeyword.get(tag) == null) {
                        emojisByKeyword.put(tag, new HashSet<Emoji2>());
                    }
                    emojisByKeyword.get(tag).add(emoji);
                }

                for (String alias : emoji.aliases) {
                    // If two emojis share an alias, the one loaded later replaces the earlier one.
                    emojisByAlias.put(alias, emoji);
                }
            }

            // The trie is built before the sort, so it sees the emojis in load order.
            emojiTrie = new EmojiTrie(emojis);
            // Sort by length, longest first
            Collections.sort(emojis, new Comparator<Emoji2>() {
                @Override
                public int compare(Emoji2 o1, Emoji2 o2) {
                    return o2.unicode.length() - o1.unicode.length();
                }
            });

            inputStream.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean isEmoji(String input) {
        if (input == null) return false;

        EmojiMatch m = CollectionUtils2.findEmoji(input.toCharArray(), 0);
        // The match must start at index 0 and cover the whole input. For example, an emoji
        // followed by one letter fails the length test.
        return m != null && m.startIndex == 0 && m.getLength() == input.length();
    }
}
