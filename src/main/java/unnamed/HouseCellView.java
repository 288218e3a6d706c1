/*
 * List cell for a house, showing its name, status, unread badge and a call button, or an
 * invitation with accept and decline actions. The constructor inflates house_cell, caches its
 * views and wires the handlers: the secondary button declines, a tap on the cell opens a sheet,
 * and CallHiHelper drives the call button through buzzCallback. invite must be set before bind,
 * which reads it to pick a layout. bind must run before the handlers, which read house.id. Each
 * handler casts listener to ActivitySearchFragment.CellListener and works through that fragment's
 * SyncManager session.
 */
package unnamed;

import java.util.ArrayList;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.helpers.SelectionAppCompatImageView;
import com.ralviza.houseparty.ui.helpers.SelectionLinearLayout;
import com.ralviza.houseparty.ui.layouts.TouchInterceptFrameLayout;

public class HouseCellView extends LinearLayout {

    /**
     * Listener for the user's actions involving the HouseCellView.
     */
    public interface Listener {
    }

    public AppCompatImageView imageView;
    public Listener listener;
    public TextView nameView;
    public TextView statusView;
    /** Header strip above the cell, shown when the list shows headers. */
    public View headerView;
    public TextView badgeView;
    public TextView buttonTextView;
    public AppCompatImageView buttonImageView;
    public TouchInterceptFrameLayout buttonLayout;
    private Drawable defaultButtonBackground;
    public TextView secondaryButtonView;
    public SelectionAppCompatImageView buzzImageView;
    /**
     * Created in the constructor; bind hands it the house. It serves both as the button layout's
     * touch interceptor and as the buzz image's click listener.
     */
    public CallHiHelper buzzController;
    /**
     * Set only by bind, so it is null until the first bind.
     */
    public HouseModel house = null;
    /**
     * Never set in this class; callers assign it before bind, and a non-null value switches the
     * cell to its invite layout.
     */
    public HouseInviteModel invite = null;
    public int cellIndex;

    /**
     * Attached to the secondary button and does nothing unless both listener and invite are set.
     * It then logs a membership "decline" with the inviter's relation (friend or stranger) and
     * asks the session to decline the invite, with failures going to a SyncErrorListener tracked
     * by the session.
     */
    public final View.OnClickListener inviteDeclineListener =
            new DebouncedClickListener(1500) {
                @Override
                public void onDebouncedClick(View v) {
                    if (listener != null && invite != null) {
                        ActivitySearchFragment.CellListener cellListener =
                                (ActivitySearchFragment.CellListener) listener;
                        HPAnalytics analytics = (HPAnalytics) cellListener.fragment.session.getAnalytics();
                        String relation = invite.inviter.isFriend() ? "friend" : "stranger";
                        analytics.trackHouseMembership(house.id, invite.inviter.id, "decline", "activity", null, relation);
                        ActivitySearchFragment fragment = cellListener.fragment;
                        SyncManager syncManager = fragment.session;
                        SyncErrorListener<Void> errorCallback = new SyncErrorListener<>(fragment.getActivity(), cellListener.fragment.session);
                        syncManager.declineHouseInvite(invite, syncManager.track(errorCallback));
                    }
                }
            };

    /**
     * Opens a sheet in R.id.overlay_container and adds it to the back stack under its tag, so Back
     * removes it. A non-empty invite token opens GroupInviteSheetFragment with the house id, open
     * method and token. Otherwise GroupChatSheetFragment opens for the house, with a copy of its
     * members.
     */
    public final View.OnClickListener cellClickListener =
            new DebouncedClickListener(1500) {
                @Override
                public void onDebouncedClick(View v) {
                    if (listener != null) {
                        String inviteToken = null;
                        // Local copy of the field, so both branches use the same house.
                        HouseModel house = HouseCellView.this.house;
                        if (invite != null) {
                            inviteToken = invite.inviteToken;
                        }
                        ActivitySearchFragment.CellListener cellListener =
                                (ActivitySearchFragment.CellListener) listener;
                        // TextUtils.isEmpty treats null and "" alike, so an invite without a token
                        // falls through to the group chat branch.
                        if (!TextUtils.isEmpty(inviteToken)) {
                            BaseActivity activity = cellListener.fragment.getHostActivity();
                            // The invite sheet is added only while the host activity reports
                            // isActive; otherwise the click does nothing.
                            if (activity.isActive) {
                                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                Bundle bundle = new Bundle();
                                bundle.putString("house_key", house.id);
                                bundle.putString("analytics_open_method", "activity");
                                bundle.putString("inviter_key", inviteToken);
                                String tag = GroupInviteSheetFragment.TAG;
                                Fragment fragment = new GroupInviteSheetFragment();
                                fragment.setArguments(bundle);
                                fragmentManager.beginTransaction().add(R.id.overlay_container, fragment, tag)
                                        .addToBackStack(tag).commit();
                            }
                        } else {
                            BaseActivity activity = cellListener.fragment.getHostActivity();
                            Fragment fragment = GroupChatSheetFragment.newInstance(house.id, new ArrayList<>(house.getMembers()), false, "activity");
                            activity.getSupportFragmentManager().beginTransaction()
                                    .add(R.id.overlay_container, fragment, GroupChatSheetFragment.TAG)
                                    .addToBackStack(GroupChatSheetFragment.TAG).commit();
                        }
                    }
                }
            };

