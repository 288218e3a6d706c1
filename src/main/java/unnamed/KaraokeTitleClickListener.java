/*
 * Click handler for a karaoke title row that forwards the row's title, position and game id to the
 * cell's listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;

public final class KaraokeTitleClickListener extends Lambda implements Function1 {
    public final KaraokeTitleCell holder;

    public KaraokeTitleClickListener(KaraokeTitleCell karaokeTitleCell) {
        super(1);
        this.holder = karaokeTitleCell;
    }

    @Override
    public Object invoke(Object obj) {
        // The clicked view must not be null; otherwise it is unused.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        KaraokeTitleCell karaokeTitleCell = this.holder;
        KaraokeTitleModel karaokeTitleModel = karaokeTitleCell.title;
        // A cell with no bound title, or with no listener, ignores the tap.
        if (karaokeTitleModel != null) {
            DrawerHost drawerHost = karaokeTitleCell.listener;
            if (drawerHost != null) {
                // A tap on the row picks the song, as the mic does.
                drawerHost.onMicClicked(karaokeTitleModel, karaokeTitleCell.position, karaokeTitleCell.gameId);
            }
        }
        // Returns Unit, as Function1 requires a result.
        return Unit.INSTANCE;
    }
}
