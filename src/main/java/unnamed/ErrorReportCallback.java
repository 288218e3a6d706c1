/*
 * Deletes the report files named by a list of entries once a Graph request callback reports
 * success: no error on the response and a true success flag in its body.
 */
package unnamed;

import com.facebook.GraphRequest;

import java.util.ArrayList;

import org.json.JSONException;

public final class ErrorReportCallback implements GraphRequest.c {

    public final ArrayList<SortableEntry> items;

    public ErrorReportCallback(ArrayList<SortableEntry> items) {
        this.items = items;
    }

    @Override // com.facebook.GraphRequest.c
    public final void b(ApiResponse response) {
        // If the body has no boolean success value, getBoolean throws before the loop and no file
        // is deleted.
        try {
            // Only act on the entries when the request reported success
            if (response.error == null && response.body.getBoolean("success")) {
                // Deletes every entry's file, in list order.
                int i = 0;
                while (this.items.size() > i) {
                    ReportFiles.delete(this.items.get(i).fileName);
                    i++;
                }
            }
        } catch (JSONException e) {
        }
    }
}
