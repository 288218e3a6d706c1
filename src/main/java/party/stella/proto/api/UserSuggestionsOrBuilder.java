/*
 * Read-only view shared by the UserSuggestions message and its builder. It exposes a list of
 * PublicUser entries with indexed, count and OrBuilder access, and a SuggestionAlgorithm given
 * both as its raw wire number and as the enum.
 */
package party.stella.proto.api;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface UserSuggestionsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:party.stella.proto.api.UserSuggestions)
    MessageOrBuilder {
        List<PublicUser>
        getUsersList();
        PublicUser getUsers(int index);
        int getUsersCount();
        List<? extends PublicUserOrBuilder>
        getUsersOrBuilderList();
        PublicUserOrBuilder getUsersOrBuilder(
                int index);

        /**
         * @return The enum numeric value on the wire for suggestionAlgorithm.
         */
        int getSuggestionAlgorithmValue();
        /**
         * @return The suggestionAlgorithm.
         */
        SuggestionAlgorithm getSuggestionAlgorithm();
    }
