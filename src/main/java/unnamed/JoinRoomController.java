/*
 * Decides which prompts come before joining a room, then sends the join. joinWithAudienceType
 * checks, in this order, for a fn-mode room, strangers in the room and a game that asks before
 * leaving. It hands the first match to the activity delegate with its own callbacks, and otherwise
 * goes on to showSidekickPrompt. That method shows the mode prompt when a legal or sidekick prompt
 * is needed and joins only on a Completed or Skipped result; otherwise it joins directly. Every
 * feature check reads the current client configuration on each call, and trackJoin reports
 * outcomes to analytics.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class JoinRoomController {
  public final HouseActivityDelegate activityDelegate;
  public final SyncCallback3<Void> joinRoomCallBack;
  public final SyncManager syncManager;
  public final String tag;

  public JoinRoomController(HouseActivityDelegate houseActivityDelegate, SyncManager syncManager, SyncCallback3<Void> joinRoomCallBack) {
    Intrinsics.checkNotNullParameter(houseActivityDelegate, "houseActivityDelegate");
    Intrinsics.checkNotNullParameter(syncManager, "syncManager");
    Intrinsics.checkNotNullParameter(joinRoomCallBack, "joinRoomCallBack");
    this.activityDelegate = houseActivityDelegate;
    this.syncManager = syncManager;
    this.joinRoomCallBack = joinRoomCallBack;
    this.tag = "JoinRoomController";
  }

  public final boolean isBlockingPersonEnabled() {
    HpFeatureRegistry features = syncManager.getFeatures();
    Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
    Observable clientConfiguration = features.clientConfiguration;
    Intrinsics.checkNotNullExpressionValue(clientConfiguration, "syncManager.features.clientConfiguration");
    // Reads the configuration value at call time, so a change takes effect on the next check
    // without rebuilding the controller.
    return ((ClientConfigurationModel) clientConfiguration.getValue()).enableBlackoutBlocking;
  }

  public final boolean isFriendPromptEnabled() {
    HpFeatureRegistry features = syncManager.getFeatures();
    Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
    Observable clientConfiguration = features.clientConfiguration;
    Intrinsics.checkNotNullExpressionValue(clientConfiguration, "syncManager.features.clientConfiguration");
    return ((ClientConfigurationModel) clientConfiguration.getValue()).enableFacemail;
  }

  public final void joinRoom(RoomModel room, String sessionId, String source, String audienceType, TaggedEvent event) {
    // Only a join without a session id is reported through trackJoin as "joined"; both paths pass
    // the shared join callback.
    if (sessionId != null) {
      syncManager.joinRoom(room.id, sessionId, joinRoomCallBack, event);
    } else {
      syncManager.joinRoom(room.id, null, joinRoomCallBack, event);
      trackJoin("joined", audienceType, room, source);
    }
    ((HPAnalytics) syncManager.getAnalytics()).trackTap("tap_join", null, null, null);
    activityDelegate.onRoomJoined();
  }

  public final void joinWithAudienceType(RoomModel room, String sessionId, String audienceType, String source, TaggedEvent event) {
    Intrinsics.checkNotNullParameter(audienceType, "audienceType");
    if (room != null) {
      boolean fnMode = isFnModeRoom(room);
      boolean hasBlockingPerson = false;
      // If any of the three conditions holds, one prompt is shown and the method returns;
      // otherwise the sidekick check runs with the caller's audience type. The branches below read
      // the conditions again, so they follow the current values.
      if ((fnMode || room.hasStrangers || isLeavingGameEnabled()) == true) {
        if (isFnModeRoom(room)) {
          activityDelegate.showFnModePrompt(new FnModeJoinAction(this, room, source), new FnModeJoinCallback(this, room, sessionId, source, event));
        } else if (room.hasStrangers) {
          ArrayList list = new ArrayList<>(room.getUsersWithReadyState());
          // A blocking person counts only when the feature is on and the room has at least one
          // user in the ready-state list.
          if (isBlockingPersonEnabled() && list.size() > 0) {
            hasBlockingPerson = true;
          }
          activityDelegate.showRoomWarningDialog(hasBlockingPerson, list, new NoThanksClickListener(this, hasBlockingPerson, room, source), new InviteJoinCallback(this, room, sessionId, source, event));
        } else if (isLeavingGameEnabled()) {
          activityDelegate.showCasualPrompt(new NoThanksRunnable(this, room, source), new CasualJoinCallback(this, room, sessionId, source, event));
        } else {
          // Reached when none of the re-read conditions holds any more; it passes "mutual" instead
          // of the caller's audience type.
          showSidekickPrompt(room, sessionId, "mutual", source, event);
        }
        return;
      }
      showSidekickPrompt(room, sessionId, audienceType, source, event);
    }
  }

  public final boolean isLeavingGameEnabled() {
    HpFeatureRegistry features = syncManager.getFeatures();
    Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
    Observable clientConfiguration = features.clientConfiguration;
    Intrinsics.checkNotNullExpressionValue(clientConfiguration, "syncManager.features.clientConfiguration");
    // The && stops before the games controller is asked when games are disabled. Both the flag and
    // the game state must call for confirmation.
    return ((ClientConfigurationModel) clientConfiguration.getValue()).enableGames && syncManager.getGamesController().getGameState().getValue().model.shouldConfirmLeavingRoom;
  }

  public final boolean isFnModeRoom(RoomModel room) {
    // A room is in fn mode only when the friend prompt feature is on, someone in the room is live,
    // and the sync manager reports fn mode as available.
    return isFriendPromptEnabled() && room.hasLiveUser() && syncManager.isFnModeAvailable();
  }

  public final void trackJoin(String eventName, String audienceType, RoomModel room, String source) {
    Map<String, Object> map = new HashMap<>();
    boolean blockingPerson = isBlockingPersonEnabled();
    boolean recordingFallback = false;
    // Same rule as in joinWithAudienceType: true only with the feature on and at least one
    // ready-state user.
    map.put("room_has_blocking_person", Boolean.valueOf(blockingPerson && ((ArrayList)room.getUsersWithReadyState()).size() > 0));

    HpFeatureRegistry features = syncManager.getFeatures();
    Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
    Observable clientConfiguration = features.clientConfiguration;
    Intrinsics.checkNotNullExpressionValue(clientConfiguration, "syncManager.features.clientConfiguration");
    UserAccountModel account;
    boolean legalApproved;
    // Approved only when sidekick is enabled, an account exists and that account holds a casting
    // agreement; the account is read once into a local.
    if (((ClientConfigurationModel) clientConfiguration.getValue()).enableSidekick && (account = syncManager.getUserAccount()) != null && account.hasCastingAgreement()) {
      legalApproved = true;
    } else {
      legalApproved = false;
    }
    map.put("fn_mode_legal_already_approved", legalApproved);
    // recordingFallback stays false, so this is true exactly when the friend prompt feature is on
    // and the room has a live user.
    map.put("room_recording_fm", isFriendPromptEnabled() && room.hasLiveUser() ? true : recordingFallback);
    map.put("room_audience_type", audienceType);
    map.put("room_in_fn_mode", room.hasSidekickUser());
    map.put("leaving_room_game", isLeavingGameEnabled());
    String roomId = room.id;
    Intrinsics.checkNotNullExpressionValue(roomId, "roomModel.id");
    map.put("room_id", roomId);
    map.put("method", source);
    map.put("result", eventName);
    ((HPAnalytics) syncManager.getAnalytics()).trackEvent("join", map);
  }

  public final void showSidekickPrompt(RoomModel room, String sessionId, String audienceType, String source, TaggedEvent event) {
    if (room != null) {
      FragmentPromptPresenter.PromptEligibility companion = FragmentPromptPresenter.Companion;
      boolean castingPromptNeeded = companion.needsLegalPrompt(syncManager, room);
      boolean sidekickPromptNeeded = companion.needsSidekickPrompt(syncManager, room);
      // When neither prompt is needed, the join goes straight out with a copied event.
      if ((castingPromptNeeded || sidekickPromptNeeded) == true) {
        final class PromptResultHandler extends Lambda implements Function1 {
          @Override
          public Object invoke(Object value) {
            FragmentPromptPresenter.PromptResult result = (FragmentPromptPresenter.PromptResult) value;
            // Completed and Skipped both go on to join. Canceled is only tracked, and any other
            // result type goes to throwIllegalArgument with the tag.
            if (!(result instanceof FragmentPromptPresenter.PromptResult.Completed) && !(result instanceof FragmentPromptPresenter.PromptResult.Skipped)) {
              if (!(result instanceof FragmentPromptPresenter.PromptResult.Canceled)) {
                GeneralUtils.throwIllegalArgument("Unsupported SidekickModeRoomPromptController.Result.", JoinRoomController.this.tag);
              } else {
                // Ordinal 0 records "no_thanks_fn_mode_legal" and ordinal 1 records
                // "no_thanks_fn_mode"; any other prompt goes to throwIllegalArgument and nothing
                // is tracked.
                int ordinal = ((FragmentPromptPresenter.PromptResult.Canceled) result).prompt.ordinal();
                String eventName;
                if (ordinal != 0) {
                  if (ordinal != 1) {
                    GeneralUtils.throwIllegalArgument("Unsupported Prompt.", JoinRoomController.this.tag);
                  } else {
                    eventName = "no_thanks_fn_mode";
                    JoinRoomController.this.trackJoin(eventName, audienceType, room, source);
                  }
                } else {
                  eventName = "no_thanks_fn_mode_legal";
                  JoinRoomController.this.trackJoin(eventName, audienceType, room, source);
                }
              }
            } else {
              TaggedEvent inputEvent = event;
              Map nullAttributes = null;
              String name = inputEvent != null ? inputEvent.name : null;
              String category;
              // The event is copied with its category defaulting to "other_casting_prompt"; a null
              // event becomes (null, "other_casting_prompt", null, null).
              if (inputEvent == null || (category = inputEvent.category) == null) {
                category = "other_casting_prompt";
              }
              String label = inputEvent != null ? inputEvent.label : null;
              Map attributes = inputEvent != null ? inputEvent.attributes : nullAttributes;
              TaggedEvent copied = new TaggedEvent(name, category, label, attributes);
              JoinRoomController.this.joinRoom(room, sessionId, source, audienceType, copied);
            }
            return Unit.INSTANCE;
          }
          public PromptResultHandler() {
            super(1);
          }
        }
        // The handler captures room, session id, audience type, source and event from this call
        // and acts on the result passed to it.
        activityDelegate.showModePrompt(room, "join", new PromptResultHandler());
      } else {
        String eventName = "join_friend";
        Map nullAttributes = null;
        String name = event != null ? event.name : null;
        String category;
        // Same copy as in the prompt handler, but the default category is "join_friend", so a null
        // event becomes (null, "join_friend", null, null).
        if (event == null || (category = event.category) == null) {
          category = eventName;
        }
        String label = event != null ? event.label : null;
        Map attributes = event != null ? event.attributes : nullAttributes;
        joinRoom(room, sessionId, source, audienceType, new TaggedEvent(name, category, label, attributes));
      }
    }
  }

  /**
   * Outcome of a join asked for from the room list: the join request went out, or a prompt on the
   * way stopped it.
   */
  public enum Result {
    JOINED,
    NOT_JOINED
  }
}
