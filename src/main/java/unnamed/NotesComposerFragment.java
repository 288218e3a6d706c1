/*
 * Shows a sheet for writing notes to one user, passed in the arguments under USER_KEY.
 * onViewCreated reads the arguments, opens a profile source and a notes source from the data
 * manager, binds the views and adapter and logs an analytics event. onStart then subscribes the
 * listeners, marks the conversation read, slides the sheet in and fades the background up, and
 * onStop undoes each of these; onDestroy releases the two sources. Sending requires non-empty
 * text, sends the note, records analytics and clears the field. When the user argument is missing,
 * onStart, onResume, onStop and onDestroy return early.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPNotesWithUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.notes.BackCapturingEditText;
import com.ralviza.houseparty.ui.views.BoundedRelativeLayout;
import com.ralviza.houseparty.ui.views.PillButton;
import com.ralviza.houseparty.ui.views.SelectionImageButton;

import java.util.HashMap;

/**
 * Composer for sending notes to another user.
 */
public class NotesComposerFragment extends BaseFragment {

    public static final String TAG = NotesComposerFragment.class.getSimpleName();

    public View background;
    public BoundedRelativeLayout sheetLayout;
    public TextView recipientText;
    public BackCapturingEditText editText;
    public FrameLayout sendButton;
    public RecyclerView notesList;
    public LottieAnimationView placeholderAnimation;
    public PillButton addFriendButton;
    public SelectionImageButton closeButton;

    public PublicUserModel user;
    public HPNotesWithUser notes;
    public AuthenticationInfoViewModel notesSync;
    public BranchInviteSession userSync;
    public NotesAdapter adapter;
    public LinearLayoutManager layoutManager;

    public int resumeCount;
    public String analyticsOpenMethod;
    public boolean isUserSheet;

    /**
     * Holds the background fade most recently started; animateBackground checks it so a new fade
     * waits for one still running.
     */
    public ObjectAnimator animator;
    public final Handler handler = new Handler();

    /**
     * userListener, notesListener and statusListener are added to their sources in onStart and
     * removed in onStop, so they are registered only while the fragment is started.
     */
    public final Observable.Observer2<PublicUserModel> userListener = new PresenterCallback2(this);

    public final ObservableList.DiffResultListener notesListener = new DiffResultScrollCallback(this);

    public final Observable.Observer2<AccountModel> statusListener =
            new PresenterCallback2(this);

