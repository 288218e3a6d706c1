/*
 * POST request to a fixed path with a SendMacInviteEmail body carrying the given email; the reply
 * is parsed into a Common.Ack.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.Common;
import party.stella.proto.api.SendMacInviteEmail;

public final class SendChromeInviteEmailRequest extends ProtoRequest<Common.Ack> {
    public SendChromeInviteEmailRequest(String email) {
        super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/me/send_chrome_invite_email", new Object[0]),
                SendMacInviteEmail.newBuilder().setEmail(email).build(), true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return Common.Ack.newBuilder();
    }
}
