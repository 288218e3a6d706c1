package unnamed;

import com.ralviza.houseparty.core.sync.features.HPHouseHistory;

public final class HouseHistoryConsumer implements ResultCallback7 {
  public HouseHistoryConsumer(HPHouseHistory history) {
    this.history = history;
  }

  @Override
  public final void onResult(Object result) {
    HPHouseHistory history = this.history;
    LiveResults results = (LiveResults) result;
    history.buildHistoryItems();
  }

  public final HPHouseHistory history;
}
