/*
 * Plays a queue of video notes in an overlay, one after another: either a user's notes or a
 * house's activities. The static show methods build the fragment from arguments and add it to the
 * overlay container. onCreate turns those arguments into mItems and starts one asynchronous media
 * fetch per item, whose results land in mMediaIds. playCurrent plays mItems at mCurrentIdx once
 * its media is known, or parks the index in mPendingItemIdx for the fetch callback; the player
 * listener moves to the next item on each ended state. closePlayback tracks analytics, releases
 * the player and runs the closing animation before popping the back stack.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.notes.FacemailBottomButtonsView;
import com.ralviza.houseparty.ui.notes.FacemailProgressBar;
import com.ralviza.houseparty.ui.views.PopInFrameLayout;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment to play back Facemail video notes.
 */
public class FacemailPlaybackFragment extends BaseFragment {
    public static final String TAG = FacemailPlaybackFragment.class.getSimpleName();

    /**
     * Argument bundle keys; newInstance writes all five and onCreate reads them back.
     */
    private static final String KEY_USER = "USER_KEY";
    private static final String KEY_NOTE_ID = "NOTE_ID_KEY";
    private static final String KEY_HOUSE_ID = "HOUSE_ID_KEY";
    private static final String KEY_HOUSE_ITEM_ID = "HOUSE_ITEM_ID_KEY";
    private static final String KEY_WATCH_METHOD = "WATCH_METHOD_KEY";
    /**
     * One duration shared by the open and close animation, the progress bar, the control fades and
     * the note-sent transition.
     */
    private static final long TRANSITION_DURATION_MS = 200;
    /**
     * Index into mItems of the item now shown; it grows by one on each ended state and returns to
     * 0 when a queue of several items is replayed.
     */
    public int mCurrentIdx = 0;
    /**
     * Starts from the argument and becomes REPLAY once replay is tapped, so every later
     * FacemailAnalytics carries that value.
     */
    public String mWatchMethod;
    public PublicUserModel mUser;
    /**
     * Playback queue in order, filled once in onCreate and read by index everywhere else.
     */
    public final List<NoteView> mItems = new ArrayList<>();
    /**
     * Media string for each queue item, filled by the fetch callbacks in whatever order they
     * finish; playCurrent parses it as the video URI.
     */
    public final Map<NoteView, String> mMediaIds = new HashMap<>();
    /**
     * Index waiting for its media: set when playCurrent finds no entry, and compared by each fetch
     * callback to resume playback.
     */
    public Integer mPendingItemIdx;
    /**
     * House list subscription, created only when a house id is given; it stays null for user
     * queues, and updateHeader uses that to pick the subtitle.
     */
    public HouseSubscription mHouseSub;
    /**
     * Its pending callbacks are dropped in onStop.
     */
    public final Handler mHandler = new Handler();
    /**
     * Analytics for the current item; null until startAnalytics first runs, then rebuilt for each
     * item played.
     */
    public FacemailAnalytics mAnalytics = null;
    /**
     * Screen view that the open and close animations relate to; only newInstance sets it, and it
     * may be null.
     */
    public View mAnchorSourceView;
    public PopInFrameLayout mContentContainer;
    public TextureView mTextureView;
    public LinearLayout mLoadingLayout;
    public ProgressBar mProgressBar;
    public ProfilePictureView mProfilePicView;
    public TextView mTitleTextView;
    public TextView mSubtitleTextView;
    public View mCloseButton;
    public View mVideoDarkenOverlay;
    public FrameLayout mReplayContainer;
    public View mReplayButton;
    public View mNoteSentView;
    public View mProgressLayout;
    public TextView mProgressTextView;
    public FacemailProgressBar mProgressBarView;
    public FacemailBottomButtonsView mBottomButtons;
    public TextView mVerticalPromptTextView;
    public SimpleExoPlayer mPlayer;
    /**
     * Running open or close animator; animateToRect cancels it before starting a new one.
     */
    public ValueAnimator mProgressAnimator;

    /**
     * Whether the session was connected at onStart; when false the session is muted while the
     * fragment is started and unmuted in onStop.
     */
    public boolean mPlayerWasPlaying = false;
    /**
     * Set once a CLOSE event is sent, so closePlayback tracks only once and the ended state stops
     * sending COMPLETE.
     */
    public boolean mCloseTracked = false;
    public ColorDrawable mBackgroundDrawable;

