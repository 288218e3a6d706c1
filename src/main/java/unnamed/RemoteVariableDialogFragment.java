/*
 * Shows a dialog for editing one remote variable. The variable is looked up by the argument name
 * among the flags of the WebViewModalConfig singleton, which is created on first use. Its override
 * state and current value fill a checkbox and a text field, and then the button and checkbox
 * listeners are attached. On dismissal, a listener that is held only weakly is notified, so the
 * dialog never keeps that listener alive.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.herzick.houseparty.R;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public class RemoteVariableDialogFragment extends DialogFragment {
    public RemoteVariable<?> variable;
    public CheckBox overrideCheckbox;
    public EditText valueEdit;
    public WeakReference<ExperimentPickerFragment.DialogListener> listenerRef;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = R.style.AlertDialogTheme;
        this.setStyle(1, style);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.remote_variable_dialog_fragment, container, false);
    }

    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A missing reference or a listener that has already been collected just skips the
        // notification.
        WeakReference<ExperimentPickerFragment.DialogListener> listenerRef = this.listenerRef;
        ExperimentPickerFragment.DialogListener listener;
        if (listenerRef != null) {
            listener = listenerRef.get();
        } else {
            listener = null;
        }

        if (listener != null) {
            listener.onDialogAction(this);
        }

    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String variableName = this.getArguments().getString("variable_name");
        // Creates the singleton on first use so that its flags can be scanned.
        if (WebViewModalConfig.instance == null) {
            WebViewModalConfig.instance = new WebViewModalConfig();
        }
        Iterator iterator = WebViewModalConfig.instance.flags.iterator();

        // The loop stops at the first flag whose name equals the argument; if none matches,
        // candidate is null. Each pass either continues to the next flag or reaches the single
        // return below.
        while(true) {
            RemoteVariable candidate;
            if (iterator.hasNext()) {
                candidate = (RemoteVariable)iterator.next();
                if (!candidate.name.equals(variableName)) {
                    continue;
                }
            } else {
                candidate = null;
            }

            this.variable = candidate;
            ((TextView)view.findViewById(R.id.title)).setText(this.variable.name);
            this.overrideCheckbox = (CheckBox)view.findViewById(R.id.override_checkbox);
            this.valueEdit = (EditText)view.findViewById(R.id.variable_value);
            Button okButton = (Button)view.findViewById(R.id.ok);
            Button cancelButton = (Button)view.findViewById(R.id.cancel);
            this.overrideCheckbox.setChecked(this.variable.overridden);
            EditText valueEdit = this.valueEdit;
            Object value = this.variable.getValue(HPClientConfigurationRealmSync.getConfiguration());
            String valueText;
            // A null value shows as an empty field rather than the text "null".
            if (value == null) {
                valueText = "";
            } else {
                valueText = value.toString();
            }

            valueEdit.setText(valueText);
            // The field is editable only while the variable is overridden. The checkbox listener
            // is attached last, so the setChecked call above does not trigger it.
            this.valueEdit.setEnabled(this.variable.overridden);
            cancelButton.setOnClickListener(new CancelClickListener(this));
            okButton.setOnClickListener(new OkClickListener(this));
            this.overrideCheckbox.setOnCheckedChangeListener(new OverrideCheckedListener(this));
            return;
        }
    }
}
