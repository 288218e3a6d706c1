package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.SuggestionsRequest;
import party.stella.proto.api.SuggestionsRequestContext;
import party.stella.proto.api.UsersResponse;

/**
 * This is a request to fetch the current user's suggestions.
 */
public class SuggestionsFetchRequest extends ProtoRequest<UsersResponse> {
    /**
     * shouldRetry selects unlimited retries or none. isOnboarding sets the Onboarding context,
     * otherwise UnknownContext. excludedIds go along as a query parameter.
     */
    public SuggestionsFetchRequest(boolean shouldRetry, boolean isOnboarding, String[] excludedIds) {
        super(
                HttpMethods.HttpMethod.PUT,
                new FormattedMessage("/me/suggestions", new Object[0]),
                SuggestionsRequest.newBuilder()
                        .setContext(isOnboarding ? SuggestionsRequestContext.Onboarding : SuggestionsRequestContext.UnknownContext)
                        .build(),
                true,
                shouldRetry ? RetryPolicy.UNLIMITED : RetryPolicy.NO_RETRY);

        // The users to leave out go along as one comma-separated query parameter.
        if (excludedIds != null && excludedIds.length > 0) {
            addQueryParam("exclude_ids", android.text.TextUtils.join(",", excludedIds));
        }
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return UsersResponse.newBuilder();
    }
}
