/*
 * Builds a PUT request to /users/search that carries a query and a search type, and parses the
 * reply as a UsersResponse.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.ClientSearchRequest;
import party.stella.proto.api.ClientSearchType;
import party.stella.proto.api.UsersResponse;

public class UserSearchRequest extends ProtoRequest<UsersResponse> {

    public UserSearchRequest(String query, SearchSource searchType, String[] fields) {
        // Only HOUSE_INVITE_SEARCH maps to HouseInviteSearch. Every other SearchSource value, null
        // included, becomes ActivitySearch.
        super(HttpMethods.HttpMethod.PUT,
                new FormattedMessage("/users/search", new Object[0]),
                ClientSearchRequest.newBuilder()
                        .setQuery(query)
                        .setSearchType(searchType == SearchSource.HOUSE_INVITE_SEARCH ? ClientSearchType.HouseInviteSearch : ClientSearchType.ActivitySearch)
                        .build(),
                true);
        // The caller's field names become detail includes for the response.
        addDetailIncludes(fields);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return UsersResponse.newBuilder();
    }
}
