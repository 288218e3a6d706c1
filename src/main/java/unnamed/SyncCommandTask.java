/*
 * Runs one StartOrAbortCallRequest for a chat through NetworkApi.instance and reports the outcome
 * through TaskBase's succeed and fail.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

public final class SyncCommandTask extends TaskBase<Void, SyncError> {

	public final StartOrAbortCallRequest request;
	public AsyncRequest<Void> pendingCall;

	public SyncCommandTask(final String chat, final boolean abort) {
		super(null);
		this.request = new StartOrAbortCallRequest(chat, abort);
	}

	@Override
	public void cancel() {
		super.cancel();
		// pendingCall is set only once execute has sent the request, so cancelling earlier cancels
		// just the task.
		if (this.pendingCall != null) {
			this.pendingCall.cancel();
		}
	}

	@Override
	public void execute() {
		this.pendingCall = NetworkApi.instance.send(this.request, new AsyncRequest.Callback() {

			@Override
			public void onError(final NetworkError networkError) {
				fail(new SyncError(networkError));
			}

			@Override
			public void onSuccess(final Object result) {
				Void void1 = (Void) result;
				succeed(void1);
			}
		});
	}
}
