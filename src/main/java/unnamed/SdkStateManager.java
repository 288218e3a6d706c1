/*
 * Lazily created shared instance holding mutable SDK dismissal and attachment state; its fields
 * are public, so callers read and write them directly.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.instabug.chat.settings.AttachmentTypesState;
import com.instabug.library.Feature;
import com.instabug.library.OnSdkDismissCallback;

public class SdkStateManager {
    @Nullable
    public String screenName;
    public boolean dismissed = false;
    public @Nullable OnSdkDismissCallback dismissCallback;
    public @Nullable Runnable dismissRunnable;
    public AttachmentTypesState attachmentTypesState;
    public static SdkStateManager instance;

    public SdkStateManager() {
        Feature.State state = Feature.State.ENABLED;
        attachmentTypesState = new AttachmentTypesState();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static SdkStateManager getInstance() {
        if (instance == null) {
            instance = new SdkStateManager();
        }

        return instance;
    }
}
