/*
 * Dialog fragment for choosing which variation of one experiment to force. Building the view looks
 * up the experiment named by the experimentName argument, adds a "Not in experiment" radio button
 * plus one per variation, checks the current one, and wires the override switch and the OK and
 * cancel buttons. The radio buttons are enabled only while the client config's experiment map
 * holds an entry for the experiment key. On dismissal a weakly held listener, if still present,
 * receives the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.herzick.houseparty.R;

import java.lang.ref.WeakReference;
import java.util.Map;

public class ItemPresenter extends FacemailDialogFragment {

    public Switch overrideSwitch;
    public WeakReference<ExperimentPickerFragment.DialogListener> listenerRef;
    public ExperimentState experiment;
    public RadioGroup variantGroup;
    /**
     * Static, so ids keep increasing across all dialog instances and are not reused between them.
     */
    public static int nextViewId = 1;
    /**
     * Maps each variation name to the id of its radio button, so selectCurrentVariant can find
     * which button to check.
     */
    public final Map<String, Integer> variantIds = new ArrayMap<>();
    public int defaultViewId = RadioGroup.NO_ID;

    /**
     * Each child is toggled separately because disabling a RadioGroup does not disable the buttons
     * inside it.
     */
    public final void setGroupEnabled(RadioGroup group, boolean enabled) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setEnabled(enabled);
        }
        group.setEnabled(enabled);
    }

    public final void selectCurrentVariant(ExperimentState experiment) {
        ExperimentVariant currentVariation;
        // With an entry stored for this key, the picker's variation is shown; otherwise the
        // experiment's own variation.
        if (experiment.clientConfig.experimentMap.get(experiment.key) != null) {
            currentVariation = experiment.getPickerVariation();
        } else {
            currentVariation = experiment.getVariation();
        }

        // A missing variation, or a name with no button, falls back to the "Not in experiment"
        // button.
        if (currentVariation != null && variantIds.containsKey(currentVariation.getTaplyticsVariationName())) {
            int id = variantIds.get(currentVariation.getTaplyticsVariationName());
            variantGroup.check(id);
        } else {
            variantGroup.check(defaultViewId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.experiment_picker_dialog_fragment, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        final WeakReference<ExperimentPickerFragment.DialogListener> listenerRef = this.listenerRef;
        // The listener is held weakly so the dialog does not keep it alive; if it is unset or
        // collected, nobody is notified.
        final ExperimentPickerFragment.DialogListener listener = listenerRef != null ? listenerRef.get() : null;
        if (listener != null) {
            listener.onDialogAction(this);
        }
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        final Bundle arguments = getArguments();
        final String expName = arguments.getString("experimentName");
        experiment = ExperimentListHolder.getExperimentList().experimentsByName.get(expName);

        // The arguments must name an experiment present in the shared experiment list, or the view
        // cannot be built.
        if (experiment == null) {
            throw new IllegalStateException("Unable to find experiment for experiment name: " + expName);
        }

        ((TextView) rootView.findViewById(R.id.title)).setText(experiment.key);

        variantGroup = (RadioGroup) rootView.findViewById(R.id.experiment_picker_fragment_radiogroup);
        overrideSwitch = (Switch) rootView.findViewById(R.id.experiment_picker_fragment_override_switch);
        // Cleared along with variantIds so rebuilding the view does not duplicate buttons or keep
        // stale ids.
        variantGroup.removeAllViews();

        Button ok = (Button) rootView.findViewById(R.id.ok);
        Button cancel = (Button) rootView.findViewById(R.id.cancel);

        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);

        variantIds.clear();

        final int defaultViewId = nextViewId++;
        this.defaultViewId = defaultViewId;
        RadioButton defaultViewButton = new RadioButton(getActivity());
        defaultViewButton.setText("Not in experiment");
        defaultViewButton.setId(defaultViewId);
        defaultViewButton.setOnClickListener(new ExperimentClickListener(this));
        variantGroup.addView(defaultViewButton, lp);

        for (ExperimentVariant variation : experiment.getVariations()) {
            RadioButton radioButton = new RadioButton(getActivity());
            radioButton.setText(variation.getTaplyticsVariationName());
            final int variationId = nextViewId++;
            radioButton.setId(variationId);
            radioButton.setOnClickListener(new ItemClickListener2(this, variation));
            variantGroup.addView(radioButton, lp);
            // Two variations with the same name keep only the later id here.
            variantIds.put(variation.getTaplyticsVariationName(), variationId);
        }

        selectCurrentVariant(experiment);

        // The listener is detached first so that setChecked below does not fire it for this
        // programmatic change.
        overrideSwitch.setOnCheckedChangeListener(null);

        final boolean isOverrideEnabled = experiment.clientConfig.experimentMap.get(experiment.key) != null;
        final ExperimentVariant overrideVariant = experiment.getPickerVariation();
        setGroupEnabled(variantGroup, isOverrideEnabled);
        overrideSwitch.setChecked(isOverrideEnabled);

        overrideSwitch.setOnCheckedChangeListener(new OverrideSwitchListener(this));
        // Cancel receives the override flag and picker variation as they stood when the view was
        // built.
        cancel.setOnClickListener(new CancelClickListener(this, overrideVariant, isOverrideEnabled));
        ok.setOnClickListener(new OkClickListener(this));
    }
}
