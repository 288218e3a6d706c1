/*
 * Sends a POST to /app_invites/invite asking for an SMS invite from the Android platform, with
 * status Sending and the phone number as the invitee handle.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.AppInvite;
import party.stella.proto.api.AppInviteClientRequest;
import party.stella.proto.api.PlatformType;

public class SmsInviteRequest extends ProtoRequest<Void> {

	public SmsInviteRequest(String phoneNumber) {
		super(HttpMethods.HttpMethod.POST,
				new ProtoRequest.FormattedMessage("/app_invites/invite", new Object[0]),
				AppInviteClientRequest.newBuilder()
						.setRequest(AppInvite.Request.newBuilder()
								.setMethod(AppInvite.Method.Sms)
								.setPlatform(PlatformType.Android)
								.setStatus(AppInvite.Status.Sending))
						.setInviteeHandle(phoneNumber)
						.build(),
				true);
	}

	/**
	 * No response builder is given, in line with the Void result type.
	 */
	@Override public Message.Builder newResponseBuilder() {
		return null;
	}
}
