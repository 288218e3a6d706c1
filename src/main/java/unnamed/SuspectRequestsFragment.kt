/*
 * Shows the "other_requests" list of friend requests below a card header. In onViewCreated it
 * builds two view models, each with its own NotesAndFriendRequestsRepository made from the same
 * session and data sources. The header view model publishes SuspectFriendRequestState values;
 * render turns each one into the header, a deny confirmation dialog, or a user sheet. The list
 * view model feeds SuspectItemsAdapter, whose cell actions come back through
 * friendRequestListener. That listener either posts a state to the header view model or sends the
 * relationship change straight to the session. The screen and every action it sends are tagged
 * "other_requests".
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.ui.activity.ActivityCardHeaderView
import com.ralviza.houseparty.ui.notes.SuspectFriendRequestViewModel
import com.ralviza.houseparty.ui.notes.SuspectFriendRequestsListViewModel
import com.ralviza.houseparty.ui.notes.SuspectItemsAdapter
import java.util.Date

class SuspectRequestsFragment : BaseFragment() {
    /**
     * Set in onViewCreated. While it is null, the listeners and onDestroyView calls that use it do
     * nothing.
     */
    private var viewModel: SuspectFriendRequestViewModel? = null
    /**
     * Built from the inflated view through SuspectRequestsBinder, and read here only between
     * onViewCreated and onDestroyView.
     */
    private val binding: SuspectRequestsFragmentBinding by ViewExtensions.viewBinding<SuspectRequestsFragmentBinding>(this, SuspectRequestsBinder)

    companion object {
        // Used as the prefix of the user-sheet tag in render, which gives the class's simple name
        // followed by "#showUserSheet".
        val TAG = SuspectRequestsFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is later taken from this inflated view, so the layout must provide listView
        // and cardHeaderView.
        return inflater.inflate(R.layout.suspect_requests_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Main header view model
        val lifecycleOwner = this.viewLifecycleOwner
        // The session serves as the client-state source, the unread-requests provider, the
        // analytics source and a direct argument of the header view model.
        val syncManager = session
        // The other-requests filter is the client configuration's suspect-friendship flag, as in the inbox.
        val suspectFilterEnabled = HPClientConfigurationRealmSync.getConfiguration().enableFriendshipSuspectClient
        val features = dataManager
        // The header data holds the friend_requests title and the back-arrow and close icons,
        // which render passes to the card header on ShowHeader.
        val headerViewModel = SuspectFriendRequestViewModel(
            NotesAndFriendRequestsRepository(
                suspectFilterEnabled,
                features.friendRequests,
                features.myFriends,
                features.conversations,
                ClientStateSupplier(syncManager),
                UnreadFriendRequestsProvider(syncManager)
            ),
            SuspectFriendRequestState.Header.HeaderViewData(
                R.string.friend_requests,
                R.drawable.vector_card_back_arrow,
                R.drawable.vector_close_header_icon
            ),
            syncManager.analyticsTracker,
            syncManager,
            lifecycleOwner
        )
        // Kept so that the listeners, onDestroyView and the screen report below can reach the same
        // instance whose states render receives.
        viewModel = headerViewModel
        // Events are observed by the fragment until its view is destroyed.
        headerViewModel.getObservable().observe(this, ::render)

        // List view model
        val listViewModel = SuspectFriendRequestsListViewModel(
            NotesAndFriendRequestsRepository(
                suspectFilterEnabled,
                features.friendRequests,
                features.myFriends,
                features.conversations,
                ClientStateSupplier(syncManager),
                UnreadFriendRequestsProvider(syncManager)
            ),
            ResourceStringFormatter(resources),
            this.viewLifecycleOwner
        )
        // The list view model has its own repository rather than sharing the header's, and it is
        // handed to the adapter with the view lifecycle owner.
        binding.listView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Every cell callback from the adapter goes to friendRequestListener.
            adapter = SuspectItemsAdapter(listViewModel, this@SuspectRequestsFragment.viewLifecycleOwner, friendRequestListener)
        }

        // Report the screen together with the number of other friend requests
        this.viewModel?.let {
            // The count of invitees comes from the header view model's repository, so three
            // pending invitees give {"other_friend_requests": 3}.
            val attributes = hashMapOf<String, Any>("other_friend_requests" to it.repository.invitees.count())
            (it.analytics as HPAnalytics).tracker.trackScreen("other_requests", attributes, true)
        }
    }

    /**
     * Handles each state from the header view model. ShowHeader sets the header and its listener.
     * ConfirmDeny opens a dialog that sends DENY only from its positive button, while Cancel does
     * nothing. ShowUserSheet opens the user's sheet with the "other_requests" source.
     */
    private fun render(model: SuspectFriendRequestState) {
        when (model) {
            is SuspectFriendRequestState.ShowHeader -> {
                binding.cardHeaderView.apply {
                    setHeader(model.header.title, model.header.backButtonResId, model.header.closeButtonResId)
                    listener = cardHeaderListener
                }
            }
            is SuspectFriendRequestState.ConfirmDeny -> AlertDialogFragment.Builder(requireContext()).apply {
                message = getString(R.string.deny_friend_request_confirm_message, model.user.fullName)
            }
                .setPositiveButton(R.string.deny) { _, _ -> sendAction(model.user, RelationshipAction.DENY) }
                .setNegativeButton(R.string.cancel, null)
                .show()
            is SuspectFriendRequestState.ShowUserSheet -> {
                SheetPresenter.Builder(hostActivity, model.user, SuspectRequestsFragment.TAG + "#showUserSheet", "other_requests").build()
                    .show()
            }
        }
    }

    /**
     * Always returns true; inside an ActivityNavigationFragment it first navigates back to the
     * inbox.
     */
    override fun isPending(): Boolean {
        // This page is opened from the inbox's other-requests row, so back returns to the inbox.
        if (parentFragment is ActivityNavigationFragment) {
            ActivityNavigationFragment.show(hostActivity, ActivityNavigationFragment.NavigationType.INBOX)
        }
        return true
    }

    override fun onDestroyView() {
        // Detaches this fragment from the header view model's observable before the view is torn
        // down.
        viewModel?.getObservable()?.removeObserver(this)
        super.onDestroyView()
    }

    // region Listeners
    private val cardHeaderListener = object : ActivityCardHeaderView.HeaderActionListener {
        // The back arrow behaves like isPending, returning to the inbox when this fragment sits
        // inside an ActivityNavigationFragment.
        override fun onLeftClick() {
            this@SuspectRequestsFragment.isPending()
        }

        // The close icon opens the activity list only when the host activity is a
        // HouseActivityDelegate; otherwise the click does nothing.
        override fun onRightClick() {
            if (hostActivity is HouseActivityDelegate) {
                ActivityNavigationFragment.show(hostActivity, ActivityNavigationFragment.NavigationType.ACTIVITY_LIST)
            }
        }
    }

    /**
     * Only onActionSelected and onDismissed act on this screen; the say-hi and accept callbacks
     * are ignored.
     */
    private val friendRequestListener = object : BaseUserCellView.UserCellListener {
        override fun onSayHiSent(greetController: CallHiHelper, msg: String, delay: Long) {
            // no-op
        }

        override fun onSayHiEnded(greetController: CallHiHelper) {
            // no-op
        }

        override fun onSayHiToggled(user: PublicUserModel, isAdd: Boolean) {
            // no-op
        }

        override fun onActionSelected(user: PublicUserModel, action: RelationshipAction, date: Date?, position: Int) {
            // Every relationship action is sent (and tracked) from "other_requests", but a deny needs a
            // confirmation dialog first.
            if (action == RelationshipAction.DENY) {
                // The dialog is shown by going through the observable and render; the position is
                // carried in the state but render does not use it.
                viewModel?.getObservable()?.setValue(SuspectFriendRequestState.ConfirmDeny(user, position))
            } else {
                sendAction(user, action)
            }
        }

        override fun onDismissed(user: PublicUserModel, date: Date?, position: Int) {
            // Dismissing a cell opens that user's sheet and does not remove the request here.
            viewModel?.getObservable()?.setValue(SuspectFriendRequestState.ShowUserSheet(user))
        }

        override fun onFriendRequestAccepted(user: PublicUserModel) {
            // no-op
        }
    }
    private fun sendAction(user: PublicUserModel, action: RelationshipAction) {
        // Uses the same "other_requests" source as the screen tracked in onViewCreated, and sync
        // errors are reported through SyncErrorListener with the current activity.
        session.changeRelationshipWithExperiment(user, action, "other_requests", null, SyncErrorListener(activity, session))
    }
    // endregion
}

/**
 * Used as the binder for the viewBinding delegate, turning the fragment's inflated view into its
 * generated binding.
 */
object SuspectRequestsBinder : Function1<View, SuspectRequestsFragmentBinding> {
    override fun invoke(view: View): SuspectRequestsFragmentBinding = SuspectRequestsFragmentBinding.bind(view)
}
