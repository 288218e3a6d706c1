/*
 * A PUT request to /me/with_someone whose body holds one report per entry: user id, minutes, and
 * whether the user is currently in a conversation. The server answers with an Ack. The constructor
 * passes true and an unlimited retry policy to the base request.
 */
package unnamed;

import com.google.protobuf.Message;

import java.util.List;
import java.util.UUID;

import party.stella.proto.api.Common;
import party.stella.proto.api.WithSomeoneReport;
import party.stella.proto.api.WithSomeoneReportRequest;

public class WithSomeoneRequest extends ProtoRequest<Common.Ack> {
    public WithSomeoneRequest(List<WithSomeoneEntry> list) {
        super(HttpMethods.HttpMethod.PUT, new ProtoRequest.FormattedMessage("/me/with_someone", new Object[0]), buildRequest(list), true, RetryPolicy.UNLIMITED);
    }

    private static WithSomeoneReportRequest buildRequest(List<WithSomeoneEntry> list) {
        WithSomeoneReportRequest.Builder newBuilder = WithSomeoneReportRequest.newBuilder();
        // The id is generated once, when the constructor builds the body, so each new request
        // object carries a different id.
        newBuilder.setRequestId(UUID.randomUUID().toString());
        // An empty list still yields a valid request carrying only the id.
        for (WithSomeoneEntry entry : list) {
            newBuilder.addReports(WithSomeoneReport.newBuilder().setUserId(entry.userId).setMinutesWithSomeone(entry.minutes).setCurrentlyInConvo(entry.inConvo));
        }
        return newBuilder.build();
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return Common.Ack.newBuilder();
    }
}
