/*
 * Kotlin one-argument click callback for a room user row: it passes the row's user and index to
 * the row's action listener.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserClickLambda extends Lambda implements Function1 {
    public final RoomUserRow owner;

    public final PublicUserModel user;

    public UserClickLambda(RoomUserRow roomUserRow, PublicUserModel publicUserModel) {
        super(1);
        this.owner = roomUserRow;
        this.user = publicUserModel;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic bridge casts its argument to View and always returns Unit, as Function1
        // needs.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        // Listener and index are read at click time, so later changes to the row apply, and a null
        // listener drops the click.
        RoomUserRow.RoomActionListener roomActionListener = this.owner.listener;
        if (roomActionListener != null) {
            roomActionListener.onUserClick(this.user, this.owner.index);
        }
    }
}
