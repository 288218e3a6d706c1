package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.Common;
import party.stella.proto.api.MuteDeviceRequest;

/**
 * Mutes the notifications of the device with this push token (MuteNotificationsCommand): POST
 * /me/devices/{token}/mute (the path is ours, named after /me/device, where the token was registered), with the
 * empty MuteDeviceRequest; the answer is an Ack.
 */
public class MuteNotificationsRequest extends ProtoRequest<Common.Ack> {
    public MuteNotificationsRequest(String notificationsToken) {
        super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/me/devices/%s/mute", new Object[]{notificationsToken}),
                MuteDeviceRequest.getDefaultInstance(), true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return Common.Ack.newBuilder();
    }
}
