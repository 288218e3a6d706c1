/*
 * Describes an HTTP DELETE of the caller's agreement at /me/agreement. The constructor packs the
 * given agreement type into an Agreement proto sent as the request body, and newResponseBuilder
 * hands back an empty Agreements builder into which the reply is parsed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.Message;

import party.stella.proto.api.Agreement;
import party.stella.proto.api.Agreements;

public final class AgreementTypeParams extends ProtoRequest<Agreements> {
    public AgreementTypeParams(Agreement.AgreementType agreementType) {
        super(
                HttpMethods.HttpMethod.DELETE, new ProtoRequest.FormattedMessage("/me/agreement", new Object[0]), Agreement.newBuilder()
                        .setAgreementType(agreementType).build(), true);
        Intrinsics.checkNotNullParameter(agreementType, "agreementType");
    }

    @Override
    public Message.Builder newResponseBuilder() {
        Agreements.Builder builder = Agreements.newBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "Agreements.newBuilder()");
        return builder;
    }
}
