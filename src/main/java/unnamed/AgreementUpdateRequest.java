/*
 * Sends a PUT to "/me/agreement" whose body is an Agreement built from the given type and version.
 * The server's reply is parsed with a fresh Agreements builder.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.Agreement;
import party.stella.proto.api.Agreements;

public final class AgreementUpdateRequest extends ProtoRequest<Agreements> {
    public AgreementUpdateRequest(Agreement.AgreementType agreementType, int version) {
        super(HttpMethods.HttpMethod.PUT, new ProtoRequest.FormattedMessage("/me/agreement", new Object[0]),
                Agreement.newBuilder().setAgreementType(agreementType).setVersion(version).build(), true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        Agreements.Builder toReturn = Agreements.newBuilder();

        return toReturn;
    }
}
