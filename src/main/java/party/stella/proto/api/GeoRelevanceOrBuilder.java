/*
 * Read-only accessors shared by GeoRelevance and its Builder: a double score plus an optional
 * Int32Value whose presence hasDistanceMeters reports.
 */
package party.stella.proto.api;

import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface GeoRelevanceOrBuilder extends
    MessageOrBuilder {

  Int32Value getDistanceMeters();

  Int32ValueOrBuilder getDistanceMetersOrBuilder();

  double getScore();

  boolean hasDistanceMeters();
}
