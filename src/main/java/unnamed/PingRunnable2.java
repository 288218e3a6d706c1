/*
 * On each run, pings each participant of a PingsGameSession one at a time and then reposts itself
 * on the session's handler. For each participant, a fresh UUID id and its start time are recorded
 * in the session's PingTracker, and a PingsGame message carrying that id is sent to that
 * participant alone. When room.handler is null, the cycle ends after this run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.SystemClock;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Objects;

import party.stella.proto.client.Client;

/**
 * Sends a ping to every participant and then schedules itself again.
 */
public final class PingRunnable2 implements Runnable {
	public final PingsGameSession room;
	public final TimeInterval pingFrequency;

	public PingRunnable2(PingsGameSession room, TimeInterval pingFrequency) {
		this.room = room;
		this.pingFrequency = pingFrequency;
	}

	@Override
	public void run() {
		for (final PublicUserModel publicUserModel : room.participants) {
			final String pingId = GeneralUtils.randomUuidChecked("UUID.randomUUID().toString()");
			Logger3.info(room.tag, GeneralUtils.newStringBuilderWithString("Sending ping to ")
					.append(publicUserModel.username).toString());
			PingTracker pingStats = room.pingTracker;
			Objects.requireNonNull(pingStats);
			Intrinsics.checkNotNullParameter(pingId, "id");
			// A duplicate id goes through throwIllegalArgument, and its recorded start time is not
			// overwritten.
			if (pingStats.startTimes.containsKey(pingId)) {
				GeneralUtils.throwIllegalArgument("Can't start a ping for an already running ping.", pingStats.tag);
			} else {
				pingStats.sentCount++;
				// uptimeMillis is a monotonic clock, so wall-clock changes do not shift the start
				// time; the tracker keys it by ping id.
				pingStats.startTimes.put(pingId, SystemClock.uptimeMillis());
				pingStats.metrics.addCounter("PingsSend", 1L, null, true);
			}
			Client.PingsGame pingsGame = Client.PingsGame.newBuilder()
                    .setPing(Client.PingsGame.Ping.newBuilder().setPingId(pingId).build())
					.build();
			Intrinsics.checkNotNullExpressionValue(pingsGame, "Client.PingsGame.newBuil\u2026       )\n        .build()");
			room.send(pingsGame, ViewExtensions.listOf(publicUserModel));
		}
		Handler handler = room.handler;
		if (handler != null) {
			// Reposting this same instance repeats the whole round at pingFrequency intervals.
			handler.postDelayed(this, pingFrequency.toMillis());
		}
	}
}
