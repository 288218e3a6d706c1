/*
 * Generated message class with three nested message types, Item, Header and ItemList; Header holds
 * an Item, ItemList holds a list of Items, and the top-level message holds a Header, an ItemList
 * and two further message fields. Every class answers generic runtime requests through
 * dynamicMethod, which maps its integer argument through MethodTable.SWITCH_MAP to fixed cases
 * returning a new instance, a new builder, message info, the default instance, the parser, a
 * constant byte or null. Each static initializer registers the class's default instance with
 * GeneratedMessage2, every builder starts from that instance, and parsers are created lazily once
 * per class.
 */
package unnamed;

public final class ProtoMessage9 extends GeneratedMessage2<ProtoMessage9, ProtoMessage9.Builder> implements MessageOrBuilder2 {
    /**
     * Created during class initialization, before the static block at the end registers it, so the
     * registered object and the one from getDefaultInstance() are the same instance.
     */
    private static final ProtoMessage9 DEFAULT_INSTANCE = new ProtoMessage9();
    /**
     * Volatile so that a parser published by one thread inside the locked block is fully visible
     * to threads reading it without the lock.
     */
    private static volatile MessageMarker2<ProtoMessage9> PARSER;
    private int bitField0_;
    private DetailsMessage details_;
    private ExtraMessage extra_;
    private Header header_;
    private ItemList itemList_;

    /**
     * Nested message holding a float score and a name string that is non-null at construction.
     */
    public static final class Item extends GeneratedMessage2<Item, Item.ItemBuilder> implements MessageOrBuilder2 {
        private static final Item DEFAULT_INSTANCE = new Item();
        private static volatile MessageMarker2<Item> PARSER;
        private int bitField0_;
        private float score_;
        private String name_ = "";

        public static final class ItemBuilder extends GeneratedMessage2.MessageBuilder<Item, ItemBuilder> implements MessageOrBuilder2 {
            /**
             * The MethodTable argument is ignored; dynamicMethod passes null.
             */
            public ItemBuilder(MethodTable table) {
                super(Item.getDefaultInstance());
            }
        }

        public static Item getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(int i, Object arg0, Object arg1) {
            // SWITCH_MAP is indexed with i - 1, so i must be at least 1 and within the table or an
            // ArrayIndexOutOfBoundsException follows; values mapped outside cases 1 to 7 throw
            // UnsupportedOperationException.
            switch (MethodTable.SWITCH_MAP[i - 1]) {
                case 1:
                    return new Item();
                case 2:
                    return new ItemBuilder(null);
                case 3:
                    // Message info pairs the default instance with a descriptor array; Item's
                    // array holds only strings.
                    return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Double-checked locking: the unlocked read serves the common case, and the
                    // re-read under the class lock keeps two racing threads from each installing a
                    // parser.
                    MessageMarker2<Item> parser = PARSER;
                    if (parser == null) {
                        synchronized (Item.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessage2.DefaultParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    // Returns the constant byte 1 whatever the field values are.
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Registration happens once, when Item is first initialized, so a lookup through
            // GeneratedMessage2 by Item.class finds this default instance.
            GeneratedMessage2.registerDefaultInstance(Item.class, DEFAULT_INSTANCE);
        }
    }

    /**
     * Nested message whose single message field holds an Item.
     */
    public static final class Header extends GeneratedMessage2<Header, Header.HeaderBuilder> implements MessageOrBuilder2 {
        private static final Header DEFAULT_INSTANCE = new Header();
        private static volatile MessageMarker2<Header> PARSER;
        private int bitField0_;
        private Item item_;

        public static final class HeaderBuilder extends GeneratedMessage2.MessageBuilder<Header, HeaderBuilder> implements MessageOrBuilder2 {
            public HeaderBuilder(MethodTable table) {
                super(Header.getDefaultInstance());
            }
        }

        public static Header getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(int i, Object arg0, Object arg1) {
            switch (MethodTable.SWITCH_MAP[i - 1]) {
                case 1:
                    return new Header();
                case 2:
                    return new HeaderBuilder(null);
                case 3:
                    return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    MessageMarker2<Header> parser = PARSER;
                    if (parser == null) {
                        synchronized (Header.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessage2.DefaultParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessage2.registerDefaultInstance(Header.class, DEFAULT_INSTANCE);
        }
    }

    /**
     * Nested message holding a repeated list of Item values.
     */
    public static final class ItemList extends GeneratedMessage2<ItemList, ItemList.ItemListBuilder> implements MessageOrBuilder2 {
        private static final ItemList DEFAULT_INSTANCE = new ItemList();
        private static volatile MessageMarker2<ItemList> PARSER;
        /**
         * Starts as the shared empty list instance, so every fresh ItemList refers to the same
         * empty list object.
         */
        private ProtoList3<Item> items_ = (ProtoList3<Item>) (ProtoList3) EmptyProtoList.EMPTY;

        public static final class ItemListBuilder extends GeneratedMessage2.MessageBuilder<ItemList, ItemListBuilder> implements MessageOrBuilder2 {
            public ItemListBuilder(MethodTable table) {
                super(ItemList.getDefaultInstance());
            }
        }

        public static ItemList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(int i, Object arg0, Object arg1) {
            switch (MethodTable.SWITCH_MAP[i - 1]) {
                case 1:
                    return new ItemList();
                case 2:
                    return new ItemListBuilder(null);
                case 3:
                    // Unlike the other info arrays, this one includes Item.class, the same type as
                    // the elements of items_.
                    return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", Item.class});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    MessageMarker2<ItemList> parser = PARSER;
                    if (parser == null) {
                        synchronized (ItemList.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessage2.DefaultParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessage2.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
        }
    }

    /**
     * Builder for the top-level message; like the nested builders, it ignores its MethodTable
     * argument and starts from the default instance.
     */
    public static final class Builder extends GeneratedMessage2.MessageBuilder<ProtoMessage9, Builder> implements MessageOrBuilder2 {
        public Builder(MethodTable table) {
            super(ProtoMessage9.getDefaultInstance());
        }
    }

    public static ProtoMessage9 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object arg0, Object arg1) {
        // Same dispatch as the nested classes, with the parser lock taken on ProtoMessage9.class
        // so each class guards only its own parser.
        switch (MethodTable.SWITCH_MAP[i - 1]) {
            case 1:
                return new ProtoMessage9();
            case 2:
                return new Builder(null);
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageMarker2<ProtoMessage9> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage9.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage2.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers execute in source
        // order.
        GeneratedMessage2.registerDefaultInstance(ProtoMessage9.class, DEFAULT_INSTANCE);
    }
}
