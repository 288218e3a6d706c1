/*
 * Builds a POST to /me/send_sms_code whose protobuf body carries the phone number as an E.164
 * number; responses are parsed with a Common.Ack builder.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.Common;
import party.stella.proto.api.SendSmsVerificationCodeRequest;

public class SendSmsCodeRequest extends ProtoRequest<Common.Ack> {
  public SendSmsCodeRequest(String phoneNumber) {
    super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/me/send_sms_code", new Object[0]), SendSmsVerificationCodeRequest.newBuilder()
        .setE164Number(phoneNumber)
        .build(), true);
  }

  @Override
  public Message.Builder newResponseBuilder() {
    return Common.Ack.newBuilder();
  }
}
