/*
 * Builds a POST to `/me/tokens` whose body holds the login, the password and the Android device
 * id. The response is parsed as `AuthenticationInfo`.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.Message;

import party.stella.proto.api.AuthenticationInfo;
import party.stella.proto.api.DeviceCheckInfo;
import party.stella.proto.api.SignInRequest;

public final class SignInTask extends ProtoRequest<AuthenticationInfo> {
    public SignInTask(String login, String password, String androidDeviceId) {
        super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/me/tokens", new Object[0]), SignInRequest.newBuilder().setLogin(login).setPassword(password).setDeviceCheckInfo(DeviceCheckInfo.newBuilder().setAndroidDeviceId(androidDeviceId).build()).build(), false);
        // These checks run only after `super` returns, as Java requires. A null argument already
        // fails in the protobuf setters while the body is being built, with
        // `NullPointerException`.
        Intrinsics.checkParameterIsNotNull(login, "login");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(androidDeviceId, "androidDeviceId");
    }

    @Override // unnamed.ProtoRequest
    public Message.Builder newResponseBuilder() {
        // A new builder for the `AuthenticationInfo` result type.
        AuthenticationInfo.Builder newBuilder = AuthenticationInfo.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "AuthenticationInfo.newBuilder()");
        return newBuilder;
    }
}
