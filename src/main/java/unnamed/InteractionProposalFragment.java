/*
 * Shows a sheet that proposes a new interaction with people from a past one. onCreate reads the
 * model and the buzzing flag from the fragment arguments and builds the analytics event.
 * onViewCreated fills the proposal view with friend avatars, their names, a relative time and
 * either a call or a wave action. dismissProposal logs the dismissal and closes the sheet. Between
 * onStart and onStop the fragment observes the current room and marks the client's interaction
 * proposal as active. The back key goes through dismissProposal with the action back_pressed.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.InteractionProposalModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.helpers.SelectionLinearLayout;
import com.ralviza.houseparty.ui.interaction_proposal.InteractionProposalView;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class InteractionProposalFragment extends BaseSheetFragment implements InteractionProposalView.Listener {
    public static final String TAG = InteractionProposalFragment.class.getSimpleName();
    /**
     * Built once in onCreate. It holds the proposal id, plus multiple and party_id when more than
     * one user is active.
     */
    public AnalyticsEvent proposalAnalytics;
    public boolean isBuzzing;
    public InteractionProposalModel proposalModel;
    public InteractionProposalView proposalView;
    /**
     * The Handler is bound to the looper of the thread that creates the fragment. dismissProposal
     * clears all of its pending callbacks and messages.
     */
    public Handler handler = new Handler();
    /**
     * This one instance is added in onStart and removed in onStop, so removeObserver finds the
     * same object.
     */
    public final Observable.Observer2<RoomState> sessionObserver = new ProposalSessionObserver(this);

    @Override
    public boolean onBackPressed() {
        // Consumes the back press by returning true, after the sheet is dismissed and the tap is
        // logged.
        dismissProposal("back_pressed");
        return true;
    }

    @Override
    public boolean isHideable() {
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set and hold the model under MODEL_KEY. A missing bundle fails on this
        // line before the null check below runs.
        this.proposalModel = (InteractionProposalModel) getArguments().getParcelable("MODEL_KEY");
        this.isBuzzing = getArguments().getBoolean("IS_BUZZING_KEY");
        if (this.proposalModel == null) {
            throw new IllegalArgumentException("Must use newInstance and set valid interactionProposalModel");
        }
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("proposal_id", this.proposalModel.id);
        // With two or more active users the event is also tagged multiple, and party_id reuses the
        // proposal id.
        if (this.proposalModel.countActiveUsers() > 1) {
            properties.put("multiple", Boolean.TRUE);
            properties.put("party_id", this.proposalModel.id);
        }
        this.proposalAnalytics = new AnalyticsEvent("proposed_interaction", properties);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // Added here and undone in onStop, so room updates and the active flag apply only while
        // the sheet is started.
        getDataManager().currentRoom.addObserver(this.sessionObserver, true);
        this.session.client.setInteractionProposalActive(true);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        getDataManager().currentRoom.removeObserver(this.sessionObserver);
        this.session.client.setInteractionProposalActive(false);
        super.onStop();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.proposalView = (InteractionProposalView) view.findViewById(R.id.interaction_proposal_view);
        InteractionProposalView proposalView = this.proposalView;
        InteractionProposalModel model = this.proposalModel;
        boolean buzzing = this.isBuzzing;
        // The view is rebuilt from scratch. Earlier friends are dropped and every avatar child
        // except the last is removed, so new avatars go in at indexes 0 to 2, ahead of the child
        // that remains.
        proposalView.activeUsers.clear();
        if (proposalView.avatarContainer.getChildCount() > 1) {
            LinearLayout avatarContainer = proposalView.avatarContainer;
            avatarContainer.removeViews(0, avatarContainer.getChildCount() - 1);
        }
        int activeCount = 0;
        boolean hasAvatar = false;
        // At most three avatars are shown; the rest go into the "+N" label
        for (int index = 0; index < model.users.size(); index++) {
            PublicUserModel user = model.users.get(index);
            // Only friends count as active users; anyone else gets neither an avatar nor a name.
            if (user.isFriend()) {
                proposalView.activeUsers.add(user);
                if (activeCount < 3) {
                    ProfilePictureView pictureView = new ProfilePictureView(proposalView.getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(proposalView.getResources()
                            .getDimensionPixelSize(R.dimen.interaction_proposal_profile_picture_size),
                            proposalView.getResources()
                            .getDimensionPixelSize(R.dimen.interaction_proposal_profile_picture_size));
                    // Sets a margin of 2.5dp on all sides, converted to pixels for the current
                    // screen density.
                    int margin = (int) UiUtils.dpToPx(proposalView.getContext(), 2.5F);
                    params.setMargins(margin, margin, margin, margin);
                    pictureView.setIdentifier(user.avatarId);
                    // hasAvatar only reflects the first three friends, because later friends get
                    // no picture view.
                    if (!TextUtils.isEmpty(user.avatarId)) {
                        hasAvatar = true;
                    }
                    proposalView.avatarContainer.addView(pictureView, activeCount, params);
                }
                activeCount++;
            }
        }
        // A single friend with no avatar id hides the avatar row. Zero friends still leaves the
        // row visible.
        if (activeCount == 1 && !hasAvatar) {
            proposalView.avatarContainer.setVisibility(View.GONE);
        } else {
            proposalView.avatarContainer.setVisibility(View.VISIBLE);
        }
        if (proposalView.activeUsers.size() > 3) {
            // For example, five friends give three avatars and the label +2.
            proposalView.extraCountText.setText(String.format(Locale.US, "+%d", Integer.valueOf(proposalView.activeUsers.size() - 3)));
            proposalView.extraCountText.setVisibility(View.VISIBLE);
        } else {
            proposalView.extraCountText.setVisibility(View.GONE);
        }
        // One name is shown at 14sp; zero or several names are shown at 18sp.
        if (proposalView.activeUsers.size() == 1) {
            proposalView.namesText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
        } else {
            proposalView.namesText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
        }
        TextView namesText = proposalView.namesText;
        Context context = proposalView.getContext();
        // This set is always empty here, so every active friend's full name is listed.
        Set<String> excludedIds = Collections.emptySet();
        ArrayList<String> names = new ArrayList<>();
        for (PublicUserModel user : (List<PublicUserModel>) proposalView.activeUsers) {
            if (excludedIds.contains(user.id)) {
                continue;
            }
            names.add(user.fullName);
        }
        namesText.setText(NameListFormatter.join(context, names));
        TextView timeText = proposalView.timeText;
        String format = proposalView.getResources().getString(R.string.interaction_proposal_you_talked_time_formatted);
        Date date = model.createdAt;
        long time = date.getTime();
        // Counts whole seconds since the proposal was created, truncated by integer division. A
        // creation time in the future gives a negative count, which falls into just now.
        long secondsAgo = (System.currentTimeMillis() - time) / 1000L;
        // Under 60 s gives just now. Under an hour gives whole minutes: 150 s gives 2 minutes ago.
        // Under four hours gives whole hours: 7500 s is 125 minutes, which gives 2 hours ago.
        // After that it shows today's clock time, then last plus the weekday up to seven days
        // (604800 s), and otherwise the month and day.
        String timeAgo = secondsAgo < 60L ? "just now"
                : secondsAgo < 3600L ? GeneralUtils.concatLongStr(secondsAgo / 60L, " minutes ago")
                : secondsAgo < 14400L ? GeneralUtils.concatLongStr(secondsAgo / 60L / 60L, " hours ago")
                : DateUtils.isToday(time) ? DateFormats.formatTime12h(date)
                : secondsAgo <= 604800L ? GeneralUtils.newStringBuilder("last ").append(DateFormats.formatDate(date, "EEEE")).toString()
                : DateFormats.formatDate(date, "MMMM dd");
        // The resource string must hold one format slot, which takes the relative time text.
        timeText.setText(String.format(Locale.US, format, timeAgo));
        proposalView.actionButton.setVisibility(View.VISIBLE);
        proposalView.secondaryAction.setVisibility(View.GONE);
        // Buzzing picks the call icon, the green background and CallAction. Otherwise the wave
        // icon, the orange background and WaveAction are used. Both cases use the same label.
        if (buzzing) {
            proposalView.actionIcon.setImageDrawable(AppCompatResources.getDrawable(proposalView.getContext(), R.drawable.ic_phone_call_white_outline));
            proposalView.actionBackground = AppCompatResources.getDrawable(proposalView.getContext(), R.drawable.round_corner_call_green_background_radius_22);
            proposalView.actionText.setText(proposalView.getResources().getString(R.string.interaction_proposal_start_a_party));
            CallAction action = new CallAction(proposalView);
            proposalView.actionButton.setOnClickListener(new ProposalActionClickListener(proposalView, action, buzzing));
        } else {
            proposalView.actionIcon.setImageDrawable(AppCompatResources.getDrawable(proposalView.getContext(), R.drawable.ic_wave_hand_white_outline));
            proposalView.actionBackground = AppCompatResources.getDrawable(proposalView.getContext(), R.drawable.round_corner_call_orange_background_radius_22);
            proposalView.actionText.setText(proposalView.getResources().getString(R.string.interaction_proposal_start_a_party));
            WaveAction action = new WaveAction(proposalView);
            proposalView.actionButton.setOnClickListener(new ProposalActionClickListener(proposalView, action, buzzing));
        }
        SelectionLinearLayout actionButton = proposalView.actionButton;
        // The branch above stored the background on the view, and it is applied through the
        // button's selection helper only here.
        Drawable actionBackground = proposalView.actionBackground;
        actionButton.selectionHelper.setBackgroundDrawable(actionBackground);
        View buzzBg = view.findViewById(R.id.proposal_container);
        // Taps on the proposal container are handed to BackgroundClickListener along with this
        // fragment.
        buzzBg.setOnClickListener(new BackgroundClickListener(this));
        this.proposalView.listener = this;
    }

    public final void dismissProposal(String action) {
        // Pending handler work is dropped before closing, so nothing queued runs after the sheet
        // is dismissed.
        this.handler.removeCallbacksAndMessages(null);
        // A null action closes the sheet without logging a tap.
        if (action != null) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("proposal_id", this.proposalModel.id);
            ((HPAnalytics) this.session.getAnalytics()).trackTap("dismiss_proposal", action, null, data);
        }
        this.drawerCallbackProxy.dismiss();
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public int getWindowFlags() {
        return 0;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public boolean isSheetCancelable() {
        return true;
    }

    @Override
    public boolean isDraggable() {
        return true;
    }

    @Override
    public View createLayout(LayoutInflater inflater, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's XML layout params are not applied.
        return inflater.inflate(R.layout.interaction_proposal_fragment, null, false);
    }
}
