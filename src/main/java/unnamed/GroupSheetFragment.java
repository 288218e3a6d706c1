/*
 * Bottom-sheet fragment for one group, whose id comes from the fragment arguments. onCreate gets a
 * house subscription and a house history from the data manager. onViewCreated wires the views and
 * the history adapter. onStart attaches the house observer, history listener, scroll listener and
 * key-set listener, and onStop detaches them in the same set. House updates drive the title, the
 * avatar, the say-hi controller and a tutorial shown once. History diffs refresh the list and
 * scroll to the newest item. The note field switches between a send button and the say-hi control,
 * and isProgrammaticallyScrolling tells scrolls started by code apart from user drags.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.features.HPHouseHistory;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.activity.WrapContentLinearLayoutManager;
import com.ralviza.houseparty.ui.layouts.DrawerNestedScrollFrameLayout;
import com.ralviza.houseparty.ui.layouts.TouchInterceptFrameLayout;
import com.ralviza.houseparty.ui.views.ProfilePictureView;
import com.ralviza.houseparty.ui.views.TintImageButton;

/**
 * <p>
 * Drawer fragment which shows content for the group.
 * </p>
 */
public class GroupSheetFragment extends BaseSheetFragment implements ObservableList.DiffResultListener {

    /**
     * Used both as the log tag and as the name passed to the layout manager.
     */
    public static final String TAG = GroupSheetFragment.class.getSimpleName();

    public DrawerNestedScrollFrameLayout drawerLayout;
    public View titleLayout;
    public ProfilePictureView profilePictureView;
    public TextView titleTextView;
    public TintImageButton closeButton;
    /**
     * Created in onCreate, observed from onStart to onStop, then released and set to null in
     * onDestroy.
     */
    public HouseSubscription groupSource;
    public HPHouseHistory houseHistory;

    public RecyclerView recyclerView;
    public HouseHistoryAdapter adapter;
    public EditText noteField;
    public TextView sendTextView;

    public TouchInterceptFrameLayout sayHiFrameLayout;
    public AppCompatImageView sendHiButtonImage;
    public CallHiHelper sayHiController;

    public String groupId;
    /**
     * Lets houseObserver record the house-opened analytics event only once, for the first non-null
     * house.
     */
    public boolean isFirstLoad = true;
    /**
     * Set after the first autoscroll that follows the history's initial load. Later diffs scroll
     * only for items sent by the current user.
     */
    public boolean hasScrolledToLatest = false;
    /**
     * Last value received in onVisibilityChanged; updateTutorial needs it to be true.
     */
    public boolean isVisibleToUser = false;
    /**
     * True from a scrollToPosition call until the list reports the idle state. While it is true,
     * scroll-state changes count as code-driven and do not hide the keyboard.
     */
    public boolean isProgrammaticallyScrolling;

    /**
     * Runs the navigation tasks posted with a 50 ms delay. onStop removes every pending one.
     */
    public final Handler handler = new Handler();
    public HouseModel currentGroup;

    /**
     * Keeps currentGroup and the say-hi controller in step with each house value, including null.
     */
    public final Observer2<HouseModel> houseObserver = new Observer2<HouseModel>() {
        @Override
        public void onChanged(HouseModel houseModel) {
            currentGroup = houseModel;
            sayHiController.setHouse(houseModel);
            if (isFirstLoad && currentGroup != null) {
                ViewExtensions.trackHouseOpened(session, groupSource, null, true);
                isFirstLoad = false;
            }

            // UI changes happen only while the fragment is added. A null house leaves the earlier
            // title and picture in place.
            if (isAdded()) {
                if (currentGroup != null) {
                    titleTextView.setText(currentGroup.getDisplayName());
                    profilePictureView.setImage(currentGroup.imageId, null, true);
                }
            }
            // Called whether or not the fragment is added; updateTutorial checks visibility and a
            // non-null group itself.
            updateTutorial();
        }
    };

    public final View.OnClickListener closeClickListener =
        new DebouncedClickListener2(1500L) {
            @Override
            public void onDebouncedClick(View v) {
                closeSheet();
            }
        };

    public final View.OnClickListener titleClickListener =
        new DebouncedClickListener2(1500L) {
            @Override
            public void onDebouncedClick(View v) {
                // Hides the keyboard first and opens settings 50 ms later through the handler. The
                // post is dropped if the sheet stops before it runs.
                UiUtils.setKeyboardVisible(false, getHostActivity());
                handler.postDelayed(new OpenSettingsRunnable(this), 50L);
            }
        };

