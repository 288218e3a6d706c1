/*
 * Fetches notes newer than a start date and saves them. execute picks the start date, sends a
 * NotesSinceRequest through the executor's API client and, on success, enqueues a NotesBatch
 * transaction whose outcome is reported to this command through StoreCallbackAdapter. Network
 * errors fail the command with a SyncError.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.util.Calendar;
import java.util.Date;

import party.stella.proto.api.NotesResponse;

public class GetLastNoteDateCommand extends TaskBase<Date, SyncError> {
    public final String ownerId;
    public final Date lastNoteDate;
    public final boolean fullSync;

    public AsyncRequest<NotesResponse> request;

    public GetLastNoteDateCommand(String ownerId, Date lastNoteDate, boolean fullSync) {
        super(null);

        this.ownerId = ownerId;
        this.lastNoteDate = lastNoteDate;
        this.fullSync = fullSync;
    }

    @Override
    public void cancel() {
        super.cancel();

        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public void execute() {
        Date startFrom;
        // A null date and a zero or negative time are both treated as having no last note.
        if (lastNoteDate != null && lastNoteDate.getTime() > 0) {
            String.format("getLastNoteDate: Using lastNoteDate %s", lastNoteDate.toString());
            // Adding one millisecond puts the start strictly after the last known note, so that
            // note is not asked for again; for example, a time of 1000 becomes 1001.
            startFrom = new Date(lastNoteDate.getTime() + 1);
        } else {
            // start from 60 days ago
            final Calendar calendar = Calendar.getInstance();
            // Counts back from the current time in the default time zone, rolling back across
            // month boundaries as needed.
            calendar.add(Calendar.DATE, -60);
            startFrom = calendar.getTime();
        }
        NotesSinceRequest requestData = new NotesSinceRequest(startFrom, fullSync);

        this.request = executor.apiClient.execute(requestData, new AsyncRequest.Callback<NotesResponse>() {
            @Override
            public void onSuccess(NotesResponse response) {
                // Passes true whenever the 60-day window was used, whether lastNoteDate was null
                // or held a zero or negative date.
                final NotesBatch saveData = new NotesBatch(response, ownerId, lastNoteDate == null || lastNoteDate.getTime() <= 0);
                executor.dataStore.enqueueTransaction(saveData, PassThroughConverter.INSTANCE, new StoreCallbackAdapter(GetLastNoteDateCommand.this));
            }

            @Override
            public void onError(NetworkError error) {
                fail(new SyncError(error));
            }
        });
    }
}
