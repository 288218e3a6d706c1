/*
 * Static helpers for a bug-reporting feature. They read and update stored bug reports in a local
 * database table, apply report-type and option codes to settings, and open the reporting screen
 * and its fragments. They also build a view-hierarchy snapshot. That path starts when inspectView
 * fills a root PrefetchTarget with its view's JSON attributes, screen bounds and visible rectangle
 * clipped against its parent; addChildNodes then repeats this for every child. flattenViewNodes
 * turns the tree into a pre-order list, and captureViewBitmap renders, crops and scales one node's
 * pixels. The two database methods are synchronized on the class, so calls to them through this
 * class never overlap.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.InputType;
import android.text.method.TransformationMethod;
import android.view.PixelCopy;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.instabug.bug.BugReporting;
import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.chat.cache.ChatsCacheManager;
import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.instacapture.screenshot.ScreenshotTaker;
import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.internal.storage.cache.AttachmentsDbHelper;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.internal.storage.operation.ReadStateFromFileDiskOperation;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.model.State;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugAppData;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.PlaceHolderUtils;
import com.instabug.library.util.threading.PoolProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state; every member is a static method.
 */
public class BugReportingUtils {

    /**
     * Returns the entry name of a resource ID, such as "submit_button". It falls back to the ID as
     * decimal text when resId is -1, when the context or its resources are null, when the lookup
     * yields null, or when Resources.NotFoundException is thrown. So -1 gives "-1".
     */
    public static String getResourceName(Context context, int resId) {
        if (resId != -1) {
            try {
                if (context != null && context.getResources() != null &&
                        context.getResources().getResourceEntryName(resId) != null) {
                    return context.getResources().getResourceEntryName(resId);

                }

            } catch (Resources.NotFoundException e) {
                return String.valueOf(resId);
            }
        }

        return String.valueOf(resId);
    }


    /**
     * Turns each Markdown-style link, bracketed text followed by a parenthesised target, into an
     * HTML anchor wrapped in a font tag coloured with the primary colour. It then replaces every
     * occurrence of notificationTitle with formattedNotificationTitle. The mask keeps only the low
     * 24 RGB bits, so %06X prints exactly six hex digits: a primary colour of 0xFF1D82DC becomes
     * 1D82DC. rawBody and notificationTitle must be non-null, or a NullPointerException is thrown.
     */
    public static String replaceMarkdownLinks(String rawBody, String notificationTitle, String formattedNotificationTitle) {
        return rawBody.replaceAll("\\[([^\\]]+)\\]\\(([^\\]]+)\\)", String.format("<font color=\"#%06X\"><a href=\"$2\">$1</a></font>", 0xFFFFFF & InstabugCore.getPrimaryColor()))
                .replace(notificationTitle, formattedNotificationTitle);
    }


    /**
     * Loads every row of bugs_table as a BugReport, or returns an empty list for a null context.
     * Each row's text columns are read directly and categories_list is parsed as a JSON array. The
     * state column holds a URI whose file is read and parsed into a State. Attachments are fetched
     * by bug id through the same open database. An IOException or JSONException ends the loop, and
     * the rows collected so far are still returned.
     */
    synchronized public static List<BugReport> getBugsFromDb(Context context) throws JSONException {
        if (context == null) {
            InstabugSDKLogger.e("BugReportsDbHelper", "Context is null while retrieving bugs from DB.");
            return new ArrayList<>();
        }
        List<BugReport> bugReports = new ArrayList<>();
        SQLiteDatabaseWrapper readableDatabase = DatabaseManager.getInstance().openDatabase();
        Cursor bugsCursor = null;
        try {
            try {
                bugsCursor = readableDatabase.query("bugs_table", null, null, null, null, null, null, null);
                if (bugsCursor != null && bugsCursor.moveToFirst()) {
                    do {
                        BugReport bug = new BugReport();
                        int columnIndex = bugsCursor.getColumnIndex("id");
                        bug.id = bugsCursor.getString(columnIndex);
                        columnIndex = bugsCursor.getColumnIndex("message");
                        bug.message = bugsCursor.getString(columnIndex);
                        columnIndex = bugsCursor.getColumnIndex("bug_state");
                        String bugStateString = bugsCursor.getString(columnIndex);
                        // Enum.valueOf needs the stored text to equal a BugState constant name
                        // exactly; any other text throws IllegalArgumentException, which is not
                        // caught here.
                        BugReport.BugState bugState = Enum.valueOf(BugReport.BugState.class, bugStateString);
                        bug.bugState = bugState;
                        columnIndex = bugsCursor.getColumnIndex("temporary_server_token");
                        bug.temporaryServerToken = bugsCursor.getString(columnIndex);
                        columnIndex = bugsCursor.getColumnIndex("type");
                        bug.type = bugsCursor.getString(columnIndex);
                        columnIndex = bugsCursor.getColumnIndex("categories_list");
                        bug.setCategories(new JSONArray(bugsCursor.getString(columnIndex)));
                        columnIndex = bugsCursor.getColumnIndex("view_hierarchy");
                        bug.viewHierarchy = bugsCursor.getString(columnIndex);
                        int stateIndex = bugsCursor.getColumnIndex("state");
                        State state = new State();
                        Uri uri = Uri.parse(bugsCursor.getString(stateIndex));
                        state.setUri(uri);
                        // An OutOfMemoryError while reading or parsing the state file is only
                        // logged; the bug is still added, but bug.state is not assigned.
                        try {
                            state.fromJson(DiskUtils.with(context).readOperation(new ReadStateFromFileDiskOperation(uri)).execute());
                            bug.state = state;
                        } catch (OutOfMemoryError e) {
                            InstabugSDKLogger.e("BugReportsDbHelper", "retrieving bug state throws OOM", e);
                        }
                        String id = bug.id;
                        // Rows with a null id are skipped entirely, because attachments are looked
                        // up by id.
                        if (id != null) {
                            ArrayList attachments = AttachmentsDbHelper.retrieve(id, readableDatabase);
                            // The attachments are copied into a CopyOnWriteArrayList, whose
                            // iterators work on a snapshot and do not fail on concurrent changes.
                            bug.attachments = new CopyOnWriteArrayList<>(attachments);
                            bugReports.add(bug);
                        }
                    } while (bugsCursor.moveToNext());
                }
            } catch (IOException | JSONException e2) {
                InstabugSDKLogger.e("BugReportsDbHelper", e2.getClass().getSimpleName(), e2);
            }
        } finally {
            // The cursor and the database handle are closed in finally, so they are released even
            // when an uncaught exception leaves the loop.
            if (bugsCursor != null) {
                bugsCursor.close();
            }
            readableDatabase.close();
        }
        return bugReports;
    }




