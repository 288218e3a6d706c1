/*
 * Describes a PUT to /karaoke/content whose body is a KaraokeContentRequest carrying the given
 * vuid, and supplies a KaraokeContentResponse builder for parsing the reply. Equality and hashing
 * depend only on the vuid, so two endpoints for the same vuid are interchangeable as keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.Message;

import party.stella.proto.api.Karaoke;

public final class KaraokeContentEndpoint extends ProtoRequest<Karaoke.KaraokeContentResponse> {
    public final String vuid;

    public KaraokeContentEndpoint(String str) {
        // checkVuid runs inside the super call because no statement may come before it, so a null
        // vuid is rejected before the request body is built.
        super(HttpMethods.HttpMethod.PUT, new ProtoRequest.FormattedMessage("/karaoke/content", new Object[0]), Karaoke.KaraokeContentRequest.newBuilder().setVuid(checkVuid(str)).build(), true);
        this.vuid = str;
    }

    // Checks the parameter before the request is built.
    private static String checkVuid(String str) {
        Intrinsics.checkNotNullParameter(str, "vuid");
        return str;
    }

    @Override
    public Message.Builder newResponseBuilder() {
        Karaoke.KaraokeContentResponse.Builder newBuilder = Karaoke.KaraokeContentResponse.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "Karaoke.KaraokeContentResponse.newBuilder()");
        return newBuilder;
    }

    @Override
    public String toString() {
        StringBuilder builder = GeneralUtils.startBuilder("KaraokeBlurlContentEndPoint(vuid=");
        return GeneralUtils.appendTwoStringsAndBuild(builder, this.vuid, ")");
    }

    @Override
    public int hashCode() {
        // Hashes the vuid alone, which keeps hashCode consistent with equals.
        String str = this.vuid;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KaraokeContentEndpoint)) {
            return false;
        }
        return Intrinsics.areEqual(this.vuid, ((KaraokeContentEndpoint) obj).vuid);
    }
}
