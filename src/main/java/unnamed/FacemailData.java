package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics of one facemail, from recording to sharing: the properties that every "facemail" event
 * of it carries.
 */
public class FacemailData {
    public static final String TAG = FacemailData.class.getSimpleName();

    public enum FacemailUploadType {
        ACTIVITY,
        USER,
        HOUSE
    }

    public enum FacemailUploadAction {
        UPLOAD_COMPLETE("upload_complete"),
        UPLOAD_FAILED("upload_failed"),
        START_SHARING("start_sharing"),
        CANCEL("cancel");

        public final String analyticsValue;

        FacemailUploadAction(String analyticsValue) {
            this.analyticsValue = analyticsValue;
        }

        public String getAnalyticsValue() {
            return analyticsValue;
        }
    }

    public final ActivityAnalytics tracker;
    public final Map<String, Object> properties = new HashMap<>();
    /** Set once the recording is tracked; upload progress is tracked only after it. */
    public boolean recorded;

    public FacemailData(ActivityAnalytics tracker) {
        this.tracker = tracker;
    }

    public void logAction(FacemailUploadAction action, String mediaId) {
        properties.put("media_id", mediaId);
        ((HPAnalytics) tracker).trackFacemail(action.getAnalyticsValue(), this, null);
    }
}