    /**
     * Builds the three fixed report fields in this order: steps to reproduce, actual results,
     * expected results. Each gets the string in the current locale, the same resource resolved in
     * English, the shared isEnabled flag and a fixed key such as "repro_steps".
     */
    public static List<ReportField> getReportFields(Context context, boolean isEnabled) {
        ArrayList<ReportField> fields = new ArrayList<>();
        fields.add(new ReportField(context.getString(R.string.instabug_str_steps_to_reproduce), LocaleUtils.getLocaleStringResource(Locale.ENGLISH, R.string.instabug_str_steps_to_reproduce, context), isEnabled, "repro_steps"));
        fields.add(new ReportField(context.getString(R.string.instabug_str_actual_results), LocaleUtils.getLocaleStringResource(Locale.ENGLISH, R.string.instabug_str_actual_results, context), isEnabled, "actual_result"));
        fields.add(new ReportField(context.getString(R.string.instabug_str_expected_results), LocaleUtils.getLocaleStringResource(Locale.ENGLISH, R.string.instabug_str_expected_results, context), isEnabled, "expected_result"));
        return fields;
    }


    /**
     * Divides the decor view's size by scale using integer division. A 1080x2340 window at scale 2
     * gives w 540 and h 1170. A scale of zero throws ArithmeticException.
     */
    public static JSONObject getScaledScreenSize(Activity context, int scale) throws JSONException {
        return new JSONObject().put("w", context.getWindow().getDecorView().getWidth() / scale)
                .put("h", context.getWindow().getDecorView().getHeight() / scale);
    }


    /**
     * Starts the reporting flow for one report type, unless the foreground is busy or bug
     * reporting is disabled. Types 0, 1 and 2 invoke modes 1, 2 and 3. Any other value does
     * nothing after the log line.
     */
    public static void showReportType(@BugReporting.ReportType int reportType) {
        InstabugSDKLogger.i("BugReportingWrapper", "show " + reportType);

        if (InstabugCore.isForegroundBusy()) {
            return;
        }

        if (!InstabugCore.isFeatureEnabled(Feature.BUG_REPORTING)) {
            return;
        }

        switch (reportType) {
            case 0:
                InvocationManager.getInstance().invoke(1);
                break;
            case 1:
                InvocationManager.getInstance().invoke(2);
                break;
            case 2:
                InvocationManager.getInstance().invoke(3);
                break;
        }
    }


    /**
     * Replaces whatever fills containerId with fragment under tag. When addToBackStack is set, the
     * transaction goes on the back stack under the same tag, so Back restores the previous
     * fragment. commit() runs the change asynchronously and throws IllegalStateException if the
     * manager's state has already been saved.
     */
    public static void replaceFragment(FragmentManager manager, @IdRes int containerId, Fragment fragment, @Nullable String tag, boolean addToBackStack) {
        FragmentTransaction transaction = manager.beginTransaction().replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }


    /**
     * Adds the field only when its value is non-null, non-empty and not the empty JSON literal
     * "{}" or "[]". Before adding, the label is changed in place: it is upper-cased in the default
     * locale and underscores become spaces, so "user_email" becomes "USER EMAIL".
     */
    @VisibleForTesting
    public static void addFormattedField(BugReportField field, ArrayList<BugReportField> fields) {
        if (field.value != null && !field.value.isEmpty() && !field.value.equals("{}") && !field.value.equals("[]")) {
            field.label = field.label.toUpperCase().replace('_', ' ');
            fields.add(field);
        }
    }


