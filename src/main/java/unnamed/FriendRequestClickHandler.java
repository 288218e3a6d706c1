/*
 * Kotlin one-argument function used as a click action on a friend request cell, with actionId
 * choosing which of the view holder's callbacks runs. The holder is stored as Object and cast to
 * FriendRequestViewHolder on every call, so any other holder type fails with ClassCastException
 * when clicked. Each branch reads currentUser at click time and does nothing if no user is bound,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class FriendRequestClickHandler extends Lambda implements Function1 {
    /**
     * The friend request view holder passes 0 for the profile picture, 1 for the title, 2 for the
     * subtitle, 3 for deny and 4 for accept.
     */
    public final int actionId;
    public final Object holder;

    public FriendRequestClickHandler(int i, Object obj) {
        super(1);
        this.actionId = i;
        this.holder = obj;
    }

    // 0 to 2 open the user, 3 ignores and 4 accepts the request
    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (actionId) {
            case 0:
                // The argument must be a non-null View; other types fail the cast and null fails
                // the parameter check.
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The user is read when the click happens, so rebinding the holder to another user
                // changes whose request is acted on without registering new handlers.
                PublicUserModel publicUserModel = ((FriendsCellViewHolder.FriendRequestViewHolder) this.holder).currentUser;
                if (publicUserModel != null) {
                    ((FriendsCellViewHolder.FriendRequestViewHolder) this.holder).onUserClicked.invoke(publicUserModel);
                }
                return unit;
            case 1:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                PublicUserModel publicUserModel2 = ((FriendsCellViewHolder.FriendRequestViewHolder) this.holder).currentUser;
                if (publicUserModel2 != null) {
                    ((FriendsCellViewHolder.FriendRequestViewHolder) this.holder).onUserClicked.invoke(publicUserModel2);
                }
                return unit;
            case 2:
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                PublicUserModel publicUserModel3 = ((FriendsCellViewHolder.FriendRequestViewHolder) this.holder).currentUser;
                if (publicUserModel3 != null) {
                    ((FriendsCellViewHolder.FriendRequestViewHolder) this.holder).onUserClicked.invoke(publicUserModel3);
                }
                return unit;
            case 3:
                View it4 = (View) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                PublicUserModel publicUserModel4 = ((FriendsCellViewHolder.FriendRequestViewHolder) this.holder).currentUser;
                if (publicUserModel4 != null) {
                    ((FriendsCellViewHolder.FriendRequestViewHolder) this.holder).onIgnoreClicked.invoke(publicUserModel4);
                }
                return unit;
            case 4:
                View it5 = (View) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                PublicUserModel publicUserModel5 = ((FriendsCellViewHolder.FriendRequestViewHolder) this.holder).currentUser;
                if (publicUserModel5 != null) {
                    ((FriendsCellViewHolder.FriendRequestViewHolder) this.holder).onAcceptClicked.invoke(publicUserModel5);
                }
                return unit;
            default:
                // Any actionId outside 0 to 4 throws a NullPointerException when invoked.
                throw null;
        }
    }
}