    /**
     * Show in given activity for the given user.
     *
     * @param activity       parent activity
     * @param sourceView     not used, playback opens without a source view
     * @param user           user to show note from
     * @param viewSendSource source of view/send entry
     */
    public static void show(BaseActivity activity, View sourceView, PublicUserModel user, @Nullable String noteId,
                            FacemailAnalytics.WatchMethod viewSendSource) {
        showForUser(activity, null, user, noteId, viewSendSource.getAnalyticsValue());
    }

    public static void showForUser(BaseActivity activity, View sourceView, PublicUserModel user, @Nullable String noteId, String watchMethod) {
        // With no specific note, nothing opens when the user has no notes.
        if (noteId == null && activity.component.getNotes(user.id).size() == 0) {
            return;
        }
        showInOverlay(activity, newInstance(sourceView, user, noteId, null,
                null, watchMethod));
    }

    public static void showForHouseItem(BaseActivity activity, View sourceView, String houseActivityId, @Nullable String houseItemId, String watchMethod) {
        // Same guard for houses: with no specific item, nothing opens when the house has no
        // activities.
        if (houseItemId == null && activity.component.getHouseActivities(houseActivityId).size() == 0) {
            return;
        }
        showInOverlay(activity, newInstance(sourceView, null, null, houseActivityId, houseItemId, watchMethod));
    }

