package unnamed;

import android.view.View;

/**
 * A tap on the groups sheet outside its content closes the sheet.
 */
public final class GroupsSheetClickListener implements View.OnClickListener {
    public final GroupsSheetFragment sheet;

    public GroupsSheetClickListener(GroupsSheetFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.drawerCallbackProxy.dismiss();
    }
}
