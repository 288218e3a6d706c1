/*
 * POST request to /me/device whose body is an AddDeviceRequest carrying the given notifications
 * token; newResponseBuilder returns null, so no response builder is supplied.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.AddDeviceRequest;

public class DeviceRegistrationTask extends ProtoRequest<Void> {
  public DeviceRegistrationTask(String notificationsToken) {
    super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/me/device", new Object[0]), AddDeviceRequest.newBuilder().setNotificationsToken(notificationsToken).build(), true);
  }

  @Override
  public Message.Builder newResponseBuilder() {
    return null;
  }
}
