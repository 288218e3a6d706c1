/*
 * onViewCreated reads house_key, inviter_key and analytics_open_method from the arguments, creates
 * the house source and the guest list from the data manager, binds the views and adapter, and asks
 * the session to load houses. onStart attaches the house observer and this fragment as guest-list
 * listener, onStop detaches them, and onDestroy releases both sources. House changes and guest
 * diffs both lead to updateViews, which fills the title, picture and guest-count subtitle only
 * while the fragment is added.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.Unit;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.features.HPHouseGuests;
import com.ralviza.houseparty.ui.layouts.DrawerNestedScrollRelativeLayout;
import com.ralviza.houseparty.ui.views.ProfilePictureView;
import com.ralviza.houseparty.ui.views.TintImageButton;

/**
 * Bottom sheet for a house invite. It observes the house and its guest list while started, and
 * accepting accepts the house invite that carries the inviter key from the arguments.
 */
public class GroupInviteSheetFragment extends BaseDialogFragment implements ObservableList.DiffResultListener {
    public static final String TAG = GroupInviteSheetFragment.class.getSimpleName();

    /**
     * Set on both the root view and the close button in onViewCreated.
     */
    public final View.OnClickListener dismissClickListener = new DebouncedClickListener(1500) {

        @Override
        public void onDebouncedClick(View view) {
            dismiss();
        }

    };

    public final View.OnClickListener acceptClickListener = new DebouncedClickListener(1500) {
        @Override
        public void onDebouncedClick(View view) {
            // The invite is the house's pending one with this inviter key; errors are reported as sync errors.
            final HouseInviteModel invite = findInvite();
            if (invite == null) {
                session.reportSyncError(getActivity(), new SyncError(getString(R.string.generic_error), true), false);
                return;
            }
            // The sheet closes only on success; on failure the SyncErrorListener handles the error
            // and the sheet stays open.
            session.acceptHouseInvite(invite, session.track(new SyncErrorListener<Void>(getActivity(), session) {
                @Override
                public void onSuccess(Void o) {
                    dismiss();
                }
            }));
        }
    };

    /**
     * Created once per fragment and handed to the adapter in onViewCreated.
     */
    public final GroupInviteAdapter.GroupInviteListener adapterListener = new Listener(this);

    /** The guest cells' listener: the cells act through this sheet. */
    public static final class Listener implements GroupInviteAdapter.GroupInviteListener {
        public final GroupInviteSheetFragment fragment;

        public Listener(GroupInviteSheetFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** The pending invite to this sheet's house with the inviter key it was opened with, if still there. */
    public final HouseInviteModel findInvite() {
        // Returns the first match in list order. The house check is lenient: when either this
        // sheet's house or the invite's house is null, the token alone decides. TextUtils.equals
        // also treats two nulls as equal, so a null inviterKey matches an invite whose token is
        // null.
        for (HouseInviteModel invite : getDataManager().houseInvites.getValues()) {
            if (TextUtils.equals(invite.inviteToken, inviterKey) && (house == null || invite.house == null || TextUtils.equals(invite.house.id, house.id))) {
                return invite;
            }
        }
        return null;
    }

    public TintImageButton closeButton;
    public TextView titleTextView;
    public TextView subtitleTextView;
    public RelativeLayout profilePhotoContainer;
    public ProfilePictureView profilePictureView;
    public LinearLayout mainLinearLayout;
    public LinearLayout acceptActionLayout;
    public RecyclerView recyclerView;
    public GroupInviteAdapter adapter;
    public DrawerNestedScrollRelativeLayout nestedScrollLayout;

    /**
     * Seeded in onViewCreated and replaced by houseListener.
     */
    public HouseModel house;
    public HPHouseGuests guests;
    public String inviterKey;
    /**
     * Written only by houseListener; onViewCreated reads the key into a local of the same name.
     */
    public String houseKey;

    public HouseSubscription houseSource;

    /**
     * Returns a pixel dimension: the landscape top margin in landscape orientation, the regular
     * top margin otherwise.
     */
    public int getStyleRes() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return getResources().getDimensionPixelSize(R.dimen.drawer_frame_landscape_top_margin);
        }
        return getResources().getDimensionPixelSize(R.dimen.drawer_frame_top_margin);
    }

    public boolean isBottomSheet() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    public boolean hasTransparentBackground() {
        return true;
    }

    public int getDialogGravity() {
        return 0;
    }

