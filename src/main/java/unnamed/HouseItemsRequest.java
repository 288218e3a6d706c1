package unnamed;

import com.google.protobuf.Message;

import java.util.Date;

import party.stella.proto.api.HouseItemList;

/**
 * GET /houses/%s/history: the house's history items created after a date (the path that
 * HouseHistoryRequest posts a message to); HouseHistorySyncCommand stores them.
 */
public class HouseItemsRequest extends ProtoRequest<HouseItemList> {

    public HouseItemsRequest(String houseId, Date since) {
        super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("/houses/%s/history", new Object[]{houseId}), null, true);
        if (since != null) {
            addQueryParam("since", String.valueOf(since.getTime()));
        }
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return HouseItemList.newBuilder();
    }
}
