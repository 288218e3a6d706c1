/*
 * Endpoint command that sends a request built from the given entries and ignores the
 * acknowledgement, always producing null.
 */
package unnamed;

import java.util.List;

import party.stella.proto.api.Common;

public final class AckResponseParser extends EndpointCommand<Common.Ack, Void> {
  public AckResponseParser(List<WithSomeoneEntry> userIds) {
    super(new WithSomeoneRequest(userIds));
  }

  @Override
  public Void parseResponse(Common.Ack ack) {
    return null;
  }
}
