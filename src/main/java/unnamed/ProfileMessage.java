/*
 * Message type whose runtime behaviour is served through invokeMethod. That method maps an
 * operation number through MethodToInvoke.order onto cases that create an instance or a builder,
 * describe the layout, return the shared default instance, lazily create the parser, or return
 * fixed values. The static initializer creates and registers the default instance, and every
 * builder starts from it. The nested ProfileDetails message and its builder follow the same
 * scheme, with their own default instance and parser.
 */
package unnamed;

public final class ProfileMessage extends GeneratedMessage1<ProfileMessage, ProfileMessage.ProfileBuilder> implements PendingOperation {
    private int flags;
    private int count;
    private ProfileDetails details;
    private ProtoList extra;
    /**
     * Assigned once in the static initializer; the builder constructor and the layout, default and
     * parser cases all read it.
     */
    private static final ProfileMessage defaultInstance;
    /**
     * Volatile so that a parser created inside the locked block in case 5 is seen fully built by
     * threads that read it without the lock.
     */
    private static volatile Parser2<ProfileMessage> cachedParser;

    public static ProfileMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object invokeMethod(final int methodToInvoke, final Object arg0, final Object arg1) {
        // The one-based operation number is shifted to an index into MethodToInvoke.order, and the
        // entry there picks the case. An entry outside 1 to 7 reaches default and throws
        // UnsupportedOperationException; arg0 and arg1 are ignored in every case.
        switch (MethodToInvoke.order[methodToInvoke - 1]) {
            case 1: {
                return new ProfileMessage();
            }
            case 2: {
                // A new builder always starts from the default instance; the null argument is
                // ignored by the builder constructor.
                return new ProfileBuilder((MethodToInvoke)null);
            }
            case 3: {
                // The four-element object array and the info string are handed unchanged to
                // RawMessageInfo2, together with the default instance.
                final Object[] array = {"", "", "", ""};
                final ProfileMessage defaultInstance = ProfileMessage.defaultInstance;
                return new RawMessageInfo2(defaultInstance, "", array);
            }
            case 4: {
                return ProfileMessage.defaultInstance;
            }
            case 5: {
                Object cachedParser = ProfileMessage.cachedParser;
                // Double-checked locking: the unlocked read skips synchronization once the parser
                // exists, and the second read under the class lock stops two threads from each
                // creating one.
                if (cachedParser == null) {
                    synchronized (ProfileMessage.class) {
                        cachedParser = ProfileMessage.cachedParser;
                        if (cachedParser == null) {
                            cachedParser = new GeneratedMessage1.DefaultParserV2<ProfileMessage>(ProfileMessage.defaultInstance);
                            ProfileMessage.cachedParser = (Parser2<ProfileMessage>)cachedParser;
                        }
                    }
                }
                return cachedParser;
            }
            case 6: {
                // Always returns a boxed Byte with value 1, whatever the arguments.
                return (byte)1;
            }
            case 7: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Runs when the class loads, so defaultInstance is set before getDefaultInstance or any
        // invokeMethod case can read it.
        registerDefaultInstance(ProfileMessage.class, defaultInstance = new ProfileMessage());
    }

    public static final class ProfileBuilder extends GeneratedMessage1.MessageBuilderBaseV2<ProfileMessage, ProfileBuilder> implements PendingOperation
    {
        public ProfileBuilder(MethodToInvoke methodToInvoke) {
            // Every builder starts from the shared default instance; the methodToInvoke argument
            // is not used.
            super(getDefaultInstance());
        }
    }

    /**
     * Nested message that uses the outer class's scheme of dispatch, default instance and parser
     * caching, but with its own static state, so the two classes never share a default instance or
     * a parser.
     */
    public static final class ProfileDetails extends GeneratedMessage1<ProfileDetails, ProfileDetails.ProfileDetailsBuilder> implements PendingOperation {
        private int bitField0;
        private int rank;
        /**
         * Starts as the shared empty ProtoArrayList cast to this element type; entriesView is then
         * initialized to the same list object.
         */
        private ProtobufList<EntryMessage.Item> entries = (ProtobufList<EntryMessage.Item>) (ProtobufList) ProtoArrayList.EMPTY;
        private ProtobufList<EntryMessage.Item> entriesView = entries;
        private DeckPayload payload;
        private boolean hidden;
        private static final ProfileDetails defaultInstance;
        private static volatile Parser2<ProfileDetails> cachedParser;

        public static ProfileDetails getDefaultInstance() {
            return ProfileDetails.defaultInstance;
        }

        @Override
        public final Object invokeMethod(final int methodToInvoke, final Object arg0, final Object arg1) {
            switch (MethodToInvoke.order[methodToInvoke - 1]) {
                case 1: {
                    return new ProfileDetails();
                }
                case 2: {
                    return new ProfileDetailsBuilder(null);
                }
                case 3: {
                    // The layout description carries the DetailsType verifier and the
                    // EntryMessage.Item class twice among its entries. It is handed to
                    // RawMessageInfo2 with the default instance.
                    final Object[] array = {"", "", DetailsType.verifier(), "", "", EntryMessage.Item.class, "", EntryMessage.Item.class, ""};
                    final ProfileDetails defaultInstance = ProfileDetails.defaultInstance;
                    return new RawMessageInfo2(defaultInstance, "", array);
                }
                case 4: {
                    return ProfileDetails.defaultInstance;
                }
                case 5: {
                    Object cachedParser = ProfileDetails.cachedParser;
                    // The same double-checked lazy creation as in the outer class, but locked on
                    // ProfileDetails.class, so the two parsers are created under separate locks.
                    if (cachedParser == null) {
                        synchronized (ProfileDetails.class) {
                            cachedParser = ProfileDetails.cachedParser;
                            if (cachedParser == null) {
                                cachedParser = new GeneratedMessage1.DefaultParserV2<ProfileDetails>(ProfileDetails.defaultInstance);
                                ProfileDetails.cachedParser = (Parser2<ProfileDetails>)cachedParser;
                            }
                        }
                    }
                    return cachedParser;
                }
                case 6: {
                    return (byte)1;
                }
                case 7: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        static {
            // Registers the nested default instance when ProfileDetails is first loaded,
            // separately from the outer class's registration.
            registerDefaultInstance(ProfileDetails.class, defaultInstance = new ProfileDetails());
        }

        public static final class ProfileDetailsBuilder extends GeneratedMessage1.MessageBuilderBaseV2<ProfileDetails, ProfileDetails.ProfileDetailsBuilder> implements PendingOperation
        {
            public ProfileDetailsBuilder(MethodToInvoke methodToInvoke) {
                // Like the outer builder, it starts from this class's default instance and ignores
                // its argument.
                super(getDefaultInstance());
            }
        }
    }
}
