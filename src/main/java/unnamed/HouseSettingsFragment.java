/*
 * Shows a house's settings in a sheet. A RecyclerView's adapter is fed by an HPHouseSettings built
 * for the house id from the arguments, under a header whose close action dismisses the sheet and
 * hides the keyboard. The view is wired in onViewCreated. Observers and the adapter's settings
 * listener are attached in onStart and detached in onStop, and onDestroy releases the house
 * subscription and settings. The house observer keeps the latest HouseModel and resets the header
 * title, and an analytics event is sent on the first start only.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPHouseSettings;
import com.ralviza.houseparty.ui.houses.views.HouseSheetHeader;

import java.util.HashMap;

public class HouseSettingsFragment extends BaseFragment implements GroupsSheetFragment.ScrollingViewProvider {
  public static final String TAG = HouseSettingsFragment.class.getSimpleName();
  public String houseId;
  public GroupSettingsAdapter adapter;
  public RecyclerView recyclerView;
  public LinearLayoutManager layoutManager;
  public HouseSubscription houseSession;
  public HPHouseSettings houseSettings;
  public HouseModel houseInfo;
  public HouseSheetHeader headerView;
  public GroupSettingsLauncher.Dismissible sheetDialog;
  /**
   * Cleared once onStart has sent the event, so later restarts of the same instance send nothing.
   */
  public boolean shouldLogEvent = true;

  public final Observable.Observer2<RoomState> sessionListener = new Observable.Observer2<RoomState>() {
    @Override
    public void onChanged(RoomState arg) {
      // Room state changes need no handling on this screen.
    }
  };

  public static final boolean GROUPS_ACTION_BAR_REDESIGN = false;

  public final Observable.Observer2<HouseModel> houseListener = new Observable.Observer2<HouseModel>() {
    @Override
    public void onChanged(HouseModel arg) {
      houseInfo = arg;
      // The header layout depends on the experiment flag. Both branches set the same title.
      // This version's ExperimentRegistry has no groups action bar redesign experiment, so the
      // header keeps its default layout.
      if (GROUPS_ACTION_BAR_REDESIGN) {
        headerView.setTitle(getString(R.string.settings),
            false);
        headerView.backButtonLayout.setVisibility(View.INVISIBLE);
        headerView.closeButton.setVisibility(View.VISIBLE);
        headerView.actionButton.setVisibility(View.GONE);
      } else {
        headerView.setTitle(getString(R.string.settings),
            false);
      }
    }
  };

  public final HouseSheetHeader.EmptyActionListener headerListener = new HouseSheetHeader
      .EmptyActionListener() {
    @Override
    public void onClose() {
      // With no sheetDialog set, closing only hides the keyboard.
      if (sheetDialog != null) {
        sheetDialog.dismiss();
      }
      UiUtils.setKeyboardVisible(false, getHostActivity());
    }
  };

  public final HouseSettingsCell.HouseSettingsListener membersListener = new Listener(this);

  /** Listener for the settings rows; HouseSettingsCell reaches this screen through it. */
  public static final class Listener implements HouseSettingsCell.HouseSettingsListener {
    public final HouseSettingsFragment fragment;

    public Listener(HouseSettingsFragment fragment) {
      this.fragment = fragment;
    }
  }

  public final GuestCellView.GuestCellListener itemListener = new SettingsGuestListener(this);

  @Override
  public ScrollingView getScrollingView() {
    // Null until onViewCreated has run.
    return recyclerView;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // A missing key gives an empty id; with no arguments at all, houseId stays null when the
      // session list is created.
      houseId = getArguments().getString("HOUSE_ID_KEY", "");
    }
    houseSession = getDataManager().createSessionList(houseId);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
      savedInstanceState) {
    return inflater.inflate(R.layout.group_settings_fragment, container, false);
  }

  @Override
  public void onDestroy() {
    houseSession.release();
    // houseSettings is created in onViewCreated, so this release needs the view to have been
    // created at least once.
    houseSettings.release();
    houseSession = null;
    houseSettings = null;
    super.onDestroy();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Each observer or listener added here is removed in onStop, so registrations stay balanced
    // across start and stop cycles.
    getDataManager().currentRoom.addObserver(sessionListener, true);
    houseSession.addObserver(houseListener, true);
    houseSettings.addListener(adapter, true);

    if (shouldLogEvent) {
      HashMap<String, Object> properties = new HashMap<>();
      properties.put("house_id", houseId);
      // The member count comes from the subscription as it stands at the first start.
      properties.put("house_members", houseSession.membershipCount);
      ((HPAnalytics) session.getAnalytics()).tracker
          .trackEvent("house_settings", properties, true);

      shouldLogEvent = false;
    }
  }

  @Override
  public void onStop() {
    getDataManager().currentRoom.removeObserver(sessionListener);
    houseSession.removeObserver(houseListener);
    houseSettings.removeListener(adapter);
    super.onStop();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    headerView = (HouseSheetHeader) view.findViewById(R.id.house_sheet_header);
    recyclerView = (RecyclerView) view.findViewById(R.id.group_settings_sheet_recycler_view);
    recyclerView.setHasFixedSize(true);
    layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);

    adapter = new GroupSettingsAdapter(getActivity());

    HpFeatureRegistry dataManager = getDataManager();
    // When the view is recreated, the previous settings object is still held; it is released
    // before the new one replaces it, so only one is live.
    if (houseSettings != null) {
      houseSettings.release();
    }
    houseSettings = new HPHouseSettings(dataManager.dispatcher, dataManager.featureHost, houseId,
        dataManager.currentUserId);
    // Listeners and settings are set on the adapter before it is attached to the RecyclerView, so
    // the first binding already sees them.
    adapter.houseSettingsListener = membersListener;
    adapter.guestCellListener = itemListener;
    adapter.houseSettings = houseSettings;

    adapter.notifyDataSetChanged();
    recyclerView.setAdapter(adapter);
    headerView.listener = headerListener;
  }
}
