/*
 * A card fragment that lists server environments in a RecyclerView. The list holds the built-in
 * Environment2.values followed by the configured serverEnvironments. It is rebuilt on view
 * creation and whenever an "EnvironmentDidChange" local broadcast arrives. The configuration
 * observer and the broadcast receiver are registered in onStart and removed in onStop, so updates
 * arrive only while the fragment is started. The header and footer buttons open the experiment
 * picker, pop this fragment, edit a custom endpoint, or pop the whole back stack.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.SelectionImageButton;

import java.util.ArrayList;

/**
 * Manages a simple picker for allowing users or developers to choose between various server
 * environments.
 */
public class ServerPickerFragment extends BaseMenuCardFragment {


    @Override
    public LayoutStyle getLayoutStyle() {
        // Tells the base card fragment which layout style to use.
        return LayoutStyle.LINEAR_LAYOUT;
    }

    public TextView titleTextView;
    public SelectionImageButton backButton;
    public SelectionImageButton closeButton;
    public RecyclerView recyclerView;
    public TextView customTextView;
    public TextView confirmTextView;

    public ChoiceListAdapter adapter;

    /**
     * An AccountObserver bound to this fragment, added to the client configuration in onStart and
     * removed in onStop.
     */
    public final Observable.Observer2<ClientConfigurationModel> configObserver = new AccountObserver(this);

    @Override
    public void onStart() {
        super.onStart();
        // Both registrations use getActivity(), so the fragment must be attached here.
        getDataManager().clientConfiguration.addObserver(configObserver, true);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(environmentReceiver, new IntentFilter("EnvironmentDidChange"));
    }

    @Override
    public void onStop() {
        // Removed in the reverse order of registration, before super.onStop().
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(environmentReceiver);
        getDataManager().clientConfiguration.removeObserver(configObserver);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onStart follows onViewCreated in the fragment lifecycle, so adapter exists before the
        // receiver can call refreshEnvironments.
        titleTextView = (TextView) view.findViewById(R.id.card_header_title_text_view);
        backButton = (SelectionImageButton) view.findViewById(R.id.card_header_back_button);
        closeButton = (SelectionImageButton) view.findViewById(R.id.card_header_close_button);
        recyclerView = (RecyclerView) view.findViewById(R.id.environment_fragment_recycler_view);
        customTextView = (TextView) view.findViewById(R.id.environment_fragment_custom_text_view);
        confirmTextView = (TextView) view.findViewById(R.id.environment_fragment_confirm_text_view);

        titleTextView.setText(getText(R.string.environment));
        backButton.setImageResource(R.drawable.settings_icon);
        backButton.setOnClickListener(settingsClickListener);
        closeButton.setOnClickListener(closeClickListener);
        customTextView.setOnClickListener(customClickListener);
        confirmTextView.setOnClickListener(confirmClickListener);

        adapter = new ChoiceListAdapter(getActivity());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The list is filled once here, and again on each broadcast.
        refreshEnvironments();
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is true, so the layout is added straight into the container.
        inflater.inflate(R.layout.environment_fragment, container, true);
    }

    public final void refreshEnvironments() {
        // Built-in environments come first, then configured ones, with no duplicates removed. For
        // example, three built-in and two configured give five rows. The adapter's list is
        // replaced and every row is redrawn.
        ArrayList<Environment2> environments = new ArrayList<>();
        for (Environment2 environment : Environment2.values) {
            environments.add(environment);
        }
        for (Environment2 environment : HPClientConfigurationRealmSync.getConfiguration().serverEnvironments) {
            environments.add(environment);
        }
        adapter.items = environments;
        adapter.notifyDataSetChanged();
    }

    public final BroadcastReceiver environmentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshEnvironments();
        }
    };

    public final View.OnClickListener settingsClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            // Hands a new ExperimentPickerFragment to the host activity for the splash environment
            // container.
            getHostActivity().showFragmentInContainer(R.id.splash_environment_container, new ExperimentPickerFragment());
        }
    };

    public final View.OnClickListener closeClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            // Pops back to the entry named after this class, including that entry.
            getFragmentManager().popBackStack(ServerPickerFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    };

    public final View.OnClickListener customClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            final EditText et = new EditText(getActivity());
            AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(getActivity());

            // The field is pre-filled with the current API URL only for a CUSTOM environment;
            // otherwise it starts empty.
            if (Environment2.getCurrent().type == Environment2.Type2.CUSTOM) {
                et.setText(Environment2.getCurrent().getApiUrl().toString());
            }

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // 20dp converted to pixels and used on every side, including start and end for RTL
            // layouts.
            int margin = (int) UiUtils.dpToPx(getActivity(), 20.0F);
            lp.setMargins(margin, margin, margin, margin);
            lp.setMarginStart(margin);
            lp.setMarginEnd(margin);
            et.setLayoutParams(lp);

            /*
             * Build the alert
             */
            builder.title = "Change endpoint";
            builder.customView = et;
            // The listener gets both this fragment and the EditText so it can read the typed URL
            // when Update is pressed. Cancel has no listener.
            UrlInputClickListener updateListener = new UrlInputClickListener(ServerPickerFragment.this, et);
            builder.positiveText = "Update";
            builder.positiveListener = updateListener;
            builder.negativeText = "Cancel";
            builder.negativeListener = null;
            builder.show3();

        }
    };

    public final View.OnClickListener confirmClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
            getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    };

}
