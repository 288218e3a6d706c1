/*
 * Lets the user pick people from a searchable list, either to add to an existing house or to hand
 * back for a new conversation, and shows the picks in a horizontal strip. The picks live in
 * selectedInvitees, which the strip's adapter is given directly, and every pick or removal goes
 * through updateSelectionViews to show or hide the strip and the next button. The invitee and
 * summary lists are built in onViewCreated, listened to only between onStart and onStop, and
 * released before a new view builds them again and in onDestroy. Typing in the search field starts
 * a server search and filters the local list. Pressing next either adds the chosen users to the
 * house through the session or passes them to InvitesSelectedListener.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPHouseInvitees;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.messaging.MessagesNavigationFragment;
import com.ralviza.houseparty.ui.onboarding.FindFriendsSearchView;
import com.ralviza.houseparty.utils.FragmentViewBindingDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Fragment to select users to add to a house.
 */
public final class HouseInviteFragment extends BaseFragment implements ObservableList.DiffResultListener {

  public static final Companion Companion = new Companion(null);
  /**
   * Holds the single property reference, for binding, that getBinding passes to
   * bindingDelegate.getValue.
   */
  public static final KProperty<Object>[] delegateProperties;

  static {
    KProperty<Object>[] properties = new KProperty[1];
    PropertyReference1Impl bindingProperty = new PropertyReference1Impl(HouseInviteFragment.class, "binding", "getBinding()Lcom/ralviza/houseparty/databinding/NewMessageFragmentBinding;", 0);
    properties[0] = bindingProperty;
    delegateProperties = properties;
  }

  /**
   * Picks in the order they were made. The strip's adapter gets this same list as its items, so
   * changes show after its next notifyDataSetChanged. It belongs to the fragment, not the view, so
   * picks survive view recreation.
   */
  public final List<ListItem2> selectedInvitees = new ArrayList<>();

  /**
   * Read from the house_id argument in onCreate. When it is null or empty, next hands the users to
   * listener instead of adding members.
   */
  public String houseId;
  public HPHouseInvitees houseInvitees;
  public HouseSubscription houseSummary;
  public InviteeAdapter searchAdapter;
  public SuggestedUsersAdapter selectedAdapter;
  public InvitesSelectedListener listener;
  /**
   * Set on the first search text change, so the search analytics event is sent at most once per
   * fragment instance.
   */
  public boolean analyticsSent;
  /**
   * Cleared once onStart sends the add_to_house event, so later starts do not send it again.
   */
  public boolean needsAnalyticsEvent = true;
  public final FragmentViewBindingDelegate bindingDelegate = ViewExtensions.viewBinding(this, ViewBindingFactory.INSTANCE);

