package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.ContactList;

/**
 * GET /me/contacts: the contacts the user uploaded, as the server matched them (X-Detail names the joins,
 * e.g. "contacts.user.relationship" for the registered user behind a number). With historical set the
 * server lists every contact ever uploaded, otherwise only the current address book.
 */
public class ContactSyncRequest extends ProtoRequest<ContactList> {
    public ContactSyncRequest(String[] fields, boolean historical) {
        super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("/me/contacts", new Object[0]), null, true, RetryPolicy.NO_RETRY);
        addDetailIncludes(fields);
        if (historical) {
            addQueryParam("historical", "true");
        }
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return ContactList.newBuilder();
    }
}
