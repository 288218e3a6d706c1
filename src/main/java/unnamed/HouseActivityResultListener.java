/*
 * Observer that casts each result to AccountModel and calls onAccountLoaded on the captured
 * HouseActivity only when the account is non-null.
 */
package unnamed;

import com.ralviza.houseparty.ui.house.HouseActivity;

import java.util.Objects;

public final class HouseActivityResultListener implements Observable.Observer2 {
    public final HouseActivity activity;

    @Override
    public final void onResult(Object result) {
        HouseActivity houseActivity = this.activity;
        AccountModel it = (AccountModel) result;
        // A null activity throws here, even when the result is null.
        Objects.requireNonNull(houseActivity);
        if (it != null) {
            houseActivity.onAccountLoaded();
        }
    }

    public HouseActivityResultListener(HouseActivity houseActivity) {
        this.activity = houseActivity;
    }
}
