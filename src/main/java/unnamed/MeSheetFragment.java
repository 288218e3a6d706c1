/*
 * Bottom-sheet fragment that shows a user's profile: name, username and photo, up to three
 * best-friend cells, and share and party-code buttons. onViewCreated reads the user, origin and
 * house id from the arguments, then binds the views and builds the presenter and the best-friends
 * feed for that user. onStart registers the user observer and this diff listener, onStop removes
 * them, and onDestroy releases both and clears the fields. Presenter updates refresh the header
 * and photo, and each diff result rebinds the cells.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPBestFriends;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.user_sheet.UserSheetCell;
import com.ralviza.houseparty.ui.views.SelectionImageButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MeSheetFragment extends BaseSheetFragment implements ObservableList.DiffResultListener {

    /**
     * Also used as the prefix of the label given to sheets opened from a best-friend cell.
     */
    public static final String TAG = MeSheetFragment.class.getSimpleName();

    public AppCompatImageView profilePic;
    public FrameLayout profilePicContainer;
    public FrameLayout progressBarContainer;
    public TextView titleView;
    public TextView subtitleView;
    public SelectionImageButton shareButton;
    public LinearLayout partyCodeButton;
    public LinearLayout bestFriendsContainer;
    public LinearLayout bestFriendsPlaceholder;
    /**
     * Set when a photo load starts; while it is true, loadProfilePhoto returns at once and the
     * requested URL is dropped.
     */
    public boolean imageLoading;
    public String currentPhotoUrl;

    public HPBestFriends bestFriends;
    /**
     * Filled with exactly three cells in id order; the cell at index i shows bestFriends.get(i).
     */
    public List<UserSheetCell> bestFriendCells = new ArrayList<>();
    public String openedFrom;
    public PublicUserModel user;
    public String houseId;
    public BranchInviteSession presenter;
    /**
     * Replaces the held user before reading from it, so the text and the photo come from the same
     * model; loadProfilePhoto skips the reload if the avatar URL is unchanged.
     */
    public final Observable.Observer2<PublicUserModel> userModelObserver = new Observable.Observer2<PublicUserModel>() {
        @Override
        public void onChanged(PublicUserModel publicUserModel) {
            MeSheetFragment.this.user = publicUserModel;
            titleView.setText(user.fullName);
            subtitleView.setText(user.username);
            loadProfilePhoto(user.avatarId);
        }
    };

    public ShareHelper shareHelper;
    /**
     * Adapter with no overrides, handed to the ShareHelper created in createLayout.
     */
    public ShareHelper.ShareCallback shareCallback = new ShareHelper.ShareCallbackAdapter() {
    };

    /**
     * Every callback tags its action with the source "user_sheet_best_friends", so all best-friend
     * interactions report the same origin.
     */
    public UserSheetCell.UserSheetCellListener bestFriendsCellListener = new UserSheetCell.UserSheetCellListener() {
        @Override
        public void onProfileClicked(CallHiHelper helper) {
            // On a successful call the sheet is dismissed through the debounced listener.
            // WeakHashMap accepts the null view as a key, so a second dismissal within 1500 ms is
            // dropped.
            helper.startCall(getActivity(), session, "user_sheet_best_friends", Collections.emptyMap(), new SyncErrorListener<Void>(getActivity(), session) {
                @Override
                public void onSuccess(Void result) {
                    dismissClickListener.onClick(null);
                }
            });
        }

        @Override
        public void onActionSelected(CallHiHelper helper, String action, long time) {
            helper.sendNote(session, "user_sheet_best_friends", Collections.emptyMap(), action, time);
        }

        @Override
        public void onToggled(CallHiHelper helper, boolean enabled) {
            // The enabled flag is not forwarded; the request is made the same way for either
            // toggle direction.
            session.updateBestFriend(helper.recipient.user.id, null, "user_sheet_best_friends", true, true, new SyncErrorListener<>(getActivity(), session));
        }

        @Override
        public void onUserSelected(PublicUserModel publicUserModel) {
            // Opens another user's sheet on the host activity, labelled with TAG and a fixed
            // suffix.
            new SheetPresenter.Builder(getHostActivity(), publicUserModel, GeneralUtils.appendTwoStringsAndBuild(new StringBuilder(), MeSheetFragment.TAG, ", bestFriendsSheetClicked"), "user_sheet_best_friends").build().show();
        }
    };
    /**
     * Debounced by 1500 ms: after a click at 0 ms, one at 1500 ms fails the strict check (1500 -
     * 1500 is not > 0), and one at 1501 ms dismisses again.
     */
    public final View.OnClickListener dismissClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            drawerCallbackProxy.dismiss();
        }
    };


    @Override
    public boolean shouldAnimateIn() {
        // Bundle.getBoolean yields false when the key is absent, so a sheet created without this
        // flag does not animate in.
        return getArguments().getBoolean("ANIMATE_IN_KEY");
    }

    public boolean isDimmedBackground() {
        return getArguments().getBoolean("DIMMED_BACKGROUND_KEY");
    }

    @Override
    public boolean isHideable() {
        return true;
    }

    @Override
    public View createLayout(LayoutInflater inflater, Bundle savedInstanceState) {
        // Built here because it needs the host activity; onActivityResult later reads its source,
        // listener and activity.
        shareHelper = new ShareHelper(getHostActivity(), shareCallback, false);

        // Inflated with a null root and not attached, so the base class is left to place the
        // returned view.
        return inflater.inflate(R.layout.me_sheet_fragment, null, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must include the user, because the presenter and the best-friends feed are
        // both built from it; the house id defaults to null.
        openedFrom = getArguments().getString("OPENED_FROM_KEY");
        user = getArguments().getParcelable("USER_KEY");
        houseId = getArguments().getString("HOUSE_ID_KEY", null);
        presenter = getDataManager().createUserProfileView(user);

        // Setup view
        profilePic = (AppCompatImageView) view.findViewById(R.id.me_sheet_profile_pic);
        profilePicContainer = (FrameLayout) view.findViewById(R.id.me_sheet_profile_pic_container);
        progressBarContainer = (FrameLayout) view.findViewById(R.id.me_sheet_progress_bar_container);
        titleView = (TextView) view.findViewById(R.id.me_sheet_title);
        subtitleView = (TextView) view.findViewById(R.id.me_sheet_subtitle);
        shareButton = (SelectionImageButton) view.findViewById(R.id.me_sheet_share_button);
        partyCodeButton = (LinearLayout) view.findViewById(R.id.partycode_button);

        // Three fixed slots cap the shown best friends at three, whatever the feed size.
        int[] bestFriendCellIds = {R.id.cell_0, R.id.cell_1, R.id.cell_2};
        for (int id : bestFriendCellIds) {
            bestFriendCells.add((UserSheetCell) view.findViewById(id));
        }
        bestFriendsContainer = (LinearLayout) view.findViewById(R.id.best_friends_container);
        bestFriendsPlaceholder = (LinearLayout) view.findViewById(R.id.best_friends_placeholder_layout);

        // Actions

        profilePicContainer.setOnClickListener(new ProfilePicClickListener(this));

        shareButton.setOnClickListener(new ShareProfileClickListener(this));

        partyCodeButton.setOnClickListener(new PartyCodeClickListener(this));

        HpFeatureRegistry syncContext = getDataManager();
        // The feed is keyed by the displayed user's id, so it lists that user's best friends.
        bestFriends = new HPBestFriends(syncContext.dispatcher, syncContext.featureHost, user.id);
        // The sheet is expandable: isFullScreen() lets its drawer be flung to full height.

        if (isInitialLaunch) {

            ((HPAnalytics) session.getAnalytics()).trackUserSheet(openedFrom, user, false, null, null, null, bestFriends.size(), null, houseId, null, false, false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registration here is paired with removal in onStop, so no updates reach the views while
        // the fragment is stopped.
        bestFriends.addListener(this, true);
        presenter.addObserver(userModelObserver, true);
    }

    @Override
    public void onStop() {
        super.onStop();

        bestFriends.removeListener(this);
        presenter.removeObserver(userModelObserver);
    }

    @Override
    public void onDestroy() {

        // Release happens before super.onDestroy, and the fields are nulled afterwards, so nothing
        // can reach the released objects through this fragment.
        bestFriends.release();
        presenter.release();
        presenter = null;
        bestFriends = null;

        super.onDestroy();
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // With two best friends, the placeholder is hidden, the container is shown, cells 0 and 1
        // are bound and cell 2 is hidden; with none, only the placeholder shows.
        bestFriendsPlaceholder.setVisibility(bestFriends.size() > 0 ? View.GONE : View.VISIBLE);
        bestFriendsContainer.setVisibility(bestFriends.size() > 0 ? View.VISIBLE : View.GONE);

        for (int i = 0; i < bestFriendCells.size(); i++) {
            UserSheetCell cell = bestFriendCells.get(i);
            if (i < bestFriends.size()) {
                cell.setVisibility(View.VISIBLE);
                cell.bind(UserSheetCell.UserSheetCellStyle.BEST_FRIENDS, bestFriends.get(i), bestFriendsCellListener);
            } else {
                cell.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 101 with RESULT_OK is handled, and data must be non-null in that case
        // because its URI is read.
        ShareHelper helper = shareHelper;
        // Show the returned image in the overlay container
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            Uri imageUri = data.getData();
            // The photo fragment gets the helper's source and listener plus the returned URI. Its
            // back-stack entry is named after its class, so Back removes it again.
            SharePhotoFragment fragment = SharePhotoFragment.newInstance(helper.source);
            fragment.listener = helper.listener;
            fragment.imageUri = imageUri;
            String name = SharePhotoFragment.class.getName();
            helper.activity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.overlay_container, fragment, name).addToBackStack(name).commit();
        }
    }

    /**
     * Dragging is off even though the sheet is full screen and hideable.
     */
    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public boolean isSheetCancelable() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getThemeResId() {
        // 0 is not a valid resource id, so no specific theme is requested here.
        return 0;
    }

    public int getGravity() {
        return 0;
    }

    /**
     * Same effect as updateProgressBar, with the fragment passed in explicitly.
     */
    public static void setProgressBarVisibility(MeSheetFragment fragment, boolean isVisible) {
        fragment.progressBarContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Drops the call while a load is running or when a non-empty URL equals the last one. An empty
     * URL shows the add-photo drawable and hides the spinner, and repeats each time because the
     * equality check is skipped for it. Both branches record the URL: after loading "a", another
     * "a" is ignored, while "b" starts a new load unless one is still running.
     */
    public final void loadProfilePhoto(String photoUrl) {
        if (imageLoading || (!TextUtils.isEmpty(photoUrl) && photoUrl.equals(currentPhotoUrl))) {

            return;
        }

        if (!TextUtils.isEmpty(photoUrl)) {
            imageLoading = true;
            updateProgressBar(true);

            ImageLoader2 loader = new ImageLoader2(profilePic);
            loader.listener = new ProfilePhotoLoadListener(this);
            loader.loadCloudinaryThumbnail(photoUrl);
        } else {

            profilePic.setImageResource(R.drawable.vector_profile_photo_add);
            updateProgressBar(false);
        }

        currentPhotoUrl = photoUrl;
    }

    public final void updateProgressBar(boolean isVisible) {
        progressBarContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