  /**
   * Hides the keyboard and does nothing when there are no picks. Otherwise it turns the picks into
   * users, then either adds them to the house or passes them to listener.
   */
  public final View.OnClickListener nextClickListener = new ThrottledClickListener2(0L, o -> {
    Intrinsics.checkNotNullParameter((View) o, "it");
    UiUtils.setKeyboardVisible(false, getActivity());
    if (selectedInvitees.size() == 0) {
      return Unit.INSTANCE;
    }
    // USER picks always yield a user. CONTACT picks yield one only when the contact has a
    // publicUser, and ADD_BY_USERNAME picks only when user is set. A contact without one is left
    // out, so users can be shorter than selectedInvitees.
    final ArrayList<PublicUserModel> users = new ArrayList<>();
    for (final ListItem2 inviteeModel : selectedInvitees) {
      final ListItem2.ItemType type = inviteeModel.type;
      if (type == ListItem2.ItemType.USER) {
        final PublicUserModel user = inviteeModel.user;
        Intrinsics.checkNotNullExpressionValue(user, "inviteeModel.user");
        users.add(user);
      } else if (type == ListItem2.ItemType.CONTACT) {
        final ContactModel contactModel = inviteeModel.contact;
        Intrinsics.checkNotNullExpressionValue(contactModel, "contactModel");
        final PublicUserModel publicUser = contactModel.publicUser;
        if (publicUser != null) {
          users.add(publicUser);
        }
      } else if (type == ListItem2.ItemType.ADD_BY_USERNAME) {
        final PublicUserModel user2 = inviteeModel.user;
        if (user2 != null) {
          users.add(user2);
        }
      }
    }
    // Ids follow the order of users: picks A then B give [A.id, B.id].
    final ArrayList<String> userIds = new ArrayList<>();
    for (final PublicUserModel user3 : users) {
      final String id = user3.id;
      Intrinsics.checkNotNullExpressionValue(id, "user.id");
      userIds.add(id);
    }
    // Each user gets one membership analytics event before the add request, labelled friend or
    // stranger according to isFriend.
    if (!TextUtils.isEmpty(this.houseId)) {
      String houseId = this.houseId;
      for (final PublicUserModel user4 : users) {
        final SyncManager session = this.session;
        Intrinsics.checkNotNullExpressionValue(session, "syncManager");
        final AnalyticsTracker2 analytics = session.getAnalytics();
        final String id2 = user4.id;
        final boolean friend = user4.isFriend();
        final String value = "house_settings";
        final String action = "add";
        ((HPAnalytics) analytics).trackHouseMembership(houseId, id2, action, value, null, friend ? "friend" : "stranger");
      }
      final SyncManager session2 = this.session;
      // The callback goes through session.track, on the same session whose cancelPending runs in
      // onViewCreated and onDestroy.
      session2.addMembers(houseId, userIds, session2.track(new HouseInviteCallback(this, houseId, users)));
    } else {
      UiUtils.setKeyboardVisible(false, getHostActivity());
      final InvitesSelectedListener listener = this.listener;
      if (listener != null) {
        // With no house, null is passed as the house id, and the caller decides what to do with
        // the users.
        listener.onInvitesSelected(null, users);
      }
    }
    return Unit.INSTANCE;
  }, 1);

  /**
   * Goes to the inbox only while isAddedAndReady returns true, so a click that arrives after the
   * fragment is detached does nothing.
   */
  public final View.OnClickListener backClickListener = new ThrottledClickListener2(0L, o -> {
    Intrinsics.checkNotNullParameter((View) o, "it");
    if (HouseInviteFragment.this.isAddedAndReady()) {
      navigateToInbox();
    }
    return Unit.INSTANCE;
  }, 1);

