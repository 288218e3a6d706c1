/*
 * Builds a vertical layout in code with a name field and a Done button. A debounced tap trims the
 * text, asks the session to rename the house in houseId when any text is left, then closes through
 * the dismissible if one is set.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.herzick.houseparty.R;

/** Renames a house (HOUSE_ID_KEY): a name field and Done, which sends a non-empty new name and closes the card. */
public class EditHouseFragment extends BaseFragment {
    public GroupSettingsLauncher.Dismissible dismissible;
    public String houseId;
    public EditText nameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing HOUSE_ID_KEY gives an empty id; getArguments() is dereferenced here, so the
        // fragment must be created with arguments.
        houseId = getArguments().getString("HOUSE_ID_KEY", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        nameInput = new EditText(inflater.getContext());
        nameInput.setHint(R.string.edit_name);
        Button done = new Button(inflater.getContext());
        done.setText(R.string.done);
        // The click handler is debounced with 1500L, so repeated taps do not each send a rename.
        done.setOnClickListener(new DebouncedClickListener2(1500L) {
            @Override
            public void onDebouncedClick(View v) {
                String name = nameInput.getText().toString().trim();
                // A blank name such as "   " trims to empty and sends nothing, but the card still
                // closes below.
                if (!TextUtils.isEmpty(name)) {
                    session.renameHouse(houseId, name);
                }
                if (dismissible != null) {
                    dismissible.dismiss();
                }
            }
        });
        layout.addView(nameInput);
        layout.addView(done);
        return layout;
    }
}
