/*
 * Builds a RelativeLayout row by inflating the find_by_username_user_cell layout into itself.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.LightUserCell;

public class FindByUsernameUserCell extends RelativeLayout {
    public LightUserCell userCell;

    public FindByUsernameUserCell(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.find_by_username_user_cell, this);
        // The lookup only works after the inflate call above, and the cast needs that view id to
        // be a LightUserCell.
        this.userCell = (LightUserCell) findViewById(R.id.find_by_username_user_cell_view);
    }
}
