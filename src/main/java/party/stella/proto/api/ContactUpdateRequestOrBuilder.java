/*
 * Read-only accessors shared by a contact update request and its builder. It holds two repeated
 * lists of ContactUpdate entries (add and remove), a removeAllExisting flag, and two more repeated
 * lists of whole Contact messages (addDeprecated and removeDeprecated). Each list has a count, an
 * indexed getter and OrBuilder views, so callers can read a built message or an unfinished builder
 * through one type.
 */
package party.stella.proto.api;

import com.google.protobuf.MessageOrBuilder;

public interface ContactUpdateRequestOrBuilder extends
        MessageOrBuilder {

    java.util.List<ContactUpdateRequest.ContactUpdate>
    getAddList();

    /**
     * Valid indexes run from zero to getAddCount() minus one; each indexed getter here pairs with
     * its own count the same way.
     */
    ContactUpdateRequest.ContactUpdate getAdd(int index);

    int getAddCount();

    java.util.List<? extends ContactUpdateRequest.ContactUpdateOrBuilder>
    getAddOrBuilderList();

    ContactUpdateRequest.ContactUpdateOrBuilder getAddOrBuilder(
            int index);

    java.util.List<ContactUpdateRequest.ContactUpdate>
    getRemoveList();

    ContactUpdateRequest.ContactUpdate getRemove(int index);

    int getRemoveCount();

    java.util.List<? extends ContactUpdateRequest.ContactUpdateOrBuilder>
    getRemoveOrBuilderList();

    ContactUpdateRequest.ContactUpdateOrBuilder getRemoveOrBuilder(
            int index);

    boolean getRemoveAllExisting();

    java.util.List<Contact>
    getAddDeprecatedList();

    Contact getAddDeprecated(int index);

    int getAddDeprecatedCount();

    java.util.List<? extends ContactOrBuilder>
    getAddDeprecatedOrBuilderList();

    ContactOrBuilder getAddDeprecatedOrBuilder(
            int index);

    java.util.List<Contact>
    getRemoveDeprecatedList();

    Contact getRemoveDeprecated(int index);

    int getRemoveDeprecatedCount();

    java.util.List<? extends ContactOrBuilder>
    getRemoveDeprecatedOrBuilderList();

    ContactOrBuilder getRemoveDeprecatedOrBuilder(
            int index);
}
