/*
 * Sends an endpoint request built from one fixed agreement type and returns the decoded Agreements
 * response unchanged, after a non-null check on it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.api.Agreement;
import party.stella.proto.api.Agreements;

public final class AgreementNetworkRequest extends EndpointCommand {
    public AgreementNetworkRequest() {
        super(new AgreementTypeParams(Agreement.AgreementType.FortniteCasting));
    }

    @Override
    public Object parseResponse(Object o) {
        Agreements agreements = (Agreements) o;
        Intrinsics.checkNotNullParameter(agreements, "networkResponse");
        return agreements;
    }
}