    /**
     * Writes contentValues to the bugs_table row whose id matches. An id matching no row changes
     * nothing.
     */
    synchronized public static void updateBugInDb(String id, ContentValues contentValues) {
        SQLiteDatabaseWrapper writableDatabaseForTransaction = DatabaseManager.getInstance().openDatabase();
        String[] whereArgs = new String[]{id};
        writableDatabaseForTransaction.beginTransaction();
        try {
            writableDatabaseForTransaction.update("bugs_table", contentValues, "id=? ", whereArgs);
            // Reached only when update returns normally; endTransaction and close then run in
            // finally on every path.
            writableDatabaseForTransaction.setTransactionSuccessful();
        } finally {
            writableDatabaseForTransaction.endTransaction();
            writableDatabaseForTransaction.close();
        }
    }


    /**
     * Applies each code in array order to the shared settings object, so later entries overwrite
     * earlier ones. Codes 2 and 4 both turn off extra screenshots and set screenshotEnabled to
     * false or true; 8 enables shake and 16 disables console logs. Other codes are only logged.
     * For example, {2, 4} ends with screenshots enabled. Flags not named by any code keep their
     * values, and an empty array changes nothing.
     */
    public static void applyReportOptions(int[] options) {
        for (int option : options) {
            InstabugSDKLogger.i("BugReportingWrapper", "setOptions: " + option);

            switch (option) {
                case 2:
                    BugReportingSettings.getInstance().screenshotEnabled = false;
                    BugReportingSettings.getInstance().extraScreenshotEnabled = false;
                    break;
                case 4:
                    BugReportingSettings.getInstance().screenshotEnabled = true;
                    BugReportingSettings.getInstance().extraScreenshotEnabled = false;
                    break;
                case 8:
                    BugReportingSettings.getInstance().shakeEnabled = true;
                    break;
                case 16:
                    BugReportingSettings.getInstance().consoleLogsEnabled = false;
                    break;
            }
        }
    }


    /**
     * Formats the localized title template with the app name and passes the result, with the
     * chats-team-name key, to PlaceHolderUtils.getPlaceHolder, returning what that call returns.
     * Without an application context the title passed is the empty string.
     */
    @SuppressLint("ERADICATE_RETURN_NOT_NULLABLE") public static String getNotificationTitle() {
        String notificationTitle = "";
        Context context = Instabug.getApplicationContext();
        if (context != null) {
            String appName = new InstabugAppData(context).getAppName();
            String formattedDefaultTitle = context.getString(com.instabug.library.R.string.instabug_str_notification_title);
            notificationTitle = String.format(formattedDefaultTitle, appName);
        }

        return PlaceHolderUtils.getPlaceHolder(
                InstabugCustomTextPlaceHolder.Key.CHATS_TEAM_STRING_NAME,
                notificationTitle
        );
    }


