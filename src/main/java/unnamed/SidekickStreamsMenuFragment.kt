/*
 * Shows sidekick streams, suggested users and rooms in a RecyclerView, and routes the user's taps
 * on them to the host activity or the session. onCreate casts the host activity to
 * HouseActivityDelegate and builds a JoinRoomController from it. onViewCreated wires the header
 * and creates the adapter with the listener fields, which exist from construction. onStart
 * subscribes to sidekick mode, the stream list and a string state, and each of these refreshes the
 * adapter. onStop removes those same subscriptions, so they are live only between start and stop.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent
import com.ralviza.houseparty.ui.activity.ActivityCardHeaderView
import com.ralviza.houseparty.ui.games.live_event.LiveEventBanner

class SidekickStreamsMenuFragment : BaseFragment() {

    /**
     * The binding is built from the fragment's view by SidekickStreamsMenuBinder, so the inflated
     * layout must contain the four IDs that binder requires, or the first access throws.
     */
    private val binding: ActivityFeedBinding by ViewExtensions.viewBinding<ActivityFeedBinding>(this, SidekickStreamsMenuBinder)

    private var houseDelegate: HouseActivityDelegate? = null

    private var streamActions: JoinRoomController? = null

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)

        // The host activity must implement HouseActivityDelegate or this cast throws;
        // streamActions is created only from this delegate.
        houseDelegate = this.activity as HouseActivityDelegate
        houseDelegate?.let {
            streamActions = JoinRoomController(it, session, SyncErrorListener(activity, session))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sidekick_streams_menu_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()

        // Any change of sidekick mode redraws every row; the emitted value itself is not handed to
        // the adapter here.
        houseDelegate?.sidekickModeObservable?.subscribe(this) {
            // The message is built but not used.
            "sidekickModeViewModelObservable is updated：" + it
            binding.activityList.adapter?.notifyDataSetChanged()
        }

        // Each diff result from sidekickStreams goes to streamsDiffListener, which redraws the
        // whole list instead of applying the diff.
        dataManager.sidekickStreams.addListener(streamsDiffListener, true)

        // The emitted string becomes the adapter's current stream ID, but only when the adapter is
        // a SidekickStreamsAdapter; the list is then fully redrawn.
        dataManager.stringState.subscribe(this) {
            binding.activityList.adapter?.let { adapterInner ->
                if (adapterInner is SidekickStreamsAdapter) {
                    adapterInner.updateStreamId(it)
                    adapterInner.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onStop() {
        // Each subscription from onStart is removed here, by this fragment as owner or by the same
        // listener instance, before the superclass stops.
        houseDelegate?.sidekickModeObservable?.removeObserver(this)
        dataManager.sidekickStreams.removeListener(streamsDiffListener)
        dataManager.stringState.removeObserver(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (parentFragment as? DrawerNestedScrollFragment)?.let { parent ->
            parent.registerScrollCallback(binding.cardHeader)
            parent.bindRecyclerView(binding.drawerLayout)
        }

        binding.cardHeader.setHeader(R.string.streaming, null, R.drawable.vector_close_header_icon)
        binding.cardHeader.listener = headerListener
        dataManager.suggestedUsers.setActive(true)

        // The adapter gets the shared stream list, the sidekick mode observable (null if there is
        // no delegate) and all four listener objects.
        binding.activityList.adapter = SidekickStreamsAdapter(
            dataManager.sidekickStreams, houseDelegate?.sidekickModeObservable,
            streamMenuListener, liveEventListener, suggestedUserListener, sidekickRoomListener
        )
        binding.activityList.layoutManager = LinearLayoutManager(context)
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    private val headerListener = object : ActivityCardHeaderView.HeaderActionListener {
        override fun onRightClick() {
            // Taps that arrive while the fragment is not added and ready are ignored, since the
            // activity and hostActivity are used next.
            if (!isAddedAndReady) {
                return
            }
            (activity as? HouseActivityHost)?.showActivityDrawer(true)
            ActivityNavigationFragment.show(hostActivity, ActivityNavigationFragment.NavigationType.ACTIVITY_LIST)
        }

        override fun onLeftClick() {
        }
    }

    private val liveEventListener = object : LiveEventBanner.LiveEventListener {
        override fun onAction(activityLiveEvent: ActivityLiveEvent) {
            (activity as? HouseActivityHost)?.onLiveEventClicked(activityLiveEvent, "activity")
        }
    }

    private val streamMenuListener = object : SidekickModeChangeListener {
        override fun onEnd() {
            (activity as? HouseActivityHost)?.onSidekickDisconnected()
        }

        override fun onStateChanged(isSidekickMode: Boolean) {
            // The switch is passed to the delegate; the resulting observable change then redraws
            // the list through the subscription from onStart.
            houseDelegate?.setSidekickMode(isSidekickMode)
        }

        override fun onReset() {
            (activity as? HouseActivityHost)?.startAccountLinking("fn_tv", false)
        }
    }

    private val suggestedUserListener = object : SidekickStreamsAdapter.SuggestedUserListener {
        override fun onSuggestedUserAction(user: PublicUserModel, action: RelationshipAction, index: Int) {
            session.sendRelationshipActionWithExtras(user, action, "fn_tv_suggestions", index, null, SyncErrorListener(context, session))
        }

        override fun onSuggestedUserRemoved(user: PublicUserModel, index: Int) {
            // The snackbar's action calls onSuggestedUserAction with UNATTEMPT for the same user
            // and list index.
            ViewExtensions.showSnackbar(activity) { onSuggestedUserAction(user, RelationshipAction.UNATTEMPT, index) }
                .show()
        }

        override fun onSuggestedUserClicked(user: PublicUserModel, index: Int) {
            SheetPresenter.Builder(hostActivity, user, "SidekickStreamsMenuFragment, suggestedUserCellClicked", "fn_tv_suggestions")
                .apply { listPosition = index }
                .build().show()
        }
    }

    private val sidekickRoomListener = object : SidekickRoomCell.RoomActionListener {
        override fun onRoomAction(room: RoomModel, type: SidekickRoomCell.RoomState, index: Int) {
            // Only the WATCH state starts a join; any other room state is ignored, and nothing
            // happens if streamActions was never created.
            if (type === SidekickRoomCell.RoomState.WATCH) {
                streamActions?.joinWithAudienceType(room, null, "mutual", "fn_tv", ViewExtensions.joinCallback(null, room, "fn_tv_join"))
            }
        }

        override fun onUserClicked(user: PublicUserModel, index: Int) {
            SheetPresenter.Builder(hostActivity, user, "SidekickStreamsMenuFragment, sidekickStreamRoomCell", "fn_tv")
                .apply { listPosition = index }
                .build().show()
        }
    }

    private val streamsDiffListener = ObservableList.DiffResultListener { result ->
        // The message is built but not used.
        GeneralUtils.newStringBuilderWithString("sidekickStreams is updated：")
            .append(dataManager.sidekickStreams.size())
            .toString()
        // Every change to sidekickStreams triggers a full redraw, whatever the diff contains.
        binding.activityList.adapter?.notifyDataSetChanged()
    }

    companion object
}
