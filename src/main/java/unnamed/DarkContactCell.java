/*
 * A contact cell variant that reports the dark theme and fills itself from the dark contact cell
 * layout instead of the default one.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.herzick.houseparty.R;

public class DarkContactCell extends ContactCell {
    public static final String TAG = DarkContactCell.class.getSimpleName();

    public DarkContactCell(Context context) {
        super(context);
    }

    @Override
    public ContactCell.Theme getTheme() {
        return ContactCell.Theme.DARK;
    }

    @Override
    public void initLayout() {
        // Passing this as the root attaches the inflated views directly under the cell.
        LayoutInflater.from(getContext()).inflate(R.layout.dark_contact_cell, this);
    }
}
