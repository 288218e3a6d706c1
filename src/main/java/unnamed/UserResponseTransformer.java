/*
 * Pairs an UnlinkEpicRequest with a parser that casts the response to User and throws if it is
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.api.User;

public final class UserResponseTransformer extends EndpointCommand {
	public UserResponseTransformer() {
		super(new UnlinkEpicRequest());
	}
	
	@Override
	public Object parseResponse(Object obj) {
		Intrinsics.checkNotNullParameter((User) obj, "networkResponse");
		return (User) obj;
	}
}
