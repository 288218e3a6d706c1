package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import party.stella.proto.api.PublicPayload;
import party.stella.proto.api.PublicUser;

/**
 * Moves the queued session into the current slot and starts joining it, at most once per queued
 * session.
 */
public final class SessionJoinTask
  implements Runnable
{
  public final MadnessService session;

  public SessionJoinTask(MadnessService paramMadnessService)
  {
    this.session = paramMadnessService;
  }

  @Override
  public final void run()
  {
    MadnessService paramMadnessService = this.session;
    // Nothing to do without a queued session that has a join key, or while another session is
    // already current.
    if (paramMadnessService.nextSession == null) {
      return;
    }
    if (TextUtils.isEmpty(paramMadnessService.nextSession.joinKey)) {
      return;
    }
    if (paramMadnessService.currentSession != null) {
      return;
    }
    // A service being torn down must not start a new connection; the attempt is only logged.
    if (paramMadnessService.isDestroying)
    {
      GeneralUtils.logWithTag("Attempted a join request while in destroying state.", paramMadnessService.logTag);
      return;
    }
    Logger3.log(paramMadnessService.logTag, GeneralUtils.newStringBuilderWithString("Joining Madness session: ").append(paramMadnessService.nextSession.id).toString());
    // The queued session is cleared before the join call, so running this task again cannot join
    // it twice.
    paramMadnessService.currentSession = paramMadnessService.nextSession;
    paramMadnessService.nextSession = null;
    String[] arrayOfString = paramMadnessService.nextTokens;
    MadnessJoinCallback localMadnessJoinCallback = new MadnessJoinCallback(paramMadnessService);
    // The public payload tells the other participants who joined (read back by MadnessService.publicUserOf).
    String publicPayload = Base64.encodeToString(PublicPayload.newBuilder()
        .setUser(PublicUser.newBuilder().setId(paramMadnessService.localParticipant.publicUserModel.id)).build().toByteArray(), Base64.NO_WRAP);
    paramMadnessService.sdk.join(paramMadnessService.currentSession.joinKey, publicPayload, arrayOfString, localMadnessJoinCallback);
    paramMadnessService.updateStatus(VideoServiceBase.ConnectionState.CONNECTING);
    paramMadnessService.resetPublisherNetwork();
    paramMadnessService.publishState();
    // Per-session flags are reset so reporting for the new session starts fresh.
    paramMadnessService.roomId2 = paramMadnessService.currentSession.roomId;
    paramMadnessService.initialized = false;
    paramMadnessService.firstSubscriberLoaded = false;
    paramMadnessService.audioOnlyReported = false;
    paramMadnessService.publisherConnectedReported = false;
    AnalyticsTracker2 localAnalyticsTracker2 = paramMadnessService.analytics;
    // Subscriber counts are read now, before the join has completed.
    int i = paramMadnessService.subscribers.size();
    Integer localInteger1 = paramMadnessService.countVideoSubscribers();
    Integer localInteger2 = paramMadnessService.countAudioSubscribers();
    ((HPAnalytics)localAnalyticsTracker2).trackRoomNavigation("join_session", paramMadnessService.roomId2, i, "madness", null, null, null, localInteger1, localInteger2);
  }
}
