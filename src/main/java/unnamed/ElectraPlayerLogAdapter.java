/*
 * Forwards the player SDK's log messages to Logger3 under one fixed tag, picking debug, warn or
 * error from the level's ordinal.
 */
package unnamed;

import com.evrivel.electraplayersdk.ElectraPlayerLogDelegate;
import com.evrivel.electraplayersdk.ElectraPlayerLogLevel;
import com.ralviza.houseparty.ui.main.HousepartyApplication;

public class ElectraPlayerLogAdapter implements ElectraPlayerLogDelegate {
    private static final String LOG_TAG = "ElectraPlayer";

    public ElectraPlayerLogAdapter(HousepartyApplication application) {
    }

    @Override
    public void electraPlayerLog(ElectraPlayerLogLevel level, String msg) {
        // Ordinals 0 and 1 both go to debug, and an ordinal outside 0 to 3 matches no case, so
        // nothing is logged.
        switch (level.ordinal()) {
            case 0:
            case 1:
                Logger3.debug(LOG_TAG, msg);
                break;
            case 2:
                Logger3.warn(LOG_TAG, msg);
                break;
            case 3:
                Logger3.error(LOG_TAG, msg);
                break;
        }
    }
}
