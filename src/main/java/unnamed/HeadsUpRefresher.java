package unnamed;

import com.ralviza.houseparty.core.sync.features.HPHeadsUpDecks;

public final class HeadsUpRefresher implements sw1 {
    public final HPHeadsUpDecks decks;

    @Override
    public final void b(Object obj) {
        HPHeadsUpDecks hPHeadsUpDecks = this.decks;
        Bw1 results = (Bw1) obj;
        hPHeadsUpDecks.publishDecks(hPHeadsUpDecks.buildDecks(hPHeadsUpDecks.decks), true);
    }

    public HeadsUpRefresher(HPHeadsUpDecks hPHeadsUpDecks) {
        this.decks = hPHeadsUpDecks;
    }
}
