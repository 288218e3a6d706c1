package unnamed;

import com.google.protobuf.Message;

import java.util.List;

import party.stella.proto.api.ContactUpdateRequest;
import party.stella.proto.api.ContactUpdateResponse;

/**
 * PUT /me/contacts (ContactUpdateRequest): uploads the address book, one ContactUpdate per phone number,
 * replacing what was uploaded before; the server answers the id it gave each number (ContactUpdateResponse).
 */
public class UploadContactsRequest extends ProtoRequest<ContactUpdateResponse> {
    public UploadContactsRequest(List<Contact> contacts) {
        super(HttpMethods.HttpMethod.PUT, new ProtoRequest.FormattedMessage("/me/contacts", new Object[0]), build(contacts), true, RetryPolicy.NO_RETRY);
    }

    public static ContactUpdateRequest build(List<Contact> contacts) {
        ContactUpdateRequest.Builder request = ContactUpdateRequest.newBuilder().setRemoveAllExisting(true);
        for (Contact contact : contacts) {
            for (String phoneNumber : contact.phoneNumbers) {
                request.addAdd(ContactUpdateRequest.ContactUpdate.newBuilder()
                        .setPhoneNumber(phoneNumber)
                        .setNameInPhone(contact.nameInPhone != null ? contact.nameInPhone : ""));
            }
        }
        return request.build();
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return ContactUpdateResponse.newBuilder();
    }
}
