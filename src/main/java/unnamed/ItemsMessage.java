/*
 * Defines a protobuf-lite message holding a repeated list of Item messages; Item declares name,
 * number, title and timestamp fields. Both classes answer the runtime through l. It maps the
 * incoming code through MethodTable2.ordinals and returns a new instance, a builder, message info,
 * the shared default instance or a lazily created parser. Each class creates its default instance
 * in a static block and passes it to GeneratedMessageLite.n. getDefaultInstance and both builders
 * therefore depend on class initialization having run.
 */
package unnamed;

public final class ItemsMessage extends GeneratedMessageLite<ItemsMessage, ItemsMessage.Builder> implements PendingOperation {
    private static final ItemsMessage DEFAULT_INSTANCE;
    private static volatile Parser2<ItemsMessage> PARSER;
    /**
     * Starts as the shared empty list, so a new message has zero items without allocating one.
     */
    private ProtobufList<Item> items = (ProtobufList<Item>) (ProtobufList) EmptyList2.EMPTY_LIST;

    @Override
    public final Object l(int methodToInvoke, Object arg0, Object arg1) {
        // methodToInvoke is one-based: it is shifted down by one to index ordinals, and the value
        // found there picks the branch below.
        int method = MethodTable2.ordinals[methodToInvoke - 1];
        if (method != 1) {
            if (method != 2) {
                if (method == 3) {
                    // Message info is built from the default instance and an object array that
                    // includes Item.class.
                    Object[] os = {"", Item.class};
                    return new RawMessageInfo2(ItemsMessage.DEFAULT_INSTANCE, "", os);
                } else if (method == 4) {
                    return ItemsMessage.DEFAULT_INSTANCE;
                } else {
                    if (method == 5) {
                        // The parser is created at most once using double-checked locking on the
                        // volatile PARSER field, so concurrent callers share one instance.
                        Object parser = ItemsMessage.PARSER;
                        if (parser == null) {
                            synchronized (ItemsMessage.class) {
                                parser = ItemsMessage.PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.c<>(ItemsMessage.DEFAULT_INSTANCE);
                                    ItemsMessage.PARSER = (Parser2<ItemsMessage>) parser;
                                }
                            }
                        }
                        return parser;
                    } else if (method == 6) {
                        // Code 6 always answers with the byte 1 and code 7 with null; any code
                        // outside 1 to 7 throws UnsupportedOperationException.
                        return (byte) 1;
                    } else {
                        if (method == 7) {
                            return null;
                        }
                        throw new UnsupportedOperationException();
                    }
                }
            } else {
                // The MethodTable2 argument is passed as null, and Builder's constructor ignores
                // it.
                return new Builder((MethodTable2) null);
            }
        } else {
            return new ItemsMessage();
        }
    }

    public static final class Builder extends GeneratedMessageLite.a<ItemsMessage, ItemsMessage.Builder> implements PendingOperation {
        public Builder(MethodTable2 method) {
            // Every builder starts from the shared default instance, so it needs the static block
            // to have run first.
            super(ItemsMessage.getDefaultInstance());
        }
    }

    public static ItemsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Item extends GeneratedMessageLite<Item, Item.ItemBuilder> implements PendingOperation {
        private static final Item DEFAULT_INSTANCE;
        private static volatile Parser2<Item> PARSER;
        private int bitField;
        private String name = "";
        private int number;
        private String title = "";
        private long timestamp;

        @Override
        public final Object l(int methodToInvoke, Object arg0, Object arg1) {
            // Same dispatch as the outer l, but it returns Item's own instance, builder, default
            // instance and parser.
            int method = MethodTable2.ordinals[methodToInvoke - 1];
            if (method != 1) {
                if (method != 2) {
                    if (method == 3) {
                        // The info array has five entries, matching Item's five declared fields.
                        Object[] os = {"", "", "", "", ""};
                        return new RawMessageInfo2(Item.DEFAULT_INSTANCE, "", os);
                    } else if (method == 4) {
                        return Item.DEFAULT_INSTANCE;
                    } else {
                        if (method == 5) {
                            Object parser = Item.PARSER;
                            if (parser == null) {
                                synchronized (Item.class) {
                                    parser = Item.PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.c<>(Item.DEFAULT_INSTANCE);
                                        Item.PARSER = (Parser2<Item>) parser;
                                    }
                                }
                            }
                            return parser;
                        } else if (method == 6) {
                            return (byte) 1;
                        } else {
                            if (method == 7) {
                                return null;
                            }
                            throw new UnsupportedOperationException();
                        }
                    }
                } else {
                    return new ItemBuilder((MethodTable2) null);
                }
            } else {
                return new Item();
            }
        }

        public static final class ItemBuilder extends GeneratedMessageLite.a<Item, Item.ItemBuilder> implements PendingOperation {
            public ItemBuilder(MethodTable2 method) {
                super(Item.getDefaultInstance());
            }
        }

        public static Item getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            Item item = new Item();
            // The default instance is assigned before it is passed on, so getDefaultInstance
            // returns it once Item is initialized.
            DEFAULT_INSTANCE = item;
            GeneratedMessageLite.n(Item.class, item);
        }
    }

    static {
        // Runs at class initialization, so DEFAULT_INSTANCE is set before any l call or builder
        // reads it.
        ItemsMessage itemsMessage = new ItemsMessage();
        DEFAULT_INSTANCE = itemsMessage;
        GeneratedMessageLite.n(ItemsMessage.class, itemsMessage);
    }
}
