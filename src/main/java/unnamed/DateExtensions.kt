package unnamed

import com.google.protobuf.Timestamp
import java.util.Date

// The date helpers of DateUtilsKt in the extension form the Kotlin game files call them in.

fun Date.addInterval(interval: TimeInterval): Date = DateUtilsKt.addInterval(this, interval)

fun Date.toServerTime(): Date = DateUtilsKt.toServerTime(this)

fun Date.toClientTime(): Date = DateUtilsKt.toClientTime(this)

fun Date.toProtobuf(): Timestamp = DateUtilsKt.protobuf(this)

fun Timestamp.toDate(): Date = DateUtilsKt.toDate(this)

fun timeUntil(date: Date): TimeInterval = DateUtilsKt.timeIntervalSinceNow(date)

fun TimeInterval.inUnit(unit: java.util.concurrent.TimeUnit): Long = convertTo(unit)
