/*
 * Builds a socket request carrying an in-room message with an id, room, recipient list and one
 * payload, and sends it with no retry. Shared media goes in its own field, while a message box is
 * packed into an Any payload. The reply is read as its ack, or null when no response arrives.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import party.stella.proto.api.Common;
import party.stella.proto.api.InRoomMessage;
import party.stella.proto.api.SocketRequest;
import party.stella.proto.api.SocketResponse;
import party.stella.proto.client.Client;

import com.google.protobuf.Any;

public final class InRoomMessageRequest extends SocketRequestBase {
	public static final Companion Companion = new Companion(null);

	public InRoomMessageRequest(final String messageId, final String roomId,
			final List<String> recipientUserIds, final Common.SharedMedia payload) {
		super(Companion.buildRequest(messageId, roomId, recipientUserIds, payload), RetryPolicy.NO_RETRY);
	}

	/** A game/discovery/entitlement/ack message box, sent packed in the message's payload. */
	public InRoomMessageRequest(final String messageId, final String roomId,
			final List<String> recipientUserIds, final Client.InRoomMessageBox payload) {
		super(Companion.buildRequest(messageId, roomId, recipientUserIds, payload), RetryPolicy.NO_RETRY);
	}

	@Override public Object parseResponse(final SocketResponse response) {
		return response != null ? response.getAck() : null;
	}

	/**
	 * Holds the request builders; its constructor ignores the marker argument, and the outer class
	 * calls these private methods directly.
	 */
	public final static class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}

		private SocketRequest buildRequest(
				final String messageId, final String roomId,
				final List<String> recipientUserIds, final Common.SharedMedia payload) {
			final InRoomMessage inRoomMessage =
					InRoomMessage.newBuilder()
							.setId(messageId)
							.setRoomId(roomId)
							.addAllToUserIds(recipientUserIds)
							.setSharedMedia(payload)
							.build();
			return SocketRequest.newBuilder()
					.setInRoomMessage(inRoomMessage)
					.build();
		}

		private SocketRequest buildRequest(
				final String messageId, final String roomId,
				final List<String> recipientUserIds, final Client.InRoomMessageBox payload) {
			final InRoomMessage inRoomMessage =
					InRoomMessage.newBuilder()
							.setId(messageId)
							.setRoomId(roomId)
							.addAllToUserIds(recipientUserIds)
							.setPayload(Any.pack(payload))
							.build();
			return SocketRequest.newBuilder()
					.setInRoomMessage(inRoomMessage)
					.build();
		}
	}
}
