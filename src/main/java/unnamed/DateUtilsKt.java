/*
 * Static helpers for Date and protobuf Timestamp. They cover arithmetic with seconds or a
 * TimeInterval, differences in a chosen unit, conversions between Date and Timestamp, log
 * formatting, and shifting between client and server clocks using ApiClient.serverTimeDelta. The
 * Intrinsics checks make each method reject a null receiver or argument. Conversions work at
 * millisecond precision, so Timestamp nanoseconds below one millisecond are dropped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class DateUtilsKt {
   /**
    * SimpleDateFormat is not thread-safe, so formattedForLogs, which every caller shares, formats
    * under this instance's lock.
    */
   public static final SimpleDateFormat logDateFormat = new SimpleDateFormat("yyyy.MM.dd_HH:mm:ss.SSS");

   public static final Date addSeconds(Date $this$addingTimeInterval, double seconds) {
      Intrinsics.checkNotNullParameter($this$addingTimeInterval, "$this$addingTimeInterval");

      // Seconds are scaled to milliseconds and truncated toward zero by the long cast: 1.5 adds
      // 1500 ms, and 0.0009 adds 0.
      return new Date($this$addingTimeInterval.getTime() + (long)(seconds * (double)1000));
   }

   public static final Date addInterval(Date $this$addingTimeInterval, TimeInterval timeInterval) {
      Intrinsics.checkNotNullParameter($this$addingTimeInterval, "$this$addingTimeInterval");
      Intrinsics.checkNotNullParameter(timeInterval, "timeInterval");
      // Delegates to plus with the same arguments.
      return plus($this$addingTimeInterval, timeInterval);
   }

   public static final int compareTimestamps(Timestamp $this$compareTo, Timestamp timestamp) {
      Intrinsics.checkNotNullParameter($this$compareTo, "$this$compareTo");
      Intrinsics.checkNotNullParameter(timestamp, "timestamp");
      // Returns a negative, zero or positive value as the receiver is earlier than, equal to or
      // later than timestamp, compared in milliseconds.
      return toDate($this$compareTo).compareTo(toDate(timestamp));
   }

   public static final long diffIn(Date $this$diff, Date date, TimeUnit timeUnit) {
      Intrinsics.checkNotNullParameter($this$diff, "$this$diff");
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
      // The result is date minus receiver, so a later date gives a positive count.
      // TimeUnit.convert truncates: 1999 ms in SECONDS is 1.
      return timeUnit.convert(date.getTime() - $this$diff.getTime(), TimeUnit.MILLISECONDS);
   }

   // Bit 2 of the mask selects the default unit (milliseconds).
   public static long diffInDefaults(Date date, Date other, TimeUnit unit, int mask) {
      // When bit 2 is set the passed unit is ignored, so mask 3 also forces MILLISECONDS while
      // mask 1 keeps unit.
      if ((mask & 2) != 0) {
         unit = TimeUnit.MILLISECONDS;
      }

      return diffIn(date, other, unit);
   }

   public static final Date toDate(Timestamp $this$date) {
      Intrinsics.checkNotNullParameter($this$date, "$this$date");
      return new Date(Timestamps.toMillis($this$date));
   }

   public static final Date distantFuture(Date $this$distantFuture) {
      Intrinsics.checkNotNullParameter($this$distantFuture, "$this$distantFuture");
      // The receiver is ignored, and the result is the largest representable Date.
      return new Date(Long.MAX_VALUE);
   }

   public static final Date distantPast(Date $this$distantPast) {
      Intrinsics.checkNotNullParameter($this$distantPast, "$this$distantPast");
      // The receiver is ignored, and the result is the epoch, time 0.
      return new Date(0L);
   }

   public static final String formattedForLogs(Date $this$formattedForLogs) {
      Intrinsics.checkNotNullParameter($this$formattedForLogs, "$this$formattedForLogs");
      SimpleDateFormat format = logDateFormat;
      Date date = $this$formattedForLogs;
      String formatted;
      synchronized (format) {
         formatted = format.format(date);
      }
      Intrinsics.checkNotNullExpressionValue(formatted, "logDateFormat.format(this)");
      return formatted;
   }

   public static final Timestamp protobuf(Date $this$protobuf) {
      Intrinsics.checkNotNullParameter($this$protobuf, "$this$protobuf");
      // Timestamps.fromMillis splits the milliseconds into seconds and nanos: 1500 ms gives 1 s
      // and 500000000 ns.
      Timestamp timestamp = Timestamps.fromMillis($this$protobuf.getTime());
      Intrinsics.checkNotNullExpressionValue(timestamp, "Timestamps.fromMillis(this.time)");
      return timestamp;
   }

   public static final TimeInterval timeIntervalSinceNow(Date $this$timeIntervalSinceNow) {
      Intrinsics.checkNotNullParameter($this$timeIntervalSinceNow, "$this$timeIntervalSinceNow");
      // Positive for a receiver in the future and negative for one in the past. "Now" is read from
      // the device clock at call time.
      return new TimeInterval($this$timeIntervalSinceNow.getTime() - (new Date()).getTime(), TimeUnit.MILLISECONDS);
   }

   public static final Timestamp timestamp(Date $this$timestamp) {
      Intrinsics.checkNotNullParameter($this$timestamp, "$this$timestamp");
      Timestamp timestamp = Timestamps.fromMillis($this$timestamp.getTime());
      Intrinsics.checkNotNullExpressionValue(timestamp, "Timestamps.fromMillis(time)");
      return timestamp;
   }

   public static final Date toClientTime(Date $this$toClientTime) {
      Intrinsics.checkNotNullParameter($this$toClientTime, "$this$toClientTime");
      Long delta = ApiClient.serverTimeDelta;
      // Server time is client time plus the delta, so this subtracts it. A null delta leaves the
      // time unchanged. Example: delta 2000 and server time 10000 give client time 8000.
      return new Date($this$toClientTime.getTime() - (delta != null?(long)delta:(long)0));
   }

   public static final Date toServerTime(Date $this$toServerTime) {
      Intrinsics.checkNotNullParameter($this$toServerTime, "$this$toServerTime");
      Long delta = ApiClient.serverTimeDelta;
      // Inverse of toClientTime: it adds the delta, so toClientTime(toServerTime(d)) equals d
      // while the delta stays the same.
      return new Date($this$toServerTime.getTime() + (delta != null?(long)delta:(long)0));
   }

   public static final Date plus(Date $this$plus, TimeInterval timeInterval) {
      Intrinsics.checkNotNullParameter($this$plus, "$this$plus");
      Intrinsics.checkNotNullParameter(timeInterval, "timeInterval");
      long time = $this$plus.getTime();
      long interval = timeInterval.toMillis();
      // The long sum is unchecked, so adding a positive interval to distantFuture overflows to a
      // negative time.
      return new Date(time + interval);
   }

   public static final TimeInterval timeIntervalSince(Date $this$timeIntervalSince, Date date) {
      Intrinsics.checkNotNullParameter($this$timeIntervalSince, "$this$timeIntervalSince");
      Intrinsics.checkNotNullParameter(date, "date");
      // Receiver minus date, so a later receiver gives a positive interval: 5000 and 2000 give
      // 3000 ms.
      return new TimeInterval($this$timeIntervalSince.getTime() - date.getTime(), TimeUnit.MILLISECONDS);
   }
}
