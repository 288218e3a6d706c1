package unnamed;

/**
 * Lets the fragment shown inside the groups sheet close the sheet.
 */
public final class GroupsSheetCallback implements GroupSettingsLauncher.Dismissible {
    public final GroupsSheetFragment sheet;

    public GroupsSheetCallback(GroupsSheetFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public void dismiss() {
        sheet.drawerCallbackProxy.dismiss();
    }
}
