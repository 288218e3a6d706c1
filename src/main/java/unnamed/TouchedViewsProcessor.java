package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.InstabugSDKLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects the views of a touched view hierarchy and describes touched buttons,
 * saving a screenshot of them where possible.
 */
public class TouchedViewsProcessor {
    public List<To0> touchedViews = new ArrayList<>();
    public List<WeakReference<View>> visitedViews = new ArrayList<>();
    public List<WeakReference<ViewGroup>> visitedGroups = new ArrayList<>();
    public List<WeakReference<ViewGroup>> groupsQueue = new ArrayList<>();
    public List<WeakReference<ViewGroup>> nextGroups = new ArrayList<>();
    public StringBuilder descriptionBuilder = new StringBuilder();
    public Vo0 screenshotInfo = new Vo0();
    public static TouchedViewsProcessor instance;


    public TouchedViewsProcessor() {
        reset();
    }


    /**
     * Reset cached visited views and touched items
     */
    public void reset() {
        visitedViews = new ArrayList<>();
        touchedViews = new ArrayList<>();
        visitedGroups = new ArrayList<>();
        groupsQueue = new ArrayList<>();
        nextGroups = new ArrayList<>();
        descriptionBuilder = new StringBuilder();
        screenshotInfo = new Vo0();
    }


    public interface ViewCaptureCallback {

    }


    /**
     * @param list     {@link ViewGroup}s to iterate and collect their descendants
     * @param nextList list receiving the child view groups to iterate after the current iteration, may be null
     */
    public final void collectChildViewsOfGroups(List<WeakReference<ViewGroup>> list, @Nullable List<WeakReference<ViewGroup>> nextList) {
        // Collection stops once 60 views have been visited in total, across all groups, so deep or
        // wide hierarchies are cut off.
        for (int i = 0; i < list.size() && visitedViews.size() < 60; i++) {
            ViewGroup viewGroup = list.get(i).get();
            if (viewGroup != null) {
                collectChildViews(viewGroup, nextList);
            }
        }
    }


    /**
     * @param viewGroup ViewGroup to collect its children
     * @param nextList  list receiving the child view groups to iterate them later, may be null
     */
    public final void collectChildViews(ViewGroup viewGroup, @Nullable List<WeakReference<ViewGroup>> nextList) {
        // Each direct child is recorded whether or not it is a group; only groups are queued in
        // nextList for the next level, which gives a breadth-first walk.
        for (int i = 0; i < viewGroup.getChildCount() && visitedViews.size() < 60; i++) {
            visitedViews.add(new WeakReference<>(viewGroup.getChildAt(i)));
            if (viewGroup.getChildAt(i) instanceof ViewGroup && nextList != null) {
                nextList.add(new WeakReference<>((ViewGroup) viewGroup.getChildAt(i)));
            }
        }
    }


    /**
     * @param view {@link View} to check if it is private
     * @return true if the passed view is private, or is contained in a private view. false otherwise
     */
    @VisibleForTesting
    public boolean isPrivateView(View view) {
        for (View privateView : SettingsManager.getInstance().getPrivateViews()) {
            // A view counts as private when it is a private view itself or any descendant of one.
            if (privateView.equals(view) || containsView(view, privateView)) {
                return true;
            }
        }
        return false;
    }


    /**
     * @param view         the target view we're searching for it's existance in one or more nested view groups
     * @param privateViews the private view to search in
     * @return true only if private view contains the target {@link View}, false otherwise
     */
    @VisibleForTesting
    public boolean containsView(View view, View privateViews) {
        // Recurses through the whole subtree of privateViews; a non-group view contains nothing.
        if (privateViews instanceof ViewGroup) {
            View v;
            for (int i = 0; i < ((ViewGroup) privateViews).getChildCount(); i++) {
                v = ((ViewGroup) privateViews).getChildAt(i);
                if (v.equals(view)) {
                    return true;
                }
                if (containsView(view, v)) {
                    return true;
                }
            }
        }
        return false;
    }


    public final boolean hasContentDescription(View view) {
        // An empty description counts as missing, so such buttons are described generically.
        return view.getContentDescription() != null && view.getContentDescription().length() > 0;
    }


    /**
     * Saves the drawable of the touched button and reports the button's description to the callback.
     */
    public final void captureButtonScreenshot(final View touchedView, final Drawable touchedViewDrawable, @Nullable final Uo0 session, final ViewCaptureCallback screenshotCallback) {
        // The current time is passed as the save identifier, so each capture gets its own file.
        BitmapUtils.saveDrawableBitmap(touchedViewDrawable, System.currentTimeMillis(), new BitmapUtils.OnSaveBitmapCallback() {
            @Override
            public void onSuccess(Uri file) {
                screenshotInfo.a = "the button ";
                screenshotInfo.b = file.getLastPathSegment();
                if (file.getPath() != null) {
                    // The saved file is encrypted at its path before the result is reported; a
                    // null path skips encryption.
                    InstabugCore.encrypt(file.getPath());
                }

                ((ao0$a) screenshotCallback).a(session, screenshotInfo);
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable.getMessage() != null) {
                    InstabugSDKLogger.e("TouchedViewsProcessor", throwable.getMessage());
                }

                // Without a saved image, the content description, when present, becomes the button
                // label.
                if (hasContentDescription(touchedView)) {
                    screenshotInfo.a = String.format("the button \"%s\"", touchedView.getContentDescription());

                    ((ao0$a) screenshotCallback).a(session, screenshotInfo);
                } else {
                    screenshotInfo.a = "a button";
                    // The file name is cleared only in the no-description case, so a name from an
                    // earlier success may remain with a described button.
                    screenshotInfo.b = null;

                    ((ao0$a) screenshotCallback).a(session, screenshotInfo);
                }
            }
        });
    }
}
