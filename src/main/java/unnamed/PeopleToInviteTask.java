/*
 * A POST request to /v2/me/people_to_invite whose body lists phone numbers to leave out and whose
 * response is read as a ContactList.
 */
package unnamed;

import com.google.protobuf.Message;

import java.util.List;

import party.stella.proto.api.ContactList;
import party.stella.proto.api.PeopleToInviteRequest;

public class PeopleToInviteTask extends ProtoRequest<ContactList> {
  public PeopleToInviteTask(boolean retry, String[] detailIncludes, List<String> phoneNumbersToIgnore) {
    // When retry is true the request uses unlimited retries, otherwise it does not retry, and the
    // path takes no format arguments.
    super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/v2/me/people_to_invite", new Object[0]), PeopleToInviteRequest.newBuilder().addAllPhoneNumbersToIgnore(phoneNumbersToIgnore).build(), true, retry ? RetryPolicy.UNLIMITED : RetryPolicy.NO_RETRY);
    addDetailIncludes(detailIncludes);
  }

    @Override
  public Message.Builder newResponseBuilder() {
    // Supplies the builder for the ContactList response type.
    return ContactList.newBuilder();
  }
}
