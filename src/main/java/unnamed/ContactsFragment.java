/*
 * Shows the user's address-book contacts as a menu card, moving from a permission prompt, through
 * a one-time contact sync, to a searchable list. getViewState derives one ContactsState from the
 * READ_CONTACTS grant, the permissionRequested flag, the filter query and the adapter's item
 * count. updateViews turns that state into view visibility and button text. A grant leads to
 * loadContacts, which runs session.syncContacts and then reloadContacts; the reload callback
 * clears the loading flag, redraws and sends contact counts to analytics. The adapter and sync
 * listener follow the data manager's contacts only between onStart and onStop.
 */
package unnamed;

import kotlin.Unit;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.onboarding.FindFriendsSearchView;
import com.ralviza.houseparty.ui.views.PillButton;

import java.util.Date;
import java.util.HashMap;

public class ContactsFragment extends BaseMenuCardFragment {

    public static final String TAG = ContactsFragment.class.getSimpleName();

    /**
     * Sends a contacts permission result ("allowed" or "denied", from permissionCallback) to
     * analytics, with the account deck and the analytics_method argument if one was stored. It
     * reads getArguments() without a null check, so it relies on the arguments bundle that
     * newInstance always sets.
     */
    public static void trackAnalytics(ContactsFragment contactsFragment, String isGranted) {
        AnalyticsTracker2 analyticsTracker = contactsFragment.session.getAnalytics();
        String method = contactsFragment.getArguments().containsKey("analytics_method") ? contactsFragment.getArguments().getString("analytics_method") : null;
        AccountModel accountModel = contactsFragment.getDataManager().account.getDeck();
        ((HPAnalytics) analyticsTracker).trackPermissions("contacts", method, isGranted, accountModel);
    }

    /**
     * Every screen the fragment can show, and getViewState returns exactly one. The two PERMISSION
     * states show the enable-address-book layout, NORMAL_LOADING shows the searching layout and
     * NORMAL_EMPTY shows the no-contacts layout. NORMAL_POPULATED and both SEARCH states show the
     * list and the search view.
     */
    public enum ContactsState {
        PERMISSIONS_WAITING,
        PERMISSION_DENIED,

        NORMAL_LOADING,
        NORMAL_POPULATED,
        NORMAL_EMPTY,

        SEARCH_POPULATED,
        SEARCH_EMPTY,
    }

    private static final String SHOW_BACK_BUTTON_KEY = "show_back_button";

    public RelativeLayout contactListLayout;
    public RelativeLayout enableAddressBookLayout;
    public RecyclerView recyclerView;
    public LinearLayout searchingAddressBookLayout;
    public ProgressBar progressBar;
    public PillButton nextButton;
    public FindFriendsSearchView searchView;
    public TextView noResultsText;
    public LottieAnimationView partyHornAnimation;
    public LinearLayout noContactsLayout;

    /**
     * contactsLoaded becomes true once hpContactsCallback runs, on success or error, and stays
     * true for this instance, so loadContacts starts at most one sync.
     */
    public boolean contactsLoaded;
    /**
     * True from the start of a sync until hpContactsCallback runs; getViewState reads it to choose
     * NORMAL_LOADING.
     */
    public boolean contactsLoading;
    /**
     * Set on the first tap that requests permission; without it, a false rationale result could
     * not tell "never asked" from "denied for good".
     */
    public boolean permissionRequested;

    public ContactsAdapter contactsAdapter;

    /**
     * The analytics method is stored only when non-null; otherwise trackAnalytics finds no key and
     * reports a null method.
     */
    public static ContactsFragment newInstance(boolean showBackButton, String analyticsMethod) {
        Bundle args = new Bundle();
        args.putBoolean(SHOW_BACK_BUTTON_KEY, showBackButton);
        if (analyticsMethod != null) {
            args.putString("analytics_method", analyticsMethod);

        }
        ContactsFragment contactsFragment = new ContactsFragment();
        contactsFragment.setArguments(args);

        return contactsFragment;
    }

    public static void launch(BaseActivity baseActivity, boolean showBackButton) {
        UiUtils.setKeyboardVisible(false, baseActivity);
        baseActivity.showCardFragment(newInstance(showBackButton, null));
    }

