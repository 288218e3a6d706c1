/*
 * Handles taps on a tutorial card, with type picking the action: 0 dismisses the card and 1 opens
 * it. Both paths read the card's tutorial model, falling back to UNKNOWN when the model, its key
 * or its id is missing. Both hand the work to the card's listener, which is cast to
 * ActivitySearchFragment.TutorialListenerImpl, so it must be that class. Opening needs a user
 * account and a known type; it runs an action chosen by the type's ordinal, then usually closes
 * the drawer and calls session.getTutorial with the current date as second argument. Dismissing
 * passes the date in the third argument and logs a tap.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.utils.StringValidationException;

import java.util.Date;
import java.util.Objects;

public final class TutorialClickListener implements View.OnClickListener {
    /**
     * 0 runs the dismiss path, 1 the open path; any other value throws in onClick.
     */
    public final int type;
    /**
     * Cast to TutorialCardView in both paths, so it must be one.
     */
    public final Object owner;

    public TutorialClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            if (this.type != 1) {
                // Throwing null raises a NullPointerException, so any type other than 0 or 1 fails
                // here.
                throw null;
            }
            TutorialCardView tutorialCardView = (TutorialCardView) this.owner;
            ActivityTutorialModel tutorialModel = tutorialCardView.tutorial;
            // A missing model or key gives UNKNOWN, which the account check below turns into doing
            // nothing.
            TutorialType tutorialType = (tutorialModel == null || tutorialModel.key == null) ? TutorialType.UNKNOWN : tutorialModel.key;
            // A missing model or id gives the text "UNKNOWN" as the id passed to campaign calls.
            String tutorialId = (tutorialModel == null || tutorialModel.tutorialId == null) ? TutorialType.UNKNOWN.name() : tutorialModel.tutorialId;
            Intrinsics.checkNotNullExpressionValue(tutorialId, "tutorial?.id ?: GeneralA…TutorialType.UNKNOWN.name");
            String campaignId = tutorialCardView.campaignId;
            TutorialCardView.TutorialCardListener tutorialCardListener = tutorialCardView.listener;
            if (tutorialCardListener != null) {
                ActivitySearchFragment.TutorialListenerImpl tutorialListenerImpl = (ActivitySearchFragment.TutorialListenerImpl) tutorialCardListener;
                UserAccountModel userAccountModel = tutorialListenerImpl.fragment.session.getUserAccount();
                // Without a user account, or with an UNKNOWN type, nothing happens and the drawer
                // stays open.
                if (userAccountModel != null && tutorialType != TutorialType.UNKNOWN) {
                    // Cases follow the declaration order of TutorialType, so reordering that enum
                    // changes which action runs; ordinals not listed fall through to the drawer
                    // and getTutorial calls below.
                    switch (tutorialType.ordinal()) {
                        case 1:
                            tutorialListenerImpl.fragment.getHostActivity().showCardFragment(ContactsFragment.newInstance(true, "activity_tutorial"));
                            break;
                        case 2:
                        case 4:
                            FacebookFriendsFragment.showFriendsFragment(tutorialListenerImpl.fragment.getHostActivity(), "activity_tutorial");
                            break;
                        case 3:
                            PublicUserModel publicUserModel = userAccountModel.publicUser;
                            // Invites friends using the account's public username and the
                            // invite_friends string as text.
                            InviteFriendsHelper.inviteFriends(tutorialListenerImpl.fragment.getHostActivity(), publicUserModel.username, tutorialListenerImpl.fragment.getActivity().getResources().getString(R.string.invite_friends), null, null, true, false);
                            break;
                        case 5:
                            // Builds a single-line email field inside a frame, with both side
                            // margins taken from a dimension resource.
                            FrameLayout frameLayout = new FrameLayout(tutorialListenerImpl.fragment.getActivity());
                            Context activity = tutorialListenerImpl.fragment.getActivity();
                            EditText editText = new EditText(activity);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                            int dimension = (int) activity.getResources().getDimension(R.dimen.verify_password_edit_text_horizontal_margin);
                            layoutParams.setMargins(dimension, 0, dimension, 0);
                            editText.setLayoutParams(layoutParams);
                            editText.setSingleLine(true);
                            editText.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                            // The search field's text is offered when it is an email address.
                            try {
                                // If the text is not a valid email, the caught
                                // StringValidationException leaves the field empty and the dialog
                                // is still shown.
                                EmailAddress emailAddress = new EmailAddress(tutorialListenerImpl.fragment.searchBar.searchEdit.getText().toString());
                                editText.setText(emailAddress.email);
                            } catch (StringValidationException notAnEmail) {
                            }
                            frameLayout.addView(editText);
                            FragmentActivity fragmentActivity = tutorialListenerImpl.fragment.getActivity();
                            // The OK button runs this listener, which holds the edit text; Cancel
                            // uses a no-op listener.
                            ChromeAppInviteListener inviteListener = new ChromeAppInviteListener(tutorialListenerImpl, editText);
                            AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(fragmentActivity);
                            builder.setTitle(R.string.tutorial_invite_to_chrome_app_alert_title);
                            builder.setMessage(R.string.tutorial_invite_to_chrome_app_alert_subtitle);
                            builder.customView = frameLayout;
                            builder.setPositiveButton(R.string.alert_dialog_ok, new RunnableOnClickListener(inviteListener));
                            builder.setNegativeButton(R.string.cancel, NoOpClickListener2.INSTANCE);
                            builder.show();
                            ((HPAnalytics) tutorialListenerImpl.fragment.session.getAnalytics()).trackTap("get_chrome_app", "activity_tutorial", null, null);
                            // Returns early, so for this ordinal the drawer stays open and
                            // getTutorial is not called.
                            return;
                        case 6:
                            // The current date goes in the second argument here; the dismiss path
                            // puts it in the third.
                            tutorialListenerImpl.fragment.session.updateCampaign(tutorialId, new Date(), null);
                            if (campaignId == null) {
                                // A null campaign id becomes "" for both the analytics tap and
                                // handleUrl below.
                                campaignId = "";
                            }
                            AnalyticsHolder analyticsHolder = tutorialListenerImpl.fragment.activitySearchAnalytics;
                            Objects.requireNonNull(analyticsHolder);
                            Intrinsics.checkNotNullParameter(tutorialId, "campaignId");
                            ((HPAnalytics) analyticsHolder.hpAnalytics).trackCampaignTap(tutorialId, "open", "activity", campaignId);
                            // The activity must be a HouseActivityDelegate; when it does not
                            // handle the URL, the method returns before closing the drawer.
                            if (!((HouseActivityDelegate) tutorialListenerImpl.fragment.requireActivity()).handleUrl(campaignId)) {
                                return;
                            }
                            break;
                        case 8:
                            tutorialListenerImpl.fragment.getHostActivity().showCardFragment(new VerifyNumberFragment());
                            break;
                        case 7:
                            // Ordinal 7 does nothing at all, not even closing the drawer.
                            return;
                        case 9:
                            LegalPromptFragment.Companion.start(tutorialListenerImpl.fragment.getHostActivity(), "activity_tutorial", tutorialListenerImpl.fragment.getDataManager().sidekickFunnelId, null);
                            break;
                    }
                    // Reached by ordinals 1 to 4, 8, 9, 6 when its URL was handled, and any
                    // unlisted ordinal.
                    ActivitySearchFragment.dismissDrawer(tutorialListenerImpl.fragment, null);
                    tutorialListenerImpl.fragment.session.getTutorial(tutorialType, new Date(), null, null);
                }
                return;
            }
            return;
        }
        // Dismiss path: unlike opening, it needs no user account and also runs for an UNKNOWN
        // type.
        TutorialCardView tutorialCardView = (TutorialCardView) this.owner;
        ActivityTutorialModel tutorialModel = tutorialCardView.tutorial;
        TutorialType tutorialType = (tutorialModel == null || tutorialModel.key == null) ? TutorialType.UNKNOWN : tutorialModel.key;
        String tutorialId = (tutorialModel == null || tutorialModel.tutorialId == null) ? TutorialType.UNKNOWN.name() : tutorialModel.tutorialId;
        Intrinsics.checkNotNullExpressionValue(tutorialId, "tutorial?.id ?: GeneralA…TutorialType.UNKNOWN.name");
        String campaignId = tutorialCardView.campaignId;
        TutorialCardView.TutorialCardListener tutorialCardListener = tutorialCardView.listener;
        // Without a listener nothing is recorded or tracked.
        if (tutorialCardListener != null) {
            ActivitySearchFragment.TutorialListenerImpl tutorialListenerImpl = (ActivitySearchFragment.TutorialListenerImpl) tutorialCardListener;
            // Campaign cards record the current date through updateCampaign's third argument and
            // log a "dismiss" campaign tap; all other types pass the date as getTutorial's third
            // argument.
            if (tutorialType == TutorialType.MARKETING_CAMPAIGN) {
                tutorialListenerImpl.fragment.session.updateCampaign(tutorialId, null, new Date());
                String campaignIdOrEmpty = campaignId != null ? campaignId : "";
                AnalyticsHolder analyticsHolder = tutorialListenerImpl.fragment.activitySearchAnalytics;
                Objects.requireNonNull(analyticsHolder);
                Intrinsics.checkNotNullParameter(tutorialId, "campaignId");
                ((HPAnalytics) analyticsHolder.hpAnalytics).trackCampaignTap(tutorialId, "dismiss", "activity", campaignIdOrEmpty);
            } else {
                tutorialListenerImpl.fragment.session.getTutorial(tutorialType, null, new Date(), null);
            }
            // The dismiss tap is logged for every type, labelled with the type's analytics name.
            AnalyticsTracker2 analyticsTracker = tutorialListenerImpl.fragment.session.getAnalytics();
            String analyticsType = tutorialType.getAnalyticsType();
            ((HPAnalytics) analyticsTracker).trackTap("dismiss_tutorial", analyticsType, null, null);
        }
    }
}