    public final View.OnClickListener sendClickListener =
        new DebouncedClickListener2(1500L) {
            @Override
            public void onDebouncedClick(View v) {
                // Text is trimmed, so input made only of whitespace sends nothing and leaves the
                // field as it is.
                String noteText = noteField.getText().toString().trim();
                if (noteText.isEmpty()) {
                    return;
                }
                // Analytics are recorded only when the group subscription exists; the note is sent
                // either way.
                if (groupSource != null) {
                    ((HPAnalytics) session.getAnalytics()).trackNoteSent(
                        "house_card",
                        groupId,
                        groupSource.membershipCount,
                        noteText.length(),
                        groupSource.matchesFilter(getDataManager().currentUser),
                        session.getPreferences().notePreference.get(false));
                }

                session.sendNote(groupId, noteText, new SyncErrorListener<>(
                    getActivity(),
                    session));
                // Clearing the field also makes the text watcher hide the send button and show the
                // say-hi control again.
                noteField.setText("");
            }
        };

    /**
     * Non-blank text shows the send button and hides say-hi, and blank text does the reverse, so
     * exactly one of the two is visible.
     */
    public final SimpleTextWatcher2 noteTextWatcher = new SimpleTextWatcher2() {
        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().trim().isEmpty()) {
                sendTextView.setVisibility(View.VISIBLE);
                sayHiFrameLayout.setVisibility(View.GONE);
            } else {
                sayHiFrameLayout.setVisibility(View.VISIBLE);
                sendTextView.setVisibility(View.GONE);
            }
        }
    };

    public final CallHiHelper.CallHiCallbacks sayHiCallbacks = new CallHiHelper.CallHiCallbacks() {
        @Override
        public boolean canHandle(String entryPoint) {
            return CallHiCallbacksDefaults.canHandle(this, entryPoint);
        }

        @Override
        public void onCallStarted(String buttonType, long timeExecutedMs) {
            CallHiHelper controller = sayHiController;
            Session session = GroupSheetFragment.this.session;
            // Uses the house stored on the controller's call target, not currentGroup.
            HouseModel house = controller.callTarget.house;
            session.getStore().recentHouses.add(house.id);
            long currentTimeMillis = System.currentTimeMillis();
            Long pressStartTime = controller.pressStartTime;
            // Time the button was held. For example, a press at 1000 ms and a start at 1350 ms
            // gives 350. With no recorded press start, the clock is compared with itself and the
            // result is about 0.
            long elapsedMs = currentTimeMillis - (pressStartTime != null ? pressStartTime.longValue() : System.currentTimeMillis());
            session.joinHouse(house, null);
            CallState callState = (CallState) session.getStore().callState.getValue();
            Analytics analytics = session.getAnalytics();
            String houseId = house.id;
            ((HPAnalytics) analytics).trackCallStarted("groups_tab", null, buttonType, houseId, callState, elapsedMs, false);
        }

        @Override
        public void onSayHi() {
            sayHiController.sendHi(session, new AnalyticsEvent("groups_tab", null));
        }

        @Override
        public void onNotify(boolean isGhostTick) {
            // Uses the subscription's current value; nothing is sent while no house is loaded.
            HouseModel houseModel = groupSource.getCurrentValue();
            if (houseModel != null) {
                session.notifyHouse(
                    houseModel,
                    ViewExtensions.getMembership(houseModel, getDataManager().currentUser),
                    false,
                    "groups_tab",
                    new SyncErrorListener<>(
                        getActivity(),
                        session));
            }
        }
    };
    public KeySetSource keySetSource;
    /**
     * Closes the sheet when an update arrives and the source's diff reports a remainingCount above
     * zero.
     */
    public final KeySetSource.Listener keySetListener = new KeySetSource.Listener() {

        @Override
        public void onUpdated() {
            KeySetDiff diff = keySetSource.diff;
            if (diff != null && diff.remainingCount() > 0) {
                closeSheet();
            }
        }

        @Override
        public void onCleared() {
        }
    };

    public final HouseFeedCellView.HouseFeedCellListener feedUserListener =
        new HouseFeedCellView.HouseFeedCellListener() {
            public void onUserClicked(PublicUserModel user) {
                UiUtils.setKeyboardVisible(false, getHostActivity());
                // Same pattern as the title tap: hide the keyboard now and open the profile after
                // 50 ms.
                handler.postDelayed(new OpenProfileRunnable(this, user), 50L);
            }
        };

    public final FacemailNoteCellView.OnNoteClickListener noteClickListener =
        new FacemailNoteCellView.OnNoteClickListener() {
            @Override
            public void onNoteClicked(View thumbnailView, NoteView note) {
                // The clicked note must be a HouseActivity2, because its noteId and senderId are
                // read from it. Any other NoteView type throws ClassCastException here.
                HouseActivity2 activity = (HouseActivity2) note;
                FacemailPlaybackFragment.show(getHostActivity(),
                    thumbnailView,
                    activity.noteId,
                    activity.senderId,
                    AnalyticsConstants.Source.INBOX_AVATAR.toString());
            }
        };

    public final RecyclerView.OnScrollListener scrollListener =
        new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reaching idle ends a code-driven scroll. Any non-idle state that
                // scrollToPosition did not start counts as a user drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isProgrammaticallyScrolling = false;
                } else if (!isProgrammaticallyScrolling) {
                    // If the user scrolls manually, dismiss the keyboard and clear the note field's focus
                    UiUtils.setKeyboardVisible(false, getHostActivity());
                    noteField.clearFocus();
                }
            }
        };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // A missing key gives an empty id. With no arguments at all, groupId stays null and is
            // passed on as it is.
            groupId = getArguments().getString("GROUP_ID_KEY", "");
        }

        // Both sources are created before any view exists and are released in onDestroy.
        groupSource = getDataManager().createSessionList(groupId);
        houseHistory = getDataManager().createHouseHistory(groupId, false);
    }

    @Override
    public void onDestroy() {
        // Released before the fields are set to null. After this, any callback that reads
        // groupSource finds null.
        groupSource.release();
        houseHistory.release();
        groupSource = null;
        houseHistory = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        groupSource.addObserver(houseObserver, true);
        // Registers this fragment as the history's DiffResultListener, so onDiffResult refreshes
        // the list.
        houseHistory.addListener(this, true);
        recyclerView.addOnScrollListener(scrollListener);
        keySetSource.addListener(groupId, keySetListener);
        // OpenGroupTracker.open here and close in onStop bracket the started period for this group
        // id.
        OpenGroupTracker.open(groupId);
    }

    @Override
    public void onStop() {
        groupSource.removeObserver(houseObserver);
        houseHistory.removeListener(this);
        // Drops any pending delayed navigation so it cannot run after the sheet stops.
        handler.removeCallbacksAndMessages(null);
        recyclerView.removeOnScrollListener(scrollListener);
        keySetSource.removeListener(groupId, keySetListener);
        OpenGroupTracker.close(groupId);
        super.onStop();
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root layout params from the XML are not applied at
        // this point.
        return inflater.inflate(R.layout.group_sheet_fragment, null, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        drawerLayout = view.findViewById(R.id.nested_scroll_parent);
        drawerLayout.setOnClickListener(new DrawerClickListener(this));
        titleLayout = view.findViewById(R.id.group_sheet_title_linear_layout);
        profilePictureView = view.findViewById(R.id.group_sheet_profile_picture);
        titleTextView = view.findViewById(R.id.group_sheet_title_text_view);
        closeButton = view.findViewById(R.id.group_sheet_close_button);
        recyclerView = view.findViewById(R.id.group_sheet_recycler_view);
        sayHiFrameLayout = view.findViewById(R.id.group_sheet_say_hi_frame_layout);
        sendHiButtonImage = view.findViewById(R.id.group_sheet_send_hi_button_image);
        noteField = view.findViewById(R.id.group_sheet_send_note_field);
        sendTextView = view.findViewById(R.id.group_sheet_send_text_view);

        LinearLayoutManager layoutManager =
            new WrapContentLinearLayoutManager(getActivity(), TAG);
        // Sets important settings for the RecyclerView to first align to the bottom of the layout
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new HouseHistoryAdapter(getActivity());
        // The adapter reads from the same history that onDiffResult listens to.
        adapter.history = houseHistory;
        adapter.userListener = feedUserListener;
        adapter.noteListener = noteClickListener;
        recyclerView.setAdapter(adapter);
        noteField.addTextChangedListener(noteTextWatcher);
        sendTextView.setOnClickListener(sendClickListener);

        // Set recycler view as the scrolling child for the NestedScrollView parent
        drawerLayout.scrollingChild = recyclerView;
        drawerLayout.secondaryScrollingChild = headerView;

        profilePictureView.showBorder = false;

        titleLayout.setOnClickListener(titleClickListener);
        closeButton.setOnClickListener(closeClickListener);

        // The controller must exist before onStart, because houseObserver calls setHouse on it.
        sayHiController = new CallHiHelper(getActivity(), sendHiButtonImage, sayHiCallbacks);
        sayHiController.touchLayout = sayHiFrameLayout;
        // The controller and the frame layout hold references to each other; the layout's
        // interceptor is set to the controller.
        sayHiFrameLayout.interceptor = sayHiController;

        // Fetch note data for first load and initiate autoscroll
        session.fetchNotes(groupId, new SyncCallback3<Void>() {
            @Override
            public void onError(SyncError error) {
            }

            // After the first fetch succeeds, scrolls to the last item if there is one.
            @Override
            public void onSuccess(Void result) {
                if (adapter.getItemCount() > 0) {
                    scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });

        // The refresh result is not observed here because the callback is null.
        session.refreshNotes(groupId, null);
        // Assigned here because onStart, which runs after view creation, adds the key-set listener
        // to it.
        keySetSource = getDataManager().keySets;
    }

    @Override
    public void configureSystemWindows() {
        drawerLayout.setFitsSystemWindows(true);
    }

    @Override
    public int getInitialOffset() {
        return 0;
    }

    @Override
    public int getTopOffset() {
        // In landscape the offset is the negative of the drawer landscape top margin, so a 24px
        // dimension gives -24. Portrait gives 0.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? -getResources().getDimensionPixelSize(R.dimen.drawer_frame_landscape_top_margin) : 0;
    }

    @Override
    public boolean blocksTouchesBehind() {
        return true;
    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    @Override
    public boolean closesOnBackPress() {
        return true;
    }

    @Override
    public boolean adjustsForKeyboard() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onVisibilityChanged(final boolean isVisibleToUser) {
        // Becoming visible can trigger the tutorial if a group is already loaded.
        this.isVisibleToUser = isVisibleToUser;
        updateTutorial();
    }

    @Override
    public boolean isDraggable() {
        return true;
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // Rebinds the whole list instead of passing diffResult to the adapter.
        adapter.notifyDataSetChanged();
        // A history with one item or none returns here without scrolling; for example, one item
        // gives a bottomPosition of 0.
        int bottomPosition = houseHistory.getItemCount() - 1;
        if (bottomPosition <= 0) {
            return;
        }

        // The first diff after the initial load jumps to the newest item once. After that, only
        // items sent by the current user move the list down.
        if (houseHistory.initialLoadDone && !hasScrolledToLatest) {
            scrollToPosition(bottomPosition);
            hasScrolledToLatest = true;
        } else {
            // The bottom item must be a HouseActivityModel for the cast to succeed.
            final HouseActivityModel bottomItem = (HouseActivityModel) houseHistory.getItem(bottomPosition);

            if (bottomItem.sender.isCurrentUser) {
                scrollToPosition(bottomPosition);
            }
        }
    }

    public final void updateTutorial() {
        if (isVisibleToUser && currentGroup != null) {
            PermissionType2 tutorialData = (PermissionType2) TutorialDataHolder.getTutorialData();
            // Loaded lazily from preferences, with true as the default, and cached on the tutorial
            // data.
            if (tutorialData.showHouseCallTutorial == null) {
                tutorialData.showHouseCallTutorial = tutorialData.preferences.getBoolean("SHOULD_SHOW_NEW_HOUSE_CALL_TUTORIAL", true);
            }
            // Shown at most once, because right after showing, the flag is set to false in memory
            // and through the preferences editor.
            if (tutorialData.showHouseCallTutorial) {
                sayHiController.showTutorial();
                PermissionType2 updatedData = (PermissionType2) TutorialDataHolder.getTutorialData();
                updatedData.edit().putBoolean("SHOULD_SHOW_NEW_HOUSE_CALL_TUTORIAL", false);
                updatedData.showHouseCallTutorial = Boolean.FALSE;
                updatedData.apply();
            }
        }
    }

    public final void closeSheet() {
        // Pops the back stack inclusively by this fragment's tag, then hides the keyboard.
        getFragmentManager().popBackStack(getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        UiUtils.setKeyboardVisible(false, getHostActivity());
    }

    public final void scrollToPosition(int position) {
        // A negative position, such as -1 from an empty list, is logged as an exception and no
        // scroll happens.
        if (position < 0) {
            ViewExtensions.logException(TAG, new IllegalArgumentException(GeneralUtils.concatStrInt("programmaticallyScroll to position: ", position)));
            return;
        }

        // Set before scrolling so the scroll listener treats the state changes that follow as
        // code-driven.
        isProgrammaticallyScrolling = true;
        recyclerView.smoothScrollToPosition(position);
    }

}
