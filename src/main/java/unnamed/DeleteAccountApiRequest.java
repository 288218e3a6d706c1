/*
 * Builds a POST to /users/account whose body is a DeleteAccountRequest proto carrying the password
 * and the verifyOnly flag, with Unit as the result type.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.DeleteAccountRequest;

import unnamed.HttpMethods.HttpMethod;
import unnamed.ProtoRequest.FormattedMessage;
import kotlin.Unit;

public final class DeleteAccountApiRequest extends ProtoRequest<Unit> {
    public DeleteAccountApiRequest(String password, boolean verifyOnly) {
        super(
                HttpMethod.POST,
                new FormattedMessage("/users/account", new Object[0]),
                DeleteAccountRequest.newBuilder().setPassword(password).setVerifyOnly(verifyOnly).build(),
                true
        );
    }

    /**
     * No response builder is supplied here, which matches the Unit result type.
     */
    @Override public Message.Builder newResponseBuilder() {
        return null;
    }
}
