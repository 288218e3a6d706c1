/*
 * Read-only accessors shared by a message and its builder: the method, as a raw number or as an
 * enum constant, and an optional boxed list position with a presence check.
 */
package party.stella.proto.api;

import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface RelationshipUpdateContextOrBuilder extends
    MessageOrBuilder {

  int getMethodValue();
  RelationshipUpdateContextMethod getMethod();

  boolean hasListPosition();
  Int32Value getListPosition();
  Int32ValueOrBuilder getListPositionOrBuilder();
}
