/*
 * Static UI helpers: day and date-time labels, a relative "time ago" label, dp and pixel
 * conversion, finding the activity behind a context, showing or hiding the soft keyboard, an
 * OK/Cancel dialog builder, and appending styled user names. formatDayLabel and formatDateTime
 * both count calendar days with daysBefore, which moves the calendars it is given to midnight. The
 * name appenders add a HouseHistoryListener span through setUserSpan, which works only right after
 * a name is appended.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.os.IBinder;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class UiUtils {
    /**
     * Log tag used when findActivity cannot reach an Activity.
     */
    public static final String TAG = "Z61";

    private static final Random random = new Random();

    /**
     * Returns "today" or "yesterday" when the date is 0 or 1 calendar days before today,
     * and "MMM d, yyyy" otherwise.
     */
    public static String formatDayLabel(final Context context, final Date date) {
        // Both calendars are created fresh on each call because daysBefore overwrites their time
        // fields.
        final Calendar today = Calendar.getInstance();
        final Calendar historyCal = Calendar.getInstance();
        historyCal.setTime(date);
        // Whole calendar days between the two dates, across month and year boundaries.
        final int day = daysBefore(today, historyCal);

        // A date of yesterday at 23:50, checked at 00:10 today, counts as 1 because both sides are
        // cut back to midnight. A future date gives a negative count and takes the formatted-date
        // branch.
        if (day == 0) {
            return context.getString(R.string.today);
        }
        if (day == 1) {
            return context.getString(R.string.yesterday);
        }

        return DateFormats.Companion.format(date, "MMM d, yyyy", null);
    }

    // Sets both calendars to midnight and returns how many calendar days historyCal lies before today
    private static int daysBefore(final Calendar today, final Calendar historyCal) {
        // Zeroing the hour, minute, second and millisecond removes the time of day from the count.
        for (final Calendar cal : new Calendar[] {today, historyCal}) {
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
        }
        // Rounding rather than truncating absorbs days of 23 or 25 hours around daylight saving
        // changes: 23 h / 24 h = 0.958, which rounds to 1.
        return (int) Math.round((today.getTimeInMillis() - historyCal.getTimeInMillis()) / (double) DateUtils.DAY_IN_MILLIS);
    }

    public static SpannableStringBuilder formatBoldDate(final Context context, final Date date) {
        final String formattedDateTime = UiUtils.formatDateTime(context, date);
        final SpannableStringBuilder ssb = new SpannableStringBuilder(formattedDateTime);
        // Bold up to the last comma, or up to the first space when there is no comma
        int boldEndPos = formattedDateTime.lastIndexOf(",");
        // For "Mon, Mar 3, 4:05 PM" the last comma bolds "Mon, Mar 3". For "Yesterday 4:05 PM"
        // there is no comma, so the first space bolds "Yesterday". Every pattern formatDateTime
        // produces contains a comma or a space.
        if (boldEndPos < 0) {
            boldEndPos = formattedDateTime.indexOf(" ");
        }
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, boldEndPos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * An entry flagged isSelf is passed through the name_with_you_formatted string only when a
     * context is given. Otherwise the plain full name is returned.
     */
    public static String getDisplayName(final Context context, final PublicUserModel user) {
        String name = user.fullName;
        if (user.isSelf && context != null) {
            return String.format(context.getString(R.string.name_with_you_formatted), name);
        } else {
            return name;
        }
    }

    /**
     * Picks the label by how far back the date is: today gives "Today" plus the time, one calendar
     * day gives "Yesterday" plus the time, up to seven days gives the weekday and time, and older
     * dates add the month and day. The 24-hour or 12-hour form follows the device setting.
     */
    public static String formatDateTime(final Context context, final Date date) {
        if (DateUtils.isToday(date.getTime())) {
            return "Today " + DateFormats.formatTime(context, date);
        } else {
            final Calendar today = Calendar.getInstance();
            final Calendar historyCal = Calendar.getInstance();
            historyCal.setTime(date);

            // This is a calendar-day difference; a future date gives a negative value, which
            // takes the weekday branch because it is at most 7.
            final int day = daysBefore(today, historyCal);
            String datestring = "";
            if (day == 1) {
                datestring = "Yesterday " + DateFormats.formatTime(context, date);
            } else if (day <= 7) {
                datestring = DateFormats.Companion.format(date, DateFormat.is24HourFormat(context) ? "EEEE, HH:mm" : "EEEE, h:mm a", null);
            } else {
                datestring = DateFormats.Companion.format(date, DateFormat.is24HourFormat(context) ? "E, MMM d, HH:mm" : "E, MMM d, h:mm a", null);
            }

            return datestring;
        }
    }

    /**
     * The gap is in whole seconds and is truncated. 119 s gives "1m ago", and 10800 s (3 h) is
     * under 14400, so it gives "3h ago". Four or more hours ago but still today shows the clock
     * time. Up to 604800 s (seven days) shows the short weekday, and anything older shows the
     * month and day. A future date gives a negative gap, which returns "just now".
     */
    public static String formatTimeAgo(final Date date) {
        final long epochTime = date.getTime();
        final long delta = (System.currentTimeMillis() - epochTime) / 1000;

        if (delta < 60) {
            return "just now";
        } else if (delta < 60 * 60) {
            return GeneralUtils.concatLongStr(delta / 60, "m ago");
        } else if (delta < 60 * 60 * 4) {
            return GeneralUtils.concatLongStr(delta / 60 / 60, "h ago");
        } else if (DateUtils.isToday(epochTime)) {
            return DateFormats.formatTime12h(date);
        } else if (delta <= 60 * 60 * 24 * 7) {
            return DateFormats.formatDate(date, "EEE");
        } else {
            return DateFormats.formatDate(date, "MMM d");
        }
    }

    /**
     * applyDimension multiplies dp by the display density, so 10 dp at density 3.0 is 30 px.
     */
    public static float dpToPx(final Context context, final float dp) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public static float pxToDp(final float px, final Context context) {
        // DENSITY_DEFAULT is the 160 dpi baseline, so at 480 dpi the scale is 3 and 300 px becomes
        // 100 dp.
        final float scale = context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        return px / scale;
    }

    /**
     * Follows the ContextWrapper chain through getBaseContext until it reaches an Activity, which
     * must be a FragmentActivity or the cast throws. If the chain ends without one, it logs and
     * returns null.
     */
    public static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        Logger3.log(TAG, "Unable to extract Activity from " + context.getClass().getName());
        return null;
    }

    /**
     * Without a context, the name is appended as plain text with no span.
     */
    public static SpannableStringBuilder appendUserName(final Context context, final SpannableStringBuilder builder, final PublicUserModel user, final HouseHistoryListener.HouseHistoryCallbacks callbacks) {
        HouseHistoryListener.Theme theme = HouseHistoryListener.Theme.DARK;
        String userName = UiUtils.getDisplayName(context, user);
        builder.append(userName);
        if (context != null) {
            setUserSpan(context, builder, user, userName, callbacks, theme);
        }
        return builder;
    }

    public static SpannableStringBuilder appendUserNames(final Context context, final SpannableStringBuilder builder, final List<PublicUserModel> users, final HouseHistoryListener.HouseHistoryCallbacks callbacks, final boolean skipSelf, final boolean fromFriendsList) {
        HouseHistoryListener.Theme theme = HouseHistoryListener.Theme.DARK;
        int i = 0;
        for (final PublicUserModel user : users) {
            boolean isSelf = user.isSelf;
            if (skipSelf && isSelf) {
                continue;
            }

            // i counts only names appended in this call, so text already in the builder gets no
            // comma before the first name: "With " followed by [self, Ann, Bo] with skipSelf gives
            // "With Ann, Bo".
            if (builder.length() > 0) {
                if (i > 0) {
                    builder.append(", ");
                }
            }

            String userName = UiUtils.getDisplayName(context, user);
            builder.append(userName);
            if (context != null) {
                setUserSpan(context, builder, user, userName, callbacks, theme);
            }
            i++;
        }
        return builder;
    }

    /** An OK/Cancel dialog with the message; the caller shows it. */
    public static HouseDialog.Builder createConfirmDialog(final Activity activity, final String message, final android.content.DialogInterface.OnClickListener confirmListener, final android.content.DialogInterface.OnClickListener cancelListener) {
        // The message goes straight into the builder field. The buttons use the platform ok and
        // cancel strings, with confirmListener on the positive button.
        HouseDialog.Builder builder = new HouseDialog.Builder(activity);
        builder.message = message;
        builder.setPositiveButton(android.R.string.ok, confirmListener);
        builder.setNegativeButton(android.R.string.cancel, cancelListener);
        return builder;
    }

    public static void setKeyboardVisible(final boolean visible, final Activity activity) {
        // A null activity makes this a no-op.
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // The window's soft input mode takes effect when the window gains input focus, so the
        // input method manager is also called below to act at once.
        if (visible) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        View captureView = activity.findViewById(android.R.id.content);
        IBinder token = captureView.getWindowToken();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (visible) {
            inputMethodManager.toggleSoftInput(2, 1);
        } else {
            inputMethodManager.hideSoftInputFromWindow(token, 0);
        }
    }

    // Spans the name that was just appended at the end of the builder
    public static void setUserSpan(final Context context, final SpannableStringBuilder builder, final PublicUserModel user, final String userName, final HouseHistoryListener.HouseHistoryCallbacks callbacks, final HouseHistoryListener.Theme theme) {
        // The span covers the last userName.length() characters, so the name must be the most
        // recent text appended: a builder holding "Ann, Bo" (length 7) with the name "Bo" gets the
        // range 5 to 7.
        HouseHistoryListener userSpan = new HouseHistoryListener(context, user, callbacks, theme);
        int lengthToPrepend = builder.length() - userName.length();
        // EXCLUSIVE_EXCLUSIVE keeps text appended later, such as the ", " and next name from
        // appendUserNames, out of this span.
        builder.setSpan(userSpan, lengthToPrepend, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
