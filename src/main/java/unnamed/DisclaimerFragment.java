/*
 * Shows the fields of the current report as a list. createAdapter reads the State of the report
 * held by ReportHolder, turns each present value into a BugReportField, and initViews binds them
 * to the ListView. Tapping a field flagged isLong forwards it to the Callbacks host, while taps on
 * other rows do nothing. While the fragment is shown, the host's title is saved into content and
 * replaced with the report-data string, and onDestroy writes the saved title back. Both host
 * references are set in onAttach, and only when the activity is a TitleHost.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.instabug.library.Feature;
import com.instabug.library.R;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.model.BaseReport;
import com.instabug.library.model.State;
import com.instabug.library.util.SystemServiceUtils;

import java.util.ArrayList;

/**
 * A fragment that shows what data will be sent along with the report.
 *
 * <p>This fragment contains a list of all target report fields and their values.</p>
 *
 * @see Callbacks
 * @see TitleHost
 */
public class DisclaimerFragment extends InstabugBaseFragment {

    /**
     * A list of all target report fields.
     */
    @Nullable
    public ListView listView;
    /**
     * An adapter that binds items to the {@code listView}.
     */
    @Nullable
    public DisclaimerAdapter adapter;
    /**
     * The hosting screen whose title is replaced while this fragment is shown.
     */
    @Nullable
    public TitleHost listener;
    /**
     * A custom fragment callback.
     */
    @Nullable
    public Callbacks callbacks;
    /**
     * The host title before this fragment replaced it, restored on destroy.
     */
    public CharSequence content = "";

    @Override
    public int getLayout() {
        return R.layout.instabug_lyt_disclaimer;
    }

    /**
     * The adapter is built before the list is looked up because the binding block below is skipped
     * entirely when adapter is null.
     */
    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        if (getActivity() != null) {
            // Hide keyboard.
            SystemServiceUtils.hideInputMethod(getActivity());
        }

        // Without a context no adapter is built, so the list is left with no adapter and no click
        // handling.
        if (getContext() != null) {
            createAdapter(getContext());
        }

        listView = (ListView) findViewById(R.id.instabug_disclaimer_list);

