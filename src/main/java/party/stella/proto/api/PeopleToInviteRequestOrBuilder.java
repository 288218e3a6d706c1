/*
 * Read access, shared by PeopleToInviteRequest and its Builder, to the repeated phone-number
 * strings as text, UTF-8 bytes, a count or the whole list.
 */
package party.stella.proto.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PeopleToInviteRequestOrBuilder extends MessageOrBuilder {
    String getPhoneNumbersToIgnore(int index);

    ByteString getPhoneNumbersToIgnoreBytes(int index);

    int getPhoneNumbersToIgnoreCount();

    List<String> getPhoneNumbersToIgnoreList();
}
