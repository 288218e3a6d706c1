/*
 * Joins the queued Madness session when one is waiting with a join key, none is active and the
 * service is not being torn down. It promotes the queued session to current, asks the SDK to join
 * with a Base64 public payload and the queued tokens, marks the connection as connecting, clears
 * per-session flags and reports the join to analytics.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import party.stella.proto.api.PublicPayload;
import party.stella.proto.api.PublicUser;

public final class SessionJoinTask
  implements Runnable
{
  public final MadnessService session;

  public SessionJoinTask(MadnessService service)
  {
    this.session = service;
  }

  @Override
  public final void run()
  {
    MadnessService service = this.session;
    if (service.nextSession == null) {
      return;
    }
    if (TextUtils.isEmpty(service.nextSession.joinKey)) {
      return;
    }
    if (service.currentSession != null) {
      return;
    }
    if (service.isDestroying)
    {
      GeneralUtils.logWithTag("Attempted a join request while in destroying state.", service.logTag);
      return;
    }
    Logger3.log(service.logTag, GeneralUtils.newStringBuilderWithString("Joining Madness session: ").append(service.nextSession.id).toString());
    // Setting currentSession and clearing nextSession before calling the SDK makes any later run
    // of this task return at the early checks above.
    service.currentSession = service.nextSession;
    service.nextSession = null;
    String[] arrayOfString = service.nextTokens;
    MadnessJoinCallback localMadnessJoinCallback = new MadnessJoinCallback(service);
    // The public payload tells the other participants who joined (read back by MadnessService.publicUserOf).
    String publicPayload = Base64.encodeToString(PublicPayload.newBuilder()
        .setUser(PublicUser.newBuilder().setId(service.localParticipant.publicUserModel.id)).build().toByteArray(), Base64.NO_WRAP);
    service.sdk.join(service.currentSession.joinKey, publicPayload, arrayOfString, localMadnessJoinCallback);
    service.updateStatus(VideoServiceBase.ConnectionState.CONNECTING);
    service.resetPublisherNetwork();
    service.publishState();
    service.roomId2 = service.currentSession.roomId;
    // These flags start cleared for the new session, after the join request has gone out.
    service.initialized = false;
    service.firstSubscriberLoaded = false;
    service.audioOnlyReported = false;
    service.publisherConnectedReported = false;
    AnalyticsTracker2 analytics = service.analytics;
    // Subscriber counts are taken at join time and sent with the room id under the "join_session"
    // event.
    int subscriberCount = service.subscribers.size();
    Integer videoSubscribers = service.countVideoSubscribers();
    Integer audioSubscribers = service.countAudioSubscribers();
    ((HPAnalytics)analytics).trackRoomNavigation("join_session", service.roomId2, subscriberCount, "madness", null, null, null, videoSubscribers, audioSubscribers);
  }
}
