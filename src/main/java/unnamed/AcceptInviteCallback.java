package unnamed;

/**
 * Closes the accept sheet once the house invite is accepted; errors are shown as a toast.
 */
public final class AcceptInviteCallback extends SyncErrorListener<Void> {
    public final GroupAcceptSheet sheet;

    public AcceptInviteCallback(GroupAcceptSheet sheet) {
        super(sheet.getActivity(), sheet.session);
        this.sheet = sheet;
    }

    @Override
    public void onSuccess(Void result) {
        sheet.drawerCallbackProxy.dismiss();
    }
}
