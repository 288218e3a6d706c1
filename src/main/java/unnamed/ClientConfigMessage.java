/*
 * Protobuf-lite style message holding many optional config sub-messages plus a config type, an
 * enabled flag and a list of extensions. Builder setters write into the builder's instance through
 * static setters that also mark presence bits in bitField0 and bitField1. The GeneratedMessage2
 * runtime calls dynamicMethod to get new instances, builders, message info, the default instance
 * and the shared parser, and to read or store the memoized initialization state. The default
 * instance is created and registered when the class loads, and getTracking falls back to a default
 * when its field is unset.
 */
package unnamed;

import java.util.Objects;

public final class ClientConfigMessage extends GeneratedMessage2.ExtendableMessage<ClientConfigMessage, ClientConfigMessage.Builder> implements MessageOrBuilder2 {
    private static final ClientConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageMarker2<ClientConfigMessage> PARSER;
    private AlertConfig alertConfig;
    private BackoffConfig backoffConfig;
    private BatchConfig batchConfig;
    private CacheConfig cacheConfig;
    private NetworkConfig networkConfig;
    private LoggingConfig loggingConfig;
    private KeyConfig keyConfig;
    private RouteConfig routeConfig;
    private SyncSettingsMessage sessionConfig;
    private UiConfig uiConfig;
    private RetryConfig retryConfig;
    private FlushConfig flushConfig;
    private CompressionConfig compressionConfig;
    private ProxyConfig proxyConfig;
    private SignalConfig signalConfig;
    private HeaderConfig headerConfig;
    private DeliveryConfig deliveryConfig;
    private PathConfig pathConfig;
    private EventConfig eventConfig;
    private GeoConfig geoConfig;
    private AuthConfig authConfig;
    private MappingConfig mappingConfig;
    private HostConfig hostConfig;
    private QueueConfig queueConfig;
    private RemoteConfig remoteConfig;
    private VersionInfo metrics;
    private NamingConfig namingConfig;
    /**
     * Presence bits for the first group of fields: setTracking sets bit 1 and setConfigType sets
     * bit 2.
     */
    private int bitField0;
    /**
     * Presence bits for a second group; setMetrics sets 0x4000 here.
     */
    private int bitField1;
    private TrackingConfig tracking;
    private int configType;
    private boolean enabled;
    private SinkConfig sinkConfig;
    private PollingConfig pollingConfig;
    private CompressionSettings compressionSettings;
    private ConfirmConfig confirmConfig;
    private ReportingConfig reportingConfig;
    private HandleConfig handleConfig;
    private SampleConfig sampleConfig;
    private OnlineConfig onlineConfig;
    private TimeoutConfig timeoutConfig;
    private LimitConfig limitConfig;
    private StorageConfig storageConfig;
    private ScopeConfig scopeConfig;
    private DeviceConfig deviceConfig;
    private DisplayConfig displayConfig;
    private AudioConfig audioConfig;
    private LocationConfig locationConfig;
    private UserConfig userConfig;
    private ExtraConfig zzz;
    /**
     * Starts at 2, which case 7 of dynamicMethod never writes; case 6 returns the raw byte, so 2
     * marks a state not yet recorded.
     */
    private byte memoizedIsInitialized = 2;
    private ProtoList3<ProtoPayload> extensions = (ProtoList3<ProtoPayload>) (ProtoList3) EmptyProtoList.EMPTY;

    public static final class Builder extends GeneratedMessage2.ExtendableBuilder<ClientConfigMessage, Builder> implements MessageOrBuilder2 {
        public Builder() {
            super(ClientConfigMessage.getDefaultInstance());
        }

        public Builder(MethodTable methodTable) {
            this();
        }

        /**
         * When isBuilt is set, copyOnWrite is called once and the flag is cleared, so later
         * setters on this builder skip the copy; the tracking builder is built and its result
         * stored on the instance.
         */
        public final Builder setTracking(TrackingConfig.Builder trackingBuilder) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            ClientConfigMessage.setTracking((ClientConfigMessage) instance, (TrackingConfig) (GeneratedMessage2) trackingBuilder.build());
            return this;
        }
    }

    static {
        // Runs at class load, so getDefaultInstance and every builder constructor can rely on
        // DEFAULT_INSTANCE being set and registered.
        ClientConfigMessage clientConfigMessage = new ClientConfigMessage();
        DEFAULT_INSTANCE = clientConfigMessage;
        GeneratedMessage2.registerDefaultInstance(ClientConfigMessage.class, clientConfigMessage);
    }

    public static ClientConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Starts from the default instance's builder and merges the given message into it.
     */
    public static Builder newBuilderFrom(ClientConfigMessage clientConfigMessage) {
        GeneratedMessage2.MessageBuilder builder = DEFAULT_INSTANCE.createBuilder();
        builder.mergeFrom(clientConfigMessage);
        return (Builder) builder;
    }

    /**
     * Stores the enum's wire number rather than the enum itself; a null configType throws from
     * getNumber.
     */
    public static void setConfigType(ClientConfigMessage clientConfigMessage, ConfigType configType) {
        Objects.requireNonNull(clientConfigMessage);
        clientConfigMessage.configType = configType.getNumber();
        clientConfigMessage.bitField0 |= 2;
    }

    public static void setMetrics(ClientConfigMessage clientConfigMessage, VersionInfo versionInfo) {
        Objects.requireNonNull(clientConfigMessage);
        // getClass throws NullPointerException on null, so a null VersionInfo is rejected before
        // anything is stored.
        versionInfo.getClass();
        clientConfigMessage.metrics = versionInfo;
        clientConfigMessage.bitField1 |= 0x4000;
    }

    public static void setTracking(ClientConfigMessage clientConfigMessage, TrackingConfig trackingConfig) {
        Objects.requireNonNull(clientConfigMessage);
        // A null value is stored as is, and getTracking then returns TrackingConfig's default
        // instance.
        clientConfigMessage.tracking = trackingConfig;
        clientConfigMessage.bitField0 |= 1;
    }

    public final TrackingConfig getTracking() {
        TrackingConfig trackingConfig = this.tracking;
        return trackingConfig == null ? TrackingConfig.getDefaultInstance() : trackingConfig;
    }

    /**
     * Indexes MethodTable.switchMap with methodToInvoke - 1, so methodToInvoke counts from 1; any
     * unmapped case throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        Object parser;
        switch (MethodTable.switchMap[methodToInvoke - 1]) {
            case 1:
                return new ClientConfigMessage();
            case 2:
                return new Builder(null);
            case 3:
                // Field entries for the message info, including the ConfigType verifier and the
                // ProtoPayload class.
                Object[] objArr = {"", "", "", "", ConfigType.internalGetVerifier(), "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "zzz", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", ProtoPayload.class, "", "",
                        "", "", "", "", "", "", ""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            // Double-checked locking on the volatile PARSER: the unlocked read is the fast path,
            // and the re-read under the class lock keeps concurrent first calls from each creating
            // a parser.
            case 5:
                parser = PARSER;
                if (parser == null) {
                    synchronized (ClientConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage2.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = (MessageMarker2) parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 7:
                // A null arg0 is recorded as 0 and anything else as 1.
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