    /**
     * Handles leaving the card. When a VerifyNumberFragment is on the back stack, it pops back
     * through that entry inclusively, so that step is removed too; otherwise it defers to the
     * activity's back handling. If the fragment is not added and ready, it runs no transaction and
     * only logs. It returns true in every branch.
     */
    @Override
    public boolean isPending() {
        UiUtils.setKeyboardVisible(false, getActivity());
        String verifyFragmentTag = VerifyNumberFragment.class.getName();
        FragmentManager manager = getFragmentManager();
        Fragment verifyFragment = manager.findFragmentByTag(verifyFragmentTag);

        if (isAddedAndReady()) {

            if (verifyFragment != null) {
                manager.popBackStack(verifyFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                getActivity().onBackPressed();
            }
        } else {
            Logger3.logMessage(TAG, "onBackPressed: fragment commit disallowed. Preventing fragment transaction.");
        }

        return true;
    }

    /**
     * Subscribed to the data manager's contacts in onStart and removed in onStop, together with
     * the adapter.
     */
    public final ObservableList.DiffResultListener syncListener = new SyncCallbackListener(this);

    /**
     * Receives the result of the request made by the next button. A denial only redraws, after
     * which getViewState yields PERMISSIONS_WAITING or PERMISSION_DENIED; a grant starts the
     * contact sync. Both results go to analytics.
     */
    public final PermissionManager.PermissionCallback permissionCallback = new PermissionManager.PermissionCallback() {
        @Override
        public void onDenied() {
            updateViews();
            trackAnalytics(ContactsFragment.this, "denied");
        }

        @Override
        public void onGranted() {
            loadContacts();
            trackAnalytics(ContactsFragment.this, "allowed");
        }
    };

    @Override
    public BaseMenuCardFragment.LayoutStyle getLayoutStyle() {
        return BaseMenuCardFragment.LayoutStyle.CUSTOM_HEADER_LINEAR_LAYOUT;
    }

    @Override
    public void onResume() {
        super.onResume();
        CheckPermissionsHelper.isContactsPermissionGranted(getActivity());
        shouldShowPermissionRationale();
        // Coming back after access was granted in system settings reaches loadContacts here; its
        // flags keep it from syncing twice.
        loadContacts();
        updateViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onViewCreated runs before onStart, so contactsAdapter is already built when it
        // subscribes here.
        getDataManager().contacts.addListener(contactsAdapter, true);
        getDataManager().contacts.addListener(syncListener, true);
    }

    @Override
    public void onStop() {
        getDataManager().contacts.removeListener(contactsAdapter);
        getDataManager().contacts.removeListener(syncListener);
        // The horn may still be playing from NORMAL_EMPTY, so it is cancelled when the fragment
        // stops.
        if (partyHornAnimation.isAnimating()) {
            partyHornAnimation.cancelAnimation();
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        contactListLayout = (RelativeLayout) view.findViewById(R.id.contacts_fragment_contact_list_relative_layout);
        enableAddressBookLayout = (RelativeLayout) view.findViewById(R.id.contacts_fragment_enable_address_book_relative_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        searchingAddressBookLayout = (LinearLayout) view.findViewById(R.id.contacts_fragment_searching_address_book_linear_layout);
        progressBar = (ProgressBar) view.findViewById(R.id.contacts_fragment_progress_bar);
        Drawable progressDrawable = progressBar.getIndeterminateDrawable();
        Drawable progressDrawableColored = DrawableUtils.tint(getActivity(), progressDrawable, R.color.medium_dark_gray);
        progressBar.setIndeterminateDrawable(progressDrawableColored);
        nextButton = (PillButton) view.findViewById(R.id.contacts_fragment_enable_address_book_next_button);
        searchView = (FindFriendsSearchView) view.findViewById(R.id.search_view);
        noResultsText = (TextView) view.findViewById(R.id.contacts_fragment_search_no_results_text_view);
        partyHornAnimation = (LottieAnimationView) view.findViewById(R.id.contacts_fragment_party_horn_animation_view);
        noContactsLayout = (LinearLayout) view.findViewById(R.id.contacts_fragment_no_contacts_linear_layout);

        // updateViews touches every view field, so it must not run before this method has found
        // them all.
        searchView.listener = searchViewListener;
        setTitle(getString(R.string.contacts));

        nextButton.setVisibility(View.VISIBLE);
        nextButton.setOnClickListener(nextButtonClickListener);

        contactsAdapter = new ContactsAdapter(getActivity(), getDataManager().contacts);
        contactsAdapter.userCellListener = contactCellListener;
        contactsAdapter.contactListener = contactActionListener;

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(contactsAdapter);
        // Clears the shared contact filter's query so the fragment opens outside the SEARCH
        // states.
        getDataManager().contacts.contactFilter.setQuery("");

        // The back button stays visible only when the arguments explicitly ask for it; 8 is the
        // value of View.GONE.
        if (getArguments() == null
                || !getArguments().getBoolean(SHOW_BACK_BUTTON_KEY, false)) {
            setBackButtonVisibility(8);
        }
        // Reports counts once here with whatever contacts the data manager already holds, and
        // again after each reload.
        reportContactCounts();
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup viewGroup) {
        inflater.inflate(R.layout.contacts_fragment, viewGroup, true);
    }

    /**
     * The checks run in a fixed order: permission first, then an active search, then loading.
     * Example: with permission missing, permissionRequested true and a false rationale result, it
     * returns PERMISSION_DENIED. Android returns a false rationale both before the first request
     * and after a permanent denial, which is why permissionRequested is also checked. With
     * permission granted and a query "ann" that matches nothing, it returns SEARCH_EMPTY even
     * while a sync is running.
     */
    public final ContactsState getViewState() {
        if (!CheckPermissionsHelper.isContactsPermissionGranted(getActivity())) {
            // Permission not granted!
            if (permissionRequested && !shouldShowPermissionRationale()) {
                return ContactsState.PERMISSION_DENIED;
            }
            return ContactsState.PERMISSIONS_WAITING;
        }

        // Permission granted.
        if (!getDataManager().contacts.contactFilter.query.isEmpty()) {
            // We have an active search!
            if (contactsAdapter.getItemCount() == 0) {
                return ContactsState.SEARCH_EMPTY;
            } else {
                return ContactsState.SEARCH_POPULATED;
            }
        }

        // No active search
        if (contactsLoading && contactsAdapter.getItemCount() == 0) {
            // Reached only while a sync runs and the adapter is empty; contacts that are already
            // present show as NORMAL_POPULATED during a sync.
            return ContactsState.NORMAL_LOADING;
        }
        // Reached when no sync is running and there is nothing to show, whether the sync found no
        // contacts or failed.
        if (contactsAdapter.getItemCount() == 0) {
            return ContactsState.NORMAL_EMPTY;
        }
        return ContactsState.NORMAL_POPULATED;
    }

    public final boolean shouldShowPermissionRationale() {
        return ActivityCompat.shouldShowRequestPermissionRationale(getHostActivity(),
                Manifest.permission.READ_CONTACTS);
    }

    /**
     * Returns early if a sync has run or is running, or if permission is missing. Otherwise it
     * marks loading before starting the sync, so the redraw below shows NORMAL_LOADING.
     */
    public final void loadContacts() {
        if (contactsLoaded || contactsLoading) {
            return;
        }
        if (!CheckPermissionsHelper.isContactsPermissionGranted(getActivity())) {
            return;
        }
        contactsLoading = true;
        session.syncContacts(contactsSyncCallback);
        updateViews();
    }

    /**
     * Counts on-service contacts that have a public user for which isNotFriendOrBlocked is true,
     * plus all contacts not on the service. A null contacts manager or a null list is reported
     * through Logger3 and leaves that count at 0. Example: three on-service contacts, one with no
     * public user and one returning false, plus five others, send contact_to_add 1 and
     * contact_to_invite 5.
     */
    public final void reportContactCounts() {
        int contactsOnHpCount = 0;
        int contactsNotOnHpCount = 0;
        if (getDataManager().contacts == null) {
            Logger3.report(new IllegalArgumentException("Sync manager getContacts is null"));
        } else {
            if (getDataManager().contacts.contactsOnHp == null) {
                Logger3.report(new IllegalArgumentException("Sync manager getContactsOnHp is null"));
            } else {
                for (ContactModel contact : getDataManager().contacts.contactsOnHp) {
                    final PublicUserModel hpUser = contact.publicUser;
                    if (hpUser != null && hpUser.isNotFriendOrBlocked()) {
                        contactsOnHpCount++;
                    }
                }
            }

            if (getDataManager().contacts.contactsNotOnHp == null) {
                Logger3.report(new IllegalArgumentException("Sync manager getContactsNotOnHp is null"));
            } else {
                contactsNotOnHpCount = getDataManager().contacts.contactsNotOnHp.count();
            }
        }

        HPAnalytics analyticsHelper = (HPAnalytics) session.getAnalytics();
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("contact_to_add", contactsOnHpCount);
        properties.put("contact_to_invite", contactsNotOnHpCount);
        analyticsHelper.tracker.track("search_contacts", properties, true);
    }

    /**
     * Sets every view from one fresh state, and each branch both shows and hides its views, so
     * repeated calls stay consistent.
     */
    public final void updateViews() {
        ContactsState state = getViewState();
        String reason = "updateViews(), state: " + state;

        // Check if 'enable addressbook' layout should be showing or not
        if (state == ContactsState.PERMISSIONS_WAITING || state == ContactsState.PERMISSION_DENIED) {
            enableAddressBookLayout.setVisibility(View.VISIBLE);
        } else {
            enableAddressBookLayout.setVisibility(View.GONE);
        }

        // The next button reads "next" before the first request and "go to settings" after a
        // permanent denial, matching the branch taken in nextButtonClickListener. It is blank in
        // every other state.
        if (state == ContactsState.PERMISSIONS_WAITING) {
            nextButton.textView.setText(getString(R.string.next));
        } else if (state == ContactsState.PERMISSION_DENIED) {
            nextButton.textView.setText(getString(R.string.go_to_settings));
        } else {
            nextButton.textView.setText("");
        }

        // Check if 'searching addressbook' layout should be showing or not
        if (state == ContactsState.NORMAL_LOADING) {
            searchingAddressBookLayout.setVisibility(View.VISIBLE);
        } else {
            searchingAddressBookLayout.setVisibility(View.GONE);
        }

        // Check if main contacts list should be showing or not
        if (state == ContactsState.NORMAL_POPULATED
                || state == ContactsState.SEARCH_EMPTY
                || state == ContactsState.SEARCH_POPULATED) {
            // Show contacts list
            contactListLayout.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.VISIBLE);
        } else {
            // Hide main contacts list
            searchView.setVisibility(View.GONE);
            contactListLayout.setVisibility(View.GONE);
        }

        // The no-results text includes the current query, for example "ann" for a search with no
        // hits, and it is cleared in every other state.
        if (state == ContactsState.SEARCH_EMPTY) {
            noResultsText.setText(getString(R.string.no_results_for, getDataManager().contacts.contactFilter.query));
        } else {
            noResultsText.setText("");
        }

        // playAnimation runs on each redraw in NORMAL_EMPTY, while the other states cancel the
        // animation only when it is running.
        if (state == ContactsState.NORMAL_EMPTY) {
            noContactsLayout.setVisibility(View.VISIBLE);
            partyHornAnimation.playAnimation();
        } else {
            noContactsLayout.setVisibility(View.GONE);
            if (partyHornAnimation.isAnimating()) {
                partyHornAnimation.cancelAnimation();
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////

    // SYNC CALLBACKS
    public final SyncCallback3<Void> contactsSyncCallback = new SyncCallback3<Void>() {
        @Override
        public void onSuccess(Void result) {
            // The contacts are reloaded whether the sync succeeds or fails, so the fragment always
            // leaves the loading state; the callback passes through session.track before
            // reloadContacts receives it.
            session.reloadContacts(session.track(hpContactsCallback));
        }

        @Override
        public void onError(SyncError error) {
            // An error only adds a log line; the reload still runs.
            session.reloadContacts(session.track(hpContactsCallback));
            Logger3.logThrowable(6, TAG, error);
        }
    };

    /**
     * Ends loading on either outcome. contactsLoaded becomes true even after an error, so
     * loadContacts does not retry in this fragment instance. The error path also passes the error
     * to session.reportSyncError, with false as its last argument.
     */
    public final SyncCallback3<Unit> hpContactsCallback = new SyncCallback3<Unit>() {
        @Override
        public void onSuccess(Unit changed) {
            contactsLoaded = true;
            contactsLoading = false;
            updateViews();
            reportContactCounts();
        }

        @Override
        public void onError(SyncError error) {
            contactsLoaded = true;
            contactsLoading = false;
            updateViews();
            reportContactCounts();

            session.reportSyncError(getActivity(), error, false);
            Logger3.logThrowable(6, TAG, error);
        }
    };

    /////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////

    // SEARCH

    public boolean pendingFlag = false;
    /**
     * Search input from FindFriendsSearchView reaches the fragment through this listener, which
     * onViewCreated attaches to searchView.
     */
    public final FindFriendsSearchView.SearchListener searchViewListener = new SearchViewListener(this);

    /////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////

    // CLICK LISTENERS

    public final View.OnClickListener nextButtonClickListener = new DebouncedClickListener2(1500L) {
        // Uses the same test as PERMISSION_DENIED. After a permanent denial, it opens this app's
        // details screen in system settings, addressed by a package: URI built from the host's
        // package name. Otherwise it records the request and asks for READ_CONTACTS, and the
        // result arrives in permissionCallback.
        @Override
        public void onDebouncedClick(View v) {
            if (permissionRequested && !shouldShowPermissionRationale()) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getHostActivity().getPackageName(), null));
                Bundle options = new Bundle();
                options.putBoolean("SHOW_PANEL_KEY", true);
                getActivity().startActivity(intent, options);
            } else {
                // Set before the request, so that after a permanent denial the next check reads as
                // PERMISSION_DENIED.
                permissionRequested = true;
                (new PermissionManager(getHostActivity())).requestContacts(permissionCallback);
            }
        }
    };

    /////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////

    // CELL LISTENERS

    public final BaseUserCellView.UserCellListener contactCellListener = new BaseUserCellView.EmptyUserCellListener() {
        // Switches on the action's ordinal. Ordinal 2 opens the user's settings sheet at the
        // cell's list position. Ordinals 4 and 8 go through confirmAction with their own messages,
        // and the unblock message includes the user's full name. Any other ordinal changes the
        // relationship at once.
        @Override
        public void onActionSelected(final PublicUserModel model, final RelationshipAction action, Date date, final int listPosition) {
            switch (action.ordinal()) {
                case 2:
                    BaseActivity activity = getHostActivity();
                    String description = TAG + ", onCellClicked";
                    SheetPresenter.Builder sheetBuilder = new SheetPresenter.Builder(activity, model, description, "friend_settings_contacts");
                    sheetBuilder.listPosition = listPosition;
                    sheetBuilder.build().show();
                    break;
                case 4:
                    confirmAction(model, action, getString(R.string.unblock_confirm_message, model.fullName));
                    break;
                case 8:
                    confirmAction(model, action, getString(R.string.cancel_friend_request_message));
                    break;
                // Other actions run at once, with errors shown through SyncErrorListener.
                default:
                    session.changeRelationship(model, action, "friend_settings_contacts", new SyncErrorListener<>(getActivity(), session));
                    break;
            }
        }

        // Dismissing a user cell opens the same sheet as ordinal 2 rather than removing anything.
        @Override
        public void onDismissed(PublicUserModel model, Date date, final int listPosition) {
            BaseActivity activity = getHostActivity();
            String description = TAG + ", onCellClicked";
            SheetPresenter.Builder sheetBuilder = new SheetPresenter.Builder(activity, model, description, "friend_settings_contacts");
            sheetBuilder.listPosition = listPosition;
            sheetBuilder.build().show();
        }
    };

    /**
     * Changes the relationship with the user once the dialog with the given message is confirmed.
     */
    public final void confirmAction(final PublicUserModel model, final RelationshipAction action, String message) {
        // The cancel button has no listener and only closes the dialog; the relationship change
        // and its error reporting run only on OK.
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.alert_dialog_ok, (dialog, which) ->
                        session.changeRelationship(model, action, "friend_settings_contacts", new SyncErrorListener<>(getActivity(), session)))
                .show();
    }

    /**
     * Listener for contact rows: a tap opens the contact's sheet at its list position, the action
     * button offers an invite, and the secondary button dismisses the contact.
     */
    public final ContactCell.ContactCellListener contactActionListener = new ContactCell.ContactCellListener() {
        @Override
        public void onCellClick(ContactModel model, int listPosition) {
            BaseActivity activity = getHostActivity();
            String description = TAG + ", onCellClicked";
            SheetPresenter.Builder sheetBuilder = new SheetPresenter.Builder(activity, model, description, "friend_settings_contacts");
            sheetBuilder.listPosition = listPosition;
            sheetBuilder.build().show();
        }

        @Override
        public void onActionClick(ContactModel model) {
            // The dialog hands back the chosen phone number, and the invite goes to that number
            // with the same friend_settings_contacts source used elsewhere in this fragment.
            ContactInviteDialog.show(getActivity(), model, phoneNumber ->
                    InviteFriendsHelper.sendInvite(getActivity(), phoneNumber, true, session, "friend_settings_contacts"));
        }

        @Override
        public void onSecondaryClick(ContactModel model) {
            // Dismisses the contact with no callback (the session tracks the call), so nothing is
            // reported back here.
            session.dismissItem(model.getId(), null);
        }
    };
}
