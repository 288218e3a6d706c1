/*
 * Message class on GeneratedMessage2 whose behaviour is reached through dynamicMethod; it keeps
 * one default instance, registered when the class initialises, and one parser created on first
 * request and then reused.
 */
package unnamed;

public final class UpdateProto extends
        GeneratedMessage2<UpdateProto, UpdateProto.UpdateProtoBuilder> implements
        MessageOrBuilder2 {

    private int bitField0;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is 1-based and mapped through ProtoMethodMap.ordinals; unmatched ordinals reach
        // the UnsupportedOperationException at the end.
        switch (ProtoMethodMap.ordinals[method - 1]) {
            case 1: {
                return new UpdateProto();
            }
            case 2: {
                return new UpdateProto.UpdateProtoBuilder(null);
            }
            case 3: {
                Object[] objects =
                        new Object[]{
                                "",
                                "",
                                "",
                                ""
                        };
                String info =
                        "";
                return new MessageInfo2(
                        DEFAULT_INSTANCE, info, objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking on the volatile PARSER with UpdateProto.class as the
                // lock: at most one parser is ever stored, and returning the local avoids a second
                // volatile read.
                MessageMarker2<UpdateProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessage2.DefaultParser<UpdateProto>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                // Ordinals 6 and 7 return the byte 1 and null regardless of the arguments.
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class UpdateProtoBuilder extends
            GeneratedMessage2.MessageBuilder<UpdateProto, UpdateProto.UpdateProtoBuilder>
            implements
            MessageOrBuilder2 {
        public UpdateProtoBuilder(ProtoMethodMap marker) {
            // A builder always starts from the shared default instance, which exists once class
            // initialisation has finished.
            super(UpdateProto.getDefaultInstance());
        }
    }

    private static final UpdateProto DEFAULT_INSTANCE;

    static {
        UpdateProto defaultInstance = new UpdateProto();
        // Registration happens before the static field is set, and only once per class load.
        GeneratedMessage2.registerDefaultInstance(
                UpdateProto.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static UpdateProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile MessageMarker2<UpdateProto> PARSER;

    private ProtoHeader header;
    private ProtoFooter footer;
    private SettingsMessage message;
}