  /**
   * Removing a user from the strip also drops the item's id from the search adapter's
   * selectedUsers, so that row is redrawn as unselected.
   */
  public final UserRemovalCell.InviteeRemoveListener inviteeRemovedListener = new UserRemovalCell.InviteeRemoveListener() {
    @Override
    public final void onRemove(final ListItem2 item) {
      HouseInviteFragment.this.selectedInvitees.remove(item);
      final InviteeAdapter adapter = HouseInviteFragment.this.searchAdapter;
      if (adapter != null) {
        adapter.selectedUsers.remove(item.getId());
        adapter.notifyDataSetChanged();
      }
      HouseInviteFragment.updateSelectionViews(HouseInviteFragment.this);
    }
  };
  public final GuestRowCell.Listener inviteeSelectionListener = new GuestRowCell.Listener() {
    @Override
    public void onSelectionChanged(final ListItem2 inviteeModel, final boolean selected) {
      Intrinsics.checkNotNullParameter(inviteeModel, "inviteeModel");
      if (!getBinding().searchView.isQueryEmpty()) {
        getBinding().searchView.clearText();
      }
      if (selected) {
        HouseInviteFragment.this.selectedInvitees.add(inviteeModel);
      } else {
        HouseInviteFragment.this.selectedInvitees.remove(inviteeModel);
      }
      HouseInviteFragment.updateSelectionViews(HouseInviteFragment.this);
    }

    @Override
    public void onGroupFull() {
      final FragmentActivity activity = HouseInviteFragment.this.getActivity();
      if (activity != null) {
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(activity);
        builder.setTitle(R.string.full_house_alert_title);
        final String format = HouseInviteFragment.this.getString(R.string.full_group_alert_message);
        Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.full_group_alert_message)");
        final String format2 = String.format(format, Arrays.copyOf(new Object[]{15}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
        builder.message = format2;
        builder.setPositiveButton(R.string.alert_dialog_ok, null);
        builder.show3();
      }
    }
  };
  public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      UiUtils.setKeyboardVisible(false, getHostActivity());
      getBinding().searchView.binding.searchViewSearchEditText.clearFocus();
    }
  };

  /**
   * The strip container and the next button are GONE when selectedAdapter has no items and VISIBLE
   * otherwise. Removing the last pick gives a count of 0, so both hide; adding one gives a count
   * of 1, so both show. It ends by redrawing the search list so its rows reflect the change.
   */
  public static final void updateSelectionViews(final HouseInviteFragment inviteGuestModalFragment) {
    final SuggestedUsersAdapter adapter = inviteGuestModalFragment.selectedAdapter;
    if (adapter != null) {
      adapter.items = inviteGuestModalFragment.selectedInvitees;
      adapter.notifyDataSetChanged();
    }
    final View selectedUsersContainer = inviteGuestModalFragment.getBinding().selectedUsersContainer;
    Intrinsics.checkNotNullExpressionValue(selectedUsersContainer, "binding.selectedUsersContainer");
    final SuggestedUsersAdapter selectedAdapter = inviteGuestModalFragment.selectedAdapter;
    int nextButtonVisibility = View.GONE;
    int containerVisibility;
    // When selectedAdapter is null, both the container and the next button stay visible.
    if (selectedAdapter != null && selectedAdapter.getItemCount() == 0) {
      containerVisibility = View.GONE;
    } else {
      containerVisibility = View.VISIBLE;
    }
    selectedUsersContainer.setVisibility(containerVisibility);
    final FrameLayout nextButton = inviteGuestModalFragment.getBinding().nextButton;
    Intrinsics.checkNotNullExpressionValue(nextButton, "binding.notesNextButton");
    final SuggestedUsersAdapter selectedAdapter2 = inviteGuestModalFragment.selectedAdapter;
    if (selectedAdapter2 == null || selectedAdapter2.getItemCount() != 0) {
      nextButtonVisibility = View.VISIBLE;
    }
    nextButton.setVisibility(nextButtonVisibility);
    inviteGuestModalFragment.refreshAdapter();
  }

  @Override
  public boolean isPending() {
    navigateToInbox();
    return true;
  }

  @Override
  public void onDiffResult(final DiffUtil.DiffResult diffResult) {
    refreshAdapter();
    final RecyclerView.Adapter adapter = this.searchAdapter;
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      Bundle arguments = getArguments();
      this.houseId = arguments != null ? arguments.getString("house_id") : null;
    }
    this.searchAdapter = new InviteeAdapter(getActivity(), this.inviteeSelectionListener);
    this.selectedAdapter = new SuggestedUsersAdapter(getActivity(), this.inviteeRemovedListener);
  }

  @Override
  public void onDestroy() {
    this.session.cancelPending();
    releaseLists();

    super.onDestroy();
  }

  /** Releases the invitee and session lists and clears their fields. */
  private void releaseLists() {
    final ObservableList invitees = this.houseInvitees;
    if (invitees != null) {
      invitees.release();
      this.houseInvitees = null;
    }
    final Observable summary = this.houseSummary;
    if (summary != null) {
      summary.release();
      this.houseSummary = null;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Hides the keyboard when the view goes away, so it does not stay open over the next screen.
    UiUtils.setKeyboardVisible(false, getActivity());
  }

  @Override
  public void onResume() {
    super.onResume();
    refreshAdapter();
  }

  @Override
  public void onStart() {
    super.onStart();
    getBinding().searchView.backMode = true;
    getBinding().searchView.listener = new FindFriendsSearchView.SearchListener() {
      @Override
      public void onTextChanged(final Editable editable, final String s) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        Intrinsics.checkNotNullParameter(s, "query");
        final SyncManager session = HouseInviteFragment.this.session;
        final SearchSource house_INVITE_SEARCH = SearchSource.HOUSE_INVITE_SEARCH;
        final FragmentActivity activity = HouseInviteFragment.this.getActivity();
        final SyncManager session2 = HouseInviteFragment.this.session;
        session.delegate.searchUsers(s, house_INVITE_SEARCH, session.track(new SyncErrorListener<>(activity, session2)));
        final HPHouseInvitees invitees = HouseInviteFragment.this.houseInvitees;
        if (invitees != null) {
          invitees.searchFilter.setQuery(s);
        }
        if (!HouseInviteFragment.this.analyticsSent) {
          final SyncManager session3 = HouseInviteFragment.this.session;
          Intrinsics.checkNotNullExpressionValue(session3, "syncManager");
          ((HPAnalytics) session3.getAnalytics()).trackSearch("add_to_house");
          HouseInviteFragment.this.analyticsSent = true;
        }
      }

      @Override
      public void onFocusChanged(final boolean hasFocus) {
        FindFriendsSearchUtils.setSearchActive(this, hasFocus);
      }
    };
    final ObservableList invitees = this.houseInvitees;
    if (invitees != null) {
      invitees.addListener(this, true);
    }
    getBinding().recyclerView.addOnScrollListener(this.scrollListener);
    if (this.needsAnalyticsEvent) {
      final HashMap<String, Object> parameters = new HashMap<>();
      parameters.put("house_id", this.houseId);
      final HouseSubscription summary = this.houseSummary;
      // house_members falls back to 0 when there is no house summary, as with no house id.
      parameters.put("house_members", (summary == null) ? 0 : summary.membershipCount);
      final SyncManager session = this.session;
      Intrinsics.checkNotNullExpressionValue(session, "syncManager");
      ((HPAnalytics) session.getAnalytics()).tracker.track("add_to_house", parameters, true);
      this.needsAnalyticsEvent = false;
    }
  }

  @Override
  public void onStop() {
    final ObservableList invitees = this.houseInvitees;
    if (invitees != null) {
      invitees.removeListener(this);
    }
    getBinding().recyclerView.removeOnScrollListener(this.scrollListener);
    super.onStop();
  }

  @Override
  @SuppressLint("InflateParams")
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated with no parent and not attached. ViewBindingFactory later builds the binding from
    // this root.
    return GeneralUtils.inflateView(inflater, "inflater", R.layout.new_message_fragment, null, false,
        "inflater.inflate(R.layou\u2026ge_fragment, null, false)");
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    getBinding().searchView.setHint(R.string.search);
    final View headerView = getBinding().headerView;
    Intrinsics.checkNotNullExpressionValue(headerView, "binding.notesHeaderView");
    headerView.setVisibility(View.VISIBLE);

    final RecyclerView recyclerView = getBinding().recyclerView;
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setAdapter(this.searchAdapter);
    // A new ScrollController is added on every view creation, separately from scrollListener,
    // which is added in each onStart.
    final ScrollController scrollController = new ScrollController(getActivity(), getBinding().recyclerView);
    getBinding().recyclerView.addOnScrollListener(scrollController);

    final Bundle arguments = getArguments();
    // Lists from a previous view are released before new ones are made.
    releaseLists();
    if (arguments != null) {
      // The invitee list is built only when arguments exist; show_strangers defaults to true.
      this.houseInvitees = getDataManager().createHouseInvitees(this.houseId, arguments.getBoolean("show_strangers", true));
    }
    if (this.houseId != null) {
      // A house summary is made only when there is a house id. It supplies the member count for
      // the start analytics event.
      this.houseSummary = getDataManager().createSessionList(this.houseId);
    }
    this.session.cancelPending();
    final InviteeAdapter searchAdapter = this.searchAdapter;
    if (searchAdapter != null) {
      searchAdapter.invitees = this.houseInvitees;
      // selectedCount is at least 1: a house with 3 member ids gives 3, and one with none gives 1.
      searchAdapter.selectedCount = Math.max(searchAdapter.invitees.memberUserIds.size(), 1);
    }
    final HPHouseInvitees houseInvitees = this.houseInvitees;
    if (houseInvitees != null) {
      final Set<String> memberUserIds = houseInvitees.memberUserIds;
      if (memberUserIds != null) {
        memberUserIds.size();
      }
    }

    final RecyclerView horizontalRecyclerView = getBinding().horizontalRecyclerView;
    horizontalRecyclerView.setHasFixedSize(true);
    horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    horizontalRecyclerView.setAdapter(this.selectedAdapter);
    ViewCompat.setNestedScrollingEnabled(horizontalRecyclerView, false);

    FragmentActivity activity = getActivity();
    if (activity != null) {
      Intrinsics.checkNotNullExpressionValue(activity, "it");
      view.setBackground(DrawableUtils2.getDrawable(activity, R.drawable.round_corner_white_background_radius_3));
    }
    // Gives selectedInvitees to the new strip, so picks made before a view recreation still show.
    final SuggestedUsersAdapter selectedAdapter = this.selectedAdapter;
    if (selectedAdapter != null) {
      selectedAdapter.items = this.selectedInvitees;
      selectedAdapter.notifyDataSetChanged();
    }
    getBinding().nextButton.setOnClickListener(this.nextClickListener);
    getBinding().backButton.setOnClickListener(this.backClickListener);
    getBinding().titleView.setText(R.string.new_message);
    final SyncManager session = this.session;
    final String houseId = this.houseId;
    session.refreshHouses(null);
  }

  /**
   * Shows the inbox only when the parent is an ActivityNavigationFragment. Under a
   * MessagesNavigationFragment it only calls isActive, and under any other parent nothing happens.
   */
  public final void navigateToInbox() {
    final Fragment parentFragment = getParentFragment();
    if (parentFragment instanceof ActivityNavigationFragment) {
      ActivityNavigationFragment.Companion.show(getHostActivity(), ActivityNavigationFragment.NavigationType.INBOX);
    } else {
      if (parentFragment instanceof MessagesNavigationFragment) {
        ((MessagesNavigationFragment) parentFragment).isActive();
      }
    }
  }

  public final void refreshAdapter() {
    final InviteeAdapter searchAdapter = this.searchAdapter;
    if (searchAdapter != null) {
      searchAdapter.notifyDataSetChanged();
    }
  }

  public final NewMessageFragmentBinding getBinding() {
    return (NewMessageFragmentBinding) this.bindingDelegate.getValue(this, HouseInviteFragment.delegateProperties[0]);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }

    /** Invites to the house houseId ("" for a new conversation); showStrangers lists non-friends too. */
    public static HouseInviteFragment newInstance(String houseId, boolean showStrangers) {
      Bundle bundle = new Bundle();
      bundle.putString("house_id", houseId);
      bundle.putBoolean("show_strangers", showStrangers);
      HouseInviteFragment fragment = new HouseInviteFragment();
      fragment.setArguments(bundle);
      return fragment;
    }
  }

  /**
   * p0 is null when there is no house, as the next button passes it; p1 holds the chosen users.
   */
  public interface InvitesSelectedListener {
    void onInvitesSelected(final String p0, final List<? extends PublicUserModel> p1);
  }
}
