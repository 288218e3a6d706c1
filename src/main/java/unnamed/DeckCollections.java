package unnamed;

import java.util.Locale;
import java.util.Set;

import party.stella.proto.content.Content;

/**
 * Helpers for a Pick Me deck's localized content.
 */
public final class DeckCollections {
    private DeckCollections() {
    }

    /**
     * The deck's content in the language that best matches the device locale among the given
     * language keys, English when none matches, or null when the deck has neither.
     */
    public static Content.LocalizedPickMeDeckItem localizedDeckData(Content.PickMeDeckItem deck, Set<String> languages) {
        String language = CollectionUtils2.bestLocaleMatch(Locale.getDefault(), languages, "en");
        if (language == null) {
            return null;
        }
        return deck.getLocalizedDecksMap().get(language);
    }

    public static <T> Iterable<T> asIterable(Iterable<T> values) {
        return values;
    }

    public static int sizeOrDefault(Iterable<?> values, int defaultSize) {
        return CollectionUtils2.collectionSizeOrDefault(values, defaultSize);
    }
}
