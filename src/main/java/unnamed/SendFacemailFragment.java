/*
 * Lets the user pick recipients for a recorded facemail from a searchable list and then close the
 * screen. onCreate obtains or lazily builds the shared send feature and takes the uploader's
 * send-status tracker. onViewCreated wires the header, done button, search box and list. onStart
 * and onStop attach and detach the uploader, text and feature listeners, so these are registered
 * only while the fragment is started. Sent notes refresh the list and reveal the done button, and
 * leaving from the header with nothing sent asks for confirmation before discarding.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.features.HPContactsOnHP;
import com.ralviza.houseparty.core.sync.features.HPSendFacemail;
import com.ralviza.houseparty.ui.activity.ActivityCardHeaderView;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.login.NextButton;

public class SendFacemailFragment extends BaseFragment implements ObservableList.DiffResultListener {
    public static final int DEFAULT_FLAG = 0;
    public EditText searchEditText;
    public RecyclerView recyclerView;
    public SendFacemailAdapter adapter;

    public FacemailControlsPresenter.Listener listener;

    public ActivityCardHeaderView headerView;
    public NextButton nextButton;
    /**
     * Trimmed text of the search box, kept up to date by the text watcher.
     */
    public String searchText;

    public HPSendFacemail sendFacemail;
    public SendStatusTracker sendState;
    /**
     * Read from the is_from_chat argument in onCreate and passed on to the done callback.
     */
    public boolean isFromChat;

    public final FacemailUploader.Listener syncListener = new FacemailUploader.Listener() {
        @Override
        public void onNoteSent(final ListItemModel item) {
            // A successful send refreshes the list and may reveal the done button.
            refreshSendState();
        }

        @Override
        public void onNoteFailed(ListItemModel item, SyncError error) {
            // A failed send shows a generic error; the list is not refreshed.
            session.actions.showError(getString(R.string.generic_error));
        }

        @Override
        public void onSyncComplete() {
            UploadListenerDefaults.onSyncComplete(this);
        }

        @Override
        public void onReset() {
            UploadListenerDefaults.onReset(this);
        }
    };

    public final ActivityCardHeaderView.Listener headerListener = new ActivityCardHeaderView.Listener() {
        @Override
        public void onLeftButtonClicked() {
            closeScreen();
        }

        @Override public void onRightButtonClicked() {
            // Sending counts as done once the tracker holds any sent status; otherwise, or with no
            // listener, the user is asked before the facemail is discarded.
            boolean isSession = session.getFacemailUploader().sendStatusTracker.hasSentStatus();
            if(isSession && listener != null){
                // The screen is popped first, then the listener is told whether the flow started
                // from chat.
                closeScreen();
                ((HouseActivity.SendFacemailListener) listener).onSendFacemailDone(isFromChat);
            } else {
                // Discarding is handed to a click listener that receives this fragment.
                AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(getActivity());
                builder.title = SendFacemailFragment.this.getString(R.string.discard_facemail_alert_title);
                builder.setMessage(R.string.discard_facemail_alert_description)
                        .setNegativeButton(R.string.discard_facemail_alert_stay_here, NoOpClickListener2.INSTANCE)
                        .setPositiveButton(R.string.discard_facemail_alert_discard, new DiscardFacemailClickListener(SendFacemailFragment.this)).show();
            }
        }
    };

    public final View.OnClickListener nextClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View v) {
                // Unlike the header's right button, this closes without checking send status;
                // refreshSendState keeps the button hidden until something has been sent.
                closeScreen();
                if(listener != null){
                    ((HouseActivity.SendFacemailListener) listener).onSendFacemailDone(isFromChat);
                }
        }
    };

    public final SimpleTextWatcher2 searchWatcher = new SimpleTextWatcher2() {
        @Override public void afterTextChanged(final Editable s) {
            // Surrounding spaces are trimmed before the query reaches the feature's search filter,
            // so "  ann " filters as "ann".
            searchText = s.toString().trim();
            sendFacemail.searchFilter.setQuery(SendFacemailFragment.this.searchText);
        }
    };

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
            // Any scroll state change, including the start of a drag, hides the keyboard and takes
            // focus away from the search box.
            UiUtils.setKeyboardVisible(false, SendFacemailFragment.this.getHostActivity());
            SendFacemailFragment.this.searchEditText.clearFocus();
        }
    };

    /**
     * Relies entirely on the interface's default methods, since no recipient callback is
     * overridden here.
     */
    public final MediaRecipientCell.RecipientCellListener cellListener = new MediaRecipientCell.RecipientCellListener() {
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HpFeatureRegistry dataManager = getDataManager();
        // The send feature is built once and cached on the registry, and its contacts dependency
        // is also created on demand, so later fragments reuse both.
        if (dataManager.sendFacemail == null) {
            if (dataManager.contactsOnHp == null) {
                dataManager.contactsOnHp = new HPContactsOnHP(dataManager.dispatcher, dataManager.featureHost, dataManager.currentUserId);
            }
            dataManager.sendFacemail = new HPSendFacemail(dataManager.dispatcher, dataManager.friendsStableList, dataManager.houses, dataManager.contactsOnHp, dataManager.contactsNotOnHp);
        }
        this.sendFacemail = dataManager.sendFacemail;
        this.sendState = session.getFacemailUploader().sendStatusTracker;
        // Built here rather than in onViewCreated, so the adapter already exists when the list is
        // given it.
        this.adapter = new SendFacemailAdapter(getActivity(), cellListener, sendFacemail, sendState.sendStatuses);
        Bundle args = this.getArguments();

        // Without arguments isFromChat stays false.
        if (args != null) {
            isFromChat = args.getBoolean("is_from_chat", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters on the XML root are not applied.
        return inflater.inflate(R.layout.send_facemail_fragment, null, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each listener added here is removed in onStop, so they are registered only between start
        // and stop.
        session.getFacemailUploader().addListener(syncListener);
        searchEditText.addTextChangedListener(searchWatcher);
        sendFacemail.setVisible(true);
        sendFacemail.addListener(this, true);
    }

    @Override
    public void onStop() {
        session.getFacemailUploader().listeners.remove(syncListener);
        sendFacemail.setVisible(false);
        searchEditText.removeTextChangedListener(searchWatcher);
        sendFacemail.removeListener(this);
        super.onStop();
    }

    /**
     * Closes the screen as a side effect and always returns true.
     */
    @Override
    public boolean isPending() {
        closeScreen();
        return true;
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // The diff result is not applied; the whole list is rebound instead.
        adapter.notifyDataSetChanged();
    }


    public final void closeScreen() {
        UiUtils.setKeyboardVisible(false, getHostActivity());
        getFragmentManager().popBackStack();
    }


    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.headerView = view.findViewById(R.id.send_facemail_fragment_header_view);
        headerView.setTitleAndIcons(R.string.facemail_send_to,R.drawable.vector_card_back_arrow,R.drawable.vector_close_icon);

        this.nextButton = view.findViewById(R.id.send_facemail_fragment_next_button);
        // Both labels are white, and the selected state gets the share blue background.
        nextButton.setEnabled(true);
        nextButton.selectionFrameLayout.selectionHelper.setSelectedDrawable(new ColorDrawable(ContextCompat.getColor(nextButton.getContext(), R.color.share_blue)));
        nextButton.setLabel(R.string.done);
        nextButton.selectedLabel.setTextColor(ContextCompat.getColor(nextButton.getContext(), R.color.white));
        nextButton.unselectedLabel.setTextColor(ContextCompat.getColor(nextButton.getContext(), R.color.white));

        this.searchEditText = view.findViewById(R.id.search_view_search_edit_text);
        this.recyclerView = view.findViewById(R.id.send_facemail_fragment_recycler_view);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        headerView.listener =headerListener;
        nextButton.setOnClickListener(nextClickListener);

        // Logs the start of sharing for the uploader's current media id as soon as the view is
        // built.
        final String mediaId = session.getFacemailUploader().mediaId;
        ((AnalyticsTracker) session.getAnalytics()).facemailData.logAction(FacemailData.FacemailUploadAction.START_SHARING, mediaId);
        // The initial refresh hides the done button until a sent status exists.
        refreshSendState();
    }

    public final void refreshSendState() {
        adapter.notifyDataSetChanged();
        // VISIBLE once the tracker reports a sent status, GONE otherwise, so the button takes no
        // layout space before the first send.
        nextButton.setVisibility(sendState.hasSentStatus() ? View.VISIBLE : View.GONE);
    }
}
