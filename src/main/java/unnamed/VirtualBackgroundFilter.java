/*
 * Builds the list of virtual backgrounds to offer from server items, keeping only those that are
 * currently inside their enable and expiry window and have a title and both URLs, then logs how
 * many remain.
 */
package unnamed;

import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import party.stella.proto.content.Content;

public class VirtualBackgroundFilter {

  public static final String TAG = "rQ0";
  public List<VirtualBackground> items;

  public VirtualBackgroundFilter(List<Content.VirtualBackgroundItem> itemsFromServer) {
    List<VirtualBackground> items = new ArrayList<>();
    for (Content.VirtualBackgroundItem item : itemsFromServer) {
      VirtualBackground background = new VirtualBackground(item);
      // Now is taken in server time for each item; an item whose enablesAt equals now is kept,
      // while one whose expiresAt equals now is dropped.
      Timestamp now = DateUtilsKt.timestamp(DateUtilsKt.toServerTime(new Date()));
      boolean isValid = Timestamps.compare(now, background.expiresAt) < 0;
      boolean isEnabled = Timestamps.compare(now, background.enablesAt) >= 0;
      boolean hasValidTitle = background.title != null;
      boolean hasValidURLs = background.thumbnailUrl != null
          && background.screenBackgroundUrl != null
      ;
      if (hasValidTitle && isEnabled && isValid && hasValidURLs) {
        items.add(background);
      }
    }
    this.items = items;
    Logger3.log(TAG, "Background item count " + items.size());
  }
}
