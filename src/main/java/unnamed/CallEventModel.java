/*
 * Builds a call-event view model from a CallEvent proto. The event type is mapped to a CallType,
 * and caller and callee are converted with the current user's id. Room and house models are built
 * only when the proto carries them; otherwise the fields stay null.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import party.stella.proto.api.CallEvent;
import party.stella.proto.api.CallEventType;

public class CallEventModel {

  public final CallType callType;

  public final PublicUserModel caller;
  public final PublicUserModel callee;

  public final RoomModel room;
  public final HouseModel house;

  public CallEventModel(CallEvent callEvent, String currentUserId, int index) {
    this.callType = CallType.from(callEvent.getCallEventType());
    this.caller = PublicUserModel.fromProto(callEvent.getCaller(), currentUserId);
    this.callee = PublicUserModel.fromProto(callEvent.getCallee(), currentUserId);
    // The index is passed only to RoomModel; house conversion needs neither index nor user id.
    this.room = callEvent.hasRoom() ? new RoomModel(callEvent.getRoom(), currentUserId, index) : null;
    this.house = callEvent.hasHouse() ? new HouseModel(callEvent.getHouse()) : null;
  }

  public enum CallType {
    UNKNOWN,
    STARTED_CALL,
    ABORTED_CALL,
    ACCEPTED_CALL,
    DECLINED_CALL;

    private static CallType from(CallEventType callEventType) {
      // A missing event type yields UNKNOWN rather than failing.
      if (callEventType == null) {
        return UNKNOWN;
      }
      // maps the proto event type by its position
      switch (callEventType.ordinal()) {
        // Ordinal 0 and any ordinal above 4 both fall to the default and give UNKNOWN.
        case 1:
          return STARTED_CALL;

        case 2:
          return ABORTED_CALL;

        case 3:
          return ACCEPTED_CALL;

        case 4:
          return DECLINED_CALL;

        default:
          return UNKNOWN;
      }
    }
  }
}
