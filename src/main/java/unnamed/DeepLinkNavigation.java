/*
 * Turns a deep-link Uri into a navigation request holding a protobuf NotificationMessageBox.
 * Companion.fromUri is the entry point: it checks the scheme and host, Base64-decodes the payload
 * query parameter, and parses it. It keeps the result only for two payload cases and returns null
 * otherwise. Equality, hashing and toString all follow the single messageBox field.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.api.NotificationMessageBox;

public final class DeepLinkNavigation {
    public final static String TAG = "Pl1";
    public final static Companion Companion = new Companion(null);

    public final NotificationMessageBox messageBox;

    public DeepLinkNavigation(NotificationMessageBox messageBox) {
        this.messageBox = messageBox;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeepLinkNavigation) && Intrinsics.areEqual(this.messageBox, ((DeepLinkNavigation) obj).messageBox);
        }
        return true;
    }

    @Override
    public int hashCode() {
        NotificationMessageBox notificationMessageBox = this.messageBox;
        // A null box hashes to 0, matching equals, which treats two null boxes as equal.
        return notificationMessageBox != null ? notificationMessageBox.hashCode() : 0;
    }

    @Override
    public String toString() {
        return GeneralUtils.newStringBuilderWithString("DeepLinkNavigation(messageBox=").append(this.messageBox).append(")").toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final DeepLinkNavigation fromUri(Uri uri) {
            DeepLinkNavigation deepLinkNavigation = null;
            // Any other scheme or host leaves the result null, and the method goes on to the "No
            // Deep Link" log line.
            if (Intrinsics.areEqual(uri.getScheme(), "houseparty") && Intrinsics.areEqual(uri.getHost(), "link")) {
                String queryParameter = uri.getQueryParameter("payload");
                if (queryParameter != null) {
                    try {
                        // Flag 0 is Base64.DEFAULT, so padded standard Base64 is expected.
                        NotificationMessageBox parseFrom = NotificationMessageBox.parseFrom(Base64.decode(queryParameter, 0));
                        deepLinkNavigation = new DeepLinkNavigation(parseFrom);
                    } catch (Exception e) {
                        // a payload that cannot be decoded yields no navigation
                        deepLinkNavigation = null;
                    }
                }
            }

            if (deepLinkNavigation != null) {
                Logger3.log(DeepLinkNavigation.TAG, "Deep Link Navigation PayloadCase=" + deepLinkNavigation.messageBox.getPayloadCase());

                NotificationMessageBox.PayloadCase payloadCase = deepLinkNavigation.messageBox.getPayloadCase();
                if (payloadCase != null) {
                    int ordinal = payloadCase.ordinal();
                    // The check uses enum ordinals, so reordering the PayloadCase constants
                    // changes which payloads pass; a box that parsed but has another case is
                    // logged and then dropped.
                    if (ordinal == 4 || ordinal == 8) {
                        return deepLinkNavigation;
                    }
                }
                return null;
            }
            Logger3.log(DeepLinkNavigation.TAG, "No Deep Link Navigation PayloadCase=");
            return null;
        }
    }
}
