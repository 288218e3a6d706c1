/*
 * Formats dates as strings and turns protobuf Timestamps into Date objects. Every static method
 * except getInvalidDate delegates to the shared DateFormatHelper in Companion. Each format call
 * builds a new SimpleDateFormat in the default locale, so output follows the device's language and
 * default time zone.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DateFormats {
   public static final Date getInvalidDate() {
      return INVALID_DATE;
   }

   public static final String formatTime(Context context, Date date) {
      // Chooses "HH:mm" or "h:mm a" from the device's 24-hour setting, so 14:05 prints as "14:05"
      // or, in an English locale, "2:05 PM".
      return Companion.format(date, DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a", null);
   }

   public static final String formatTime12h(Date date) {
      return Companion.format(date, "h:mm a", null);
   }

   public static final String formatDate(Date date, String pattern) {
      return DateFormatHelper.format$default(Companion, date, pattern, null, 4);
   }

   public static final DateFormatHelper Companion = new DateFormatHelper(null);
   public static final Date INVALID_DATE;
   public static final String LONG_DATE_PATTERN;
   public static final String ISO_DATE_PATTERN;

   public static final Date fromTimestamp(Timestamp timestamp) {
      return Companion.toDate(timestamp);
   }

   static {
      Locale englishLocale = Locale.ENGLISH;
      // A fixed date one millisecond before the Unix epoch, which callers get through
      // getInvalidDate.
      INVALID_DATE = new Date(-1L);
      LONG_DATE_PATTERN = "MMMM dd, yyyy";
      ISO_DATE_PATTERN = "yyyy-MM-dd";
   }

   public static final class DateFormatHelper {
      public DateFormatHelper(DefaultConstructorMarker constructorMarker) {
      }

      // The time zone argument is never used; the default time zone always applies.
      public static String format$default(DateFormatHelper helper, Date date, String pattern, TimeZone timeZone, int mask) {
         int timeZoneMask = mask & 4;
         return helper.format(date, pattern, null);
      }

      public final String format(Date date, String pattern, TimeZone timeZone) {
         // A fresh formatter on each call means no SimpleDateFormat state is shared between
         // threads, and with a null time zone the default zone applies.
         SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
         if (timeZone != null) {
            sdf.setTimeZone(timeZone);
         }

         return sdf.format(date);
      }

      public final Date toDate(Timestamp timestamp) {
         // Nanoseconds below a whole millisecond are dropped, so 1 second plus 1,500,000 ns gives
         // 1001 ms.
         return new Date(Timestamps.toMillis(timestamp));
      }
   }
}
