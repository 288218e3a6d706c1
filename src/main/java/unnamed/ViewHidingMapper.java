/*
 * RxJava mapping that hides the given views of an activity and pairs the incoming bitmap with each
 * hidden view's previous visibility.
 */
package unnamed;

import io.reactivex.functions.Function;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Pair;
import android.view.View;

import java.util.HashMap;

public final class ViewHidingMapper implements Function {

    public final Activity activity;
    public final int[] viewIds;

    public ViewHidingMapper(Activity activity, int[] viewIds) {
        this.activity = activity;
        this.viewIds = viewIds;
    }

    @Override
    public Object apply(Object o) throws Exception {
        Bitmap bitmap = (Bitmap) o;
        // Remembers the previous visibility of every hidden view
        HashMap<View, Integer> visibilities = new HashMap<>();
        // With no activity or no ids, the map stays empty, and ids without a matching view are
        // skipped. Views must be changed on the main thread, so this mapping has to run there.
        if (activity != null && viewIds != null) {
            for (int i = 0; i < viewIds.length; i++) {
                View view = activity.findViewById(viewIds[i]);
                if (view != null) {
                    visibilities.put(view, view.getVisibility());
                    view.setVisibility(View.GONE);
                }
            }
        }
        return new Pair<>(bitmap, visibilities);
    }
}