    /**
     * Callbacks from buzzController; all of them except isEnabled return early while listener is
     * null.
     */
    public final CallHiHelper.CallHiCallbacks buzzCallback = new CallHiHelper.CallHiCallbacks() {
        @Override
        public void onRecordStarted() {
            if (listener != null) {
                SyncManager session_obj = ((ActivitySearchFragment.CellListener) listener).fragment.session;
                session_obj.trackAction("record_started", null, new AnalyticsEvent("house_card", null));
            }
        }

        @Override
        public boolean isEnabled(String buttonText) {
            // Delegates to the shared default rule in CallHiCallbackDefaults.
            return CallHiCallbackDefaults.isEnabled(this, buttonText);
        }

        // Three cases. With an invite, it logs "join_from_invite" and accepts the invite, whatever
        // inRoom is. Without an invite and not in a room, it joins the house. In a room with no
        // invite, it does nothing.
        @Override
        public void onHiStateChanged(boolean inRoom) {
            if (listener == null) {
                return;
            } else if (invite != null) {
                ActivitySearchFragment.CellListener cellListener =
                        (ActivitySearchFragment.CellListener) listener;
                HPAnalytics analytics = (HPAnalytics) cellListener.fragment.session.getAnalytics();
                PublicUserModel inviter = invite.inviter;
                // A missing inviter counts as "stranger" and is logged with a null inviter id.
                String relation = inviter != null && inviter.isFriend() ? "friend" : "stranger";
                analytics.trackHouseMembership(house.id, inviter != null ? inviter.id : null, "join_from_invite", "activity", null, relation);
                ActivitySearchFragment fragment = cellListener.fragment;
                SyncManager syncManager = fragment.session;
                SyncErrorListener<Void> errorCallback = new SyncErrorListener<>(fragment.getActivity(), cellListener.fragment.session);
                syncManager.acceptHouseInvite(invite, syncManager.track(errorCallback));
                return;
            } else if (!inRoom) {
                HouseModel house = HouseCellView.this.house;
                ActivitySearchFragment.CellListener cellListener =
                        (ActivitySearchFragment.CellListener) listener;
                ActivitySearchFragment fragment = cellListener.fragment;
                fragment.session.joinHouse(house.id,
                        new SyncErrorListener<>(cellListener.fragment.getActivity(), cellListener.fragment.session));
            }
        }

        // Rings the house, then logs how long the button was held.
        @Override
        public void onNoteSent(String trigger, long elapsed) {
            if (listener != null) {
                CallHiHelper controller = buzzController;
                SyncManager session_obj = ((ActivitySearchFragment.CellListener) listener).fragment.session;
                HouseModel calledHouse = controller.recipient.house;
                long currentTimeMillis = System.currentTimeMillis();
                // Duration is in milliseconds: pressed at 1000 and sent at 1750 gives 750. With no
                // recorded press start, the current time is used instead, so the result is about
                // 0.
                Long startTime = controller.pressStartTime;
                long duration = currentTimeMillis
                        - (startTime != null ? startTime.longValue() : System.currentTimeMillis());
                // Rings the helper's recipient house before the note is sent.
                session_obj.ringHouse(calledHouse, new CallAnalyticsContext("house_card", null), null);
                controller.sendNote(session_obj, "house_card", null, trigger, duration);
            }
        }


    };

