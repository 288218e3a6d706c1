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

/**
 * Screen listing friend requests flagged as suspect, with a header and a list, each backed by its
 * own view model.
 */
class SuspectRequestsFragment : BaseFragment() {
    private var viewModel: SuspectFriendRequestViewModel? = null
    /**
     * The binding is built from the view returned by onCreateView through SuspectRequestsBinder.
     */
    private val binding: SuspectRequestsFragmentBinding by viewBinding(SuspectRequestsBinder)

    companion object {
        val TAG = SuspectRequestsFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.suspect_requests_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Main header view model
        val lifecycleOwner = this.viewLifecycleOwner
        val syncManager = SyncManagerFactory.getInstance()
        val suspectFilterEnabled = AppPreferences.getInstance().suspectFilterEnabled
        // The cast throws if the sync manager is some other implementation; the feature and
        // analytics lookups below depend on it.
        val syncManagerImpl = syncManager as SyncManagerImpl
        val features = syncManagerImpl.features
        // The header view model owns the event stream that render() draws from, so it is created
        // and observed before the list is set up.
        val headerViewModel = SuspectFriendRequestViewModel(
            NotesAndFriendRequestsRepository(
                suspectFilterEnabled,
                features.friendRequests,
                features.myFriends,
                features.conversations,
                ClientStateSupplier(syncManager),
                SyncManagerActionHandler(syncManager)
            ),
            SuspectFriendRequestState.Header.HeaderViewData(
                R.string.friend_requests,
                R.drawable.vector_card_back_arrow,
                R.drawable.vector_close_header_icon
            ),
            syncManagerImpl.analytics,
            syncManager,
            lifecycleOwner
        )
        viewModel = headerViewModel
        // Events are observed with the fragment as lifecycle owner rather than the view lifecycle
        // owner passed to the view model.
        headerViewModel.events?.observe(this, ::render)

        // List view model
        val listViewModel = SuspectFriendRequestsListViewModel(
            NotesAndFriendRequestsRepository(
                AppPreferences.getInstance().suspectFilterEnabled,
                syncFeatures.friendRequests,
                syncFeatures.myFriends,
                syncFeatures.conversations,
                FragmentClientStateSupplier(this),
                FragmentActionHandler(this)
            ),
            ResourceStringFormatter(resources),
            this.viewLifecycleOwner
        )
        // The adapter gets the view lifecycle owner so list rows stop observing when the view is
        // torn down.
        binding.listView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = SuspectItemsAdapter(listViewModel, this@SuspectRequestsFragment.viewLifecycleOwner, friendRequestListener)
        }

        // Report the screen together with the number of other friend requests
        this.viewModel?.let {
            // The count of pending requests is sent as a screen attribute; nothing is reported if
            // the view model is null.
            val attributes = hashMapOf("other_friend_requests" to it.pendingRequests.count())
            (it.analytics as Analytics).screenTracker.trackScreen("other_requests", attributes, true)
        }
    }

    /**
     * Draws one event from the header view model: binds the header, asks to confirm a deny, or
     * opens a user sheet.
     */
    private fun render(model: SuspectFriendRequestState) {
        when (model) {
            is SuspectFriendRequestState.ShowHeader -> {
                binding.cardHeaderView.apply {
                    bindTitle(model.header.title, model.header.backButtonResId, model.header.closeButtonResId)
                    listener = cardHeaderListener
                }
            }
            is SuspectFriendRequestState.ConfirmDeny -> this@SuspectRequestsFragment.fragmentManager?.let { fragmentManager ->
                SuspectRequestDialog.newInstance(model.user.fullName)
                    .show(fragmentManager, SuspectDenyCompletion(model.user, model.position, this, model))
            }
            is SuspectFriendRequestState.ShowUserSheet -> {
                UserSheet.Builder(hostActivity, model.user, SuspectRequestsFragment.TAG + "#showUserSheet", "other_requests").build()
                    .show()
            }
        }
    }

    /**
     * Always returns true; inside an InboxHostFragment it first navigates to room invites when any
     * exist, otherwise to the inbox.
     */
    override fun isPending(): Boolean {
        if (parentFragment is InboxHostFragment) {
            InboxHostFragment.navigate(
                hostActivity,
                if (RoomInviteState.getInstance().invites.hasInvites(false)) InboxHostFragment.NavigationType.ROOM_INVITE else InboxHostFragment.NavigationType.INBOX
            )
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // region Listeners
    private val cardHeaderListener = object : ActivityCardHeaderView.CardHeaderListener {
        override fun onBackClicked() {
            // Back is handled by the same navigation as isPending; its return value is ignored.
            this@SuspectRequestsFragment.isPending()
        }

        override fun onActivityListClicked() {
            // Only a HouseActivityDelegate host can show the activity list, so other hosts ignore
            // the click.
            if (hostActivity is HouseActivityDelegate) {
                (hostActivity as HouseActivityDelegate).onActivityListSelected()
                InboxHostFragment.navigate(hostActivity, InboxHostFragment.NavigationType.ACTIVITY_LIST)
            }
        }
    }

    private val friendRequestListener = object : UserCell.UserCellListener {
        override fun onSayHiSent(greetController: GreetController, msg: String, delay: Long) {
            // no-op
        }

        override fun onSayHiEnded(greetController: GreetController) {
            // no-op
        }

        override fun onSayHiToggled(user: PublicUserModel, isAdd: Boolean) {
            // no-op
        }

        override fun onActionSelected(user: PublicUserModel, action: RelationshipAction, date: Date?, position: Int) {
            val helper = analyticsHelper
            // Every relationship action is tracked, but only a deny needs a confirmation dialog
            // first.
            helper.tracker.trackRelationshipAction(user, action, "other_requests", helper.sourceAttributes(null))
            if (action == RelationshipAction.DENY) {
                viewModel?.events?.post(SuspectFriendRequestState.ConfirmDeny(user, position))
            }
        }

        override fun onDismissed(user: PublicUserModel, date: Date?, position: Int) {
            // Dismissing a row opens that user's sheet instead of removing the row.
            viewModel?.events?.post(SuspectFriendRequestState.ShowUserSheet(user))
        }
    }
    // endregion
}

/**
 * Turns the fragment's root view into its binding for the viewBinding delegate.
 */
object SuspectRequestsBinder : Function1<View, SuspectRequestsFragmentBinding> {
    override fun invoke(view: View): SuspectRequestsFragmentBinding = SuspectRequestsFragmentBinding.bind(view)
}
