/*
 * Kotlin Function1 that handles the action chosen on a suspect friend request row. It accepts or
 * declines the request through the view model's syncManager, passing the user id, other_requests
 * and the row position, and tracks yes or no. Any other action only tracks dismiss. If the
 * controller has no view model, nothing happens, and every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.notes.SuspectFriendRequestViewModel;

public final class SuspectRequestAction extends Lambda implements Function1 {

  public final PublicUserModel user;
  public final int position;
  public final SuspectRequestsController controller;

  @Override
  public Object invoke(Object value) {
    // The branch is chosen by the enum's ordinal: 0 accepts and 1 declines, so reordering the
    // FriendRequestAction constants changes which branch runs.
    SuspectFriendRequestViewModel.FriendRequestAction action = (SuspectFriendRequestViewModel.FriendRequestAction) value;
    Intrinsics.checkParameterIsNotNull(action, "action");
    SuspectFriendRequestViewModel viewModel = controller.viewModel;
    // Without a view model the action is dropped, analytics included.
    if (viewModel != null) {
      PublicUserModel user = this.user;
      int position = this.position;
      Intrinsics.checkParameterIsNotNull(action, "action");
      Intrinsics.checkParameterIsNotNull(user, "user");
      switch (action.ordinal()) {
         case 0:
            // The position was captured when this lambda was built, not read at click time.
            viewModel.syncManager.respondToFriendRequest(user.id, true, "other_requests", position, null);
            ((HPAnalytics) viewModel.syncManager.getAnalytics()).trackDoYouKnowThem("yes");
            break;
         case 1:
            viewModel.syncManager.respondToFriendRequest(user.id, false, "other_requests", position, null);
            ((HPAnalytics) viewModel.syncManager.getAnalytics()).trackDoYouKnowThem("no");
            break;
         default:
            ((HPAnalytics) viewModel.syncManager.getAnalytics()).trackDoYouKnowThem("dismiss");
      }
    }

    return Unit.INSTANCE;
  }

  public SuspectRequestAction(PublicUserModel user, int position, SuspectRequestsController controller,
      SuspectRequestsAdapter.ItemHolder holder) {
    // Arity 1 for Kotlin's Lambda base class, matching Function1.
    super(1);
    this.user = user;
    this.position = position;
    this.controller = controller;
  }

}
