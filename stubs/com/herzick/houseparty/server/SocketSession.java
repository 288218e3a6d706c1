/*
 * Each app websocket gets one session: onOpen keeps the socket and passes the session to
 * ServerState.connected, while onClosed and onFailure pass it to disconnected. A request that
 * cannot be parsed is answered with a bad_request failure that carries no request id. A payload
 * that answer cannot serve, or one whose state call returns null or false, gets a bad_request
 * failure naming that payload.
 */
package com.herzick.houseparty.server;

import com.google.protobuf.InvalidProtocolBufferException;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import party.stella.proto.api.Common;
import party.stella.proto.api.MessageBox;
import party.stella.proto.api.Room;
import party.stella.proto.api.SocketRequest;
import party.stella.proto.api.SocketResponse;

/**
 * Server side of one app websocket (part of the server replacement): answers each binary SocketRequest
 * with a MessageBox holding the SocketResponse of the same request id, from the ServerState.
 */
final class SocketSession extends WebSocketListener {
    final ServerState state;
    final String userId;
    /** The token the socket was opened with; retiring it closes the socket. */
    final String token;
    WebSocket socket;

    SocketSession(ServerState state, String userId, String token) {
        this.state = state;
        this.userId = userId;
        this.token = token;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        socket = webSocket;
        state.connected(this);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        SocketResponse.Builder response = SocketResponse.newBuilder();
        try {
            SocketRequest request = SocketRequest.parseFrom(bytes.toByteArray());
            response.setRequestId(request.getRequestId());
            answer(request, response);
        } catch (InvalidProtocolBufferException e) {
            response.setFailure(Common.Failure.newBuilder().setType("bad_request").setMessage(e.getMessage()));
        }
        send(MessageBox.newBuilder().setSocketResponse(response).build());
    }

    void answer(SocketRequest request, SocketResponse.Builder response) {
        switch (request.getPayloadCase()) {
            case SUBSCRIBE:
                response.setSubscribe(state.subscribe(userId));
                return;
            case CREATE_ROOM:
                response.setRoom(state.createRoom(userId, request.getCreateRoom().getLocked()));
                return;
            case JOIN_ROOM:
                Room room = state.joinRoom(userId, request.getJoinRoom().getRoomId());
                if (room != null) {
                    response.setRoom(room);
                    return;
                }
                break;
            case LOCK_STATE:
                Room locked = state.lockRoom(userId, request.getLockState().getLocked());
                if (locked != null) {
                    response.setRoom(locked);
                    return;
                }
                break;
            case IN_ROOM_MESSAGE:
                if (state.relay(userId, request.getInRoomMessage())) {
                    response.setAck(Common.Ack.getDefaultInstance());
                    return;
                }
                break;
            case IN_ROOM_STATE_UPDATE:
                SocketRequest.InRoomStateUpdate update = request.getInRoomStateUpdate();
                if (state.updateInRoomState(userId, update.getInRoomStateDesc(), update.getIsEnabled())) {
                    response.setAck(Common.Ack.getDefaultInstance());
                    return;
                }
                break;
            case PING:
                response.setAck(Common.Ack.getDefaultInstance());
                return;
            default:
                break;
        }
        response.setFailure(Common.Failure.newBuilder().setType("bad_request").setMessage("Cannot " + request.getPayloadCase()));
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        state.disconnected(this);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        state.disconnected(this);
    }

    void send(MessageBox box) {
        // Every box names the account's active device by its token.
        String active;
        synchronized (state) {
            active = state.activeTokens.getOrDefault(userId, "");
        }
        socket.send(ByteString.of(box.toBuilder().setActiveToken(active).build().toByteArray()));
    }

    void close() {
        socket.close(1001, "Server going away");
    }
}
