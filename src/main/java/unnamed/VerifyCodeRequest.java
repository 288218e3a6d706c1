package unnamed;

import com.google.protobuf.BoolValue;
import com.google.protobuf.Message;

import party.stella.proto.api.VerifySmsCodeRequest;

/** POST /me/verify_sms_code: the texted code entered for the number (E.164); the answer says whether it matches. */
public class VerifyCodeRequest extends ProtoRequest<BoolValue> {
  public VerifyCodeRequest(String phoneNumber, String code) {
    super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/me/verify_sms_code", new Object[0]), VerifySmsCodeRequest.newBuilder()
        .setE164Number(phoneNumber)
        .setCode(code)
        .build(), true);
  }

  @Override
  public Message.Builder newResponseBuilder() {
    return BoolValue.newBuilder();
  }
}
