/*
 * Click callback for a karaoke artist view. On each click it reads the current artist and listener
 * from its owning ArtistPickerListener and reports the artist as selected. Nothing is reported if
 * either is null, and the call always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel;

public final class KaraokeArtistClickHandler extends Lambda implements Function1 {
    public final ArtistPickerListener owner;

    @Override
    public Object invoke(Object obj) {
        // A null view is rejected here, although the view is otherwise unused.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ArtistPickerListener owner = this.owner;
        KaraokeArtistModel karaokeArtistModel = owner.artist;
        if (karaokeArtistModel != null) {
            ArtistPickerListener.Listener listener = owner.listener;
            if (listener != null) {
                listener.onArtistSelected(karaokeArtistModel);
            }
        }
        return Unit.INSTANCE;
    }

    public KaraokeArtistClickHandler(ArtistPickerListener artistPickerListener) {
        super(1);
        this.owner = artistPickerListener;
    }
}
