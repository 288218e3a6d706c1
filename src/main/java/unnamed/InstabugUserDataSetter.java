/*
 * Observer that, on each room state change, replaces Instabug's user data with the current room ID
 * and session ID, adding a Madness tag for MADNESS video sessions.
 */
package unnamed;

import com.instabug.library.Instabug;

public final class InstabugUserDataSetter implements Observable.Observer2 {
    public static final InstabugUserDataSetter INSTANCE = new InstabugUserDataSetter();

    @Override
    public final void onChanged(Object obj) {
        RoomState roomState = (RoomState) obj;
        String TAG = ProxyHolder.TAG;
        JoinRequest joinRequest = roomState.room.joinRequest;
        StringBuilder builder = GeneralUtils.newStringBuilderWithString("Current Room ID: ");
        builder.append(roomState.room.id);
        builder.append("\nCurrent Session ID: ");
        // A room without a join request reports its session ID as "(null)" and gets no tag.
        builder.append(joinRequest != null ? joinRequest.id : "(null)");
        Instabug.setUserData(builder.toString());
        // Tags are reset before adding, so a tag from an earlier room does not carry over.
        Instabug.resetTags();
        if (joinRequest != null && joinRequest.videoTechType == VideoTechType.MADNESS) {
            Instabug.addTags("Madness");
        }
    }
}
