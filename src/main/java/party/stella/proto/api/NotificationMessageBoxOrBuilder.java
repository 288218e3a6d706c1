/*
 * Declares the read-only accessors that the notification message box message and its builder both
 * implement, so callers can inspect either one through a single type. Each of the nine payload
 * kinds comes as a trio: a presence check, the payload message, and an OrBuilder view of it.
 * getPayloadCase adds one NotificationMessageBox.PayloadCase value for the payload as a whole.
 */
package party.stella.proto.api;

import com.google.protobuf.MessageOrBuilder;

public abstract interface NotificationMessageBoxOrBuilder extends MessageOrBuilder{
   /**
    * Each has method pairs with the two getters after it; code that switches on getPayloadCase can
    * go straight to the matching trio instead of probing every has method in turn.
    */
   public abstract boolean hasOpenSheet();
   public abstract NotificationOpenSheet getOpenSheet();
   public abstract NotificationOpenSheetOrBuilder getOpenSheetOrBuilder();
   public abstract boolean hasOpenVirtualBackground();
   public abstract NotificationOpenVirtualBackground getOpenVirtualBackground();
   public abstract NotificationOpenVirtualBackgroundOrBuilder getOpenVirtualBackgroundOrBuilder();
   public abstract boolean hasOpenShareSheet();
   public abstract NotificationOpenShareSheet getOpenShareSheet();
   public abstract NotificationOpenShareSheetOrBuilder getOpenShareSheetOrBuilder();
   public abstract boolean hasRoomUpdate();
   public abstract NotificationRoomUpdate getRoomUpdate();
   public abstract NotificationRoomUpdateOrBuilder getRoomUpdateOrBuilder();
   public abstract boolean hasOpenGame();
   public abstract NotificationOpenGame getOpenGame();
   public abstract NotificationOpenGameOrBuilder getOpenGameOrBuilder();
   public abstract boolean hasSendGreet();
   public abstract NotificationSendGreet getSendGreet();
   public abstract NotificationSendGreetOrBuilder getSendGreetOrBuilder();
   public abstract boolean hasHouseUpdate();
   public abstract NotificationHouseUpdate getHouseUpdate();
   public abstract NotificationHouseUpdateOrBuilder getHouseUpdateOrBuilder();
   public abstract boolean hasStreaksExpiration();
   public abstract NotificationStreaksExpiration getStreaksExpiration();
   public abstract NotificationStreaksExpirationOrBuilder getStreaksExpirationOrBuilder();
   public abstract boolean hasCallEvent();
   public abstract NotificationCallEvent getCallEvent();
   public abstract NotificationCallEventOrBuilder getCallEventOrBuilder();
   public abstract NotificationMessageBox.PayloadCase getPayloadCase();
}
