/*
 * View holders for friends-list rows: one for a single friend request and one for a row that
 * stands for the other requests. FriendRequestViewHolder finds its five child views and wraps them
 * in a binding. It then attaches FriendRequestClickHandler instances that pass the holder's
 * currentUser to the user, ignore or accept callback. OtherFriendRequestsViewHolder binds its
 * layout through the generated bind method and runs onClicked for a click anywhere on the row
 * root. currentUser is public and left null by the constructor, and clicks do nothing until it is
 * assigned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

public abstract class FriendsCellViewHolder extends CellViewHolder {
    /**
     * Private, so only the nested holders can extend this class.
     */
    private FriendsCellViewHolder(View view) {
        super(view);
    }

    public static final class FriendRequestViewHolder extends FriendsCellViewHolder {
        public final FriendsFriendRequestCellBinding binding;

        public final Function1<PublicUserModel, Unit> onUserClicked;
        public final Function1<PublicUserModel, Unit> onIgnoreClicked;
        public final Function1<PublicUserModel, Unit> onAcceptClicked;

        /**
         * The user this row shows; the click handlers read it at click time and ignore clicks
         * while it is null.
         */
        public PublicUserModel currentUser;

        public FriendRequestViewHolder(View view, Function1<? super PublicUserModel, Unit> onUserClicked, Function1<? super PublicUserModel, Unit> onIgnoreClicked, Function1<? super PublicUserModel, Unit> onAcceptClicked) {
            super(view);

            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(onUserClicked, "onUserClicked");
            Intrinsics.checkNotNullParameter(onIgnoreClicked, "onIgnoreClicked");
            Intrinsics.checkNotNullParameter(onAcceptClicked, "onAcceptClicked");

            // The casts narrow the declared parameter types to the exact function type; every call
            // made through these fields passes a PublicUserModel, which the original functions
            // accept.
            this.onUserClicked = (Function1<PublicUserModel, Unit>) onUserClicked;
            this.onIgnoreClicked = (Function1<PublicUserModel, Unit>) onIgnoreClicked;
            this.onAcceptClicked = (Function1<PublicUserModel, Unit>) onAcceptClicked;

            // Bind the cell's views; the first missing one is reported by its resource name
            int missingId = R.id.accept_friend_request;
            AppCompatImageView acceptFriendRequest = (AppCompatImageView) view.findViewById(R.id.accept_friend_request);
            if (acceptFriendRequest != null) {
                missingId = R.id.deny_friend_request;
                AppCompatImageView denyFriendRequest = (AppCompatImageView) view.findViewById(R.id.deny_friend_request);
                if (denyFriendRequest != null) {
                    missingId = R.id.profile_picture;
                    ProfilePictureView profilePicture = (ProfilePictureView) view.findViewById(R.id.profile_picture);
                    if (profilePicture != null) {
                        missingId = R.id.subtitle;
                        TextView subtitle = (TextView) view.findViewById(R.id.subtitle);
                        if (subtitle != null) {
                            // The inflated layout must carry the title id, or construction fails
                            // at this step.
                            missingId = R.id.title;
                            TextView title = (TextView) view.findViewById(R.id.title);
                            if (title != null) {
                                // The root view must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                FriendsFriendRequestCellBinding bind = new FriendsFriendRequestCellBinding((ConstraintLayout) view, acceptFriendRequest, denyFriendRequest, profilePicture, subtitle, title);
                                Intrinsics.checkNotNullExpressionValue(bind, "FriendsFriendRequestCellBinding.bind(view)");
                                this.binding = bind;

                                ProfilePictureView profilePictureView = binding.profilePicture;
                                Intrinsics.checkNotNullExpressionValue(profilePictureView, "binding.profilePicture");
                                // The profile picture, title and subtitle all open the user; the
                                // handler ids match the branches of FriendRequestClickHandler.
                                ViewExtensions.setDebouncedClick(profilePictureView, 0L, new FriendRequestClickHandler(0, this), 1);

                                TextView textView = binding.title;
                                Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
                                ViewExtensions.setDebouncedClick(textView, 0L, new FriendRequestClickHandler(1, this), 1);

                                TextView textView2 = binding.subtitle;
                                Intrinsics.checkNotNullExpressionValue(textView2, "binding.subtitle");
                                ViewExtensions.setDebouncedClick(textView2, 0L, new FriendRequestClickHandler(2, this), 1);

                                AppCompatImageView appCompatImageView = binding.denyFriendRequest;
                                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.denyFriendRequest");
                                // Deny maps to id 3, which ignores the request, and accept to id
                                // 4; both image views are wired through setDebouncedClickImage.
                                ViewExtensions.setDebouncedClickImage(appCompatImageView, 0L, new FriendRequestClickHandler(3, this), 1);

                                AppCompatImageView appCompatImageView2 = binding.acceptFriendRequest;
                                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.acceptFriendRequest");
                                ViewExtensions.setDebouncedClickImage(appCompatImageView2, 0L, new FriendRequestClickHandler(4, this), 1);
                                // Returning here skips the throw, which is reached only when a
                                // lookup failed.
                                return;
                            }
                        }
                    }
                }
            }
            // Only the first absent view is reported. If the subtitle and the title are both
            // missing, the subtitle's resource name is the one in the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class OtherFriendRequestsViewHolder extends FriendsCellViewHolder {
        public final FriendsOtherFriendRequestsCellBinding binding;

        public final Function0<Unit> onClicked;

        public OtherFriendRequestsViewHolder(View view, Function0<Unit> onClicked) {
            super(view);

            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(onClicked, "onClicked");
            this.onClicked = onClicked;

            // Lookups and the missing-view failure are left to the generated bind method.
            FriendsOtherFriendRequestsCellBinding bind = FriendsOtherFriendRequestsCellBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "FriendsOtherFriendRequestsCellBinding.bind(view)");
            this.binding = bind;

            ConstraintLayout constraintLayout = binding.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
            // The whole row root is the click target.
            ViewExtensions.setDebouncedClick(constraintLayout, 0L, new OtherFriendRequestsClickListener(), 1);
        }

        /**
         * An inner class, so it reads the enclosing holder's onClicked.
         */
        private final class OtherFriendRequestsClickListener extends Lambda implements Function1<View, Unit> {
            public OtherFriendRequestsClickListener() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // The clicked view is not used; every click runs onClicked with no argument.
                onClicked.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