    /**
     * Renders the node's view into a bitmap, crops it to the node's visible rectangle and shrinks
     * it by the node's scale. Returns null when the view or visibleRect is missing or has a
     * non-positive size, when bounds is null, when cropping is skipped or fails, or when the crop
     * is not larger than scale in both dimensions.
     */
    @Nullable public static Bitmap captureViewBitmap(PrefetchTarget viewHierarchy, Activity activity) {
        Bitmap scaledBitmap = null;
        if (viewHierarchy.view == null || viewHierarchy.visibleRect == null || viewHierarchy.view.getHeight() <= 0 || viewHierarchy.view.getWidth() <= 0 || viewHierarchy.visibleRect.height() <= 0 || viewHierarchy.visibleRect.width() <= 0) {
            return null;
        }
        View targetView = viewHierarchy.view;
        Bitmap bitmap;
        if (targetView instanceof EditText) {
            // Draw the field with its text masked, then restore the original input settings
            EditText editText = (EditText) targetView;
            // The current transformation and input type are saved here so the lines after the
            // capture can put them back.
            TransformationMethod method = editText.getTransformationMethod();
            int inputType = editText.getInputType();
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.setTransformationMethod(new MaskingTransformationMethod());
            // The drawing cache is built while the mask is in place, and createBitmap copies it
            // before the settings are restored, so the copy keeps the masked text.
            targetView.buildDrawingCache();
            bitmap = Bitmap.createBitmap(editText.getDrawingCache());
            editText.setInputType(inputType);
            editText.setTransformationMethod(method);
        } else {
            // For every other view a full-size ARGB_8888 bitmap is created; the canvas wraps it,
            // and all drawing below lands in this one bitmap.
            bitmap = Bitmap.createBitmap(targetView.getWidth(), targetView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // On API 26 and up the window pixels are copied asynchronously; the callback draws
            // into the canvas on a separate handler thread, and this waits for it to finish
            // before the bitmap is used below.
            if (Build.VERSION.SDK_INT >= 26) {
                Bitmap decodedBitmap = Bitmap.createBitmap(targetView.getWidth(), targetView.getHeight(), Bitmap.Config.ARGB_8888);
                int[] location = new int[2];
                // Window coordinates match the window given to PixelCopy.request. A 300x200 view
                // at (40, 120) copies the source Rect(40, 120, 340, 320).
                targetView.getLocationInWindow(location);
                // The finish listener runs on this dedicated thread's looper, so it can fire while
                // the calling thread is blocked on the latch. If it were posted to a looper owned
                // by the blocked thread, await would never return.
                HandlerThread copyThread = new HandlerThread("PixelCopy");
                copyThread.start();
                try {
                    final PixelCopyCallback copyCallback = new PixelCopyCallback(canvas, decodedBitmap, location);
                    final CountDownLatch copyLatch = new CountDownLatch(1);
                    PixelCopy.request(activity.getWindow(), new Rect(location[0], location[1], location[0] + targetView.getWidth(), location[1] + targetView.getHeight()), decodedBitmap, new PixelCopy.OnPixelCopyFinishedListener() {
                        @Override
                        public void onPixelCopyFinished(int copyResult) {
                            try {
                                copyCallback.onPixelCopyFinished(copyResult);
                            } finally {
                                // Counting down in finally releases the waiting thread even if the
                                // callback throws.
                                copyLatch.countDown();
                            }
                        }
                    }, new Handler(copyThread.getLooper()));
                    copyLatch.await();
                } catch (IllegalArgumentException e) {
                    // If PixelCopy rejects the request with IllegalArgumentException, the view
                    // draws itself straight into the canvas instead.
                    targetView.draw(canvas);
                    InstabugSDKLogger.e(e, "" + e.getMessage());
                } catch (InterruptedException e) {
                    // Restores the interrupt flag for callers; the bitmap keeps whatever had been
                    // drawn so far.
                    Thread.currentThread().interrupt();
                } finally {
                    // quitSafely runs on every path and stops the copy thread after messages
                    // already queued.
                    copyThread.quitSafely();
                }
            } else {
                // Below API 26 the view draws itself straight into the canvas.
                targetView.draw(canvas);
            }
            // TextureView, GLSurfaceView and WebView content is drawn over the canvas by
            // ScreenshotTaker helpers. A zero offset is passed because the canvas covers only this
            // view.
            int[] offset = {0, 0};
            if (targetView instanceof TextureView) {
                ScreenshotTaker.drawTextureView((TextureView) targetView, offset, canvas);
            }
            if (targetView instanceof GLSurfaceView) {
                ScreenshotTaker.drawGLSurfaceView((GLSurfaceView) targetView, offset, canvas);
            }
            if (targetView instanceof WebView) {
                ScreenshotTaker.drawWebView((WebView) targetView, canvas);
            }
            // A visible private view with the same ID as the target fills the whole canvas with
            // one solid colour, hiding what was captured. Matching uses the ID alone, so two views
            // that both lack an ID (-1) also match.
            for (View view : SettingsManager.getInstance().getPrivateViews()) {
                if (view != null && ScreenshotTaker.isVisible(view) && view.getId() == targetView.getId()) {
                    canvas.drawColor(-16777216);
                }
            }
        }
        Rect bounds = viewHierarchy.bounds;
        // With null bounds nothing is cropped and null is returned, even though a bitmap was
        // drawn.
        if (bounds != null) {
            // Crop to the visible part of the view, then scale it down
            Rect visibleRect = viewHierarchy.visibleRect;
            Bitmap croppedBitmap = null;
            if (bitmap != null && visibleRect != null && visibleRect.width() > 0 && visibleRect.height() > 0) {
                InstabugSDKLogger.d("BitmapUtils", "visible rect: " + visibleRect.toString() + ", original rect" + bounds.toString());
                InstabugSDKLogger.d("BitmapUtils", "bitmap width: " + bitmap.getWidth() + ", bitmap height: " + bitmap.getHeight());
                // The offsets move the visible rectangle from screen coordinates into the bitmap's
                // own coordinates. Bounds (100, 200, 500, 800) and visible rect (100, 300, 500,
                // 800) give offset (0, 100) and a 400x500 crop.
                int offsetX = visibleRect.left - bounds.left;
                int offsetY = visibleRect.top - bounds.top;
                // Cropping is tried only when both offsets are non-negative and the visible size
                // fits within the bitmap's size; otherwise croppedBitmap stays null.
                if (offsetX >= 0 && offsetY >= 0 && visibleRect.width() <= bitmap.getWidth() && visibleRect.height() <= bitmap.getHeight()) {
                    try {
                        croppedBitmap = Bitmap.createBitmap(bitmap, offsetX, offsetY, visibleRect.width(), visibleRect.height());
                    } catch (OutOfMemoryError e) {
                        croppedBitmap = null;
                    }
                }
            }
            if (croppedBitmap != null) {
                int scale = viewHierarchy.scale;
                // Scaling uses integer division with filtering off, so a 400x500 crop at scale 2
                // becomes 200x250. A crop with either side not greater than scale is dropped.
                if (croppedBitmap.getWidth() > scale && croppedBitmap.getHeight() > scale) {
                    InstabugSDKLogger.d("BitmapUtils", "scale: " + scale + ", bitmap width: " + croppedBitmap.getWidth() + ", bitmap height: " + croppedBitmap.getHeight());
                    scaledBitmap = Bitmap.createScaledBitmap(croppedBitmap, croppedBitmap.getWidth() / scale, croppedBitmap.getHeight() / scale, false);
                }
            }
        }
        return scaledBitmap;
    }


    /**
     * Flattens the tree depth-first in pre-order: the node itself, then each child's subtree in
     * children order. A root with children A (which has child A1) and B gives [root, A, A1, B]. A
     * null root gives an empty list, and children are visited only when hasChildren is true.
     */
    public static List<PrefetchTarget> flattenViewNodes(PrefetchTarget viewHierarchy) {
        List<PrefetchTarget> flattenedHierarchy = new ArrayList<>();
        if (viewHierarchy != null) {
            flattenedHierarchy.add(viewHierarchy);
            if (viewHierarchy.hasChildren) {
                for (PrefetchTarget childNode : viewHierarchy.children) {
                    flattenedHierarchy.addAll(flattenViewNodes(childNode));
                }
            }
        }
        return flattenedHierarchy;
    }


    /**
     * Records the view's resource name, size, paddings, visibility and position. It adds gravity
     * and margins for LinearLayout and FrameLayout params, or margins plus every rule for
     * RelativeLayout params. Other LayoutParams types add no margin or gravity keys.
     */
    public static JSONObject getViewJson(View view) throws JSONException {
        LinearLayout.LayoutParams linearParams;
        FrameLayout.LayoutParams frameParams;
        RelativeLayout.LayoutParams relativeParams;
        JSONObject viewJson = new JSONObject();
        viewJson.put("resource_id", getResourceName(view.getContext(), view.getId()))
                .put("height", view.getHeight())
                .put("width", view.getWidth())
                .put("padding_top", view.getPaddingTop())
                .put("padding_bottom", view.getPaddingBottom())
                .put("padding_right", view.getPaddingRight())
                .put("padding_left", view.getPaddingLeft())
                .put("visibility", view.getVisibility());

        viewJson.put("padding_end", view.getPaddingEnd()).put("padding_start", view.getPaddingStart());

        // getX and getY give the position relative to the parent, including any translation.
        viewJson.put("x", view.getX()).put("y", view.getY());

        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            viewJson.put("gravity", linearParams.gravity)
                    .put("margin_top", linearParams.topMargin)
                    .put("margin_bottom", linearParams.bottomMargin)
                    .put("margin_left", linearParams.leftMargin)
                    .put("margin_right", linearParams.rightMargin);
        } else if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            frameParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            viewJson.put("gravity", frameParams.gravity)
                    .put("margin_top", frameParams.topMargin)
                    .put("margin_bottom", frameParams.bottomMargin)
                    .put("margin_left", frameParams.leftMargin)
                    .put("margin_right", frameParams.rightMargin);
        } else if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            Context context = view.getContext();
            relativeParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            viewJson.put("margin_top", relativeParams.topMargin)
                    .put("margin_bottom", relativeParams.bottomMargin)
                    .put("margin_left", relativeParams.leftMargin)
                    .put("margin_right", relativeParams.rightMargin);

