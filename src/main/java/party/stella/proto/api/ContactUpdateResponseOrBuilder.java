/*
 * Read-only view of a contact update response: its repeated UpdatedContact entries as a list, a
 * count, an indexed getter and OrBuilder views.
 */
package party.stella.proto.api;

import com.google.protobuf.MessageOrBuilder;

public interface ContactUpdateResponseOrBuilder extends
        MessageOrBuilder {

    java.util.List<ContactUpdateResponse.UpdatedContact>
    getUpdatedContactsList();

    ContactUpdateResponse.UpdatedContact getUpdatedContacts(int index);

    int getUpdatedContactsCount();

    java.util.List<? extends ContactUpdateResponse.UpdatedContactOrBuilder>
    getUpdatedContactsOrBuilderList();

    ContactUpdateResponse.UpdatedContactOrBuilder getUpdatedContactsOrBuilder(
            int index);
}
