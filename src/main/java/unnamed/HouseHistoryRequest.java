/*
 * Builds a POST request that adds one message to a house's history and parses the reply as a
 * House. The constructor builds the HouseItem body and adds user relationship and status as detail
 * includes.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.Facemail;
import party.stella.proto.api.House;
import party.stella.proto.api.HouseItem;
import party.stella.proto.api.HouseMessage;

public class HouseHistoryRequest extends ProtoRequest<House> {

    public HouseHistoryRequest(String houseId, String content, String senderId, String mediaId, String thumbnailUrl) {
        // houseId fills the %s in the path and is also set on the HouseItem body. With houseId
        // "h1", for example, the path is /houses/h1/history.
        super(HttpMethods.HttpMethod.POST,
                new FormattedMessage("/houses/%s/history", new Object[]{houseId}),
                buildHouseItem(houseId, content, senderId, mediaId, thumbnailUrl),
                true);
        String[] partialResponseFields = {"user.relationship", "user.status"};
        addDetailIncludes(partialResponseFields);
    }

    private static HouseItem buildHouseItem(String houseId, String content, String senderId, String mediaId,
                                            String thumbnailUrl) {
        HouseMessage.Builder messageBuilder = HouseMessage.newBuilder()
                .setSenderId(senderId)
                .setContent(content);

        // A facemail is attached only when mediaId is non-null, and its thumbnail only when
        // thumbnailUrl is also non-null. A thumbnailUrl given without a mediaId is dropped.
        if (mediaId != null) {
            Facemail.Builder facemailBuilder = Facemail.newBuilder()
                    .setMediaId(mediaId);
            if (thumbnailUrl != null) {
                facemailBuilder.setThumbnail(thumbnailUrl);
            }
            messageBuilder.setFacemail(facemailBuilder.build());
        }

        HouseMessage message = messageBuilder.build();
        return HouseItem.newBuilder()
                .setHouseId(houseId)
                .setMessage(message)
                .build();
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return House.newBuilder();
    }
}
