/*
 * Captures a bitmap of one view for a bug report and stores it on the target before returning the
 * target. A ViewGroup is drawn with its visible children hidden, so the capture shows only the
 * group itself. The children are made visible again right afterwards. The task changes child
 * visibility and draws views, so it runs where those views may be touched.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.instabug.library.util.InstabugSDKLogger;

import java.util.concurrent.Callable;

public final class ViewHierarchyCaptureTask implements Callable {

    public final PrefetchTarget hierarchyInfo;
    public final Activity activity;

    public ViewHierarchyCaptureTask(PrefetchTarget hierarchy, Activity activity) {
        this.hierarchyInfo = hierarchy;
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        PrefetchTarget view = this.hierarchyInfo;
        Activity activity = this.activity;
        String logTag = "BitmapUtils";
        InstabugSDKLogger.d(logTag, "staring capture viewHierarchy: " + view.id);
        Bitmap bm;
        //Grouping views needs a special treatment
        if (view.view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view.view;
            // One flag per child records whether this task hid that child, so only those are
            // restored, and children that were already invisible or gone stay as they were.
            boolean[] state = new boolean[viewGroup.getChildCount()];
            //hide all visible child views and remember which ones were visible
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                if (viewGroup.getChildAt(index).getVisibility() == View.VISIBLE) {
                    state[index] = true;
                    viewGroup.getChildAt(index).setVisibility(View.INVISIBLE);
                } else {
                    state[index] = false;
                }
            }

            //capture the view with its children hidden
            bm = BugReportingUtils.captureViewBitmap(view, activity);

            //restore the children's visibility
            ViewGroup group = (ViewGroup) view.view;
            for (int index = 0; index < state.length; index++) {
                if (state[index]) {
                    group.getChildAt(index).setVisibility(View.VISIBLE);
                }
            }
        } else {
            bm = BugReportingUtils.captureViewBitmap(view, activity);
        }
        // The bitmap is written into the same target object that is returned, so the caller gets
        // back its input with the bitmap filled in.
        view.bitmap = bm;
        InstabugSDKLogger.d(logTag, "capture viewHierarchy done successfully: " + view.id);

        return view;
    }
}
