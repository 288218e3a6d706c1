/*
 * Change observer that ignores the map it is given and, on every notification, tells its
 * WordRaceContentController to update its start parameters.
 */
package unnamed;

import java.util.Map;

public final class MapResultListener<T> implements Observable.Observer2 {
    public final WordRaceContentController owner;

    @Override
    public void onChanged(Object obj) {
        Map map = (Map) obj;
        WordRaceContentController.updateStartParams(owner);
    }

    public MapResultListener(WordRaceContentController owner) {
        this.owner = owner;
    }
}
