/*
 * Read access shared by the in-room state message and its builder: the state as a number or an
 * enum, optional playing-game and screen-sharing details, and the payload case.
 */
package party.stella.proto.api;

public interface InRoomStateDescOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  int getStateValue();
  InRoomState getState();

  boolean hasPlayingGame();
  PlayingGameState getPlayingGame();
  PlayingGameStateOrBuilder getPlayingGameOrBuilder();

  boolean hasScreenSharing();
  ScreenSharingState getScreenSharing();
  ScreenSharingStateOrBuilder getScreenSharingOrBuilder();

  public InRoomStateDesc.PayloadCase getPayloadCase();
}
