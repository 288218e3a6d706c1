/*
 * Endpoint command built from a UserRequest for the given user id, which must be non-null.
 * parseResponse casts the response to Common.Ack, checks that it is non-null and returns Unit,
 * ignoring its content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.api.Common;

public final class FetchUserTask extends EndpointCommand {
  @Override
  public Object parseResponse(Object response) {
    Common.Ack networkResponse = (Common.Ack) response;
    Intrinsics.checkNotNullParameter(networkResponse, "networkResponse");
    return Unit.INSTANCE;
  }

  public FetchUserTask(String userId) {
    super(new UserRequest(userId));
    Intrinsics.checkNotNullParameter(userId, "userId");
  }
}
