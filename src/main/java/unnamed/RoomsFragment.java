/*
 * Shows the rooms the user can swipe between as a horizontal pager, and places game and user
 * decorations on the video view of the room being shown. onCreate builds the adapter and games
 * controller. onViewCreated attaches the pager, its layout manager and a scroll listener. The
 * scroll listener turns a finished swipe into a page change, or into a leave/stay dialog when the
 * room needs confirmation. That page change then either joins the new room or asks first.
 * Observers added in onStart and removed in onStop feed room, user, fun fact and game state
 * changes into the adapter. Decoration calls look the current room's holder up through the
 * adapter's weak viewsCache.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.fun_facts.FunFactModel;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.house.RoomIndicator;
import com.ralviza.houseparty.ui.house.RoomsLayoutManager;
import com.ralviza.houseparty.ui.house.video.CurrentRoomVideoController;
import com.ralviza.houseparty.ui.house.video.LargeRoomController;
import com.ralviza.houseparty.ui.house.video.RoomVideoView;
import com.ralviza.houseparty.ui.views.RoundedCornersClipFrameLayout;
import com.ralviza.houseparty.ui.views.StreakClockConvoView;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.concurrent.ThreadLocalRandom;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class RoomsFragment extends BaseFragment implements Observable.Observer2, GamesUiController.DecorationHost, GameStateProvider, LargeRoomHost {

    /**
     * Used as the log tag and as the source label given to SheetPresenter.Builder.
     */
    public static final String TAG = RoomsFragment.class.getSimpleName();
    public GamesUiController roomsController;
    public RoomsRecyclerViewAdapter adapter;
    public RecyclerViewPager viewPager;
    /**
     * Set to "swipe" on every scroll state change and passed on by joinRoom as the join source. It
     * is still null if a join happens before any scroll.
     */
    public String changeSource = null;
    public RoomsLayoutManager layoutManager;
    /**
     * Page where the current gesture began, or -1 while no gesture is tracked. It is captured on
     * the first scroll state change and reset to -1 once the idle state has been handled.
     * onScrolled ignores movement while it is -1.
     */
    public int scrollStartPosition = -1;
    /**
     * Kept, together with leaveDialog, so isDialogShowing can stop new swipe handling while a
     * prompt is visible.
     */
    public DialogFactory stayDialog = null;
    public DialogFactory leaveDialog = null;
    /**
     * Optional receiver of indicator changes, content-change joins and user selections. While it
     * is null, drags are not measured at all, so no swipe can be intercepted.
     */
    public RoomEventListener listener;
    /**
     * Set once the screen casting fragment has been shown; isScreenSharing reports it.
     */
    public boolean screenCastingShown;

    /**
     * Set by onScrolled when a drag passes half the pager width in a room that needs confirmation,
     * and consumed when scrolling goes idle.
     */
    public boolean pendingSwipe = false;
    /**
     * Direction of an intercepted swipe. At idle, forward maps to the previous position and
     * backward to the next one.
     */
    public boolean swipeForward = false;
    public boolean swipeBackward = false;
    /**
     * Sum of negated horizontal scroll deltas. It is reset to 0 on every scroll state change, so
     * it measures only the movement since the last state change.
     */
    public int dragOffset;
    /**
     * Created in onViewCreated, so the listener methods that use it do nothing before the view
     * exists.
     */
    public NotificationsPresenter userSheet;

    public CurrentRoomVideoController currentRoomVideoController;
    public LargeRoomController largeRoomController;
    public RoundedCornersClipFrameLayout roundedFrameLayout;

    /**
     * Last room delivered to onChanged; null until the first delivery, and several overlay methods
     * do nothing while it is null.
     */
    public RoomState currentRoom;

    /**
     * Strong owner of the pair whose weak reference is handed to the adapter, so the pending
     * decoration is not collected before the room view appears.
     */
    private Pair<PublicUserModel, View> heldDecoration;

    /**
     * Returns the current room's video layout only when it is a ViewDecorationHandle; null when there
     * is no adapter, the room view is missing, the cached holder was collected, or the layout has
     * another type.
     */
    @Override
    public ViewDecorationHandle getRoomBannerView() {
        ViewDecorationHandle host = null;
        if (adapter != null) {
            RoomState room = adapter.getCurrentRoom();
            String currentRoomId = room != null ? room.id : null;
            // The refreshed id is written back into the adapter because removeDecoration and
            // hideRoomOverlay read adapter.currentRoomId without asking for the current room
            // again.
            adapter.currentRoomId = currentRoomId;
            if (!adapter.isViewMissing(currentRoomId)) {
                WeakReference<RoomVideoViewHolder> weakHolder = adapter.viewsCache.get(adapter.currentRoomId);

                if (weakHolder != null) {
                    RoomVideoViewHolder holder = weakHolder.get();
                    if (holder != null) {
                        VideoConferenceLayout layout = holder.getVideoView().videoLayout;
                        if ((layout != null) && (layout instanceof ViewDecorationHandle)) {
                            host = (ViewDecorationHandle) layout;
                        }
                    }
                }
            }

        }
        return host;
    }

    @Override
    public ViewGroup getVideoContainer() {
        // requireView throws IllegalStateException when the fragment has no view, so this must
        // only be called between onCreateView and the view's destruction.
        return (ViewGroup) requireView();
    }

    /**
     * True when either confirmation dialog exists and is visible. The scroll listener checks it
     * both before starting a pending swipe and before acting at idle, so two prompts do not stack.
     */
    public static boolean isDialogShowing(RoomsFragment fragment) {
        return (fragment.stayDialog != null && fragment.stayDialog.isShowing()) || (fragment.leaveDialog != null && fragment.leaveDialog.isShowing());
    }

    @Override
    public void onUserTileLongPress(PublicUserModel user, View roomDecorationView) {
        // Keys the decoration by user id, which is the same key that showUserProfile and
        // onRoomLayoutChanged later remove by.
        if (adapter != null) {
            RoomState room = adapter.getCurrentRoom();
            String currentRoomId = room != null ? room.id : null;
            adapter.currentRoomId = currentRoomId;
            // When the room view is not bound yet, the decoration is parked in the adapter.
            // Nothing is kept when the current room id is null either.
            if (adapter.isViewMissing(currentRoomId)) {
                // Keep the decoration until the room view is available
                if (adapter.currentRoomId != null) {
                    // The fragment keeps the pair strongly, so the adapter's weak reference stays
                    // valid until the room view appears.
                    heldDecoration = new Pair<>(user, roomDecorationView);
                    adapter.pendingDecoration = new WeakReference<>(heldDecoration);
                }
            } else {
                // The view exists, so the decoration is attached now and any parked one is
                // dropped, along with its strong owner.
                adapter.addDecorationView(user.id, roomDecorationView);
                adapter.pendingDecoration = null;
                heldDecoration = null;
            }
        }
    }

    @Override
    public void onCellAction(String gameId, View roomDecorationView) {
        // Keyed by game id, which is the key onGameIdSelected removes by. Unlike
        // onUserTileLongPress, a decoration that arrives while the room view is missing is not
        // kept for later.
        if (adapter != null) {
            RoomState room = adapter.getCurrentRoom();
            String currentRoomId = room != null ? room.id : null;
            adapter.currentRoomId = currentRoomId;
            if (!adapter.isViewMissing(currentRoomId)) {
                adapter.addDecorationView(gameId, roomDecorationView);
            }
        }
    }

    @Override
    public void onGameIdSelected(String gameId) {
        if (adapter != null) {
            adapter.removeDecorationView(gameId);
        }
    }

    /**
     * Adds the view to the room video view's ViewOverlay, which draws it above the children
     * without taking part in layout; this does nothing while no room has been reported to
     * onChanged.
     */
    @Override
    public void onOverlayTouched(View roomDecorationView) {
        if ((adapter != null) && (currentRoom != null)) {
            RoomState room = adapter.getCurrentRoom();
            String currentRoomId = room != null ? room.id : null;
            adapter.currentRoomId = currentRoomId;
            if (!adapter.isViewMissing(currentRoomId)) {
                WeakReference<RoomVideoViewHolder> weakHolder = adapter.viewsCache.get(adapter.currentRoomId);
                if (weakHolder != null) {
                    RoomVideoViewHolder holder = weakHolder.get();
                    if (holder != null) {
                        FrameLayout layout = holder.getVideoView();
                        layout.getOverlay().add(roomDecorationView);
                    }
                }
            }
        }
    }

    @Override
    public void removeDecoration(View roomDecorationView) {
        // Uses the room id last stored in the adapter by getRoomBannerView, onUserTileLongPress,
        // onCellAction or onOverlayTouched, rather than asking the adapter again. It also needs
        // currentRoom to be set, just as onOverlayTouched does.
        if ((adapter != null) && (currentRoom != null)) {
            if (!adapter.isViewMissing(adapter.currentRoomId)) {
                WeakReference<RoomVideoViewHolder> weakHolder = adapter.viewsCache.get(adapter.currentRoomId);
                if (weakHolder != null) {
                    RoomVideoViewHolder holder = weakHolder.get();
                    if (holder != null) {
                        FrameLayout layout = holder.getVideoView();
                        layout.getOverlay().remove(roomDecorationView);
                    }
                }
            }
        }
    }

    @Override
    public void showUserProfile(PublicUserModel model) {
        // Removes by user id, the key under which onUserTileLongPress attached the view.
        if (adapter != null) {
            adapter.removeDecorationView(model.id);
        }
    }

    @Override
    public void hideRoomOverlay() {
        // Empties the whole overlay of the current room view, including every view
        // onOverlayTouched added, not just one.
        if ((adapter != null) && (currentRoom != null) && !adapter.isViewMissing(adapter.currentRoomId)) {
            WeakReference<RoomVideoViewHolder> weakHolder = adapter.viewsCache.get(adapter.currentRoomId);
            if (weakHolder != null) {
                RoomVideoViewHolder holder = weakHolder.get();
                if (holder != null) {
                    holder.getVideoView().getOverlay().clear();
                }
            }
        }
    }

    @Override
    public GamesUiController getGameState() {
        // This is the controller built in onCreate, so it is null if asked for earlier.
        return roomsController;
    }

    @Override
    public GamesUiController.DecorationHost getGameStateUpdate() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // viewListener is a field initializer and already exists here. The adapter gets the data
        // manager's observable room lists, and the same swipeableRooms is later registered with
        // the adapter as its listener in onStart.
        adapter = new RoomsRecyclerViewAdapter(getActivity(), getDataManager().swipeableRooms,
                getDataManager().intendedRoom, getDataManager().statusState, viewListener, this);
        // The host activity is cast to HouseActivity, so this fragment can only live inside that
        // activity.
        roomsController = new GamesUiController(session, this, (HouseActivity) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rooms_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        viewPager = view.findViewById(R.id.parties_fragment_view_pager);
        roundedFrameLayout = view.findViewById(R.id.parties_fragment_rounded_framelayout);

        // The client configuration value is cast and dereferenced without a null check, so it must
        // be loaded before the view is created.
        ClientConfigurationModel clientConfig = (ClientConfigurationModel) session.getSyncFeatures().clientConfiguration.getValue();
        if (clientConfig.enableSharedMediaReactions) {
            HouseActivity activity = (HouseActivity) getActivity();
            // The receiver fragment is added only when its container is empty, so recreating this
            // view does not stack a second receiver. commitAllowingStateLoss lets the add go
            // through even after the activity saved its state, at the cost of it not being
            // restored.
            if (activity.getSupportFragmentManager().findFragmentById(R.id.house_activity_shared_media_receiver_container) == null) {
                Fragment sharedMediaReceiverFragment = new SharedMediaReceiverFragment();
                sharedMediaReceiverFragment.setArguments(new Bundle());
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.house_activity_shared_media_receiver_container, sharedMediaReceiverFragment)
                        .commitAllowingStateLoss();
            }
        }

        // Marks the presenter as the in-call user sheet; "in_convo_cell" is the source label it is
        // created with.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("is_user_sheet", true);
        userSheet = new NotificationsPresenter(getHostActivity(),
                session, null, "in_convo_cell", properties, null);
        // Both controllers share the adapter and use this fragment as their host.
        currentRoomVideoController = new CurrentRoomVideoController(session, adapter, this);
        largeRoomController = new LargeRoomController(session, adapter, this);

        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every state change, including the start of a drag, marks the next join as
                // swipe-driven and starts a fresh drag measurement.
                changeSource = "swipe";
                dragOffset = 0;

                // The start page is recorded only once per gesture, so later state changes such as
                // settling do not move it.
                if (scrollStartPosition == -1) {
                    scrollStartPosition = viewPager.getCurrentPosition();
                }

                // Idle is handled only when no dialog is up. Otherwise scrollStartPosition stays
                // set and the next idle without a dialog handles it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isDialogShowing(RoomsFragment.this)) {
                    int currentPosition = viewPager.getCurrentPosition();

                    if (pendingSwipe) {
                        // Target derived from the start page: with start 3, a forward swipe gives
                        // 2, a backward swipe gives 4, and neither flag keeps 3 (which
                        // OnPageChanged then ignores).
                        int nextPosition = scrollStartPosition;
                        if (swipeForward) {
                            nextPosition--;
                        } else if (swipeBackward) {
                            nextPosition++;
                        }

                        // Flags are cleared before any dialog is shown, so a later gesture starts
                        // from a clean state whatever the user answers.
                        swipeForward = false;
                        swipeBackward = false;
                        pendingSwipe = false;

                        layoutManager.setScrollingEnabled(true);
                        int lastPosition = scrollStartPosition;
                        // Outside the interactive state the intercepted swipe is simply dropped;
                        // the pager already snapped back in onScrolled.
                        if (isInteractive()) {
                            // The game requires confirmation before leaving, so the positive
                            // action receives both positions to perform the switch. No negative
                            // listener is set.
                            if (isCurrentRoomLocked()) {
                                // "Stay" only closes the dialog; the pager has already snapped back.
                                DialogFactory switchDialog = new DialogFactory();
                                Bundle switchArguments = new Bundle();
                                switchArguments.putString("TITLE_KEY", getString(R.string.switch_room_game_title));
                                switchArguments.putString("MESSAGE_KEY", getString(R.string.switch_room_game_message));
                                switchArguments.putInt("POSITIVE_TEXT_ID_KEY", R.string.leave);
                                switchArguments.putInt("NEGATIVE_TEXT_ID_KEY", R.string.stay);
                                switchDialog.setArguments(switchArguments);
                                switchDialog.positiveListener = new SwitchRoomDialogAction(RoomsFragment.this, lastPosition, nextPosition);
                                switchDialog.setCancelable(true);
                                stayDialog = switchDialog;
                                stayDialog.showDialog(getFragmentManager());
                            } else {
                                // A locked room asks whether to leave. Stay gets the start
                                // position and leave gets both positions; every other dialog hook
                                // is cleared explicitly.
                                boolean currentRoomPrivate = false;
                                if (currentRoom != null && currentRoom.info != null) {
                                    currentRoomPrivate = currentRoom.info.isLocked;
                                }
                                if (currentRoomPrivate) {
                                    Context context = getActivity();
                                    String titleText = context.getString(R.string.leave_room_question);
                                    String messageText = context.getString(R.string.leave_locked_room_prompt);

                                    LeaveRoomStayAction stayAction = new LeaveRoomStayAction(RoomsFragment.this, lastPosition);
                                    LeaveRoomConfirmAction leaveAction =
                                            new LeaveRoomConfirmAction(RoomsFragment.this, lastPosition, nextPosition);
                                    DialogFactory dialog = new DialogFactory();
                                    Bundle arguments = new Bundle();
                                    arguments.putString("TITLE_KEY", titleText);
                                    arguments.putString("MESSAGE_KEY", messageText);
                                    arguments.putInt("POSITIVE_TEXT_ID_KEY", R.string.leave);
                                    arguments.putInt("NEGATIVE_TEXT_ID_KEY", R.string.stay);
                                    dialog.setArguments(arguments);
                                    dialog.positiveListener = leaveAction;
                                    dialog.negativeListener = stayAction;
                                    dialog.neutralListener = null;
                                    dialog.dismissListener = null;
                                    dialog.cancelListener = null;
                                    dialog.customView = null;
                                    dialog.checkboxText = null;
                                    dialog.checkboxListener = null;
                                    dialog.setCancelable(true);

                                    leaveDialog = dialog;
                                    dialog.show(getFragmentManager(), null);
                                } else {
                                    // Neither condition holds any more at idle, so the page change
                                    // is reported directly.
                                    pageChangedListener.OnPageChanged(lastPosition, nextPosition);
                                }
                            }
                        }
                    } else {
                        // Plain swipes report the start and end pages. When the pager settled back
                        // on the start page the positions are equal and nothing happens.
                        pageChangedListener.OnPageChanged(scrollStartPosition, currentPosition);
                    }

                    // Clearing the start page lets the next gesture record its own; onScrolled
                    // stops measuring until then.
                    scrollStartPosition = -1;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only horizontal movement counts, and only while a gesture is tracked and a
                // listener is attached.
                if (dx != 0 && scrollStartPosition != -1 && RoomsFragment.this.listener != null) {
                    // dx is negated, so scrolling toward earlier pages (negative dx) makes
                    // dragOffset positive.
                    dragOffset -= dx;
                    // Calculate drag threshold
                    float ratio = (float) dragOffset / viewPager.getMeasuredWidth();
                    boolean triggered = false;

                    // Only rooms that need a confirmation before leaving intercept the swipe
                    boolean isPrivate = false;
                    if (currentRoom != null && currentRoom.info != null) {
                        isPrivate = currentRoom.info.isLocked;
                    }
                    // Flags are cleared in every other case, so a drag back under half width
                    // cancels the direction seen earlier in the same gesture.
                    if (isPrivate || isCurrentRoomLocked()) {
                        if (ratio > 0.5) {
                            triggered = true;
                            swipeForward = true;
                            swipeBackward = false;
                        } else if (ratio < -0.5) {
                            triggered = true;
                            swipeForward = false;
                            swipeBackward = true;
                        } else {
                            swipeForward = false;
                            swipeBackward = false;
                        }
                    } else {
                        swipeForward = false;
                        swipeBackward = false;
                    }

                    // Schedule a swipe if appropriate for the current state, disabling input
                    if (triggered && !isDialogShowing(RoomsFragment.this)) {
                        // Input is disabled while the pager jumps back to the start page, then
                        // re-enabled, so the page does not change until idle handling or the
                        // dialog answer decides.
                        pendingSwipe = true;
                        layoutManager.setScrollingEnabled(false);

                        // Snap back to the starting page
                        layoutManager.scrollToPosition(scrollStartPosition);
                        layoutManager.setScrollingEnabled(true);
                    }
                }
            }
        };

        viewPager.addOnScrollListener(listener);
        // The layout manager is assigned here, after the listener is added but before the adapter,
        // and the listener uses it for the swipe snap-back.
        layoutManager = new RoomsLayoutManager(getActivity());
        viewPager.setLayoutManager(layoutManager);
        // With no item animator, the range rebinds from roomCallback and notifyDataSetChanged
        // redraw in place without change animations.
        viewPager.setItemAnimator(null);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is rebound and scrolled to the current room before the observers are
        // attached, so the indicators shown first match the page in view.
        adapter.notifyDataSetChanged();
        adapter.scrollToRoom(adapter.getCurrentRoom());
        viewListener.showIndicators(adapter.getIndicators(), adapter.findCurrentRoomIndex());

        // Each observer added here is removed in onStop by the same object, which is why the
        // callbacks are kept as final fields.
        getDataManager().currentRoom.addObserver(this, true);
        getDataManager().swipeableRooms.addListener(adapter, true);
        getDataManager().intendedRoom.addObserver(intendedRoomCallback, false);
        getDataManager().currentUser.addObserver(roomsCallback, true);
        getDataManager().displayConnectionState.addObserver(userCallback, true);
        HpFeatureRegistry state = getDataManager();
        state.funFactViewModel.addObserver(funFactCallback, true);
        // Game state is observed twice: here to rebind room pages, and below through the
        // controller's own callback.
        session.getGamesController().getGameState().addObserver(roomCallback, true);

        GamesUiController controller = this.roomsController;
        controller.getSyncManager().getGamesController().getGameState().addObserver(controller.getGameStateCallback(), true);
        GamesUiController.GameStateListener listener = controller.gameStateHandler;
        if (listener != null) {
            // The controller's handler is started only after its game state observer is in place.
            listener.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        GamesUiController controller = this.roomsController;
        // Mirrors onStart: the controller's observer goes first, and the handler is told the game
        // ended before the data observers are removed.
        controller.getSyncManager().getGamesController().getGameState().removeObserver(controller.getGameStateCallback());
        GamesUiController.GameStateListener listener = controller.gameStateHandler;
        if (listener != null) {
            listener.onGameEnded();
        }

        // Removal must use the same instances passed to addObserver and addListener in onStart, or
        // they stay registered.
        getDataManager().currentRoom.removeObserver(this);
        getDataManager().swipeableRooms.removeListener(adapter);
        getDataManager().intendedRoom.removeObserver(intendedRoomCallback);
        getDataManager().currentUser.removeObserver(roomsCallback);
        getDataManager().displayConnectionState.removeObserver(userCallback);
        HpFeatureRegistry state = getDataManager();
        state.funFactViewModel.removeObserver(funFactCallback);
        session.getGamesController().getGameState().removeObserver(roomCallback);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        GamesUiController controller = this.roomsController;
        GamesUiController.GameStateListener listener = controller.gameStateHandler;
        if (listener != null) {
            listener.onGameEnded();
        }
        // The handler is dropped after the final onGameEnded, so onStop after this point skips it.
        controller.gameStateHandler = null;
        listener = null;
        super.onDestroy();
    }

    public final boolean isCurrentRoomLocked() {
        // Reads the current game's model without null checks, so the game state observable must
        // always hold a value.
        return session.getGamesController().getGameState().getValue().model.shouldConfirmLeavingRoom;
    }

    @Override
    public void onChanged(final Object object) {
        // Registered on the data manager's currentRoom, so the object is always treated as a
        // RoomState.
        RoomState room = (RoomState) object;
        // Leaving fullscreen refreshes the fun fact strip; entering fullscreen hides the
        // indicators. Nothing happens on the first delivery, when currentRoom is still null.
        if (currentRoom != null && currentRoom.isFullscreen && !room.isFullscreen) {
            if (adapter != null) {
                adapter.funFactView.refresh(false);
            }
        } else if (currentRoom != null && !currentRoom.isFullscreen && room.isFullscreen) {
            setIndicatorsVisible(false);
        }

        // The first delivery is not a change. currentRoom.id is compared with equals, so it must
        // be non-null.
        final boolean roomHasChanged =
                this.currentRoom != null && !this.currentRoom.id.equals(room.id);
        if (roomHasChanged && adapter != null) {
            // Reset the participant views of every room except the new one
            String roomId = room.id;
            // Cached holders may have been collected, so each weak reference is checked. The new
            // room's own holder is skipped so its state survives.
            for (Map.Entry<String, WeakReference<RoomVideoViewHolder>> entry : adapter.viewsCache.entrySet()) {
                if (!Objects.equals(entry.getKey(), roomId)) {
                    RoomVideoViewHolder holder = entry.getValue().get();
                    if (holder != null) {
                        RoomVideoView view = holder.getVideoView();
                        for (Map.Entry<String, UserVideoView2> participant : view.userVideoViews.entrySet()) {
                            UserVideoView2 participantView = participant.getValue();
                            participantView.viewHolder.streakClock.state = StreakClockConvoView.AnimationState.NONE;
                        }
                        // Only layout V2 rooms also have their video cells reset; the streak clock
                        // reset above applies to both layouts.
                        if (view.useLayoutV2) {
                            for (UserVideoView cell : view.videoLayoutV2.videoCells) {
                                cell.reset();
                            }
                        }
                    }
                }
            }
        }
        // Stored last, so the checks above compare the previous room with the new one.
        this.currentRoom = room;
    }

    @Override
    public void onRoomLayoutChanged() {
        // currentRoom.info must be non-null here; it is dereferenced directly.
        if (adapter != null && currentRoom != null) {
            // Drops the decoration of every user in the current room after a layout change; currentRoom.info is
            // assumed to be non-null here.
            final List<String> idList = currentRoom.info.getUserIds();
            for (String id : idList) {
                adapter.removeDecorationView(id);
            }
        }
    }

    public final void updateRoomIndicators() {
        if (adapter == null) {
            return;
        }

        // Indicators and the current room index both come from the adapter and go to the listener
        // unchanged.
        final RoomIndicator[] activeUserViewModels = adapter.getIndicators();

        // Despite its name, this value is the index of the current room in the adapter.
        final int activeSpeakerCount = adapter.findCurrentRoomIndex();
        RoomEventListener listener = this.listener;
        if (listener != null) {
            listener.onIndicatorsChanged(activeUserViewModels, activeSpeakerCount);
        }
    }

    public void setIndicatorsVisible(final boolean visible) {
        if (adapter != null) {
            // GONE rather than INVISIBLE, so the hidden indicator frees its space in the strip.
            adapter.funFactView.indicatorView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void hideRoomIndicators() {
        if (adapter != null) {
            // Hides the whole fun fact strip, not only its indicator, and only when it is
            // currently visible.
            LinearLayout funFactView = adapter.funFactView;
            if (funFactView.getVisibility() == View.VISIBLE) {
                funFactView.setVisibility(View.GONE);
            }
        }
    }

    /** Opens the user sheet of a participant of the room shown, looked up by user id. */
    public final void openUser(String userId, String method) {
        RoomParticipant participant = currentRoom != null ? currentRoom.getParticipant(userId) : null;
        // Does nothing when the user is not a participant of the current room, has no public
        // model, or the fragment is not interactive.
        if (participant != null && participant.publicUserModel != null && isInteractive()) {
            new SheetPresenter.Builder(getHostActivity(), participant.publicUserModel, TAG, method).build().show();
        }
    }

    /**
     * UI callbacks handed to the adapter in onCreate. Each routes a room page event to a sheet, a
     * sync call, a launch flow or analytics.
     */
    public final RoomUiListener viewListener = new RoomUiListener() {
        @Override
        public void showRoomName(String gameId) {
            // The id is looked up as a participant user id in the current room.
            openUser(gameId, "in_convo");
        }

        @Override
        public void showUserProfile(PublicUserModel model) {
            // Sends an ATTEMPT relationship action from "stranger_cell_button"; failures are
            // reported through a SyncErrorListener tracked by the sync manager.
            RelationshipAction action = RelationshipAction.ATTEMPT;
            ViewExtensions.handleRelationshipAction(action, getActivity());
            SyncManager syncManager = session;
            SyncErrorListener<String> callback = new SyncErrorListener<>(getActivity(), session);
            syncManager.sendRelationshipAction(model, action, "stranger_cell_button", syncManager.track(callback));
        }

        @Override
        public void onStateChanged(final FunFactType funFactType) {
            // Only three fun fact types start a flow; for any other type only the tap below is
            // tracked, when the type has one.
            switch (funFactType) {
                case CONNECT_FORTNITE:
                    BaseActivity baseActivity = getHostActivity();
                    NamedObservableValue<String> funnelId = getDataManager().sidekickFunnelId;
                    LegalPromptFragment.Companion.start(baseActivity, "fun_fact", funnelId, null);
                    break;
                case VERIFY_PHONE:
                    VerifyNumberFragment.launch(getHostActivity());
                    break;
                case ADD_PROFILE_PHOTO:
                    getHostActivity().showCardFragment(new EditProfileFragment());
                    break;
                default:
                    // do nothing
            }

            if (funFactType.getAnalyticsTapType() != null) {
                ((HPAnalytics) session.getAnalytics()).trackTap(funFactType.getAnalyticsTapType(), "fun_facts_tutorial", null, null);
            }
        }

        @Override
        public void showVolumeLevel(final String roomParticipantId, final Float ratio) {
            // The flag is set when the fragment is shown and isScreenSharing reports it
            // afterwards.
            ScreenCastingFragment.Companion.show(getHostActivity(), roomParticipantId, ratio,
                    RoomsFragment.this);
            screenCastingShown = true;
        }

        @Override
        public boolean isLocalAudioMuted() {
            SyncManager s = session;
            // Reports the current game's disablesRoomViewVideo flag, and false when there is no
            // session.
            return s != null && s.getGamesController().getGameState().getValue().model.disablesRoomViewVideo;
        }

        @Override
        public boolean isVideoEnabled() {
            // In a room these two checks are opposites: video on means enabled, video off means
            // host. Outside a room both are false.
            return session.isInRoom() && isLocalVideoOn();
        }

        @Override
        public void setVideoEnabled(boolean enabled) {
            session.updateVideoState(enabled, "in_convo", null);
        }

        @Override
        public boolean isScreenSharing() {
            return screenCastingShown;
        }

        @Override
        public void onSpeakerChanged(final RoomState oldRoom, final RoomState newRoom) {
            // Nothing happens for the first room. Speaker lists count as changed when their sizes
            // differ or either lacks an id of the other: [a,b] against [b,a] is unchanged, [a,b]
            // against [a,c] triggers a refresh, and duplicates such as [a,a,b] against [a,b,b]
            // also count as unchanged.
            if (oldRoom != null) {
                List<String> oldSpeakers = oldRoom.getSpeakerIds();
                List<String> newSpeakers = newRoom.getSpeakerIds();
                if (oldSpeakers.size() != newSpeakers.size() ||
                        !(oldSpeakers.containsAll(newSpeakers) && newSpeakers.containsAll(oldSpeakers))) {
                    // The room's pages are laid out again for the new speakers (active speaker
                    // mode shows them first).
                    if (largeRoomController != null) {
                        largeRoomController.refreshParticipants();
                    }
                }
            }
        }

        @Override
        public void onUserJoined(PublicUserModel user) {
            new SheetPresenter.Builder(getHostActivity(), user, TAG, "in_convo").build().show();
        }

        @Override
        public void onUserUpdated(PublicUserModel user, String field) {
            // The changed user shows in the room pages, which are bound again.
            if (adapter != null) {
                // Rebinds every room page, not just the one holding the updated user.
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onRoomJoined(String roomId) {
            ((HPAnalytics) session.getAnalytics()).trackScreen(roomId, null);
        }

        @Override
        public void onRoomLeft(String roomId) {
            // getActivity must be non-null here; the activity is checked only for finishing or
            // destroyed.
            Activity activity = getActivity();
            // Once the card was handed over (or failed), the fun fact strip offers the share again.
            Runnable action = () -> {
                if (adapter != null) {
                    adapter.funFactView.onShareFinished();
                }
            };
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                String template = BitmapCapturer.ShareTemplate.DEFAULT.name;
                HashMap<String, String> properties = new HashMap<>();
                // A fresh random funnel id is made for each share, so the analytics event and the
                // share request carry the same properties map.
                properties.put("funnel_id", UUID.randomUUID().toString());
                properties.put("share_type", "fun_fact_image");
                properties.put("share_content", roomId);
                properties.put("template", template);
                ((HPAnalytics) session.getAnalytics()).trackEvent("initiate_share", "fun_fact", properties);
                UserAccountModel profile = session.getUserAccount();
                // The username is null when there is no user account.
                String username = profile != null ? profile.username : null;
                FunFactShareRequest shareListener = new FunFactShareRequest(activity, session, properties, action);
                ShareImageRenderer renderer = new ShareImageRenderer(activity, shareListener);
                // AsyncLayoutInflater inflates on a background thread and calls back on the main
                // thread. The new RelativeLayout only supplies layout params, because the inflated
                // view is not attached to it.
                new AsyncLayoutInflater(activity)
                        .inflate(R.layout.share_fact_layout, new RelativeLayout(activity),
                                new ShareFactInflateListener(template, activity, roomId, username, renderer));
            } else {
                Logger3.error(FunFactShareHelper.TAG, "Context activity is finishing or destroyed, aborting shareFunFact.");
            }
        }

        @Override
        public boolean hasPermission(String permission) {
            String selfUserId = session.getCurrentUserId();
            // True only when the argument equals the signed-in user's id; any other string gives
            // false.
            return permission.equals(selfUserId);
        }

        @Override
        public void updateRoomSettings(boolean focused, boolean active_speaker, boolean active_speaker_enabled, String method, String userId) {
            // nextInt(1, 100) returns 1 to 99, so a sample rate of 10 reports values 1 to 10 (10
            // of 99 calls). A rate of 99 or more reports every call and 0 reports none.
            ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
            // Only a sample of the view changes is reported
            if (threadLocalRandom.nextInt(1, 100) <= ((ClientConfigurationModel) session.getSyncFeatures().clientConfiguration.getValue()).focusModeAnalyticsSampleRate) {
                boolean activeSpeakerMode = ((ClientConfigurationModel) getDataManager().clientConfiguration.getValue()).enableActiveSpeakerMode
                        && getDataManager().isActiveSpeakerModeEnabled.value.booleanValue();
                // Active speaker takes precedence only when both the config flag and the user
                // setting are on; otherwise the focused flag picks "focus" or "regular".
                String type = activeSpeakerMode ? "active_speaker" : (focused ? "focus" : "regular");
                HashMap<String, Object> data = new HashMap<>();
                data.put("type", type);
                data.put("is_focused", focused);
                data.put("is_active_speaker_mode_enabled", active_speaker_enabled);
                data.put("method", method);

                // The focused user is sent only for focus or active speaker views, and only when
                // an id is given.
                if (focused || activeSpeakerMode) {
                    if (userId != null) {
                        data.put("focus_user_id", userId);
                    }
                }

                ((HPAnalytics) session.getAnalytics()).tracker.track("convo_view_change", data, false);
            }
        }

        @Override
        public void dismissDialogs() {
            // Flips the camera only when isHost is false, that is when not in a room or when local
            // video is on.
            if (!isHost()) {
                ((HouseActivity) getActivity()).flipCamera();
                ((HPAnalytics) session.getAnalytics()).trackTap("flip_cam", "double_tap", null, null);
            }
        }

        @Override
        public void promoteUser(PublicUserModel user) {
            if (userSheet != null) {
                // The sheet is shown only for non-friends, the opposite of unmuteUser. Both do
                // nothing before onViewCreated has built userSheet.
                userSheet.user = user;

                if (!user.isFriend()) {
                    new SheetPresenter.Builder(userSheet.activity, userSheet.user, TAG, "in_convo_cell").build().show();
                }
            }
        }

        @Override
        public void demoteUser(PublicUserModel user) {
            CurrentGame game = session.getGamesController().getGameState().getValue();

            // Shows the user sheet unless the current game turns it off.
            if (!game.model.shouldDisableUserSheet()) {
                BaseActivity activity = getHostActivity();
                SheetPresenter.Builder builder = new SheetPresenter.Builder(activity, user, TAG + ", onUserViewClicked", "in_convo");
                builder.build().show();

                if (listener != null) {
                    listener.onUserSelected(user);
                }
            }
        }

        @Override
        public void muteUser(PublicUserModel user) {
            // Shows the sheet from the "notification" source, as unblockUser does.
            new SheetPresenter.Builder(getHostActivity(), user, TAG, "notification").build().show();

        }

        @Override
        public void unmuteUser(PublicUserModel user) {
            if (userSheet != null) {
                userSheet.user = user;

                if (user.isFriend()) {
                    new SheetPresenter.Builder(userSheet.activity, userSheet.user, TAG, "in_convo_cell").build().show();
                }
            }
        }

        @Override
        public void kickUser(PublicUserModel user) {
            // Goes through openUser, so it does nothing when the user is not a participant of the
            // current room.
            openUser(user.getId(), "in_convo");
        }

        @Override
        public EventSource<ReactionModel> getCurrentRoom() {
            // Gives the room's received reactions only while shared media is enabled in client config.
            return ((ClientConfigurationModel) session.getSyncFeatures().clientConfiguration.getValue()).enableSharedMediaReactions ? session.getSyncFeatures().roomMessageSignal : null;
        }

        @Override
        public void blockUser(PublicUserModel user) {
            // Opens the presenter for the given user with a null argument; it does nothing before
            // the view exists.
            if (userSheet != null) {
                userSheet.user = user;
                userSheet.open(null);
            }
        }

        @Override
        public void showIndicators(RoomIndicator[] activeSpeakerViewModels,
                                   int activeSpeakersCount) {
            // Forwarded as given; the same path as updateRoomIndicators, but with values supplied
            // by the adapter.
            RoomEventListener listener = RoomsFragment.this.listener;
            if (listener != null) {
                listener.onIndicatorsChanged(activeSpeakerViewModels, activeSpeakersCount);
            }
        }

        @Override
        public void clearIndicators() {
            // Turning the mode off also affects the "active_speaker" type reported by
            // updateRoomSettings.
            getDataManager().isActiveSpeakerModeEnabled.setValue(Boolean.FALSE);
        }

        @Override
        public void unblockUser(PublicUserModel user) {
            new SheetPresenter.Builder(getHostActivity(), user, TAG, "notification").build().show();
        }

        @Override
        public boolean isHost() {
            return session.isInRoom() && !isLocalVideoOn();
        }

        @Override
        public void leaveRoom() {
            ((HPAnalytics) session.getAnalytics()).trackTap("change_fun_fact", null, null, null);
        }

        @Override
        public void observeRoom(RoomState room, Runnable callback) {
            // Defers to the interface's default behaviour.
            RoomUiListener.super.observeRoom(room, callback);
        }
    };

    /** The local participant's video is on: it has a stream that is not disabled. */
    public final boolean isLocalVideoOn() {
        // False when there is no current room, no local participant, or no video stream.
        RoomParticipant local = currentRoom != null ? currentRoom.localParticipant : null;
        return local != null && local.videoStream != null && !local.videoStream.isVideoDisabled();
    }

    public final RecyclerViewPager.OnPageChangedListener pageChangedListener = new RecyclerViewPager.OnPageChangedListener() {
        @Override
        public void OnPageChanged(final int oldPosition, final int newPosition) {
            // Equal positions are ignored, so a swipe that settles back on its start page has no
            // effect.
            if (newPosition != oldPosition) {
                // A null room means the position is out of step with the adapter; the else branch
                // recovers from that.
                final RoomState room = adapter.getRoomAt(newPosition);
                if (room != null) {
                    // Rooms that ask before a join (someone streams from it, strangers, a game that
                    // confirms leaving) go through the house screen's join and its prompts.
                    final JoinRoomController joinController = ((HouseActivity) getActivity()).joinRoomController;
                    // Stays true whenever the game confirms leaving, regardless of the room.
                    final boolean isContentChange = joinController.isFnModeRoom(room.info) || room.info.hasStrangers
                            || joinController.isLeavingGameEnabled();
                    final RoomEventListener listener = RoomsFragment.this.listener;
                    // Room types that change content are joined through the listener. A room
                    // with facemail in progress asks first when another room is active. Every
                    // other room is joined at once.
                    if (listener != null && isContentChange) {
                        listener.joinRoom(room, new SwitchRoomAction(RoomsFragment.this));
                    } else if (room.info.hasLiveUser() && session.isInRoom()) {
                        final DialogFactory.Builder builder =
                                new DialogFactory.Builder(getActivity());
                        builder.title = getString(R.string.facemail_in_progress);
                        builder.message(R.string.facemail_in_progress_content);
                        builder.cancel(R.string.alert_dialog_no_thanks, new FacemailCancelAction(RoomsFragment.this));
                        builder.OK(R.string.alert_dialog_join, new FacemailJoinAction(RoomsFragment.this, room));

                        builder.show();
                    } else {
                        joinRoom(RoomsFragment.this, room);
                    }
                } else {
                    // Recovery: the pager returns to the current room and the indicators are
                    // refreshed, so the strip matches the page again.
                    Toast.makeText(getActivity(), R.string.generic_error, Toast.LENGTH_SHORT).show();
                    adapter.scrollToRoom(currentRoom);
                    updateRoomIndicators();
                    // The log records both positions and the item count to show how far they
                    // diverged.
                    Logger3.log(TAG, "MergeRoom is null in newPosition - " + newPosition + ", previousPosition - " + oldPosition + ", rooms count - " + adapter.getItemCount());
                }
            }
        }
    };

    /**
     * Joins through the house activity's controller with the fragment's changeSource (null or
     * "swipe") and "mutual" as labels.
     */
    public static void joinRoom(RoomsFragment fragment, RoomState room) {
        RoomModel roomInfo = room.info;
        ((HouseActivity) fragment.getActivity()).joinRoomController.joinRoom(roomInfo, null, fragment.changeSource, "mutual", null);
    }

    public final Observable.Observer2<FunFactModel> funFactCallback = value -> {
        RoomsRecyclerViewAdapter adapter = this.adapter;
        if (adapter != null) {
            FunFactView funFactView = adapter.funFactView;
            // Null values are ignored, so the last fun fact stays shown.
            if (value != null) {
                funFactView.funFact = value;
                funFactView.refresh(false);
            }
        }
    };

    /** The intended room is set once a join answers, after the rooms list has shown the joined room as current: the pager then moves to the current room. */
    public final Observable.Observer2<IntendedRoomModel> intendedRoomCallback = value -> adapter.onDiffResult(null);

    /**
     * Rebuilds the list of profile steps still missing each time the current user changes.
     */
    public final Observable.Observer2<PublicUserModel> roomsCallback = value -> {
        RoomsRecyclerViewAdapter adapter = this.adapter;
        if (adapter != null && value != null) {
            UserAccountModel profile = session.getUserAccount();
            FunFactView funFactView = adapter.funFactView;
            if (profile != null) {
                // Collect the profile details the user has not filled in yet
                ArrayList<FunFactType> missingFacts = new ArrayList<>();
                // Types are checked in FunFactType declaration order. For example, with sidekick
                // enabled, no Epic account, an avatar set and no phone, the list is
                // [CONNECT_FORTNITE, VERIFY_PHONE].
                for (FunFactType type : FunFactType.values()) {
                    boolean missing;
                    switch (type) {
                        case CONNECT_FORTNITE:
                            missing = ((ClientConfigurationModel) session.getSyncFeatures().clientConfiguration.getValue()).enableSidekick && !profile.hasEpicAccount();
                            break;
                        case ADD_PROFILE_PHOTO:
                            // profile.publicUser must be non-null here; an empty or null avatar id
                            // counts as missing.
                            missing = TextUtils.isEmpty(profile.publicUser.avatarId);
                            break;
                        case VERIFY_PHONE:
                            SearchParams phone = profile.phone;
                            // A phone counts only when it exists and has a non-empty number.
                            missing = !(phone != null && !TextUtils.isEmpty(phone.number));
                            break;
                        default:
                            missing = false;
                    }
                    if (missing) {
                        missingFacts.add(type);
                    }
                }
                // List equality compares elements in order, and the order is fixed, so the strip
                // refreshes only when the set of missing steps changes.
                if (!missingFacts.equals(funFactView.tutorialItems)) {
                    funFactView.tutorialItems = missingFacts;
                    funFactView.refresh(false);
                }
            }
        }
    };

    public final Observable.Observer2<CurrentGame> roomCallback = value -> {
        RoomsRecyclerViewAdapter adapter = this.adapter;
        if (adapter != null) {
            // Rebinds the room pages in place, so each stays in viewsCache for the game's tile
            // decorations, and pushes the names-hidden setting into every cached room view. Only
            // layout V2 needs an explicit relayout.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            // For example, a game with isHidden true sets hideUserStatus on V2 views and passes
            // true as the second argument of configure on the others.
            boolean labelsVisible = !value.model.isHidden;
            for (WeakReference<RoomVideoViewHolder> reference : adapter.viewsCache.values()) {
                RoomVideoViewHolder holder = reference.get();
                if (holder != null) {
                    RoomVideoView view = holder.getVideoView();
                    if (view.useLayoutV2) {
                        VideoGridLayout layoutV2 = view.videoLayoutV2;
                        layoutV2.hideUserStatus = !labelsVisible;
                        layoutV2.requestLayout();
                        // V2 views are handled fully above and skip the layout V1 configuration
                        // below.
                        continue;
                    }
                    // Keeps the current compact setting and only changes whether names are hidden.
                    view.videoLayout.configure(view.videoLayout.compact, !labelsVisible);
                }
            }
        }
    };

    /**
     * Receives displayConnectionState changes from onStart to onStop; it is built with this
     * fragment.
     */
    public final Observable.Observer2<ConnectionState5.ConnectionState> userCallback =
            new SyncedRoomsListener(this);
}
