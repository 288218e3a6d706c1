/*
 * Sends an invite-email request for one address; parsing any response yields null.
 */
package unnamed;

public final class EmailRequest extends EndpointCommand {

  public EmailRequest(String email) {
    super((new SendChromeInviteEmailRequest(email)));
  }

  @Override
  public Object parseResponse(Object networkResponse) {
    return null;
  }
}
