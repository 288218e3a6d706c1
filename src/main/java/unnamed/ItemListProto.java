/*
 * Defines an extendable protocol-buffer style message holding a repeated list of ListItemProto,
 * whose entries hold three int members and a repeated MetricSpec list. Each class keeps one
 * registered default instance and answers runtime requests through dynamicMethod. That method
 * translates the request number via ProtoEnumMap.ordinalMap and returns a new instance, a builder,
 * field metadata, the default instance, a shared parser or initialization state.
 */
package unnamed;

public final class ItemListProto extends
        GeneratedMessage2.ExtendableMessage<
                ItemListProto, ItemListProto.Builder> implements ProtoMessageOrBuilder {

    public static final class ListItemProto extends
            GeneratedMessage2<
                    ItemListProto.ListItemProto, ItemListProto.ListItemProto.ListItemBuilder> implements ProtoMessageOrBuilder {
        private static volatile MessageMarker2<ItemListProto.ListItemProto> zzh;
        /**
         * Shared default instance. It is declared before the static block, so it already exists
         * when that block registers it.
         */
        private static final ItemListProto.ListItemProto zzg =
                new ItemListProto.ListItemProto();
        private int zzc;
        private int zzd;
        private int zze;
        /**
         * Starts as the shared ProtoArrayList.EMPTY list rather than a fresh list per instance.
         */
        private ProtoList3<
                MetricSpec> zzf = (ProtoList3<MetricSpec>) (ProtoList3) ProtoArrayList.EMPTY;

        static {
            GeneratedMessage2.registerDefaultInstance(ItemListProto.ListItemProto.class, zzg);
        }

        public static ItemListProto.ListItemProto getDefaultInstance() {
            return zzg;
        }

        public static final class ListItemBuilder extends GeneratedMessage2.MessageBuilder<
                ItemListProto.ListItemProto, ListItemBuilder> implements ProtoMessageOrBuilder {
            /**
             * The enumMap argument is ignored; every builder starts from the default instance.
             */
            public ListItemBuilder(ProtoEnumMap enumMap) {
                super(ItemListProto.ListItemProto.getDefaultInstance());
            }
        }

        @Override
        public final Object dynamicMethod(int methodToInvoke,
                Object arg0, Object arg1) {
            int[] ordinalMap = ProtoEnumMap.ordinalMap;
            // methodToInvoke is 1-based and is shifted down by one to index ordinalMap. A value of
            // 0 or one past the map's length throws ArrayIndexOutOfBoundsException, and a mapped
            // value with no case throws UnsupportedOperationException.
            switch (ordinalMap[methodToInvoke - 1]) {
                case 1:
                    return new ItemListProto.ListItemProto();
                case 2:
                    return new ItemListProto.ListItemProto.ListItemBuilder(null);
                case 3:
                    // The metadata is built around the default instance, with MetricSpec.class
                    // supplied in the object array.
                    Object[] objects = new Object[]{"", "", "", "", MetricSpec.class};
                    return new MessageInfo2(
                            zzg, "", objects);
                case 5:
                    // Double-checked locking: the volatile field is read without the lock, then
                    // again under the class lock, so at most one parser is created and shared.
                    Object parser = zzh;
                    if (parser == null) {
                        synchronized (ItemListProto.ListItemProto.class) {
                            parser = zzh;
                            if (parser == null) {
                                zzh = (MessageMarker2) (parser = new GeneratedMessage2.DefaultParser(zzg));
                            }
                        }
                    }
                    return parser;
                case 6:
                    // This message keeps no memoized state and always reports 1; the store request
                    // in case 7 is ignored.
                    return (byte) 1;
                case 7:
                    return null;
                case 4:
                    return zzg;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Builder extends GeneratedMessage2.ExtendableBuilder<ItemListProto, Builder> implements ProtoMessageOrBuilder {
        public Builder(ProtoEnumMap enumMap) {
            super(ItemListProto.getDefaultInstance());
        }
    }

    private static volatile MessageMarker2<ItemListProto> zzg;
    private static final ItemListProto zzf = new ItemListProto();
    // memoized initialization state: 2 = not yet computed
    private byte zze = 2;
    private ProtoList3<
            ListItemProto> zzd = (ProtoList3<ListItemProto>) (ProtoList3) ProtoArrayList.EMPTY;

    static {
        GeneratedMessage2.registerDefaultInstance(ItemListProto.class, zzf);
    }

    public static ItemListProto getDefaultInstance() {
        return zzf;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke,
            Object arg0, Object arg1) {
        int[] ordinalMap = ProtoEnumMap.ordinalMap;
        switch (ordinalMap[methodToInvoke - 1]) {
            case 1:
                return new ItemListProto();
            case 2:
                return new ItemListProto.Builder(null);
            case 3:
                Object[] objects = new Object[]{"", ListItemProto.class};
                return new MessageInfo2(
                        zzf, "", objects);
            case 5:
                Object parser = zzg;
                if (parser == null) {
                    synchronized (ItemListProto.class) {
                        parser = zzg;
                        if (parser == null) {
                            zzg = (MessageMarker2) (parser = new GeneratedMessage2.DefaultParser(zzf));
                        }
                    }
                }
                return parser;
            case 6:
                // Returns the memoized byte, which stays 2 until a case 7 call stores a result.
                return zze;
            case 7:
                // A null arg0 stores 0 and any other value stores 1; this case always returns
                // null.
                zze = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 4:
                return zzf;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
