/*
 * Adds no accessors, so callers get only the generic protobuf MessageOrBuilder methods.
 */
package party.stella.proto.api;

public interface MilestonesConfigOrBuilder extends
    com.google.protobuf.MessageOrBuilder {
}