        if (listView != null && adapter != null) {
            listView.setAdapter(adapter);

            // The clicked position is used as an index into adapter.items, so rows map one to one
            // onto the list built in createAdapter.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (adapter != null) {
                        BugReportField item = adapter.items.get(position);

                        // Only fields flagged isLong in createAdapter (the logs, user attributes,
                        // user data and the two step lists) are passed on; a tap on any other row
                        // returns here.
                        if (!item.isLong) {
                            return;
                        }

                        if (callbacks != null) {
                            callbacks.onItemClicked(item);
                        }
                    }
                }

            });
        }

        // The current title is kept in content before being overwritten so onDestroy can put it
        // back; with no TitleHost the title is left alone and content stays empty.
        if (listener != null) {
            content = listener.getTitleText();
            listener.setTitleText(getString(R.string.ib_str_report_data));
        }

    }

    /**
     * callbacks and listener both stay null unless the activity implements TitleHost; in that case
     * the context must also implement Callbacks, otherwise the cast fails and is rethrown with a
     * message naming that interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getActivity() instanceof TitleHost) {
            try {
                callbacks = (Callbacks) context;
                listener = (TitleHost) getContext();
            } catch (ClassCastException e) {
                throw new ClassCastException(context.toString()
                        + " must implement DisclaimerFragment.Callbacks");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declaring an options menu is what makes onCreateOptionsMenu below get called at all.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing before calling super removes every item already in the menu, so no options show
        // while this fragment is active.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * In the fragment lifecycle onDestroy runs before onDetach, so the title is restored while
     * listener is still set, and only afterwards is the reference dropped here.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The saved CharSequence is passed back as a String; if onAttach found no TitleHost,
        // listener is null and nothing is restored.
        if (listener != null) {
            listener.setTitleText(String.valueOf(content));
        }
    }

    /**
     * Creates a list adapter with {@link BugReportField} items.
     */
    private void createAdapter(Context context) {
        // Fields are added in the fixed order written below; with no report or no state the list
        // stays empty, yet an adapter is still created from it.
        ArrayList<BugReportField> items = new ArrayList<>();

        BaseReport report = ReportHolder.getInstance().currentReport;
        if (report != null && report.getState() != null) {
            State state = report.getState();

            if (state != null) {
                // Optional values are checked for null and left out when absent, so the number of
                // rows varies with what the State holds.
                if (state.getAppPackageName() != null) {
                    BugReportingUtils.addFormattedField(new BugReportField("bundle_id", state.getAppPackageName()), items);
                }

                if (state.getAppVersion() != null) {
                    BugReportingUtils.addFormattedField(new BugReportField("app_version", state.getAppVersion()), items);
                }

                // Battery appears only when its state is known and reads as level, percent sign,
                // comma, then the state text, so a level of 85 gives "85%, " followed by the
                // state.
                if (state.getBatteryState() != null) {
                    BugReportingUtils.addFormattedField(new BugReportField("BATTERY", state.getBatteryLevel() + "%, " + state.getBatteryState()), items);
                }
                if (state.getCarrier() != null) {
                    BugReportingUtils.addFormattedField(new BugReportField("carrier", state.getCarrier()), items);
                }

                // Console logs depend on the CONSOLE_LOGS feature state rather than on a null
                // check, and are flagged long so a tap on them reaches the callback.
                if (InstabugCore.getFeatureState(Feature.CONSOLE_LOGS) == Feature.State.ENABLED) {
                    BugReportField consoleLogBugReportField = new BugReportField("console_log", state.getConsoleLog().toString());
                    consoleLogBugReportField.isLong = true;
                    BugReportingUtils.addFormattedField(consoleLogBugReportField, items);
                }

                if (state.getCurrentView() != null) {
                    BugReportingUtils.addFormattedField(new BugReportField("current_view", state.getCurrentView()), items);
                }

                if (state.getScreenDensity() != null) {
                    BugReportingUtils.addFormattedField(new BugReportField("density", state.getScreenDensity()), items);
                }

                if (state.getDevice() != null) {
                    BugReportingUtils.addFormattedField(new BugReportField("device", state.getDevice()), items);
                }

                // Rooted status and duration are always listed; String.valueOf renders the boolean
                // as "true" or "false" and the duration as its plain number.
                BugReportingUtils.addFormattedField(new BugReportField("device_rooted", String.valueOf(state.isDeviceRooted())), items);

                BugReportingUtils.addFormattedField(new BugReportField("duration", String.valueOf(state.getDuration())), items);

                if (state.getUserEmail() != null) {
                    BugReportingUtils.addFormattedField(new BugReportField("email", state.getUserEmail()), items);
                }

                if (state.getInstabugLog() != null) {
                    BugReportField instabugLogBugReportField = new BugReportField("instabug_log", state.getInstabugLog());
                    instabugLogBugReportField.isLong = true;
                    BugReportingUtils.addFormattedField(instabugLogBugReportField, items);
                }

                if (state.getLocale() != null) {
                    BugReportingUtils.addFormattedField(new BugReportField("locale", state.getLocale()), items);
                }

                // Used and total memory are each divided by 1000 as floats, so values of 1500 and
                // 4000 produce "1.5/4.0 GB".
                BugReportingUtils.addFormattedField(new BugReportField("MEMORY", (state.getUsedMemory() / 1000F) + "/" + (state.getTotalMemory() / 1000F) + " GB"), items);

                if (state.getNetworkLogs() != null) {
                    BugReportField networkLogBugReportField = new BugReportField("network_log", state.getNetworkLogs());
                    networkLogBugReportField.isLong = true;
                    BugReportingUtils.addFormattedField(networkLogBugReportField, items);
                }

                if (state.getScreenOrientation() != null) {
                    BugReportingUtils.addFormattedField(new BugReportField("orientation", state.getScreenOrientation()), items);
                }

                if (state.getOS() != null) {
                    BugReportingUtils.addFormattedField(new BugReportField("os", state.getOS()), items);
                }

                // reported_at is always added, as the plain string form of whatever getReportedAt
                // returns.
                BugReportingUtils.addFormattedField(new BugReportField("reported_at", String.valueOf(state.getReportedAt())), items);

                if (state.getScreenSize() != null) {
                    BugReportingUtils.addFormattedField(new BugReportField("screen_size", state.getScreenSize()), items);
                }

                if (state.getSdkVersion() != null) {
                    BugReportingUtils.addFormattedField(new BugReportField("sdk_version", state.getSdkVersion()), items);
                }
                // Storage uses the same division as memory: 250000 used of 500000 total reads
                // "250.0/500.0 GB".
                BugReportingUtils.addFormattedField(new BugReportField("STORAGE", (state.getUsedStorage() / 1000F) + "/" + (state.getTotalStorage() / 1000F) + " GB"), items);

                if (state.getUserAttributes() != null) {
                    BugReportField userAttributesBugReportField = new BugReportField("user_attributes", state.getUserAttributes());
                    userAttributesBugReportField.isLong = true;
                    BugReportingUtils.addFormattedField(userAttributesBugReportField, items);
                }
                if (state.getUserData() != null) {
                    BugReportField userDataBugReportField = new BugReportField("user_data", state.getUserData());
                    userDataBugReportField.isLong = true;
                    BugReportingUtils.addFormattedField(userDataBugReportField, items);
                }

                // Both step lists are gated by their feature flags rather than by null checks;
                // user_steps uses the toString of getUserSteps, while the repro steps pass
                // getVisualUserSteps as it is.
                if (InstabugCore.getFeatureState(Feature.TRACK_USER_STEPS) == Feature.State.ENABLED) {
                    BugReportField userStepsBugReportField = new BugReportField("user_steps", state.getUserSteps().toString());
                    userStepsBugReportField.isLong = true;
                    BugReportingUtils.addFormattedField(userStepsBugReportField, items);
                }

                if (InstabugCore.getFeatureState(Feature.REPRO_STEPS) == Feature.State.ENABLED) {
                    BugReportField reproStepsBugReportField = new BugReportField("user_repro_steps", state.getVisualUserSteps());
                    reproStepsBugReportField.isLong = true;
                    BugReportingUtils.addFormattedField(reproStepsBugReportField, items);
                }

                if (state.getWifiSSID() != null) {
                    BugReportingUtils.addFormattedField(new BugReportField("wifi_ssid", state.getWifiSSID()), items);
                }
                // wifi_state is always present as "true" or "false", while the SSID row appears
                // only when the SSID is known.
                BugReportingUtils.addFormattedField(new BugReportField("wifi_state", String.valueOf(state.isWifiEnable())), items);
            }
        }
        // The adapter is built on this list, and the click handler later reads rows back from
        // adapter.items by position.
        adapter = new DisclaimerAdapter(context, items);
    }

    /**
     * Encapsulates functionality for the implementing classes.
     */
    public interface Callbacks {

        /**
         * Notifies that the item was clicked.
         *
         * @param item
         *         the selected report field.
         */
        void onItemClicked(BugReportField item);
    }

}