    /**
     * Inflates the layout into this view, looks up the child views and attaches the listeners
     * defined above.
     */
    public HouseCellView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.house_cell, this);
        SelectionLinearLayout layout;
        layout = (SelectionLinearLayout) findViewById(R.id.house_cell_main_layout);
        imageView = (AppCompatImageView) findViewById(R.id.house_cell_image_view);
        nameView = (TextView) findViewById(R.id.house_cell_name_text_view);
        statusView = (TextView) findViewById(R.id.house_cell_status_text_view);
        headerView = findViewById(R.id.house_cell_header_view);
        badgeView = (TextView) findViewById(R.id.house_cell_badge_number_text_view);
        buttonTextView = (TextView) findViewById(R.id.house_cell_button_text);
        buttonImageView = (AppCompatImageView) findViewById(R.id.house_cell_button_image);
        buttonLayout = (TouchInterceptFrameLayout) findViewById(R.id.house_cell_button_linear_layout);
        // Saved before any bind replaces it.
        defaultButtonBackground = buttonLayout.getBackground();
        secondaryButtonView = (TextView) findViewById(R.id.house_cell_secondary_button_text_view);
        buzzImageView = (SelectionAppCompatImageView) findViewById(R.id.activity_buzz_image_view);
        secondaryButtonView.setOnClickListener(inviteDeclineListener);
        setOnClickListener(cellClickListener);
        CallHiHelper helper = new CallHiHelper(
                getContext(),
                buttonImageView,
                buzzCallback
        );
        buzzController = helper;
        TouchInterceptFrameLayout buttonLayoutView =
                buttonLayout;
        // The helper and the button layout reference each other: the helper keeps the layout as
        // touchLayout, and the layout forwards its touches to the helper.
        helper.touchLayout = buttonLayoutView;
        buttonLayoutView.touchInterceptor = helper;
        // Taps on the buzz image are handled by the same helper.
        buzzImageView.setOnClickListener(helper);

    }

    /**
     * Fills the cell from houseModel and reads invite to choose the layout, so invite must already
     * be set. Colors, visibilities and backgrounds are set on every call, so a cell bound again
     * keeps nothing from its previous bind.
     */
    public final void bind(HouseModel houseModel, boolean isPending) {
        house = houseModel;
        buzzController.setHouseModel(houseModel);
        nameView.setText(houseModel.getDisplayName());
        nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.transparentWhite50));
        secondaryButtonView.setTextColor(ContextCompat.getColor(getContext(), R.color.transparentWhite40));
        imageView.setVisibility(VISIBLE);
        if (invite == null) {
            String str;
            int badgeCount = houseModel.badgeCount;
            String badgeText;
            // The badge caps at "9+": 12 shows "9+", 3 shows "3", and 0 hides the badge.
            if (badgeCount > 9) {
                badgeText = "9+";
            } else {
                badgeText = String.valueOf(badgeCount);
            }
            badgeView.setText(badgeText);
            badgeView.setVisibility(badgeCount == 0 ? GONE : VISIBLE);
        
            // A house with no history yet has no caption.
            CharSequence caption = houseModel.owner == null ? "" : HouseActivity2.buildActivityText(
                getContext(),
                houseModel.owner,
                true,
                null);
            String str2 = caption.toString();
            // An empty caption falls back to group_item_default_text.
            if (TextUtils.isEmpty(str2)) {
                str = getResources().getString(R.string.group_item_default_text);
            } else {
                str = str2;
            }
            statusView.setText(str);
            secondaryButtonView.setVisibility(GONE);
            buttonTextView.setVisibility(GONE);
            buttonImageView.setVisibility(VISIBLE);
            buttonLayout.setBackground(defaultButtonBackground);
        } else {
            badgeView.setVisibility(GONE);
            secondaryButtonView.setVisibility(VISIBLE);
            // The status names the inviter, so invite.inviter must be non-null here.
            String format = String.format(
                    getResources().getString(R.string.x_invited_you_to_join_formatted),
                    new Object[]{invite.inviter.fullName}
            );
            statusView.setText(format);
            buttonTextView.setVisibility(VISIBLE);
            buttonImageView.setVisibility(GONE);
            // The invite layout uses the green background; the no-invite branch restores the
            // layout's original background.
            buttonLayout.setBackground(DrawableUtils.getDrawable(getContext(), R.drawable.round_corner_green_background_radius_16));
        }
        // isPending highlights the whole cell; false clears any background set by an earlier bind.
        setBackground(isPending
                ? DrawableUtils.getDrawable(getContext(), R.drawable.activity_highlight_background)
                : null);
    }
}
