/*
 * Dialog listener that performs the stored relationship action on the user at the stored position
 * through UserActionsFragment, using the holder's outer reference.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class UserActionClickListener implements DialogInterface.OnClickListener {
    public final UserActionsFragment.ViewHolder holder;
    public final PublicUserModel user;
    public final RelationshipAction action;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UserActionsFragment.performUserAction(holder.outer, user, action, position);
    }

    public UserActionClickListener(UserActionsFragment.ViewHolder holder, PublicUserModel publicUserModel, RelationshipAction relationshipAction, int position) {
        this.holder = holder;
        this.user = publicUserModel;
        this.action = relationshipAction;
        this.position = position;
    }
}
