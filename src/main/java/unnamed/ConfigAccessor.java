/*
 * Reads bug-reporting options from the BugReportingSettings singleton through one shared, lazily
 * created accessor. Each getter reads the settings field when it is called; getReportMode replaces
 * a null mode with DISABLED, and setFlag writes into the settings' flag map.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.instabug.bug.settings.AttachmentsTypesParams;
import com.instabug.library.OnSdkDismissCallback;

import java.util.List;

public class ConfigAccessor {
    @Nullable
    public static ConfigAccessor instance;

    /**
     * The first call creates the instance and later calls reuse it. The field is public, so code
     * that assigns it changes what this returns.
     */
    public static ConfigAccessor getInstance() {
        if (instance == null) {
            instance = new ConfigAccessor();
        }
        return instance;
    }

    public AttachmentsTypesParams getAttachmentsParams() {
        return BugReportingSettings.getInstance().attachmentsTypesParams;
    }

    public void setFlag(String key, boolean value) {
        // Map put, so a key that is already present has its value overwritten.
        BugReportingSettings.getInstance().flagStore.flags.put(key, value);
    }

    @Nullable
    public String getConfigValue() {
        return BugReportingSettings.getInstance().configValue;
    }

    public ReportMode getReportMode() {
        final ReportMode reportMode = BugReportingSettings.getInstance().reportMode;
        if (reportMode == null) {
            return ReportMode.DISABLED;
        } else {
            return reportMode;
        }
    }

    /**
     * Returns the settings' own list reference.
     */
    public List<ReportField> getItems() {
        return BugReportingSettings.getInstance().reportFields;
    }

    @Nullable
    public OnSdkDismissCallback getDismissCallback() {
        return BugReportingSettings.getInstance().onSdkDismissCallback;
    }

    public boolean isActive() {
        return BugReportingSettings.getInstance().active;
    }
}
