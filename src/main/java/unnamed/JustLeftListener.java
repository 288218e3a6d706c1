package unnamed;

import com.ralviza.houseparty.core.sync.features.HPJustLeft;

public final class JustLeftListener implements ResultCallback7 {
    public final HPJustLeft justLeft;

    @Override // unnamed.ResultCallback7
    public final void onChanged(Object t) {
        this.justLeft.rebuildList();
    }

    public JustLeftListener(HPJustLeft hPJustLeft) {
        this.justLeft = hPJustLeft;
    }
}