    public final View.OnClickListener sendClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(final View view) {
            // Nothing is sent when the field has no text; the enabled state of the send button is
            // kept separately by updateSendButton.
            if (!ViewExtensions.hasText(editText)) {
                return;
            }

            session.sendNote(
                    user.id,
                    editText.getText().toString(), new SyncErrorListener<>(getActivity(), session));
            // The analytics call reads the text length and the current note count, so it must run
            // before the field is cleared below; clearing first would always report a length of 0.
            final HashMap<String, Object> properties = new HashMap<>();
            properties.put("is_user_sheet", isUserSheet);
            ((HPAnalytics) session.getAnalytics()).trackNoteSentForUser(
                    analyticsOpenMethod,
                    properties,
                    user,
                    editText.getText().length(),
                    notes.size(),
                    user.isInSameRoom(getDataManager().currentRoom),
                    user.isStreakWarning());

            // Clearing the text fires textWatcher, which disables the send button again through
            // updateSendButton.
            editText.setText("");
        }
    };

    public final View.OnClickListener closeClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(final View v) {
            close();
        }
    };

    public final BackCapturingEditText.BackPressListener editTextListener =
            new NotesBackListenerAdapter(this);

    public final View.OnClickListener addFriendClickListener
            = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(final View view) {
            // A friendship attempt is passed to ViewExtensions.handleRelationshipAction with the
            // activity, sent with the source "note_cell_button", and recorded in analytics as
            // "notes_stranger" with the is_user_sheet flag.
            final RelationshipAction attempt = RelationshipAction.ATTEMPT;
            ViewExtensions.handleRelationshipAction(
                    attempt, getActivity());
            session.sendRelationshipAction(
                    user,
                    attempt,
                    "note_cell_button",
                    session.track(new SyncErrorListener<>(getActivity(), session)));
            final HashMap<String, Object> properties = new HashMap<>();
            properties.put("is_user_sheet", isUserSheet);
            ((HPAnalytics) session.getAnalytics()).trackFriendship(user, attempt, "notes_stranger", properties, null);
        }
    };

    public final TextWatcher textWatcher = new SimpleTextWatcher2() {
        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            // Each edit re-evaluates the send button from the full current text.
            updateSendButton(s.toString());
        }
    };

    public final FacemailNoteCellView.OnNoteClickListener cellListener =
            new FacemailNoteCellView.OnNoteClickListener() {
                @Override
                public void onNoteClicked(final View v, final NoteView note) {
                    // The tapped note is cast to NoteModel to get the id passed to
                    // FacemailPlaybackFragment, along with the tapped view, the recipient and the
                    // open method.
                    FacemailPlaybackFragment.showForUser(getHostActivity(), v, user, ((NoteModel) note).id, analyticsOpenMethod);
                }
            };

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.notes_composer_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The recipient is required: without it the exception is reported, the fragment passes
        // itself to attachChildFragment and returns before any view, source or listener is set up.
        user = getArguments().getParcelable("USER_KEY");
        if (user == null) {
            ViewExtensions.reportException(
                    TAG,
                    new IllegalStateException("user can't be null"));
            attachChildFragment(this);
            return;
        }
        analyticsOpenMethod = getArguments().getString("ANALYTICS_OPEN_METHOD");
        isUserSheet = getArguments().getBoolean("IS_USER_SHEET_KEY");
        // A profile source left from an earlier view is released before a new one replaces it; the
        // notes source below is handled the same way.
        if (userSync != null) {
            userSync.release();
        }
        userSync = getDataManager().createUserProfileView(user);
        background = view.findViewById(R.id.notes_composer_fragment_background);
        sheetLayout = (BoundedRelativeLayout)
                view.findViewById(R.id.notes_composer_fragment_sheet_relative_layout);
        recipientText = (TextView) view.findViewById(R.id.notes_composer_recipient_text_view);
        editText = (BackCapturingEditText) view.findViewById(R.id.notes_composer_edit_text);
        sendButton = (FrameLayout) view.findViewById(R.id.notes_composer_send_button);
        notesList = (RecyclerView) view.findViewById(R.id.notes_composer_list_view);
        placeholderAnimation = (LottieAnimationView) view.findViewById(R.id.notes_composer_placeholder_animation_view);
        addFriendButton = (PillButton) view.findViewById(R.id.add_friend_view_button);
        closeButton = (SelectionImageButton) view.findViewById(R.id.notes_composer_close_button);

        addFriendButton.setStyle(PillButton.PillButtonStyle.SMALL);
        sendButton.setOnClickListener(sendClickListener);
        closeButton.setOnClickListener(closeClickListener);

        if (notes != null) {
            notes.release();
        }
        notes = getDataManager().createNotesWithUser(user.id,
                false,
                false);

        notesSync = getDataManager().account;

        // The adapter gets the current user's id alongside the recipient and the notes source it
        // displays.
        adapter = new NotesAdapter(getActivity(), user, notes, session.getCurrentUserId());

        adapter.noteClickListener = cellListener;
        notesList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        // With reverse layout, adapter position 0 is drawn at the bottom of the list.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        notesList.setLayoutManager(layoutManager);
        notesList.setAdapter(adapter);

        // A tap on the root view that no child consumes closes the composer, just like the close
        // button.
        view.setOnClickListener(closeClickListener);
        editText.listener = editTextListener;
        editText.addTextChangedListener(textWatcher);
        addFriendButton.setOnClickListener(addFriendClickListener);
        final HPAnalytics analytics = (HPAnalytics) session.getAnalytics();
        // notes_deep records how many notes the source holds at the moment the view is created.
        final int noteCount = notes.size();
        final HashMap<String, Object> properties = new HashMap<>();
        properties.put("notes_deep", noteCount);
        analytics.trackEvent("note_composer", properties);
    }

    @Override
    public void onDestroy() {
        // Without the user argument onViewCreated created no sources, so there is nothing to release.
        if (user == null) {
            super.onDestroy();
            return;
        }
        // Releases the two sources opened in onViewCreated and drops the references to them.
        notes.release();
        userSync.release();
        notes = null;
        userSync = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (user == null) {
            return;
        }
        // resumeCount is reset before KeyboardOpenRetry is posted 50 ms later; onStop clears every
        // pending handler message, so a retry still queued at stop never runs.
        resumeCount = 0;
        handler.postDelayed(new KeyboardOpenRetry(this), 50L);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without the user argument onViewCreated bound nothing and the fragment is being removed.
        if (user == null) {
            return;
        }

        // These sources were set in onViewCreated, which runs before onStart, so they exist
        // whenever user is non-null here.
        userSync.addObserver(userListener, true);
        notes.addListener(notesListener, true);

        notesSync.addObserver(statusListener, true);

        // The conversation is marked read here and again in onStop, covering both ends of the time
        // the composer is on screen.
        session.markRead(user.id, null);
        refreshViews();
        animateBackground(true);
        // The sheet animates back to a translation of zero, reversing the downward slide started
        // in onStop.
        sheetLayout.animate().setDuration(150L).translationY(0f);

        // updateSendButton(null) already disables the button because null counts as empty, and the
        // explicit setEnabled(false) sets the same state.
        updateSendButton(null);
        sendButton.setEnabled(false);

        editText.requestFocus();
        // While started, this user's key is kept in MessageFilter.suppressedKeys; onStop removes
        // the same key.
        MessageFilter.suppressedKeys.add(MessageFilter.userKey(user.id));
    }

    @Override
    public void onStop() {
        if (user == null) {
            super.onStop();
            return;
        }
        // Listeners are removed in the reverse order of onStart, before the keyboard is hidden and
        // the sheet slides away.
        notesSync.removeObserver(statusListener);
        notes.removeListener(notesListener);
        userSync.removeObserver(userListener);
        handler.removeCallbacksAndMessages(null);

        UiUtils.setKeyboardVisible(false, getActivity());
        session.markRead(user.id, null);
        if (placeholderAnimation.isAnimating()) {
            placeholderAnimation.cancelAnimation();
        }

        animateBackground(false);
        MessageFilter.suppressedKeys.remove(MessageFilter.userKey(user.id));

        // yBy moves the sheet down by its own height over 150 ms, so a later onStart can bring it
        // back with translationY(0).
        sheetLayout.animate().setDuration(150L).yBy(sheetLayout.getHeight());
        super.onStop();
    }

    /**
     * Pops the back stack only when this fragment is the top entry: the last entry's name is used
     * as a tag, so with 3 entries index 2 is looked up, and with 0 entries nothing is found and
     * nothing is popped. If the fragment is not added and ready, only a log message is written.
     */
    public final void close() {
        if (isAddedAndReady()) {
            final FragmentManager fragmentManager = getFragmentManager();

            final int backStackEntryCount = fragmentManager.getBackStackEntryCount();
            final Fragment fragment = backStackEntryCount == 0 ? null :
                    fragmentManager.findFragmentByTag(
                            fragmentManager.getBackStackEntryAt(backStackEntryCount - 1).getName());
            if (NotesComposerFragment.this.equals(fragment)) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        } else {
            Logger3.logMessage("NotesComposerFragment.close, fragmentCommitsDisallowed. Preventing fragment transaction.");
        }
    }

    /**
     * A call made while a fade is running is queued as a listener that calls this method again
     * once that fade ends or is cancelled.
     */
    public final void animateBackground(final boolean show) {
        // If already running, enqueue until finished
        if (animator != null && animator.isRunning()) {
            animator.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationCancel(final Animator animation) {
                    animateBackground(show);
                }

                @Override
                public void onAnimationEnd(final Animator animation) {
                    animateBackground(show);
                }
            });
            return;
        }
        // Showing makes the background visible and fades its alpha to 0.4 over 200 ms; hiding
        // fades it to 0 and sets it GONE only once the fade ends, so it stays visible while fading
        // out.
        if (show) {
            background.setVisibility(View.VISIBLE);
            animator = ObjectAnimator.ofFloat(background, View.ALPHA, 0.4f);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(200L).start();
            animator.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animator) {
                }
            });
        } else {
            animator = ObjectAnimator.ofFloat(background, View.ALPHA, 0.0f);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(200L);
            animator.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    background.setVisibility(View.GONE);
                }
            });
            animator.start();
        }
    }

    public final void updateSendButton(final String text) {
        // Blank input counts as empty: null, "" and "   " all disable the button, while " hi"
        // enables it.
        final boolean newTextIsEmpty = text == null || text.trim().length() == 0;
        sendButton.setEnabled(!newTextIsEmpty);
    }


    public final void refreshViews() {
        // Returns with a log line when there is no recipient or the fragment is not added to its
        // activity.
        if (user == null || !isAdded()) {
            Logger3.logTagged(TAG, "The fragment is not currently added to its activity");
            return;
        }

        recipientText.setText(user.fullName);

        adapter.notifyDataSetChanged();

        // An empty adapter shows and plays the placeholder animation; otherwise the placeholder is
        // hidden and any running playback is stopped.
        if (adapter.getItemCount() == 0) {
            placeholderAnimation.setVisibility(View.VISIBLE);
            placeholderAnimation.playAnimation();
        } else {
            placeholderAnimation.setVisibility(View.GONE);
            if (placeholderAnimation.isAnimating()) {
                placeholderAnimation.cancelAnimation();
            }
        }
    }
}
