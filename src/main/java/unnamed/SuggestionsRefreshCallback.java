package unnamed;

import com.ralviza.houseparty.core.sync.features.HPSuggestedContacts;

public final class SuggestionsRefreshCallback implements ResultCallback7 {

    public final HPSuggestedContacts owner;

    @Override
    public final void onValue(Object o) {
        owner.refresh();
    }

    public SuggestionsRefreshCallback(HPSuggestedContacts hPSuggestedContacts) {
        this.owner = hPSuggestedContacts;
    }
}
