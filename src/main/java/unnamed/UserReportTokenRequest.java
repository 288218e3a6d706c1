package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.UserReportTokenResponse;

/**
 * GET /me/user_report_token with no body: a token that names the signed-in user to the web report form
 * (ReportFragment's token flow). The path is ours; no file names it.
 */
public class UserReportTokenRequest extends ProtoRequest<UserReportTokenResponse> {
    public UserReportTokenRequest() {
        super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("/me/user_report_token", new Object[0]), null, true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return UserReportTokenResponse.newBuilder();
    }
}
