/*
 * POST request with the house id and mark id placed into the history mark path, an empty
 * Common.Ack body, and no response builder.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.Common;

public class SyncRequest2 extends ProtoRequest<Void> {
  public SyncRequest2(String houseId, long markId) {
    super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/houses/%s/history/mark/%d", new Object[]{houseId, Long.valueOf(markId)}), Common.Ack.newBuilder().build(), true);
  }

  @Override
  public Message.Builder newResponseBuilder() {
    return null;
  }
}
