/*
 * Endpoint command that requests a User through a UserRequestApi built from a token. parseResponse
 * returns the response unchanged once it is checked for null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.api.User;

public final class PartyUserRequest extends EndpointCommand {

    @Override
    public Object parseResponse(Object o) {
        User networkResponse = (User) o;
        Intrinsics.checkNotNullParameter(networkResponse, "networkResponse");
        return networkResponse;
    }

    public PartyUserRequest(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        super(new UserRequestApi(token));
    }
}
