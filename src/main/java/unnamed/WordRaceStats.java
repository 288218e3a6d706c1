/*
 * Protobuf-lite style messages for word race stats. The outer message holds a timestamp, a player,
 * a summary and played words. PlayedWords holds a list of PlayedWord, WordRaceSummary holds a best
 * PlayedWord, and PlayedWord holds a score and a word. Each class keeps one default instance,
 * registered with LiteMessage in a static block. Each class answers dynamicMethod by mapping the
 * method number through WordRaceSwitchMap.MAP to cases that return a new instance, a builder,
 * schema info, the default instance, a lazily created parser, the byte 1 or null.
 */
package unnamed;

public final class WordRaceStats extends LiteMessage<WordRaceStats, WordRaceStats.WordRaceStatsBuilder> implements PendingOperation {
    /**
     * Builders start from the shared default instance, and the constructor ignores its argument,
     * so callers pass null.
     */
    public static final class WordRaceStatsBuilder extends LiteMessage.BuilderBase<WordRaceStats, WordRaceStatsBuilder> implements PendingOperation {
        public WordRaceStatsBuilder(WordRaceSwitchMap unused) {
            super(WordRaceStats.getDefaultInstance());
        }
    }

    /**
     * Created on the first request in case 5. The field is volatile so that double-checked locking
     * hands other threads a fully built parser.
     */
    private static volatile MessageParser<WordRaceStats> parser;
    /**
     * The shared message returned by getDefaultInstance and case 4. It is also the template for
     * new builders and for the parser.
     */
    private static final WordRaceStats defaultInstance = new WordRaceStats();
    public static WordRaceStats getDefaultInstance() {
            return defaultInstance;
        }

    private int bitField;
    private TimestampMessage timestamp;
    private Player player;
    private WordRaceSummary summary;
    private PlayedWords playedWords;
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method counts from 1, so method 1 reads MAP[0]. Any table value outside 1 to 7,
        // including a position left at 0, reaches the default and throws
        // UnsupportedOperationException.
        switch (WordRaceSwitchMap.MAP[method - 1]) {
            case 1:
                return new WordRaceStats();
            case 2:
                return new WordRaceStatsBuilder(null);
            case 3:
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 4:
                return defaultInstance;
            case 5:
                // Reads the volatile field once and locks the class only if the field is null,
                // then checks again under the lock, so concurrent first callers build a single
                // parser.
                MessageParser<WordRaceStats> PARSER = parser;
                if (PARSER == null) {
                    synchronized (WordRaceStats.class) {
                        PARSER = parser;
                        if (PARSER == null) {
                            PARSER = new LiteMessage.DefaultParser<>(defaultInstance);
                            parser = PARSER;
                        }
                    }
                }
                return PARSER;
            case 6:
                // Returned boxed as a Byte, since dynamicMethod returns Object.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registers the default instance when the class is initialized, so LiteMessage can look it
        // up by class.
        LiteMessage.registerDefaultInstance(WordRaceStats.class, defaultInstance);
    }

    /**
     * Follows the same pattern for the list of played words, with its own parser, default instance
     * and registration.
     */
    public static final class PlayedWords extends LiteMessage<PlayedWords, PlayedWords.PlayedWordsBuilder> implements PendingOperation {
        public static final class PlayedWordsBuilder extends LiteMessage.BuilderBase<PlayedWords, PlayedWordsBuilder> implements PendingOperation {
            public PlayedWordsBuilder(WordRaceSwitchMap unused) {
                super(PlayedWords.getDefaultInstance());
            }
        }

        private static volatile MessageParser<PlayedWords> parser;
        private static final PlayedWords defaultInstance = new PlayedWords();
        public static PlayedWords getDefaultInstance() {
                return defaultInstance;
            }

