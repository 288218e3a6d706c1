package unnamed;

public final class CallbackForwarder implements ResultCallback7 {
    public final BranchInviteSession session;

    @Override
    public final void onResult(final Object o) {
        BranchInviteSession session = this.session;
        LiveResults results = (LiveResults) o;
        session.refresh();
    }

    public CallbackForwarder(BranchInviteSession session) {
        this.session = session;
    }
}