            // getRules returns one slot per rule, indexed by the RelativeLayout rule constant, so
            // the index names the rule. A positive slot is an anchor view ID and is written as its
            // resource name. Zero (unset) or negative values, such as TRUE (-1), are written as
            // numbers. Every slot gets a key, even when unset, so an unused "below" is written as
            // "0".
            int[] relativeRules = relativeParams.getRules();
            for (int i = 0; i < relativeRules.length; i++) {
                String key;
                String value;
                if (relativeRules[i] > 0) {
                    value = getResourceName(context, relativeRules[i]);
                } else {
                    value = String.valueOf(relativeRules[i]);
                }
                switch (i) {
                    case RelativeLayout.LEFT_OF:
                        key = "leftOf";
                        break;
                    case RelativeLayout.RIGHT_OF:
                        key = "rightOf";
                        break;
                    case RelativeLayout.ABOVE:
                        key = "above";
                        break;
                    case RelativeLayout.BELOW:
                        key = "below";
                        break;
                    case RelativeLayout.ALIGN_BASELINE:
                        key = "alignBaseline";
                        break;
                    case RelativeLayout.ALIGN_LEFT:
                        key = "alignLeft";
                        break;
                    case RelativeLayout.ALIGN_TOP:
                        key = "alignTop";
                        break;
                    case RelativeLayout.ALIGN_RIGHT:
                        key = "alignRight";
                        break;
                    case RelativeLayout.ALIGN_BOTTOM:
                        key = "alignBottom";
                        break;
                    case RelativeLayout.ALIGN_PARENT_LEFT:
                        key = "alignParentLeft";
                        break;
                    case RelativeLayout.ALIGN_PARENT_TOP:
                        key = "alignParentTop";
                        break;
                    case RelativeLayout.ALIGN_PARENT_RIGHT:
                        key = "alignParentRight";
                        break;
                    case RelativeLayout.ALIGN_PARENT_BOTTOM:
                        key = "alignParentBottom";
                        break;
                    case RelativeLayout.CENTER_IN_PARENT:
                        key = "centerInParent";
                        break;
                    case RelativeLayout.CENTER_HORIZONTAL:
                        key = "centerHorizontal";
                        break;
                    case RelativeLayout.CENTER_VERTICAL:
                        key = "centerVertical";
                        break;
                    case RelativeLayout.START_OF:
                        key = "startOf";
                        break;
                    case RelativeLayout.ALIGN_START:
                        key = "alignStart";
                        break;
                    case RelativeLayout.ALIGN_END:
                        key = "alignEnd";
                        break;
                    case RelativeLayout.ALIGN_PARENT_START:
                        key = "alignParentStart";
                        break;
                    case RelativeLayout.ALIGN_PARENT_END:
                        key = "alignParentEnd";
                        break;
                    default:
                        // Any index without a case shares the key "notIdentified", so each later
                        // such index overwrites the earlier value.
                        key = "notIdentified";
                        break;
                }
                viewJson.put(key, value);
            }
        }
        return viewJson;
    }



    /**
     * Puts a new BugReportFragment into the reporting container, passing message (null allowed)
     * under the argument key "bug_message". BugReportFragment.TAG serves as both the fragment tag
     * and the back-stack name.
     */
    public static void showBugReportFragment(FragmentManager manager, @Nullable String message, boolean addToBackStack) {
        int containerId = R.id.instabug_fragment_container;
        Fragment fragment = new BugReportFragment();
        Bundle arguments = new Bundle();
        arguments.putString("bug_message", message);
        fragment.setArguments(arguments);
        replaceFragment(manager,
                containerId,
                fragment,
                BugReportFragment.TAG,
                addToBackStack);
    }


    /**
     * Only the listed types are enabled and the rest are turned off, so an empty call disables all
     * three; duplicates change nothing. The three flags are written to ConfigAccessor. The chats
     * state follows the ask-a-question flag, but only while bug reporting is enabled. The
     * invocation manager is then told that the options changed.
     */
    public static void setReportTypes(@BugReporting.ReportType int... reportTypes) {
        boolean setBugEnabled = false;
        boolean setFeedbackEnabled = false;
        boolean setAskAQuestionEnabled = false;

        for (int reportType : reportTypes) {
            InstabugSDKLogger.i("BugReportingWrapper", "setReportTypes: " + reportType);

            switch (reportType) {
                case 0:
                    setBugEnabled = true;
                    break;
                case 1:
                    setFeedbackEnabled = true;
                    break;
                case 2:
                    setAskAQuestionEnabled = true;
                    break;
            }
        }

        ConfigAccessor.getInstance().setFlag("bug", setBugEnabled);
        ConfigAccessor.getInstance().setFlag("feedback", setFeedbackEnabled);
        ConfigAccessor.getInstance().setFlag("ask a question", setAskAQuestionEnabled);


        if (InstabugCore.isFeatureEnabled(Feature.BUG_REPORTING)) {
            InstabugCore.setChatsState(setAskAQuestionEnabled ? Feature.State.ENABLED : Feature.State.DISABLED);
        }


        InvocationManager.getInstance().notifyInvocationOptionChanged();
    }


    public static void runInBackground() {
        // Queues a BackgroundTask on the IO pool and returns at once without waiting.
        PoolProvider.postIOTask(new BackgroundTask());
    }


    /**
     * Returns at most one option, for chats. It is added only when in-app messaging is enabled,
     * replies are enabled and at least one valid chat is cached; otherwise the list is empty. The
     * option has order -1, needs no initial screenshot, shows the cached unread count and uses a
     * ChatInvocationListener bound to context.
     */
    public static ArrayList<PluginPromptOption> getPluginPromptOptions(Context context) {
        ArrayList<PluginPromptOption> options = new ArrayList<>();

        if (InstabugCore.getFeatureState(Feature.IN_APP_MESSAGING) == Feature.State.ENABLED
                && InstabugCore.isFeatureEnabled(Feature.REPLIES)
                && ChatsCacheManager.getValidChats().size() > 0) {

            PluginPromptOption option = new PluginPromptOption();
            option.setOrder(-1);
            option.setInvocationMode(4);
            option.setInitialScreenshotRequired(false);
            option.setNotificationCount(ChatsCacheManager.getUnreadCount());
            option.setPromptOptionIdentifier(2);
            option.setIcon(com.instabug.chat.R.drawable.ibg_core_ic_talk_to_us);
            option.setOnInvocationListener(new ChatInvocationListener(context));
            options.add(option);
        }
        return options;
    }


    /**
     * Works like showBugReportFragment, but with a SuggestImprovementFragment and its TAG; the
     * message uses the same "bug_message" key.
     */
    public static void showFeedbackFragment(FragmentManager manager, @Nullable String message, boolean addToBackStack) {
        int containerId = R.id.instabug_fragment_container;
        Fragment fragment = new SuggestImprovementFragment();
        Bundle arguments = new Bundle();
        arguments.putString("bug_message", message);
        fragment.setArguments(arguments);
        replaceFragment(manager,
                containerId,
                fragment,
                SuggestImprovementFragment.TAG,
                addToBackStack);
    }


    public static boolean isRepliesEnabled() {
        return InstabugCore.isFeatureEnabled(Feature.REPLIES);
    }

    /**
     * Builds the intent for the reporting container activity with process extra 167.
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it, and FLAG_ACTIVITY_NO_ANIMATION
     * suppresses the transition.
     */
    public static Intent getReportingIntent(Context context) {
        Intent intent = new Intent(context, ReportingContainerActivity.class)
                .putExtra("com.instabug.library.process", 167);

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;

    }


    /**
     * Maps the view's simple class name to a type label. Listed widget names are returned
     * unchanged, and a LinearLayout is split by orientation into horizontal or vertical. Any other
     * class gives "default", including subclasses such as AppCompatButton.
     */
    public static String getViewTypeName(View view) {
        String type = "default";
        switch (view.getClass().getSimpleName()) {
            case "LinearLayout":
                if (((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL) {
                    type = "HorizontalLinearLayout";
                } else {
                    type = "VerticalLinearLayout";
                }
                break;
            case "RelativeLayout":
                type = "RelativeLayout";
                break;
            case "FrameLayout":
                type = "FrameLayout";
                break;
            case "TableLayout":
                type = "TableLayout";
                break;
            case "TableRow":
                type = "TableRow";
                break;
            case "Button":
                type = "Button";
                break;
            case "ImageButton":
                type = "ImageButton";
                break;
            case "ImageView":
                type = "ImageView";
                break;
            case "EditText":
                type = "EditText";
                break;
            case "TextView":
                type = "TextView";
                break;
            case "AutoCompleteTextView":
                type = "AutoCompleteTextView";
                break;
            case "MultiAutoCompleteTextView":
                type = "MultiAutoCompleteTextView";
                break;
            case "ScrollView":
                type = "ScrollView";
                break;
            case "HorizontalScrollView":
                type = "HorizontalScrollView";
                break;
            case "GridView":
                type = "GridView";
                break;
            case "ListView":
                type = "ListView";
                break;
            case "ProgressBar":
                type = "ProgressBar";
                break;
            case "RadioButton":
                type = "RadioButton";
                break;
            case "VideoView":
                type = "VideoView";
                break;
            case "WebView":
                type = "WebView";
                break;
            case "SearchView":
                type = "SearchView";
                break;
            case "ToggleButton":
                type = "ToggleButton";
                break;
        }
        return type;
    }


    /**
     * For a ViewGroup node, creates one child node for each direct child except the
     * extra-screenshot and floating buttons. Each child is inspected at once, and inspectView
     * recurses into that child's own children. A child's id is the parent's id, a dash and the
     * child index, such as "0-2-1"; skipped buttons still use up their index, so gaps can appear.
     */
    public static void addChildNodes(PrefetchTarget viewHierarchy) {
        if (viewHierarchy.view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) viewHierarchy.view;

            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getId() != com.instabug.library.R.id.instabug_extra_screenshot_button &&
                        group.getChildAt(i).getId() != com.instabug.library.R.id.instabug_floating_button) {

                    PrefetchTarget childPrefetchTarget = new PrefetchTarget();
                    // With useOwnBounds false, getClippedRect clips the child against this node's
                    // visible rectangle. The child also inherits this node's scale.
                    childPrefetchTarget.useOwnBounds = false;
                    childPrefetchTarget.id = viewHierarchy.id + "-" + i;
                    childPrefetchTarget.view = group.getChildAt(i);
                    childPrefetchTarget.parent = viewHierarchy;
                    childPrefetchTarget.scale = viewHierarchy.scale;
                    childPrefetchTarget = inspectView(childPrefetchTarget);
                    viewHierarchy.children.add(childPrefetchTarget);
                }
            }
        }
    }


    /**
     * Divides the visible rectangle by scale using integer division. Left 300, top 150, width 721
     * and height 400 at scale 2 give x 150, y 75, w 360 and h 200. Returns null when there is no
     * visible rectangle.
     */
    @Nullable
    public static JSONObject getVisibleRectJson(PrefetchTarget viewHierarchy) throws JSONException {
        JSONObject visibleRectJson = null;

        if (viewHierarchy.visibleRect != null) {
            visibleRectJson = new JSONObject()
                    .put("x", viewHierarchy.visibleRect.left / viewHierarchy.scale)
                    .put("y", viewHierarchy.visibleRect.top / viewHierarchy.scale)
                    .put("w", viewHierarchy.visibleRect.width() / viewHierarchy.scale)
                    .put("h", viewHierarchy.visibleRect.height() / viewHierarchy.scale);
        }

        return visibleRectJson;
    }


    /**
     * With useOwnBounds set, the node's own bounds are returned as they are. Otherwise the bounds
     * are intersected with the parent's visible rectangle, shrunk by the parent's padding. An
     * empty Rect(0, 0, 0, 0) is returned when bounds or parent is missing, or when nothing
     * overlaps.
     */
    @Nullable
    public static Rect getClippedRect(PrefetchTarget viewHierarchy) {
        if (viewHierarchy.useOwnBounds) {
            return viewHierarchy.bounds;
        }

        if (viewHierarchy.bounds == null ||
                viewHierarchy.parent == null) {
            return new Rect(0, 0, 0, 0);
        }

        // A copy is needed because Rect.intersect overwrites its receiver; without it the node's
        // stored bounds would be changed.
        Rect currentBounds = new Rect(
                viewHierarchy.bounds.left,
                viewHierarchy.bounds.top,
                viewHierarchy.bounds.right,
                viewHierarchy.bounds.bottom
        );



        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;

        // Each edge starts from the parent's visible edge, or from 0 when the parent has no
        // visible rectangle.
        if (viewHierarchy.parent.visibleRect != null) {
            left = viewHierarchy.parent.visibleRect.left;
        }

        int parentLeftPadding = 0;

        if (viewHierarchy.parent.view != null) {
            parentLeftPadding = viewHierarchy.parent.view.getPaddingLeft();
        }

        int parentLeft = viewHierarchy.parent.bounds != null ? viewHierarchy.parent.bounds.left : 0;

        // Padding only moves an edge inward and only when it is non-zero. With parent bounds left
        // 0, visible left 0 and padding 16, left becomes 16; a visible left of 40 stays 40.
        if (parentLeftPadding != 0) {
            if (left <= parentLeft + parentLeftPadding) {
                left = parentLeft + parentLeftPadding;
            }
        }

        if (viewHierarchy.parent.visibleRect != null) {
            top = viewHierarchy.parent.visibleRect.top;
        }

        int parentTopPadding = 0;

        if (viewHierarchy.parent.view != null) {
            parentTopPadding = viewHierarchy.parent.view.getPaddingTop();
        }

        int parentTop = viewHierarchy.parent.bounds != null ? viewHierarchy.parent.bounds.top : 0;

        if (parentTopPadding != 0) {
            if (top <= parentTop + parentTopPadding) {
                top = parentTop + parentTopPadding;
            }
        }

        if (viewHierarchy.parent.visibleRect != null) {
            right = viewHierarchy.parent.visibleRect.right;
        }

        int parentRightPadding = 0;

        if (viewHierarchy.parent.view != null) {
            parentRightPadding = viewHierarchy.parent.view.getPaddingRight();
        }

        int parentRight = viewHierarchy.parent.bounds != null ? viewHierarchy.parent.bounds.right : 0;

        // Right and bottom move inward the other way. Parent bounds right 1080 with padding 16
        // caps a visible right of 1080 at 1064.
        if (parentRightPadding != 0) {
            if (right >= parentRight - parentRightPadding) {
                right = parentRight - parentRightPadding;
            }
        }

        if (viewHierarchy.parent.visibleRect != null) {
            bottom = viewHierarchy.parent.visibleRect.bottom;
        }

        int parentBottomPadding = 0;

        if (viewHierarchy.parent.view != null) {
            parentBottomPadding = viewHierarchy.parent.view.getPaddingBottom();
        }

        int parentBottom = viewHierarchy.parent.bounds != null ? viewHierarchy.parent.bounds.bottom : 0;

        if (parentBottomPadding != 0) {
            if (bottom >= parentBottom - parentBottomPadding) {
                bottom = parentBottom - parentBottomPadding;
            }
        }



        Rect parentClippedRect = new Rect(left, top, right, bottom);

        // Child bounds (10, 100, 1070, 300) against the clip (16, 0, 1064, 1920) give (16, 100,
        // 1064, 300). With no overlap, the empty rectangle is returned.
        if (currentBounds.intersect(parentClippedRect)) {
            return currentBounds;
        } else {
            return new Rect(0, 0, 0, 0);
        }
    }


    /**
     * Fills a node from its view, but only if the view is VISIBLE; a null, INVISIBLE or GONE view
     * leaves the node unchanged. The order matters: bounds must exist before getClippedRect, and
     * visibleRect before its JSON and before the children are built, since children clip against
     * it. A JSONException is logged, later fields stay unset, and the same node is returned.
     */
    public static PrefetchTarget inspectView(PrefetchTarget viewHierarchy) {
        if (viewHierarchy.view != null) {
            if (viewHierarchy.view.getVisibility() == View.VISIBLE) {

                try {
                    viewHierarchy.className = viewHierarchy.view.getClass().getSimpleName();
                    viewHierarchy.type = getViewTypeName(viewHierarchy.view);
                    viewHierarchy.viewJson = getViewJson(viewHierarchy.view);
                    View view = viewHierarchy.view;



                    int[] locations = new int[2];
                    // Screen coordinates keep bounds and visibleRect in one space across the tree,
                    // which the offsets computed in captureViewBitmap depend on.
                    view.getLocationOnScreen(locations);

                    viewHierarchy.bounds = new Rect(
                            locations[0],
                            locations[1],
                            locations[0] + view.getWidth(),
                            locations[1] + view.getHeight()
                    );

                    viewHierarchy.visibleRect = BugReportingUtils.getClippedRect(viewHierarchy);

                    viewHierarchy.visibleRectJson = BugReportingUtils.getVisibleRectJson(viewHierarchy);

                    if (viewHierarchy.view instanceof ViewGroup) {
                        viewHierarchy.hasChildren = true;
                        BugReportingUtils.addChildNodes(viewHierarchy);
                    } else {
                        viewHierarchy.hasChildren = false;
                    }

                } catch (JSONException je) {
                    InstabugSDKLogger.e("ViewHierarchyInspector",
                            "inspect view hierarchy got error: " + je.getMessage() + ","
                                    + "View hierarchy id:" + viewHierarchy.id + ", time in MS: " + System.currentTimeMillis(), je);

                }
            }
        }

        return viewHierarchy;
    }
}
