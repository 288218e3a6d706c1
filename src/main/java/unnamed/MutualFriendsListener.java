package unnamed;

/** Redraws the profile sheet when the current room changes (who is in a room with the user). */
public final class MutualFriendsListener implements Observable.Observer2<RoomState> {
    public final ProfileSheetFragment fragment;

    public MutualFriendsListener(ProfileSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(RoomState room) {
        fragment.updateSheetViews();
    }
}
