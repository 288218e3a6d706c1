/*
 * Declares no accessors; reads go through the generic protobuf MessageOrBuilder methods only.
 */
package party.stella.proto.api;

public interface MilestonesOrBuilder extends
    com.google.protobuf.MessageOrBuilder {
}
