package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.util.Iterator;
import java.util.List;

import party.stella.proto.api.Common;
import party.stella.proto.api.NotesUnreadStatus;

/**
 * Command to mark a user's notes as read.
 */
public final class MarkNotesReadCommand extends TaskBase<Void, SyncError> {

  public final LegacyMarker userData;
  public List<AsyncRequest<Common.Ack>> pendingCallbacks;
  public AsyncRequest<NotesUnreadStatus> unreadCallback;
  /**
   * Shared by every mark-read request; the command succeeds only once all of them are complete.
   */
  public final AsyncRequest.Callback callback = new AsyncRequest.Callback() {
    @Override
    public void onError(NetworkError error) {
      // Errors after the command has ended are ignored, so fail is reported at most once.
      if (canStart()) {
        fail(error != null
            ? new SyncError(error)
            : new SyncError("Unable to mark a user's notes as read."));
      }
    }

    @Override
    public void onSuccess(Object obj) {
      List<AsyncRequest<Common.Ack>> pendingCallbacks = MarkNotesReadCommand.this.pendingCallbacks;
      // A success that arrives before the request list is set changes nothing.
      if (pendingCallbacks != null) {
        boolean allComplete = true;
        for (AsyncRequest<Common.Ack> asyncRequest : pendingCallbacks) {
          if (!asyncRequest.isComplete()) {
            allComplete = false;
            break;
          }
        }

        if (allComplete) {
          succeed(null);
        }
      }
    }
  };

  public MarkNotesReadCommand(LegacyMarker userData) {
    super(null);
    Intrinsics.checkNotNullParameter(userData, "userData");
    this.userData = userData;
  }

  /**
   * Each outstanding request is cancelled before the base cancel runs; requests
   * not yet started are skipped.
   */
  @Override
  public void cancel() {
    if (unreadCallback != null) {
      unreadCallback.cancel();
    }

    if (pendingCallbacks != null) {
      Iterable pendingCallbacks = this.pendingCallbacks;
      if (pendingCallbacks != null) {
        Iterator it = pendingCallbacks.iterator();
        while (it.hasNext()) {
          ((AsyncRequest) it.next()).cancel();
        }
      }
    }

    super.cancel();
  }

  /**
   * First fetches the unread state, then stores it in a transaction; the saved callback continues
   * the flow.
   */
  @Override public void execute() {
    DataManager dataManager = this.executor;
    Intrinsics.checkNotNullExpressionValue(dataManager, "dataManager");
    this.unreadCallback = dataManager.apiClient.execute(new GetUnreadNotesRequest(), new AsyncRequest.Callback() {
      // Unlike the shared callback, this reports failure even if the command has already ended.
      @Override public void onError(NetworkError networkError) {
        MarkNotesReadCommand.this.fail(networkError != null
                ? new SyncError(networkError)
                : new SyncError("Unable to sync getUnreadNotes endpoint"));
      }

      @Override public void onSuccess(Object obj) {
        NotesUnreadStatus networkResponse = (NotesUnreadStatus) obj;
        Intrinsics.checkNotNullParameter(networkResponse, "networkResponse");
        MarkNotesReadCommand markNotesReadCommand = MarkNotesReadCommand.this;
        DataManager dataManager = markNotesReadCommand.executor;
        Intrinsics.checkNotNullExpressionValue(dataManager, "dataManager");
        dataManager.dataStore.enqueueTransaction(new UnreadNotesTransaction(networkResponse, markNotesReadCommand.userData),
                PassThroughConverter.INSTANCE, new UnreadNotesSavedCallback(markNotesReadCommand));
      }
    });
  }
}
