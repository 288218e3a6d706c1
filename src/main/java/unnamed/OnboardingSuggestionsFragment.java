/*
 * Drives the onboarding screen that lists suggested users to befriend. onCreate creates and
 * activates the suggestions source, onViewCreated binds the views and starts a contact sync on the
 * first load, and onStart/onStop register the adapter and this fragment as listeners of that
 * source. Each non-null diff result calls updateViewState, which sets empty from the adapter
 * count. It then picks one of four layouts: the suggestion list, a waiting empty state, the share
 * state or the invite-list state. The next button's enablement comes from loaded, empty and
 * partyCodeCopied through updateNextButton, and its click handler chooses between a share sheet,
 * the permissions step, an add-friend alert or a new suggested-friends request.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HpOnboardingSuggestions;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.SuggestedUserModel;
import com.ralviza.houseparty.ui.helpers.SelectionLinearLayout;
import com.ralviza.houseparty.ui.login.NextButton;
import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;

import java.util.Date;

public class OnboardingSuggestionsFragment extends BaseFragment implements ObservableList.DiffResultListener {
    public static final String TAG = OnboardingSuggestionsFragment.class.getSimpleName();
    public RelativeLayout contactListLayout;
    public RecyclerView inviteRecyclerView;
    public RecyclerView recyclerView;
    public TextView emptyTitle;
    public TextView emptySubtitle;
    public SelectionLinearLayout partyCodeButton;
    public NextButton nextButton;
    public LinearLayout searchingLayout;
    public RelativeLayout headerLayout;
    public RelativeLayout firstOneHereLayout;
    public LottieAnimationView discoBallAnimation;
    public AppCompatImageView blueBalloonImage;
    public ProgressBar progressBar;
    public TextView loadingText;
    public View divider;
    public View titleBackground;
    public OnboardingSuggestionsAdapter suggestionsAdapter;
    public InviteFriendsAdapter inviteAdapter;
    public HpOnboardingSuggestions suggestions;
    /**
     * Stays null until updateViewState first runs. The next click handler ignores clicks until it
     * is set.
     */
    public Boolean empty = null;
    /**
     * When this is already true at view creation, the view is redrawn from the current state and
     * no new contact sync is started.
     */
    public boolean loaded;
    /**
     * Set once the party code is copied. After that isPartyCodeDialogNeeded is false, so the next
     * button can enable.
     */
    public boolean partyCodeCopied;
    /**
     * Every use casts this to OnboardingActivity.OnboardingHost, so any listener assigned must be
     * of that type.
     */
    public OnboardingStateListener listener;
    public boolean inviteOnly;
    public boolean shareOnly;
    public final View.OnClickListener partyCodeClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View v2) {
            // Copies the code under the source tag for this screen, then re-evaluates the next
            // button so that it unlocks now that partyCodeCopied is true.
            OnboardingSuggestionsFragment.this.session.client.copyPartyCode("sign_up_no_friends");
            Toast.makeText(OnboardingSuggestionsFragment.this.getActivity(), OnboardingSuggestionsFragment.this.getActivity().getString(R.string.partycode_copied), Toast.LENGTH_SHORT).show();
            OnboardingSuggestionsFragment.this.partyCodeCopied = true;
            OnboardingSuggestionsFragment.this.updateNextButton();
        }
    };
    public final View.OnClickListener nextClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View v2) {
            // Both the load and the first updateViewState must have happened, since the branches
            // below depend on empty.
            if (!OnboardingSuggestionsFragment.this.loaded || OnboardingSuggestionsFragment.this.empty == null) return;
            UserAccountModel user = OnboardingSuggestionsFragment.this.session.getSyncFeatures().account.getState().userAccount;

            // No suggestions: share the invite when party codes apply, otherwise move on
            if (OnboardingSuggestionsFragment.this.empty) {
                if (user != null && isPartyCodeEnabled()) {
                    PresenterCallback listener = new PresenterCallback(OnboardingSuggestionsFragment.this);
                    InviteFriendsHelper.showInviteSheet(getHostActivity(), user.publicUser.username, getResources().getString(R.string.invite_friends), null, null,true, false, ShareSheetFragment.ShareSource.ONBOARDING_FIRST_FRIEND, listener);
                } else {
                    openPermissionsScreen();
                }
                return;
            }
            // When shareOnly is set but no user account exists, this branch is skipped and
            // inviteOnly is checked next.
            if (shareOnly && user != null) {
                PresenterCallback listener = new PresenterCallback(OnboardingSuggestionsFragment.this);
                InviteFriendsHelper.showInviteSheet(getHostActivity(), user.publicUser.username, getResources().getString(R.string.invite_friends), null, null, true, false, ShareSheetFragment.ShareSource.ONBOARDING_FIRST_FRIEND, listener);
                return;
            } else if (inviteOnly) {
                openPermissionsScreen();
                return;
            }

            // Check whether any suggested user was already requested or is a friend
            boolean friendRequestedOrAdded = false;
            // Stops at the first suggestion whose user is a friend, or is not the current user and
            // is in the ATTEMPTING state.
            for(SuggestedUserModel suggestedModel : OnboardingSuggestionsFragment.this.suggestions) {
                PublicUserModel publicUser = suggestedModel.publicUser;
                if (publicUser != null) {
                    if ((!publicUser.isSelf && publicUser.relationship == RelationshipStatus2.ATTEMPTING) || publicUser.isFriend()) {
                        friendRequestedOrAdded = true;
                        break;
                    }
                }
            }

            // Ask before moving on without any friend added or requested
            if (!friendRequestedOrAdded && getDataManager().myFriends.count() == 0) {
                // Skip runs AddFriendAlertCallback, while OK has no listener attached.
                Activity activity = getActivity();
                AddFriendAlertCallback callback = new AddFriendAlertCallback(OnboardingSuggestionsFragment.this);
                AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(activity);
                builder.title = activity.getResources().getString(R.string.add_friend_alert_title);
                builder.message = activity.getResources().getString(R.string.add_friend_alert_description, Emoji.INFORMATION_DESK_PERSON);
                builder.setNegativeButton(R.string.skip, new RunnableOnClickListener(callback));
                builder.setPositiveButton(R.string.alert_dialog_ok, null);
                builder.show();
                return;
            }

            // Shows the spinner before the request. The spinner stays until later code hides it,
            // for example through updateViewState.
            OnboardingSuggestionsFragment.this.showSearching(true);
            OnboardingSuggestionsFragment.this.session.client.requestSuggestedFriends(OnboardingSuggestionsFragment.this.session.wrapCallback(new NextActionCallback(OnboardingSuggestionsFragment.this)));
        }
    };
    public final View.OnClickListener disabledNextClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            // Runs when the disabled next button is tapped. It shows a non-cancelable confirmation
            // only while the party code still has to be copied.
            if (isPartyCodeDialogNeeded()) {
                AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(OnboardingSuggestionsFragment.this.getActivity());
                builder.title = getString(R.string.onboarding_suggestions_partycode_confirmation_title);
                builder.message = getString(R.string.onboarding_suggestions_partycode_confirmation_message);
                builder.cancelable = false;
                builder.setPositiveButton(R.string.alert_dialog_ok, new PartyCodeConfirmCallback(OnboardingSuggestionsFragment.this));

                builder.show();
            }
        }
    };


    public final BaseUserCellView.UserCellListener suggestionsListener = new BaseUserCellView.EmptyUserCellListener() {
        @Override
        public void onActionSelected(PublicUserModel user, RelationshipAction action, Date date, int position) {
            // The existing comment marks ordinal 2 as unfriending, and ordinal 8 opens a report
            // dialog through SuggestionsCallback. Every other action is sent straight away.
            switch(action.ordinal()) {
                case 2:
                    // Unfriending asks for confirmation first
                    AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(getActivity());
                    builder.title = getString(R.string.unfriend) + " " + user.fullName;
                    builder.message = String.format(getString(R.string.unfriend_confirm_message), user.fullName);
                    builder.setNegativeButton(R.string.nevermind, null);
                    builder.setPositiveButton(R.string.unfriend, new UserDialogClickListener(OnboardingSuggestionsFragment.this, user, action, position));
                    builder.show();
                    break;
                case 8:
                    SuggestionsCallback def = new SuggestionsCallback(OnboardingSuggestionsFragment.this, user, action, position);
                    ViewExtensions.createReportDialog(getActivity(), def).show();
                    break;
                default:
                    sendSuggestionRequest(OnboardingSuggestionsFragment.this, user, action, position);
                    break;

            }
        }

        @Override
        public void onDismissed(PublicUserModel user, Date date, int position) {
            // Opens the user's sheet forced collapsed and without the chat interaction view. Its
            // log tag is TAG followed by ", onCellClicked".
            SheetPresenter.Builder builder = new SheetPresenter.Builder(getHostActivity(), user, GeneralUtils.appendTwoStringsAndBuild(new StringBuilder(), TAG, ", onCellClicked"), "first_one_here_contact");
            builder.listPosition = position;
            builder.forceCollapsed = true;
            builder.showChatInteractionView = false;
            SheetPresenter presenter = builder.build();
            presenter.show();
        }
    };
    public final ContactCell.ContactCellListener contactListener = new ContactCell.ContactCellListener() {
        @Override
        public void onActionClick(ContactModel contact) {
            ContactInviteDialog.show(OnboardingSuggestionsFragment.this.getActivity(), contact, new BranchInviteShareListener(OnboardingSuggestionsFragment.this));
        }

        @Override
        public void onSecondaryClick(ContactModel contact) {
            // Dismisses the contact by its id, with no callback.
            OnboardingSuggestionsFragment.this.session.dismissItem(contact.getId(), null);
        }

        @Override
        public void onCellClick(ContactModel contact, int position) {
            // Opens the same kind of sheet as a dismissed suggestion, but with the builder's
            // default collapse and chat settings.
            SheetPresenter.Builder builder = new SheetPresenter.Builder(getHostActivity(), contact, GeneralUtils.appendTwoStringsAndBuild(new StringBuilder(), TAG, ", onCellClicked"), "first_one_here_contact");
            builder.listPosition = position;
            SheetPresenter presenter = builder.build();
            presenter.show();

        }
    };

    /**
     * Static so that callbacks holding only a fragment reference can reuse it. It runs the local
     * UI handling for the action first, then sends the action tagged "sign_up_contacts", with
     * errors reported through SyncErrorListener.
     */
    public static void sendSuggestionRequest(OnboardingSuggestionsFragment onboardingSuggestionsFragment, PublicUserModel publicUserModel, RelationshipAction relationshipAction, int i) {
        ViewExtensions.handleRelationshipAction(relationshipAction, onboardingSuggestionsFragment.getActivity());
        onboardingSuggestionsFragment.session.sendRelationshipAction(publicUserModel, relationshipAction, "sign_up_contacts", new SyncErrorListener<String>(onboardingSuggestionsFragment.getActivity(), onboardingSuggestionsFragment.session));
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // A null diff carries no change, so the layout is left as it is.
        if(diffResult == null ) {
            return;
        }
        updateViewState();
    }

    public interface OnboardingStateListener {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        HpFeatureRegistry dataManager = getDataManager();
        // The source is created here, before the views exist. onViewCreated later wraps it in the
        // adapter, and onStart then registers both the adapter and this fragment.
        suggestions = new HpOnboardingSuggestions(dataManager.dispatcher, dataManager.featureHost);
        suggestions.setActive(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.onboarding_suggestions_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        suggestions.release();
        // Set to null after release, so the fragment must not start again after this.
        suggestions = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (listener != null) {
            ((OnboardingActivity.OnboardingHost) listener).setActionVisible(false);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host's action is shown only in the states that let the user move on, and is kept
        // hidden during the normal suggestion list.
        if (isOnboardingComplete() || inviteOnly || shareOnly) {
            if (listener != null) {
                ((OnboardingActivity.OnboardingHost) listener).setActionVisible(true);
                ((OnboardingActivity.OnboardingHost) listener).setActionEnabled(true);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        suggestions.addListener(suggestionsAdapter, true);
        suggestions.addListener(this, true);
    }

    @Override
    public void onStop() {
        suggestions.removeListener(suggestionsAdapter);
        suggestions.removeListener(this);
        // Keeps the looping animation from running while the fragment is not visible.
        stopDiscoBall();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        contactListLayout = view.findViewById(R.id.onboarding_suggestions_fragment_contact_list_relative_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        searchingLayout = view.findViewById(R.id.onboarding_suggestions_fragment_searching_linear_layout);
        loadingText = view.findViewById(R.id.onboarding_suggestions_fragment_loading_text_view);
        progressBar = view.findViewById(R.id.onboarding_suggestions_fragment_progress_bar);
        Drawable drawableFromTheme = progressBar.getIndeterminateDrawable();
        // Tints the indeterminate progress drawable with a 60% transparent black color resource
        // before setting it back on the bar.
        drawableFromTheme = DrawableUtils.tint(getActivity(), drawableFromTheme, R.color.transparentBlack60);
        progressBar.setIndeterminateDrawable(drawableFromTheme);

        firstOneHereLayout = view.findViewById(R.id.onboarding_suggestions_fragment_first_one_here_relative_layout);
        emptyTitle = view.findViewById(R.id.find_friends_empty_state_title_text_view);
        emptySubtitle = view.findViewById(R.id.onboarding_suggestions_fragment_empty_state_subtitle);
        partyCodeButton = view.findViewById(R.id.partycode_button);

        headerLayout = view.findViewById(R.id.onboarding_suggestions_fragment_header_relative_layout);
        nextButton = view.findViewById(R.id.onboarding_suggestions_fragment_bottom_next_button);
        discoBallAnimation = view.findViewById(R.id.onboarding_suggestions_disco_ball_animation_view);
        blueBalloonImage = view.findViewById(R.id.onboarding_suggestions_blue_balloon_image_view);
        inviteRecyclerView = view.findViewById(R.id.onboarding_suggestions_fragment_invite_recyclerview);
        divider = view.findViewById(R.id.onboarding_suggestions_divider);
        titleBackground = view.findViewById(R.id.onboarding_suggestions_title_background);

        partyCodeButton.setOnClickListener(partyCodeClickListener);
        nextButton.setOnClickListener(nextClickListener);
        // The next button starts disabled, so the first taps go to disabledNextClickListener until
        // updateNextButton enables it.
        nextButton.disabledClickListener = disabledNextClickListener;
        nextButton.setEnabled(false);
        // When party codes are enabled by config, the party code button is shown from the start,
        // together with the party-code subtitle.
        if (HPClientConfigurationRealmSync.getConfiguration().enablePartycodes) {
            emptySubtitle.setText(getString(R.string.onboarding_suggestions_first_one_one_partycode_subtitle));
            partyCodeButton.setVisibility(View.VISIBLE);
        }

        suggestionsAdapter = new OnboardingSuggestionsAdapter(getActivity(), suggestions, suggestionsListener);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(suggestionsAdapter);

        if(loaded) {
            updateViewState();
        } else {
            showSearching(true);
            ContactSyncCallback contactSyncListener = new ContactSyncCallback(this);
            // On the first load the spinner shows while contacts sync. ContactSyncCallback takes
            // the fragment and handles the result.
            session.syncContacts(contactSyncListener);
        }
    }

    public final void openPermissionsScreen() {
        // With no listener attached this does nothing.
        if (listener != null) {
            ((OnboardingActivity.OnboardingHost) listener).onboardingActivity.goToStep(PermissionType2.PermissionKind.APP_PERMISSIONS);
        }
    }

    public final void stopDiscoBall() {
        // Pauses only when the animation is running, so calling this repeatedly is harmless.
        if (discoBallAnimation.isAnimating()) {
            discoBallAnimation.pauseAnimation();
        }
    }

    public final void updateViewState() {
        // Set from the adapter, so it reflects the suggestions most recently delivered to it.
        empty = suggestionsAdapter.getItemCount() == 0;
        if (empty) {
            headerLayout.setVisibility(View.GONE);
            contactListLayout.setVisibility(View.GONE);
            firstOneHereLayout.setVisibility(View.VISIBLE);
            // Empty and complete: with party codes enabled (contacts permission not granted) the
            // share state is shown, otherwise the invite list is shown because the permission is
            // granted and there are contacts to invite.
            if (isOnboardingComplete()) {
                if (isPartyCodeEnabled()) {
                    showShareState();
                } else {
                    showInviteListState();
                }
            } else {
                // Empty but not complete: the animated waiting state is shown with the party code
                // button, and the host's action is hidden and disabled.
                discoBallAnimation.setVisibility(View.VISIBLE);
                discoBallAnimation.resumeAnimation();

                partyCodeButton.setVisibility(View.VISIBLE);

                blueBalloonImage.setVisibility(View.GONE);
                if (listener != null) {
                    ((OnboardingActivity.OnboardingHost) listener).setActionEnabled(false);
                    ((OnboardingActivity.OnboardingHost) listener).setActionVisible(false);
                }
            }
        } else {
            // When there are suggestions, shareOnly takes priority over inviteOnly, and both
            // replace the normal list.
            if (shareOnly) {
                showShareState();
            } else if (inviteOnly) {
                showInviteListState();
            } else {
                headerLayout.setVisibility(View.VISIBLE);
                contactListLayout.setVisibility(View.VISIBLE);
                firstOneHereLayout.setVisibility(View.GONE);
                stopDiscoBall();
                if (listener != null) {
                    ((OnboardingActivity.OnboardingHost) listener).setActionEnabled(false);
                    ((OnboardingActivity.OnboardingHost) listener).setActionVisible(false);
                }
            }
        }
        // This always runs last. It hides the spinner and re-runs updateNextButton, so that method
        // decides the final enablement over what the state methods set.
        showSearching(false);
    }

    public final void showInviteListState() {
        headerLayout.setVisibility(View.GONE);
        contactListLayout.setVisibility(View.GONE);
        firstOneHereLayout.setVisibility(View.VISIBLE);
        discoBallAnimation.setVisibility(View.GONE);
        partyCodeButton.setVisibility(View.GONE);
        stopDiscoBall();
        blueBalloonImage.setVisibility(View.VISIBLE);
        // The balloon is made smaller, and its ABOVE rule is removed so it no longer sits above
        // another view.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) blueBalloonImage.getLayoutParams();
        blueBalloonImage.getLayoutParams().height = (int) getResources().getDimension(R.dimen.small_blue_balloon_height);
        params.removeRule(RelativeLayout.ABOVE);
        blueBalloonImage.setLayoutParams(params);
        blueBalloonImage.requestLayout();

        divider.setVisibility(View.VISIBLE);
        titleBackground.setVisibility(View.VISIBLE);

        // Moves the title from the center of its parent to below the divider, centered
        // horizontally, to make room for the invite list.
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) emptyTitle.getLayoutParams();
        params2.removeRule(RelativeLayout.CENTER_IN_PARENT);
        params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params2.addRule(RelativeLayout.BELOW, R.id.onboarding_suggestions_divider);
        emptyTitle.setLayoutParams(params2);

        inviteRecyclerView.setVisibility(View.VISIBLE);
        inviteRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter is built over the contacts that are not on the service each time this
        // state is shown.
        inviteAdapter = new InviteFriendsAdapter(getActivity(), getDataManager().contactsNotOnHp);
        inviteAdapter.listener = contactListener;
        // The contacts filter query is set to an empty string before the adapter is attached.
        getDataManager().contacts.contactFilter.setQuery("");
        inviteRecyclerView.setAdapter(inviteAdapter);
        emptyTitle.setText(getResources().getString(R.string.onboarding_suggestions_first_one_one_houseparty_title_with_list));
        emptySubtitle.setText(getResources().getString(R.string.onboarding_suggestions_first_one_one_partycode_subtitle_with_list));
        nextButton.setLabel(R.string.next);
        nextButton.setEnabled(true);
        if (listener != null) {
            ((OnboardingActivity.OnboardingHost) listener).setActionEnabled(true);
            ((OnboardingActivity.OnboardingHost) listener).setActionVisible(true);
        }
    }

    public final void showShareState() {
        headerLayout.setVisibility(View.GONE);
        contactListLayout.setVisibility(View.GONE);
        firstOneHereLayout.setVisibility(View.VISIBLE);
        discoBallAnimation.setVisibility(View.GONE);
        partyCodeButton.setVisibility(View.GONE);
        stopDiscoBall();
        blueBalloonImage.setVisibility(View.VISIBLE);
        inviteRecyclerView.setVisibility(View.GONE);
        emptyTitle.setText(getResources().getString(R.string.onboarding_suggestions_first_one_one_houseparty_title_without_list));
        emptySubtitle.setText(getResources().getString(R.string.onboarding_suggestions_first_one_one_partycode_subtitle_without_list));
        nextButton.setLabel(R.string.share_houseparty);
        nextButton.setEnabled(true);
        if (listener != null) {
            ((OnboardingActivity.OnboardingHost) listener).setActionEnabled(true);
            ((OnboardingActivity.OnboardingHost) listener).setActionVisible(true);
        }
    }

    public final void showSearching(boolean searching) {
        // Runs first, so every change to the searching state also refreshes the next button.
        updateNextButton();
        searchingLayout.setVisibility(searching ? View.VISIBLE : View.GONE);
        loadingText.setText(R.string.onboarding_suggestions_searching_text);
        recyclerView.setVisibility(searching ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(searching ? View.VISIBLE : View.GONE);
    }

    public final void updateNextButton() {
        // The button stays disabled until loading finishes, and while the party code step is still
        // pending.
        if (!loaded || isPartyCodeDialogNeeded()) {
            nextButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
        }
    }

    public final boolean isPartyCodeDialogNeeded() {
        // For example, with loaded and empty both true, onboarding not complete and no code
        // copied, the result is true. The button is then disabled and tapping it shows the
        // confirmation. Copying the code turns the result false.
        return loaded && empty && !isOnboardingComplete() && !partyCodeCopied;
    }

    public final boolean isOnboardingComplete() {
        // For example, when the result is loaded and empty, the contacts permission is granted and
        // 3 contacts are not on the service, the result is true, which leads to the invite-list
        // state.
        return loaded && empty && (isPartyCodeEnabled() || (CheckPermissionsHelper.isContactsPermissionGranted(getActivity()) && getDataManager().contactsNotOnHp.count() > 0));
    }

    public final boolean isPartyCodeEnabled() {
        // True only when the contacts permission is missing and the config enables party codes.
        return !CheckPermissionsHelper.isContactsPermissionGranted(getActivity()) && HPClientConfigurationRealmSync.getConfiguration().enablePartycodes;
    }
}
