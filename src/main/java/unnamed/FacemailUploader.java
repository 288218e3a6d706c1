/*
 * Tracks a media upload and the notes sent to recipients about it. Tasks run through the executor,
 * keyed by name in the tasks map, and TaskCompletion removes each key when its task finishes, so a
 * key that is present marks a running task. Notes go out only when no media upload or thumbnail
 * task is pending, one per recipient not yet sent to and not already in flight. Listeners hear
 * about each success or failure. reset cancels the running tasks, clears recipients, statuses and
 * media fields, and then tells the listeners.
 */
package unnamed;

import android.os.SystemClock;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class FacemailUploader {
    public String uploadId;
    public String mediaId;
    public String mediaUrl;
    /** The clip's thumbnail (Base64 PNG, VideoThumbnailTask) that its notes carry. */
    public String thumbnail;
    /**
     * Base for the reported upload duration. It is compared against SystemClock.uptimeMillis, so
     * it has to come from that same clock.
     */
    public long startTimeMs;
    public final Map<String, TaskBase> tasks = new HashMap();
    public boolean started = false;
    /**
     * Holds the recipients by id (usersById) and the per-recipient send statuses that are checked
     * before each note is sent.
     */
    public final SendStatusTracker noteState = new SendStatusTracker();
    public final Set<Listener> listeners = new HashSet();
    public final AnalyticsTracker2 analytics;
    public final DataManager executor;
    public final String senderId;
    public static final String TAG = "iB0";

    public FacemailUploader(String senderId, DataManager executor, AnalyticsTracker2 analytics) {
        this.senderId = senderId;
        this.executor = executor;
        this.analytics = analytics;
    }

    public final void sendPendingNotes() {
        // Nothing is sent while the media upload or the thumbnail task is in the map, because each
        // note carries the media id, url and thumbnail those tasks provide.
        if (!this.tasks.containsKey("upload_media_task") && !this.tasks.containsKey("generate_thumbnail_task")) {
            Iterator noteIterator = this.noteState.usersById.values().iterator();

            while(noteIterator.hasNext()) {
                final ListItemModel item = (ListItemModel)noteIterator.next();
                // Recipient id 42 gives the key send_note_task42, so a repeated call skips any
                // recipient whose note is still in flight.
                final String taskKey = GeneralUtils.newStringBuilderWithString("send_note_task").append(item.getId()).toString();
                if (!this.tasks.containsKey(taskKey) && !this.noteState.isSentTo(item)) {
                    TaskBase task;
                    // A FRIENDS item gets a user note with the media url, and every other item
                    // type gets a house note without the url.
                    if (item.type == ListItemModel.ItemType.FRIENDS) {
                        task = new SendUserNoteTask(this.senderId, item.user.id, "", this.mediaId, this.mediaUrl, this.thumbnail);
                    } else {
                        task = new SendHouseNoteTask(item.house.id, "", this.senderId, this.mediaId, this.thumbnail);
                    }

                    this.submitTask(taskKey, task, new SyncCallback3<Void>() {
                        @Override
                        public void onError(SyncError error) {
                            FacemailUploader.notifyNoteFailed(FacemailUploader.this, item, error);
                        }

                        @Override
                        public void onSuccess(Void result) {
                            String tag = FacemailUploader.TAG;
                            item.getId();
                            SendStatusTracker tracker = FacemailUploader.this.noteState;
                            // The recipient is marked SENT before any listener is notified.
                            tracker.sendStatuses.put(item.getId(), SendStatusTracker.SendStatus.SENT);
                            Iterator listenerIterator = FacemailUploader.this.listeners.iterator();

                            while(listenerIterator.hasNext()) {
                                Listener listener = (Listener)listenerIterator.next();
                                listener.onNoteSent(item);
                            }

                        }
                    });
                }
            }

        }
    }

    public final <R, E extends Exception> void submitTask(String taskKey, TaskBase<R, E> taskBase, SyncCallback3<R> listener) {
        // The key is stored before execution so it is already present if the completion runs
        // synchronously. TaskCompletion removes it again and then forwards the result to the
        // listener.
        this.tasks.put(taskKey, taskBase);
        this.executor.execute(taskBase, new TaskCompletion(this, taskKey, listener));
    }

    /**
     * Static so the anonymous callback can call it with the outer instance; it reports the failed
     * recipient to every listener.
     */
    public static void notifyNoteFailed(FacemailUploader uploader, ListItemModel item, SyncError error) {
        Iterator listenerIterator = uploader.listeners.iterator();

        while(listenerIterator.hasNext()) {
            Listener listener = (Listener)listenerIterator.next();
            listener.onNoteFailed(item, error);
        }

    }

    public void addListener(Listener listener) {
        // The listener set is a plain HashSet, so registration is confined to the main thread.
        ViewExtensions.assertMainThread(TAG);
        this.listeners.add(listener);
    }


    public void reset() {
        Iterator taskIterator = this.tasks.values().iterator();

        while(taskIterator.hasNext()) {
            TaskBase task = (TaskBase)taskIterator.next();
            task.cancel();
        }

        SendStatusTracker tracker = this.noteState;
        tracker.usersById.clear();
        tracker.sendStatuses.clear();
        this.uploadId = this.mediaId = this.mediaUrl = this.thumbnail = null;
        Iterator listenerIterator = this.listeners.iterator();

        while(listenerIterator.hasNext()) {
            Listener listener = (Listener)listenerIterator.next();
            listener.onReset();
        }

    }

    public static void trackFacemailUploadProgress(FacemailUploader uploader, FacemailData.FacemailUploadAction action, long bitRate, long size) {
        Objects.requireNonNull(uploader);
        // The duration is uptime since startTimeMs; for example, a start at 10000 and now at 13500
        // gives 3500 ms.
        long duration = SystemClock.uptimeMillis() - uploader.startTimeMs;
        FacemailData facemailData = ((HPAnalytics) uploader.analytics).facemailData;

        // Nothing is tracked without facemail data. Only UPLOAD_COMPLETE or UPLOAD_FAILED after
        // recording is tracked, and the other cases are reported as errors instead.
        if (facemailData != null) {
            String mediaId = uploader.mediaId;
            if (!facemailData.recorded) {
                GeneralUtils.reportError("Cannot track facemail progress before calling #trackFacemailRecorded()", FacemailData.TAG);
            } else if (action != FacemailData.FacemailUploadAction.UPLOAD_COMPLETE && action != FacemailData.FacemailUploadAction.UPLOAD_FAILED) {
                GeneralUtils.reportError("Shouldn't call #trackFacemailUploadProgress to track anything but uploadComplete or uploadFailed progress",
                        FacemailData.TAG);
            } else {
                // media_id goes into the shared properties, while size, duration and bit rate are
                // passed as extras for this event only.
                facemailData.properties.put("media_id", mediaId);
                HashMap<String, Object> map = new HashMap<>();
                map.put("media_size_b", size);
                map.put("upload_duration_ms", duration);
                map.put("media_bit_rate_mbps", bitRate);
                ActivityAnalytics tracker = facemailData.tracker;
                String analyticsValue = action.getAnalyticsValue();
                ((HPAnalytics) tracker).trackFacemail(analyticsValue, facemailData, map);
            }
        }

    }

    /**
     * Receives reset events and per-recipient note results from the uploader.
     */
    public interface Listener {
        void onReset();

        void onNoteSent(ListItemModel item);

        void onNoteFailed(ListItemModel item, SyncError error);

        void onSyncComplete();
    }
}
