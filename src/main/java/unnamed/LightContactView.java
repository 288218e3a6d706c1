/*
 * A contact cell that inflates the light_contact_cell layout, reports the LIGHT theme, and binds a
 * ContactModel after setting its divider and position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;

/**
 * Shows a contact on a light background.
 */
public class LightContactView extends ContactCell {
    public static final String TAG = LightContactView.class.getSimpleName();

    public LightContactView(Context context) {
        super(context);
    }

    @Override
    public Theme getTheme() {
        return Theme.LIGHT;
    }

    @Override
    public void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.light_contact_cell, this);
    }

    public void setContact(ContactModel model, SubtitleMode mode, boolean hideDivider) {
        // The divider is hidden with GONE, so it takes no layout space when hideDivider is true.
        findViewById(R.id.card_item_divider).setVisibility(hideDivider ? GONE : VISIBLE);
        // The position is set from the model's cached hash code before bind runs, not from a list
        // index.
        position = model.cachedHashCode;
        bind(model, mode, false);
    }

}
