package unnamed;

import com.google.protobuf.Message;
import com.google.protobuf.StringValue;
import com.google.protobuf.util.Timestamps;

import java.util.Date;

import party.stella.proto.api.AuthenticationInfo;
import party.stella.proto.api.UserUpdateRequest;

/**
 * POST to /users with the new account's email, name, username, password and birthday (SignUpRequest
 * carries no fields, so the account fields go as a UserUpdateRequest); the reply signs the new user in
 * as /me/tokens does.
 */
public final class SignUpTask extends ProtoRequest<AuthenticationInfo> {
    public SignUpTask(String email, String fullName, String username, String password, Date birthday) {
        super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/users", new Object[0]), UserUpdateRequest.newBuilder()
                .setEmail(StringValue.of(email)).setFullName(StringValue.of(fullName)).setUsername(StringValue.of(username))
                .setNewPassword(StringValue.of(password)).setBirthday(Timestamps.fromMillis(birthday.getTime())).build(), false);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return AuthenticationInfo.newBuilder();
    }
}
