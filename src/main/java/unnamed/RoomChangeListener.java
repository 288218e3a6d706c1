package unnamed;

/**
 * Refreshes the playback header whenever the observed house value changes. The cast fails if the
 * value is not a HouseModel.
 */
public final class RoomChangeListener implements Observable.Observer2 {

  public final FacemailPlaybackFragment presenter;

  @Override
  public final void onChanged(Object value) {
    FacemailPlaybackFragment presenter = this.presenter;
    HouseModel house = (HouseModel) value;
    presenter.updateHeader();
  }

  public RoomChangeListener(FacemailPlaybackFragment presenter) {
    this.presenter = presenter;
  }

}