    @Override
    public boolean shouldDismissOnTouchOutside() {
        // A touch outside the sheet does not dismiss it; the close button and a click on the root
        // view do.
        return false;
    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    public void onListCleared() {
    }

    public void onLoadingChanged(boolean loading) {
    }

    public void onListReset() {
    }

    @Override
    public void onSlide(final float transitionProgress) {
        super.onSlide(transitionProgress);
    }

    /**
     * Any diff rebinds the whole list with notifyDataSetChanged instead of dispatching the diff;
     * adapter is null only before onViewCreated.
     */
    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        updateViews();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Requires onViewCreated to have run, since both sources are created there. Nulling them
        // makes the analytics callback skip logging after destruction.
        houseSource.release();
        guests.release();
        houseSource = null;
        guests = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means changes reach the views only while
        // the fragment is started.
        houseSource.addObserver(houseListener, true);
        guests.addListener(GroupInviteSheetFragment.this, true);
        updateViews();
    }

    @Override
    public void onStop() {
        houseSource.removeObserver(houseListener);
        guests.removeListener(GroupInviteSheetFragment.this);
        super.onStop();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final String houseKey = getArguments().getString("house_key");
        final String openMethod = getArguments().getString("analytics_open_method");
        inviterKey = getArguments().getString("inviter_key");

        // Both sources are keyed by the same house key, and onDestroy releases both.
        houseSource = getDataManager().createSessionList(houseKey);
        guests = getDataManager().createHouseGuests(houseKey);

        // Seeds house before the observer is attached in onStart, so the first updateViews already
        // has data.
        this.house = houseSource.getCurrentValue();

        mainLinearLayout = view.findViewById(R.id.group_invite_sheet_fragment_main_linear_layout);
        profilePictureView = view.findViewById(R.id.group_invite_sheet_profile_picture);
        closeButton = view.findViewById(R.id.group_invite_sheet_close_button);
        titleTextView = view.findViewById(R.id.group_invite_sheet_full_name_text_view);
        subtitleTextView = view.findViewById(R.id.group_invite_sheet_subtitle_text_view);
        profilePhotoContainer = view.findViewById(R.id.group_invite_sheet_profile_photo_container);
        acceptActionLayout = view.findViewById(R.id.group_invite_sheet_accept_action_linear_layout);
        recyclerView = view.findViewById(R.id.group_invite_sheet_fragment_pull_up_recycler_view);
        nestedScrollLayout = view.findViewById(R.id.nested_scroll_parent);
        nestedScrollLayout.scrollingView = recyclerView;
        // No drawer hosts this sheet here, so nothing follows its drags.
        this.adapter = new GroupInviteAdapter(getActivity());
        this.adapter.guests = guests;
        this.adapter.listener = adapterListener;
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(true);

        mainLinearLayout.setVisibility(View.VISIBLE);
        profilePhotoContainer.setVisibility(View.VISIBLE);

        view.setOnClickListener(dismissClickListener);
        closeButton.setOnClickListener(dismissClickListener);
        acceptActionLayout.setOnClickListener(acceptClickListener);

        // The loaded result is unused. The invite is logged only on a fresh creation with no saved
        // state and while houseSource is unreleased; errors are ignored.
        session.loadHouses(new SyncCallback3<Unit>() {
            @Override
            public void onSuccess(Unit result) {
                if (savedInstanceState == null && houseSource != null) {
                    ((HPAnalytics) session.getAnalytics()).trackHouseInvite(houseKey, houseSource.membershipCount, openMethod);
                }
            }

            @Override
            public void onError(SyncError error) {
            }
        });
    }

    @Override
    public View inflateLayout(final LayoutInflater inflater, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.group_invite_sheet_fragment, null, false);
    }

    public final Observable.Observer2<HouseModel> houseListener = new Observable.Observer2<HouseModel>() {
        @Override
        public void onChanged(final HouseModel value) {
            house = value;
            // A null value clears house but keeps the last non-null id in houseKey.
            if (value != null) {
                houseKey = value.id;
            }
            updateViews();
        }
    };

    public final void updateViews() {
        // Called from onStart, house changes and list diffs, any of which may fire while detached;
        // then it only logs a warning.
        if (!isAdded()) {
            Logger3.warn(TAG, "The fragment is not currently added to its activity");
            return;
        }

        // With no house yet, the views keep their layout text. The subtitle formats
        // group_sheet_subtitle with guests.size(), so 3 guests passes 3.
        if (house != null) {
            titleTextView.setText(house.getDisplayName());
            profilePictureView.bindContact(house.imageId, null, !TextUtils.isEmpty(house.imageId));
            subtitleTextView.setText(getActivity().getString(R.string.group_sheet_subtitle, guests.size()));
        }
    }
}
