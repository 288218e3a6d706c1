/*
 * Endpoint command whose request is a fixed agreement update (one type constant, value 1).
 * parseResponse null-checks the Agreements reply and returns it unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.api.Agreement;
import party.stella.proto.api.Agreements;

public final class AgreementTransformer extends EndpointCommand<Agreements, Agreements> {

    public AgreementTransformer() {
        super(new AgreementUpdateRequest(Agreement.AgreementType.FortniteCasting, 1));
    }

    @Override
    public Agreements parseResponse(Agreements networkResponse) {
        Intrinsics.checkNotNullParameter(networkResponse, "networkResponse");
        return networkResponse;
    }
}
