package unnamed;

import com.google.protobuf.BoolValue;
import com.google.protobuf.Message;

/**
 * GET /epic/content_control (the path is ours, like the other /epic paths): whether the parental controls of the
 * linked Epic account turn sidekick streaming off (HousePartyApi.requestContentControl; SidekickModeController
 * shows BlockedByParentalControls then).
 */
public class ContentControlRequest extends ProtoRequest<BoolValue> {
    public ContentControlRequest() {
        super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("/epic/content_control", new Object[0]), null, true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return BoolValue.newBuilder();
    }
}
