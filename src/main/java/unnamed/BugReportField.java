package unnamed;

import java.io.Serializable;

/** One labelled value of a bug report that the disclaimer screens list and show. */
public final class BugReportField implements Serializable {
    public String label;
    public String value;
    public boolean isLong;

    public BugReportField(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