    public static void showInOverlay(BaseActivity activity, FacemailPlaybackFragment fragment) {
        // Leaves fullscreen, then adds the fragment to the overlay container and the back stack
        // under its class name, so popping the back stack removes the overlay.
        SystemUiUtils.setFullscreen(false, activity);
        final String name = FacemailPlaybackFragment.class.getName();
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.overlay_container, fragment, name)
                .addToBackStack(name)
                .commit();
    }

    public static FacemailPlaybackFragment newInstance(View sourceView, PublicUserModel user, @Nullable String noteId, @Nullable String houseActivityId, @Nullable String houseItemId, String watchMethod) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_USER, user);
        args.putString(KEY_NOTE_ID, noteId);
        args.putString(KEY_HOUSE_ID, houseActivityId);
        args.putString(KEY_HOUSE_ITEM_ID, houseItemId);
        args.putString(KEY_WATCH_METHOD, watchMethod);

        FacemailPlaybackFragment fragment = new FacemailPlaybackFragment();
        fragment.setArguments(args);
        // The view can't go into the Bundle, so it is set on a plain field, which does not survive
        // fragment recreation.
        fragment.mAnchorSourceView = sourceView;

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing watch method falls back to UNKNOWN's analytics value.
        mWatchMethod = getArguments().getString(KEY_WATCH_METHOD, FacemailAnalytics.WatchMethod.UNKNOWN.getAnalyticsValue());
        mUser = getArguments().getParcelable(KEY_USER);
        // A user queue holds either the one requested note or all of that user's notes.
        if (mUser != null) {
            String noteId = getArguments().getString(KEY_NOTE_ID);
            if (!TextUtils.isEmpty(noteId)) {
                mItems.add(session.getNote(noteId));
            } else {
                for (NoteModel note : session.getNotes(mUser.id)) {
                    mItems.add(note);
                }
            }
        }

        String houseId = getArguments().getString(KEY_HOUSE_ID);
        // A house queue is appended the same way, with the one requested item or all of the
        // house's activities; the subscription is kept for the header text and the buttons.
        if (!TextUtils.isEmpty(houseId)) {
            mHouseSub = getDataManager().createSessionList(houseId);
            String houseItemId = getArguments().getString(KEY_HOUSE_ITEM_ID);

            if (!TextUtils.isEmpty(houseItemId)) {
                HouseActivity2 houseItem = session.getHouseActivity(houseItemId);
                mItems.add(houseItem);
            } else {
                for (HouseActivity2 houseActivity : session.getHouseActivities(houseId)) {
                    mItems.add(houseActivity);
                }
            }

        }

        // Starts one media fetch per item, and each callback captures its own index. Example: with
        // 3 items and playCurrent parked at index 1, only the second fetch's success restarts
        // playback.
        for (int i = 0; i < mItems.size(); i++) {
            final NoteView note = mItems.get(i);
            SyncManager currentSession = session;

            final int index = i;
            SyncCallback3<String> callback = new SyncCallback3<String>() {
                @Override
                public void onError(SyncError error) {
                    Toast.makeText(getActivity(), error.getUserMessage(getActivity()), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onSuccess(String s) {
                    // Stores the result even when nothing waits for it, so a later playCurrent for
                    // this item goes ahead at once.
                    mMediaIds.put(note, s);
                    if (mPendingItemIdx != null && mPendingItemIdx == index) {
                        playCurrent();
                    }
                }
            };

            // The callback is passed through session.track before fetchMedia receives it.
            currentSession.fetchMedia(note, currentSession.track(callback));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.facemail_playback_fragment, null, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBackgroundDrawable =
                new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparentBlack50));
        // Mutated so that later changes to this drawable don't reach other drawables built from
        // the same color resource.
        mBackgroundDrawable.mutate();
        view.setBackground(mBackgroundDrawable);

        mContentContainer = (PopInFrameLayout) view.findViewById(R.id.facemail_playback_content_container);
        mTextureView = (TextureView) view.findViewById(R.id.facemail_playback_fragment_video_texture_view);
        mLoadingLayout = (LinearLayout) view.findViewById(R.id.facemail_playback_fragment_loading_layout);
        mProgressBar = (ProgressBar) view.findViewById(R.id.facemail_playback_fragment_progress_bar);
        mProfilePicView = (ProfilePictureView) view.findViewById(R.id.facemail_playback_fragment_profile_picture_view);
        mTitleTextView = (TextView) view.findViewById(R.id.facemail_playback_fragment_title_text_view);
        mSubtitleTextView = (TextView) view.findViewById(R.id.facemail_playback_fragment_subtitle_text_view);
        mCloseButton = view.findViewById(R.id.facemail_playback_fragment_close_button);
        mVideoDarkenOverlay = view.findViewById(R.id.facemail_playback_fragment_video_darken_overlay);
        mReplayContainer = (FrameLayout) view.findViewById(R.id.replay_container);
        mReplayButton = view.findViewById(R.id.facemail_playback_fragment_replay_button);
        mNoteSentView = view.findViewById(R.id.facemail_playback_fragment_note_sent_view);
        mProgressLayout = view.findViewById(R.id.progress_layout);
        mProgressTextView = (TextView) view.findViewById(R.id.progress_text_view);
        mProgressBarView = (FacemailProgressBar) view.findViewById(com.facebook.R.id.progress_bar);
        mBottomButtons = (FacemailBottomButtonsView) view.findViewById(R.id.facemail_playback_bottom_buttons_view);
        mVerticalPromptTextView = (TextView) view.findViewById(R.id.facemail_playback_fragment_vertical_prompt_text_view);

        // Player setup
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(getActivity(), new AdaptiveTrackSelection.Factory());
        // Builds the player with an adaptive track selector and sends video to the texture view;
        // mPlayerListener drives the loading layout, analytics and the move to the next item.
        mPlayer = new SimpleExoPlayer.Builder(getActivity(), new DefaultRenderersFactory(getActivity())).setTrackSelector(trackSelector).build();

        mPlayer.setVideoTextureView(mTextureView);
        mPlayer.addListener(mPlayerListener);

        mProgressBar.setIndeterminateDrawable(
                DrawableUtils.tint(getActivity(), mProgressBar.getIndeterminateDrawable(),
                        R.color.medium_dark_gray));

        // The x-of-n progress row is shown only for queues of more than one item.
        mProgressLayout.setVisibility(mItems.size() > 1 ? View.VISIBLE : View.GONE);

        // Starts the first item at once; if its media has not arrived yet, this only shows the
        // loading layout and parks the index.
        playCurrent();

        mCloseButton.setOnClickListener(mCloseClickListener);
        mReplayButton.setOnClickListener(mReplayClickListener);

        // User queues give the buttons the user and house queues give the house's current value,
        // so mHouseSub must exist whenever mUser is null.
        if (mUser != null) {
            mBottomButtons.controller.setUser(mUser);
        } else {
            mBottomButtons.controller.setHouseModel(mHouseSub.getCurrentValue());
        }

        // Hooks the keyboard listener below to the bottom buttons, so keyboard changes move the
        // buttons and pause playback.
        mLayoutListener.attach(mBottomButtons, null, this);
        updateHeader();

        // Waits for the first layout so the container has its screen position and size, then runs
        // the opening animation. The listener removes itself first, so later layouts don't run it
        // again.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                animateToRect(true, null);
            }
        });
    }

    public final View.OnClickListener mCloseClickListener = new CloseClickListener(this);

    /**
     * Picks whose header to show: mUser, or the current user for an outgoing note; for a house
     * queue it uses the current item's message sender. With no user, the picture and title are
     * hidden and the rest is left unchanged.
     */
    public void updateHeader() {
        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        PublicUserModel user = mUser;
        if (user == null) {
            HouseMessageModel message = ((HouseActivity2) mItems.get(mCurrentIdx)).message;
            user = message != null ? message.sender : null;
        } else if (mItems.get(mCurrentIdx).isOutgoing()) {
            user = (PublicUserModel) getDataManager().currentUser.getValue();
        }

        if (user == null) {
            mProfilePicView.setVisibility(View.GONE);
            mTitleTextView.setVisibility(View.GONE);
            return;
        }

        mProfilePicView.setIdentifier(user.avatarId);
        if (user.isSelf) {
            mTitleTextView.setText(R.string.your_facemail);
        } else {
            mTitleTextView.setText(user.fullName);
        }

        // The subtitle reads sent to you for user queues and sent to the house's display name for
        // house queues.
        if (mHouseSub == null) {
            mSubtitleTextView.setText(R.string.sent_to_you);
        } else {
            HouseModel house = mHouseSub.getCurrentValue();
            mSubtitleTextView.setText(String.format(getString(R.string.sent_to_x), house.getDisplayName()));
        }

        // Landscape hides the subtitle, buttons, picture and title and shows the vertical prompt.
        // Self-sent notes also hide the subtitle and buttons, and the buttons hide when
        // isSyncFlagEnabled is true.
        mSubtitleTextView.setVisibility(!isLandscape && !user.isSelf ? View.VISIBLE : View.GONE);
        mBottomButtons.setVisibility(!isLandscape && !user.isSelf
                && !isSyncFlagEnabled(this) ? View.VISIBLE : View.GONE);

        int headerItemsVisibility = isLandscape ? View.GONE : View.VISIBLE;
        mProfilePicView.setVisibility(headerItemsVisibility);
        mTitleTextView.setVisibility(headerItemsVisibility);
        mVerticalPromptTextView.setVisibility(isLandscape ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isPending() {
        // Each call starts the close sequence and returns true; the back stack is popped later,
        // when the closing animation ends.
        closePlayback();
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the visibility rules that depend on orientation.
        updateHeader();
    }

    public void closePlayback() {
        // Close is tracked at most once, however often this runs.
        if (mCloseTracked) {
            Logger3.log(TAG, "Close already tracked, ignoring.");
        } else if (mAnalytics != null) {
            // 4: playback has ended
            if (mPlayer.getPlaybackState() != 4) {
                // If playback has ended, the ended state has already handled COMPLETE, so CLOSE
                // with the current position is only sent mid-playback. The flag is set in both
                // cases.
                mAnalytics.track(session.getCurrentUserId(), mItems.get(mCurrentIdx).getFacemail().facemailId,
                        FacemailAnalytics.Action.CLOSE, mPlayer.getCurrentPosition());
            }
            mCloseTracked = true;
        } else {
            // With no analytics yet, creates them for the current item and sends CLOSE with no
            // position.
            startAnalytics();
            NoteView note = mItems.get(mCurrentIdx);
            mAnalytics.track(session.getCurrentUserId(), note.getFacemail().facemailId, FacemailAnalytics.Action.CLOSE, null);
            mCloseTracked = true;
        }

        // Stops and releases the player before animating out.
        mPlayer.setPlayWhenReady(false);
        mPlayer.release();
        SystemUiUtils.setFullscreen(false, getHostActivity());
        animateToRect(false, new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removal waits for the closing animation to end, and is skipped when
                // isInteractive returns false.
                if (isInteractive()) {
                    getFragmentManager().popBackStack();
                }
            }
        });
    }

    /**
     * Animates a value between the anchor's screen rect and the container's screen rect: 1 to 0
     * when opening, 0 to 1 when closing, over 200 ms with ease in and out. The update listener
     * receives both rects; the source rect is null unless the anchor view is attached to a window.
     */
    private void animateToRect(final boolean opening, final @Nullable Animator.AnimatorListener listener) {
        if (mProgressAnimator != null && mProgressAnimator.isRunning()) {
            mProgressAnimator.cancel();
        }

        Rect sourceRect = null;
        // Anchor bounds in screen coordinates. Example: position (40, 300) and size 100x100 give
        // the rect (40, 300, 140, 400).
        if (mAnchorSourceView != null && mAnchorSourceView.isAttachedToWindow()) {
            sourceRect = new Rect();
            int[] screenPos = new int[2];
            mAnchorSourceView.getLocationOnScreen(screenPos);
            int left = screenPos[0], top = screenPos[1],
                    right = left + mAnchorSourceView.getWidth(),
                    bottom = top + mAnchorSourceView.getHeight();
            sourceRect.set(left, top, right, bottom);
        }

        int[] targetScreenPos = new int[2];
        mContentContainer.getLocationOnScreen(targetScreenPos);
        final int targetLeft = targetScreenPos[0], targetTop = targetScreenPos[1],
                targetRight = targetLeft + mContentContainer.getWidth(),
                targetBottom = targetTop + mContentContainer.getHeight();
        final Rect targetRect = new Rect(targetLeft, targetTop, targetRight, targetBottom);

        final Rect finalSourceRect = sourceRect;

        if (opening) {
            mProgressAnimator = ValueAnimator.ofFloat(1f, 0f);
        } else {
            mProgressAnimator = ValueAnimator.ofFloat(0f, 1f);
        }

        // The caller's listener is added before start, so it sees the end of this run.
        if (listener != null) {
            mProgressAnimator.addListener(listener);
        }
        mProgressAnimator.addUpdateListener(new AnimationUpdateListener(this,targetRect, finalSourceRect));

        mProgressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mProgressAnimator.setDuration(TRANSITION_DURATION_MS);

        mProgressAnimator.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Records the session's connection state and mutes the session when it is not connected;
        // onStop undoes the mute.
        mPlayerWasPlaying = session.isConnected();
        if (!mPlayerWasPlaying) {
            session.setMuted(true);
        }
        // The buttons get a host only while the fragment is started; onStop clears it.
        mBottomButtons.host = mButtonsListener;

        if (mHouseSub != null) {
            // Observes house changes while started; onStop removes the observer.
            mHouseSub.addObserver(mHouseSyncListener, true);
        }
    }

    @Override
    public void onStop() {
        if (!mPlayerWasPlaying) {
            session.setMuted(false);
        }
        mBottomButtons.host = null;
        // Pauses playback but keeps the player; it is released in closePlayback or onDestroy.
        mPlayer.setPlayWhenReady(false);

        // Drops every posted callback and message so nothing runs on the handler after stop.
        mHandler.removeCallbacksAndMessages(null);
        if (mHouseSub != null) {
            mHouseSub.removeObserver(mHouseSyncListener);
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (mHouseSub != null) {
            mHouseSub.release();
        }
        if (mPlayer != null) {
            mPlayer.release();
        }
        super.onDestroy();
    }

    // 1: idle
    public int mPlayerState = 1;
    public final Player.Listener mPlayerListener = new Player.Listener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            mPlayerState = playbackState;
            switch (playbackState) {
                case 3: // ready
                    mLoadingLayout.setVisibility(View.GONE);

                    // Records the item's duration in the current analytics data once the player is
                    // ready.
                    mAnalytics.data.put("duration_ms", mPlayer.getDuration());
                    break;
                case 4: // ended
                    NoteView note = mItems.get(mCurrentIdx);

                    // COMPLETE is skipped once a close has been tracked.
                    if (!mCloseTracked) {
                        mAnalytics.track(session.getCurrentUserId(),
                                note.getFacemail().facemailId, FacemailAnalytics.Action.COMPLETE, mPlayer.getDuration());
                    }
                    // Plays the next item and refreshes the header; after the last item it shows
                    // the replay controls and slides the buttons to offset 0 instead. Example:
                    // with 3 items, the end of index 0 plays index 1, and the end of index 2 shows
                    // the controls.
                    if (mCurrentIdx != mItems.size() - 1) {
                        mCurrentIdx++;
                        playCurrent();
                        updateHeader();
                    } else {
                        setControlsVisible(FacemailPlaybackFragment.this, true);
                        mBottomButtons.animateButtonsTo(0);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void playCurrent() {
        mLoadingLayout.setVisibility(View.VISIBLE);

        NoteView item = mItems.get(mCurrentIdx);

        // If the media has not been fetched yet, remembers the index and leaves the loading layout
        // up; the fetch callback calls this method again when that item's media arrives.
        if (!mMediaIds.containsKey(item)) {
            mPendingItemIdx = mCurrentIdx;
            return;
        }
        String uri = mMediaIds.get(item);

        // Shows the position as one-based x of n and animates the bar to the same fraction.
        // Example: index 1 of 3 shows 2 of 3 and animates to about 0.667; auto-cancel stops an
        // earlier progress animation.
        mProgressTextView.setText(String.format(getString(R.string.x_of_n), mCurrentIdx + 1, mItems.size()));
        ObjectAnimator progressAnimator = ObjectAnimator.ofFloat(mProgressBarView, FacemailProgressBar.PROGRESS,
                (float) (mCurrentIdx + 1) / mItems.size());
        progressAnimator.setDuration(TRANSITION_DURATION_MS);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.setAutoCancel(true);
        progressAnimator.start();

        // New analytics for this item, created before the player reports ready or ended for it.
        startAnalytics();

        // Network data source with the app's user agent and a fresh bandwidth meter.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getActivity(),
               Util.getUserAgent(getActivity(), "Houseparty"), new DefaultBandwidthMeter.Builder(getActivity()).build());
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // Progressive source for the parsed URI, with default load-error handling and a
        // continue-loading check interval of 1024 × 1024 bytes.
        MediaSource source = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy())
                .setContinueLoadingCheckIntervalBytes(1024 * 1024)
                .createMediaSource(MediaItem.fromUri(Uri.parse(uri)));

        // Resets position and state so the new source starts from its beginning, then plays as
        // soon as it is ready.
        mPlayer.prepare(source, true, true);
        mPlayer.setPlayWhenReady(true);

        // Watching a note reads its conversation.
        session.markRead(item instanceof HouseActivity2 ? ((HouseActivity2) item).houseId : mUser.id, null);
        // House items also send a watched request, but only when session.client is present.
        if (item instanceof HouseActivity2 && session.client != null) {
            // A group's facemail is marked watched in the group (PUT /houses/%s/facemail_watched).
            session.client.request(new FacemailWatchedRequestTask((HouseActivity2) item), null, null);
        }
    }

    /**
     * Builds analytics for the current item. A note item uses mUser; a house item uses its message
     * sender unless the item is outgoing, and always passes its house id. A self user goes to
     * throwIllegalArgument and returns, leaving mAnalytics as it was.
     */
    private void startAnalytics() {
        NoteView item = mItems.get(mCurrentIdx);

        PublicUserModel user = null;
        String houseId = null;
        if (item instanceof NoteModel) {
            user = mUser;
        } else {
            if (!item.isOutgoing()) {
                HouseMessageModel message = ((HouseActivity2) item).message;
                if (message != null) {
                    user = message.sender;
                }
            }

            houseId = ((HouseActivity2) item).houseId;
        }

        if (user != null && user.isSelf) {
            GeneralUtils.throwIllegalArgument("Friend is current user.", TAG);
            return;
        }

        // Queue size and current index go with the item.
        mAnalytics = new FacemailAnalytics((HPAnalytics) session.getAnalytics(), mWatchMethod, item, user, houseId,
                mItems.size(), mCurrentIdx);
    }

    /**
     * Debounced to one action per 1500 ms; hides the controls, slides the buttons to their hidden
     * offset and marks later analytics as REPLAY.
     */
    public final View.OnClickListener mReplayClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            setControlsVisible(FacemailPlaybackFragment.this, false);
            mBottomButtons.animateButtonsTo(mBottomButtons.hiddenOffset);
            mWatchMethod = FacemailAnalytics.WatchMethod.REPLAY.getAnalyticsValue();

            // A single item just seeks to 0 and resumes. A longer queue restarts at index 0
            // through playCurrent, which reuses media already in mMediaIds.
            if (mItems.size() == 1) {
                mPlayer.seekTo(0L);
                mPlayer.setPlayWhenReady(true);
            } else {
                mCurrentIdx = 0;
                playCurrent();
            }
        }
    };

    public final FacemailBottomButtonsView.Host mButtonsListener =
            new FacemailButtonsListener(this);

    public final
    KeyboardLayoutListener mLayoutListener = new KeyboardLayoutListener() {
        @Override
        public void onKeyboardStateChanged(boolean open) {
            // Keyboard height is how far the container's bottom extends below the visible display
            // frame, clamped at 0. Example: a container bottom of 2000 and a visible bottom of
            // 1200 give 800; a visible bottom of 2100 gives -100, which becomes 0.
            Rect screenRect = new Rect();
            mContentContainer.getWindowVisibleDisplayFrame(screenRect);

            int[] screenPos = new int[2];
            mContentContainer.getLocationInWindow(screenPos);
            int containerBottom = screenPos[1] + mContentContainer.getHeight();

            AutoTransition at = new AutoTransition();
            at.setDuration(200);
            // The delayed transition animates the margin and visibility changes below over 200 ms.
            TransitionManager.beginDelayedTransition(mContentContainer, at);

            int keyboardHeight = containerBottom - screenRect.bottom;

            keyboardHeight = Math.max(0, keyboardHeight);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBottomButtons.getLayoutParams();
            params.bottomMargin = keyboardHeight;
            mBottomButtons.setLayoutParams(params);

            // While the keyboard is up, the send button replaces the action buttons, and the
            // replay container is lifted by the same margin.
            boolean keyboardShown = keyboardHeight > 0;
            mBottomButtons.sendButton.setVisibility(keyboardShown ? View.VISIBLE : View.GONE);
            mBottomButtons.actionButtonsContainer.setVisibility(keyboardShown ? View.GONE : View.VISIBLE);

            params = (FrameLayout.LayoutParams) mReplayContainer.getLayoutParams();
            params.bottomMargin = keyboardHeight;
            mReplayContainer.setLayoutParams(params);

            // Playback pauses while the keyboard is open and resumes when it closes.
            mPlayer.setPlayWhenReady(!open);
        }
    };

    /**
     * Util to set the visibility of the replay button and darken overlay.
     *
     * @param fragment fragment to animate controls in
     * @param visible  if true, show, hide otherwise
     */
    public static void setControlsVisible(final FacemailPlaybackFragment fragment,
                                          final boolean visible) {
        // Fades the replay button and the darken overlay together, from 0 to 1 or from 1 to 0;
        // each animator's listener receives the fragment, the target visibility and the view.
        View[] views = new View[]{
                fragment.mReplayButton, fragment.mVideoDarkenOverlay
        };

        for (final View view : views) {
            final float startAlpha, endAlpha;
            if (visible) {
                startAlpha = 0f;
                endAlpha = 1f;
            } else {
                startAlpha = 1f;
                endAlpha = 0f;
            }

            ObjectAnimator animator =
                    ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha);
            // Auto-cancel stops an earlier alpha animation on the same view, so quick toggles
            // don't fight.
            animator.setDuration(TRANSITION_DURATION_MS).setAutoCancel(true);
            animator.addListener(new VisibilityAnimatorListener2(fragment, visible, view));
            animator.start();
        }
    }

    public static String getPlaybackPhaseName(FacemailPlaybackFragment fragment) {
        // 4: playback has ended
        return fragment.mPlayer.getPlaybackState() == 4
                ? "facemail_end" : "facemail_middle";
    }

    public static Map buildMediaParams(FacemailPlaybackFragment fragment) {
        NoteView note = fragment.mItems.get(fragment.mCurrentIdx);
        Map<String, Object> extraParams = new HashMap<>();
        // The single entry is the current item's facemail id under media_id.
        extraParams.put("media_id", note.getFacemail().facemailId);
        return extraParams;
    }

    public static boolean isSyncFlagEnabled(FacemailPlaybackFragment fragment) {
        // Facemail is hidden when the client configuration turns its creation off.
        return !((ClientConfigurationModel) fragment.getDataManager().clientConfiguration.getValue()).enableCreateFacemail;
    }

    public static void setNoteSentVisible(FacemailPlaybackFragment fragment, boolean visible) {
        AutoTransition transition = new AutoTransition();
        transition.setDuration(TRANSITION_DURATION_MS);
        // Animates the note-sent view's change in visibility within the replay container.
        TransitionManager.beginDelayedTransition(fragment.mReplayContainer, transition);
        fragment.mNoteSentView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Registered in onStart and removed in onStop, only when mHouseSub exists.
     */
    public final Observable.Observer2 mHouseSyncListener =
            new RoomChangeListener(this);
}
