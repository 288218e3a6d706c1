/*
 * Protobuf-lite style message holding a title, an enabled flag and two optional sub-messages, with
 * a bitField recording which fields were set. One default instance is registered with the base
 * class in the static block and returned by both static accessors. dynamicMethod is the base
 * class's dispatch hook for creating instances, builders and the parser.
 */
package unnamed;

import java.util.Objects;

public final class ProtoSettings extends GeneratedMessageLite2<ProtoSettings, ProtoSettings.Builder> implements ProtoMessageOrBuilder {
    private static volatile Parser3<ProtoSettings> parserCache;
    private static final ProtoSettings defaultInstance = new ProtoSettings();
    /**
     * Presence bits: 1 for detail, 2 for options, 4 for the flag read by hasNestedFlag, 8 for
     * title. The getters never consult these bits.
     */
    private int bitField;
    private boolean enabled;
    private SettingsDetail detail;
    private SettingsOptions options;
    /**
     * Starts empty so getTitle never returns null, even while hasTitle is false.
     */
    private String title = "";

    static {
        GeneratedMessageLite2.registerDefault(ProtoSettings.class, defaultInstance);
    }

    public static ProtoSettings getInstance() {
        return defaultInstance;
    }

    public static ProtoSettings getDefaultInstance() {
        return defaultInstance;
    }

    public static void setTitle(ProtoSettings ku, String value) {
        Objects.requireNonNull(ku);
        // getClass throws NullPointerException on a null value, so a null title is rejected before
        // any field changes.
        value.getClass();
        // Marks the title present; an empty title set here still makes hasTitle return true.
        ku.bitField |= 8;
        ku.title = value;
    }

    public final boolean hasTitle() {
        return (this.bitField & 8) != 0;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Object dynamicMethod(int i, Object arg1, Object arg2) {
        // i is a 1-based position into MethodInvocationMap.methodIndex, and the table entry, not i
        // itself, picks the case.
        switch (MethodInvocationMap.methodIndex[i - 1]) {
            case 1:
                return new ProtoSettings();
            case 2:
                return new Builder(null);
            case 3: {
                Object[] objects = {"", "", "", "", ""};
                return new MessageSchemaInfo(defaultInstance, "", objects);
            }
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking on the volatile parserCache builds the parser at most
                // once. The second read inside the lock stops two threads that both saw null from
                // each creating one.
                Parser3<ProtoSettings> protoParser = parserCache;
                if (protoParser == null) {
                    synchronized (ProtoSettings.class) {
                        protoParser = parserCache;
                        if (protoParser == null) {
                            protoParser = new GeneratedMessageLite2.DefaultParser<>(defaultInstance);
                            parserCache = protoParser;
                        }
                    }
                }
                return protoParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            // Any mapped value outside 1 to 7 is rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Both constructors start from the shared default instance. The second ignores its argument;
     * dynamicMethod calls it with null.
     */
    public static final class Builder extends GeneratedMessageLite2.BaseBuilder<ProtoSettings, Builder> implements ProtoMessageOrBuilder {
        public Builder() {
            super(ProtoSettings.getDefaultInstance());
        }

        public Builder(MethodInvocationMap x0) {
            super(ProtoSettings.getDefaultInstance());
        }
    }

    public final boolean hasDetail() {
        return (this.bitField & 1) != 0;
    }

    /**
     * Never returns null: an unset detail falls back to the SettingsDetail default, so use
     * hasDetail to tell absent from default.
     */
    public final SettingsDetail getDetail() {
        SettingsDetail detail = this.detail;
        return detail == null ? SettingsDetail.getDefaultInstance() : detail;
    }

    public final boolean hasOptions() {
        return (this.bitField & 2) != 0;
    }

    /**
     * Same fallback as getDetail: an unset options field yields the SettingsOptions default
     * instance.
     */
    public final SettingsOptions getOptions() {
        SettingsOptions options = this.options;
        return options == null ? SettingsOptions.getDefaultInstance() : options;
    }

    public final boolean hasNestedFlag() {
        return (this.bitField & 4) != 0;
    }

    /**
     * Returns false when never set, and no presence bit tracks this field.
     */
    public final boolean isEnabled() {
        return this.enabled;
    }
}
