/*
 * PUT request to /me/language whose body is a SetLanguageRequest built from languageId, expecting
 * no response body. Equality, hash code and string form all depend on languageId alone.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.Message;

import party.stella.proto.api.SetLanguageRequest;

public final class SetLanguageEndpoint extends ProtoRequest<Unit> {
    public final String languageId;

    public SetLanguageEndpoint(String languageId) {
        // Java runs the super call first, so the request body is built from languageId before the
        // null check below runs.
        super(HttpMethods.HttpMethod.PUT, new ProtoRequest.FormattedMessage("/me/language", new Object[0]), SetLanguageRequest.newBuilder().setLanguageId(languageId).build(), true);
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        this.languageId = languageId;
    }

    public boolean equals(Object elements) {
        if (this != elements) {
            // Two endpoints are equal when their ids are equal; e.g. two built for the same
            // language id compare equal.
            return (elements instanceof SetLanguageEndpoint) && Intrinsics.areEqual(this.languageId, ((SetLanguageEndpoint) elements).languageId);
        }
        return true;
    }

    @Override
    public Message.Builder newResponseBuilder() {
        // No response builder is supplied, matching the Unit result type.
        return null;
    }

    public int hashCode() {
        String str = this.languageId;
        // Hash follows equals: equal ids give equal hashes, and a null id hashes to 0.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        // Produces e.g. "SetLanguageIdEndPoint(languageId=en)" for id "en".
        StringBuilder builder = LogUtils.newStringBuilderWithString("SetLanguageIdEndPoint(languageId=");
        builder.append(this.languageId);
        builder.append(")");
        return builder.toString();
    }
}
