/*
 * Client platforms mapped to Client.PlatformType proto values, with UNKNOWN carrying none.
 * getValue turns a constant into its proto number, or -1 for UNKNOWN. The companion's fromValue
 * turns a number back into the first constant whose proto number matches, and falls back to
 * UNKNOWN.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import party.stella.proto.client.Client;

public enum Platform {
    ANDROID(Client.PlatformType.Android),
    IOS(Client.PlatformType.Ios),
    MAC(Client.PlatformType.Mac),
    CHROME(Client.PlatformType.Chrome),
    UNKNOWN(null);

    public static final PlatformCompanion Companion = new PlatformCompanion(null);
    /**
     * Null only for UNKNOWN.
     */
    private final Client.PlatformType platformTypeProto;
    private final String TAG;

    public static final class PlatformCompanion {
        public PlatformCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Scans values() in declaration order and returns at the first match; UNKNOWN is skipped
         * because its proto is null, so fromValue(-1) reaches UNKNOWN through the fallback rather
         * than through a match.
         */
        public final Platform fromValue(int i) {
            Platform platform = null;
            for (Platform platform2 : Platform.values()) {
                Client.PlatformType platformTypeProto = platform2.getPlatformTypeProto();
                if (platformTypeProto != null && platformTypeProto.getNumber() == i) {
                    platform = platform2;
                }
                if (platform != null) {
                    return platform;
                }
            }
            return Platform.UNKNOWN;
        }
    }

    Platform(Client.PlatformType platformType) {
        this.platformTypeProto = platformType;
        // getSimpleName of Platform.class gives Platform, so every constant has the same TAG.
        String simpleName = Platform.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
        this.TAG = simpleName;
    }

    public final Client.PlatformType getPlatformTypeProto() {
        return this.platformTypeProto;
    }

    public final String getTAG() {
        return this.TAG;
    }

    public final int getValue() {
        Client.PlatformType platformType = this.platformTypeProto;
        if (platformType != null) {
            return platformType.getNumber();
        }
        // -1 marks UNKNOWN, and fromValue maps it back to UNKNOWN.
        return -1;
    }
}
