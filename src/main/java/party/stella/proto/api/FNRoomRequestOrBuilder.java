/*
 * Token getters, as a String or as UTF-8 bytes, shared by the message and its Builder.
 */
package party.stella.proto.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface FNRoomRequestOrBuilder extends MessageOrBuilder {
  String getToken();
  
  ByteString getTokenBytes();
}
