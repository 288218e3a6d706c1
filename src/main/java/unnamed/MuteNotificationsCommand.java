/*
 * Task that sends a mute-notifications request for a notification token through the executor's API
 * client. It fails with a SyncError on an empty token or a network error, and succeeds with null
 * once the response arrives.
 */
package unnamed;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import party.stella.proto.api.Common;

public
class MuteNotificationsCommand extends TaskBase<Void, SyncError>
{
	public final String token;
	/**
	 * Handle of the in-flight request, set by execute and cancelled by cancel; it stays null until
	 * execute sends a request.
	 */
	public AsyncRequest pendingRequest;
	
	public
	MuteNotificationsCommand(final String $token) {
		super(null);
		this.token = $token;
	}
	
	@Override
	public synchronized
	void cancel() {
		super.cancel();
		// Read into a local so the null check and the cancel call act on the same request.
		final AsyncRequest pendingRequest = this.pendingRequest;
		if (pendingRequest != null) {
			pendingRequest.cancel();
		}
	}
	
	@Override
	public
	void execute() {
		// A null or empty token fails at once and no request is sent.
		if (TextUtils.isEmpty(this.token)) {
			this.fail(new SyncError("Trying to mute notifications with an empty notification token"));
			return;
		}
		final MuteNotificationsRequest muteNotificationsRequest = new MuteNotificationsRequest(this.token);
		this.pendingRequest = this.executor.apiClient.execute(muteNotificationsRequest, new AsyncRequest.Callback() {
			@Override
			public
			void onError(final NetworkError $networkError) {
				MuteNotificationsCommand.this.fail(new SyncError($networkError));
			}
			
			@Override
			public
			void onSuccess(final Object o) {
				// The response is cast to Common.Ack, so a response of any other type throws here
				// instead of succeeding.
				final Common.Ack ack = (Common.Ack)o;
				MuteNotificationsCommand.this.succeed(null);
			}
		});
	}
}
