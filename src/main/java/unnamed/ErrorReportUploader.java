/*
 * When the state turns true and the BillingClientHolder is ready, this listener collects the files
 * in the report directory that ErrorLogFilter accepts. Each file is wrapped in a SortableEntry,
 * and entries missing content or a timestamp are dropped. The rest are sorted with
 * DescendingLongComparator and capped at 1000. The result is sent as a JSONArray under
 * "error_reports", with a callback that holds the same trimmed list.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

public final class ErrorReportUploader implements VisibilityListener {
    public ErrorReportUploader() {
    }

    @Override
    public void onStateChanged(boolean z) {
        if (z && BillingClientHolder.isReady()) {
            File z2 = Preconditions.getReportDirectory();
            // A null directory gives an empty array, so the loop runs zero times and an empty
            // JSONArray is still sent.
            File[] listFiles = z2 == null ? new File[0] : z2.listFiles(new ErrorLogFilter());
            ArrayList arrayList = new ArrayList<>();
            for (File sortableEntry : listFiles) {
                SortableEntry sortableEntry2 = new SortableEntry(sortableEntry);
                if (sortableEntry2.content != null && sortableEntry2.timestamp != null) {
                    arrayList.add(sortableEntry2);
                }
            }
            Collections.sort(arrayList, new DescendingLongComparator());
            JSONArray jSONArray = new JSONArray();
            // At most 1000 entries are sent, taken from the start of the sorted list; the callback
            // gets only the entries that were sent.
            while (arrayList.size() > 1000) {
                // For example, with 1200 valid entries the last 200 in sorted order are removed,
                // so the list handed to the callback matches the array.
                arrayList.remove(arrayList.size() - 1);
            }
            for (int i = 0; i < arrayList.size() && i < 1000; i++) {
                jSONArray.put(arrayList.get(i));
            }
            Preconditions.sendReports("error_reports", jSONArray, new ErrorReportCallback(arrayList));
        }
    }
}
