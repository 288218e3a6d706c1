/*
 * Sends the given UserSettings, wrapped in a UserSettingsRequest, as a PUT to /me/settings. It
 * supplies an Ack builder so the response is read as Common.Ack.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.Common;
import party.stella.proto.api.UserSettings;
import party.stella.proto.api.UserSettingsRequest;

public class SettingsUpdateRequest extends ProtoRequest<Common.Ack> {
    public SettingsUpdateRequest(UserSettings settings) {
        super(HttpMethods.HttpMethod.PUT,
            new ProtoRequest.FormattedMessage("/me/settings", new Object[0]),
            UserSettingsRequest.newBuilder().setUserSettings(settings).build(), true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return Common.Ack.newBuilder();
    }
}
