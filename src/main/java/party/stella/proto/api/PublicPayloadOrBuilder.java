/*
 * Read-only user accessors shared by PublicPayload and its Builder.
 */
package party.stella.proto.api;

import com.google.protobuf.MessageOrBuilder;

public interface PublicPayloadOrBuilder extends MessageOrBuilder {
	   PublicUser getUser();

	   PublicUserOrBuilder getUserOrBuilder();

	   boolean hasUser();
	}
