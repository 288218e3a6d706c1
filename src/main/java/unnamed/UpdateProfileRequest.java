package unnamed;

import com.google.protobuf.Message;
import com.google.protobuf.StringValue;

import party.stella.proto.api.User;
import party.stella.proto.api.UserUpdateRequest;

/**
 * PUT /me: changes the account's email, name or username; a null value leaves that
 * field as it is. password is the current one, which an email change is checked against. The answer is the account's User with the changes.
 */
public final class UpdateProfileRequest extends ProtoRequest<User> {
    public UpdateProfileRequest(String email, String fullName, String username, String password) {
        super(HttpMethods.HttpMethod.PUT, new ProtoRequest.FormattedMessage("/me", new Object[0]), build(email, fullName, username, password), true);
    }

    public static UserUpdateRequest build(String email, String fullName, String username, String password) {
        UserUpdateRequest.Builder builder = UserUpdateRequest.newBuilder();
        if (email != null) builder.setEmail(StringValue.of(email));
        if (fullName != null) builder.setFullName(StringValue.of(fullName));
        if (username != null) builder.setUsername(StringValue.of(username));
        if (password != null) builder.setCurrentPassword(StringValue.of(password));
        return builder.build();
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return User.newBuilder();
    }
}