        /**
         * Starts as the shared empty ProtoArrayList, so every new message begins with the same
         * empty list instance.
         */
        private MessageList<PlayedWord> words = (MessageList<PlayedWord>) (MessageList) ProtoArrayList.EMPTY;
        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            // Uses the same WordRaceSwitchMap table as the outer class, so all four messages agree
            // on method numbering.
            switch (WordRaceSwitchMap.MAP[method - 1]) {
                case 1:
                    return new PlayedWords();
                case 2:
                    return new PlayedWordsBuilder(null);
                case 3:
                    // The schema array names PlayedWord.class, the element type of the words list.
                    return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", PlayedWord.class});
                case 4:
                    return defaultInstance;
                case 5:
                    MessageParser<PlayedWords> PARSER = parser;
                    if (PARSER == null) {
                        // Locks PlayedWords.class, separate from the outer message's lock, so
                        // building one class's parser never waits on another's.
                        synchronized (PlayedWords.class) {
                            PARSER = parser;
                            if (PARSER == null) {
                                PARSER = new LiteMessage.DefaultParser<>(defaultInstance);
                                parser = PARSER;
                            }
                        }
                    }
                    return PARSER;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            LiteMessage.registerDefaultInstance(PlayedWords.class, defaultInstance);
        }
    }

    /**
     * A summary message whose only field besides the bit field is the best PlayedWord.
     */
    public static final class WordRaceSummary extends LiteMessage<WordRaceSummary, WordRaceSummary.WordRaceSummaryBuilder> implements PendingOperation {
        public static final class WordRaceSummaryBuilder extends LiteMessage.BuilderBase<WordRaceSummary, WordRaceSummaryBuilder> implements PendingOperation {
            public WordRaceSummaryBuilder(WordRaceSwitchMap unused) {
                super(WordRaceSummary.getDefaultInstance());
            }
        }

        private static volatile MessageParser<WordRaceSummary> parser;
        private static final WordRaceSummary defaultInstance = new WordRaceSummary();
        public static WordRaceSummary getDefaultInstance() {
                return defaultInstance;
            }

        private int bitField;
        private PlayedWord best;
        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            // The case numbering matches the other messages. Only the types created and the schema
            // array differ.
            switch (WordRaceSwitchMap.MAP[method - 1]) {
                case 1:
                    return new WordRaceSummary();
                case 2:
                    return new WordRaceSummaryBuilder(null);
                case 3:
                    return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", ""});
                case 4:
                    return defaultInstance;
                case 5:
                    MessageParser<WordRaceSummary> PARSER = parser;
                    if (PARSER == null) {
                        synchronized (WordRaceSummary.class) {
                            PARSER = parser;
                            if (PARSER == null) {
                                PARSER = new LiteMessage.DefaultParser<>(defaultInstance);
                                parser = PARSER;
                            }
                        }
                    }
                    return PARSER;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            LiteMessage.registerDefaultInstance(WordRaceSummary.class, defaultInstance);
        }
    }

    /**
     * The leaf message shared by PlayedWords and WordRaceSummary, holding a float score and a
     * word.
     */
    public static final class PlayedWord extends LiteMessage<PlayedWord, PlayedWord.PlayedWordBuilder> implements PendingOperation {
        public static final class PlayedWordBuilder extends LiteMessage.BuilderBase<PlayedWord, PlayedWordBuilder> implements PendingOperation {
            public PlayedWordBuilder(WordRaceSwitchMap unused) {
                super(PlayedWord.getDefaultInstance());
            }
        }

        private static volatile MessageParser<PlayedWord> parser;
        private static final PlayedWord defaultInstance = new PlayedWord();
        public static PlayedWord getDefaultInstance() {
                return defaultInstance;
            }

        private int bitField;
        /**
         * Defaults to 0 until a value is set.
         */
        private float score;
        private String word = "";
        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            switch (WordRaceSwitchMap.MAP[method - 1]) {
                case 1:
                    return new PlayedWord();
                case 2:
                    return new PlayedWordBuilder(null);
                case 3:
                    return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", ""});
                case 4:
                    return defaultInstance;
                case 5:
                    MessageParser<PlayedWord> PARSER = parser;
                    if (PARSER == null) {
                        synchronized (PlayedWord.class) {
                            PARSER = parser;
                            if (PARSER == null) {
                                PARSER = new LiteMessage.DefaultParser<>(defaultInstance);
                                parser = PARSER;
                            }
                        }
                    }
                    return PARSER;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Each nested class registers in its own static block, which runs when that class is
            // initialized, apart from the outer class's registration.
            LiteMessage.registerDefaultInstance(PlayedWord.class, defaultInstance);
        }
    }
}
