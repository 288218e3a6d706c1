package unnamed;

import android.view.View;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;

/**
 * Click handler that passes the cell's title to its adapter.
 */
public final class KaraokeTitleClickListener extends LambdaBase implements UnaryFunction {
    public final KaraokeTitleCell holder;

    public KaraokeTitleClickListener(KaraokeTitleCell karaokeTitleCell) {
        super(1);
        this.holder = karaokeTitleCell;
    }

    @Override
    public Object invoke(Object obj) {
        // The clicked view must be non-null; only the cell's fields are used.
        NullChecks.checkParameter((View) obj, "it");
        KaraokeTitleCell karaokeTitleCell = this.holder;
        KaraokeTitleModel karaokeTitleModel = karaokeTitleCell.titleModel;
        // Does nothing when the cell has no model or no adapter.
        if (karaokeTitleModel != null) {
            DrawerHost drawerHost = karaokeTitleCell.adapter;
            if (drawerHost != null) {
                drawerHost.onTitleClicked(karaokeTitleModel, karaokeTitleCell.layoutMode, karaokeTitleCell.titleText);
            }
        }
        return UnitValue.INSTANCE;
    }
}
