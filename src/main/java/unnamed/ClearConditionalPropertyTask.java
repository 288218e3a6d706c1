/*
 * Captures the arguments of a clear-conditional-user-property call so it can run later against the
 * enclosing RemoteService2's service. execute forwards origin, name and params unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ClearConditionalPropertyTask extends RemoteService2.EventIdStub {
	public final RemoteService2 outer;

	public final String origin;

	public final String name;

	public final Bundle params;

	public ClearConditionalPropertyTask(RemoteService2 remoteService2, String origin, String name, Bundle params)
	{
		// Qualified super call, because EventIdStub is an inner class bound to this RemoteService2
		// instance.
		remoteService2.super(true);
		outer = remoteService2;
		this.origin = origin;
		this.name = name;
		this.params = params;
	}

	@Override
	public final void execute()
		throws RemoteException
	{
		outer.service.clearConditionalUserProperty(origin, name, params);
	}
}
