/*
 * POST request that records a declined friendship for analytics. It sends the target user, whether
 * that user is a known person, the method name and the position in a list. A static helper builds
 * the protobuf body inside the super call, and the response is read as a plain acknowledgement.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.protobuf.Message;

import java.util.Objects;

import party.stella.proto.api.AnalyticsFriendshipDenyRequest;
import party.stella.proto.api.Common;
import party.stella.proto.api.RelationshipUpdateContext;

public final class FriendshipDenyRequest extends ProtoRequest<Common.Ack> {
    public static final Companion Companion = new Companion(null);

    public FriendshipDenyRequest(String userId, boolean knownPerson, String method, int listPosition) {
        // The path takes no format arguments.
        super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/analytics/friendship_deny", new Object[0]), buildRequest(userId, knownPerson, method, listPosition), true);
    }

    // Builds the request body before the superclass constructor receives it.
    private static AnalyticsFriendshipDenyRequest buildRequest(String userId, boolean knownPerson, String method, int listPosition) {
        // A null userId or method throws here, before any builder is created.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(method, "method");
        Objects.requireNonNull(Companion);
        AnalyticsFriendshipDenyRequest.Builder requestBuilder = AnalyticsFriendshipDenyRequest.newBuilder().setKnownPerson(knownPerson).setToUserId(userId);
        RelationshipUpdateContext.Builder contextBuilder = RelationshipUpdateContext.newBuilder();
        // A second, empty builder is used only to get a fresh list-position builder, whose value
        // is set to listPosition.
        RelationshipUpdateContext.Builder positionSource = RelationshipUpdateContext.newBuilder();
        Intrinsics.checkNotNullExpressionValue(positionSource, "RelationshipUpdateContext.newBuilder()");
        // The method string is converted with RelationshipMethods.fromName before it is set on the
        // context.
        RelationshipUpdateContext context = contextBuilder.setListPosition(positionSource.getListPositionBuilder().setValue(listPosition).build()).setMethod(RelationshipMethods.fromName(method)).build();
        Intrinsics.checkNotNullExpressionValue(context, "RelationshipUpdateContex…od))\n            .build()");
        AnalyticsFriendshipDenyRequest request = requestBuilder.setContext(context).build();
        Intrinsics.checkNotNullExpressionValue(request, "AnalyticsFriendshipDenyR…on))\n            .build()");
        return request;
    }

    @Override
    public Message.Builder newResponseBuilder() {
        Common.Ack.Builder builder = Common.Ack.newBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "Ack.newBuilder()");
        return builder;
    }

    /**
     * Empty; the constructor ignores its marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
