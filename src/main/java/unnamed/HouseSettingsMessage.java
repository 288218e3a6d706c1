/*
 * Protobuf-lite message with dozens of section fields, a header, an enum kind stored as its
 * number, a boolean flag and a repeated PickMeDeckProto list. Presence of singular fields is
 * tracked in the int bitmasks zzd and zze, which the static assign helpers set alongside each
 * value. Builders start from DEFAULT_INSTANCE, and setHeader routes through assignHeader on the
 * builder's message. The runtime reaches per-message operations through l, which also caches
 * whether the message is initialized.
 */
package unnamed;

import java.util.Objects;

public final class HouseSettingsMessage extends GeneratedMessageLite.ExtendableMessage<HouseSettingsMessage, HouseSettingsMessage.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<HouseSettingsMessage> PARSER;
    private static final HouseSettingsMessage DEFAULT_INSTANCE = new HouseSettingsMessage();
    // Field names are resolved reflectively by the protobuf runtime.
    private AlphaSection zzaa;
    private BetaSection zzab;
    private GammaSection zzac;
    private DeltaSection zzad;
    private EpsilonSection zzae;
    private ZetaSection zzaf;
    private EtaSection zzag;
    private ThetaSection zzah;
    private HouseRoomsMessage zzai;
    private IotaSection zzaj;
    private KappaSection zzak;
    private LambdaSection zzal;
    private MuSection zzam;
    private NuSection zzan;
    private XiSection zzao;
    private OmicronSection zzap;
    private PiSection zzaq;
    private RhoSection zzar;
    private SigmaSection zzas;
    private TauSection zzat;
    private UpsilonSection zzau;
    private PhiSection zzav;
    private ChiSection zzaw;
    private PsiSection zzax;
    private OmegaSection zzaz;
    private BravoSection zzba;
    private CharlieSection zzbb;
    /**
     * Presence bits: 0x1 for the header, 0x2 for the kind, 0x4 for the flag and 0x80 for the India
     * section, each set by the helpers below.
     */
    private int zzd;
    /**
     * Second presence bitmask; assignRhoSection sets its 0x40 bit.
     */
    private int zze;
    private SettingsHeader zzf;
    private int zzg;
    private boolean zzh;
    private EchoSection zzi;
    private FoxtrotSection zzj;
    private GolfSection zzk;
    private HotelSection zzl;
    private IndiaSection zzm;
    private JuliettSection zzn;
    private KiloSection zzo;
    private LimaSection zzp;
    private MikeSection zzq;
    private NovemberSection zzr;
    private OscarSection zzs;
    private PapaSection zzt;
    private QuebecSection zzu;
    private RomeoSection zzv;
    private SierraSection zzw;
    private TangoSection zzx;
    private UniformSection zzy;
    private VictorSection zzz;
    /**
     * Cached initialization byte that case 6 of l returns.
     */
    private byte memoizedIsInitialized = 2;
    private ProtobufList<PickMeDeckProto> zzay = (ProtobufList<PickMeDeckProto>) (ProtobufList) ProtobufArrayList.h;

    static {
        GeneratedMessageLite.n(HouseSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static HouseSettingsMessage.Builder newBuilderFrom(HouseSettingsMessage prototype) {
        GeneratedMessageLite.Builder builder = DEFAULT_INSTANCE.o();
        builder.g(prototype);
        return (HouseSettingsMessage.Builder) builder;
    }

    /**
     * Stores the India section and sets bit 0x80 of zzd. value.getClass() throws
     * NullPointerException on a null value before anything is written.
     */
    public static void assignIndiaSection(HouseSettingsMessage message, IndiaSection value) {
        Objects.requireNonNull(message);
        value.getClass();
        message.zzm = value;
        message.zzd |= 0x80;
    }

    /**
     * Sets the header and bit 0x1 of zzd; getHeader substitutes the default header while zzf is
     * null.
     */
    public static void assignHeader(HouseSettingsMessage message, SettingsHeader value) {
        Objects.requireNonNull(message);
        message.zzf = value;
        message.zzd |= 1;
    }

    /**
     * Records presence in zze rather than zzd, at bit 0x40.
     */
    public static void assignRhoSection(HouseSettingsMessage message, RhoSection value) {
        Objects.requireNonNull(message);
        message.zzar = value;
        message.zze |= 0x40;
    }

    /**
     * Stores the enum's wire number, not the enum itself, so a kind numbered 3 leaves zzg at 3 and
     * sets bit 0x2.
     */
    public static void assignKind(HouseSettingsMessage message, SettingsKind kind) {
        Objects.requireNonNull(message);
        message.zzg = kind.getNumber();
        message.zzd |= 2;
    }

    /**
     * Sets bit 0x4 along with the value, so an explicit false still counts as set.
     */
    public static void assignFlag(HouseSettingsMessage message, boolean value) {
        message.zzd |= 4;
        message.zzh = value;
    }

    @Override
    public final Object l(int method, Object arg0, Object arg1) {
        // Dispatches through MethodSwitchMap.ordinals to a new message, a new builder, message
        // info, the default instance, a lazily created parser, and then the reading and writing of
        // the cached initialization byte.
        switch (MethodSwitchMap.ordinals[method - 1]) {
            case 1:
                return new HouseSettingsMessage();
            case 2:
                return new HouseSettingsMessage.Builder(null);
            case 3:
                {
                    Object[] objects = {"", "", "", "", SettingsKind.verifier(), "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "zzz", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", PickMeDeckProto.class, "", "",
                            "", "", "", "", "", "", ""};
                    return new RawMessageInfo(DEFAULT_INSTANCE,
                            "",
                            objects);
                }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    // Double-checked locking on the volatile PARSER builds the shared parser only
                    // once.
                    Parser<HouseSettingsMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (HouseSettingsMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case 6:
                return memoizedIsInitialized;
            case 7:
                // A null arg0 caches 0 and anything else caches 1, replacing the starting 2.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static HouseSettingsMessage.Builder newBuilder() {
        return (HouseSettingsMessage.Builder) DEFAULT_INSTANCE.o();
    }

    public static HouseSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Never returns the field's null: an unset header yields SettingsHeader's default instance.
     */
    public final SettingsHeader getHeader() {
        SettingsHeader header = this.zzf;
        return header == null ? SettingsHeader.getDefaultInstance() : header;
    }

    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<HouseSettingsMessage, HouseSettingsMessage.Builder> implements MessageLiteOrBuilder {
        public Builder(MethodSwitchMap switchMap) {
            super(HouseSettingsMessage.getDefaultInstance());
        }

        /**
         * When g is set, j() runs and g is cleared before the write, so that block runs once until
         * g is set again. The passed builder is turned into a message with header.l() and stored
         * through assignHeader, which also sets bit 0x1.
         */
        public final HouseSettingsMessage.Builder setHeader(SettingsHeader.Builder header) {
            if (g) {
                j();
                g = false;
            }
            HouseSettingsMessage.assignHeader((HouseSettingsMessage) f, (SettingsHeader) (GeneratedMessageLite) header.l());
            return this;
        }

        /**
         * No-argument form that builds on the same default instance as the MethodSwitchMap
         * constructor.
         */
        public Builder() {
            super(HouseSettingsMessage.getDefaultInstance());
        }
    }
}
