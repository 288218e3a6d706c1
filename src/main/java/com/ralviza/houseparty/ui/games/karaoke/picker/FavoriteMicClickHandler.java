/*
 * Forwards clicks from the two buttons of a KaraokeFavoriteMicView to its DrawerHost listener,
 * with kind choosing the branch for each click. Kind 0 (star) redraws the star icon and then
 * reports a favorite click; kind 1 (mic) only reports a mic click. The title, listener, position
 * and source are read from the owner when the click happens, not when the handler is built, so
 * later changes to those fields still apply.
 */
package com.ralviza.houseparty.ui.games.karaoke.picker;

import android.view.View;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;

import unnamed.DrawerHost;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Click handler of {@link KaraokeFavoriteMicView}: kind 0 is the favorite button, kind 1 the microphone button.
 */
public final class FavoriteMicClickHandler extends Lambda implements Function1 {
    /**
     * Chosen once at construction: 0 runs the star branch, 1 the mic branch, and any other value
     * throws on every call.
     */
    public final int kind;
    /**
     * Cast to KaraokeFavoriteMicView on each call, so it must be such a view or invoke fails with
     * a ClassCastException.
     */
    public final Object owner;

    public FavoriteMicClickHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            KaraokeFavoriteMicView karaokeFavoriteMicView = (KaraokeFavoriteMicView) this.owner;
            KaraokeTitleModel karaokeTitleModel = karaokeFavoriteMicView.title;
            // With no title bound, the click does nothing at all, not even an icon change, and
            // still returns Unit.
            if (karaokeTitleModel != null) {
                // The star is switched to the opposite of the model's isFavorite before the listener
                // runs. The model's isFavorite is read and passed as it is, and this handler never changes it.
                karaokeFavoriteMicView.updateFavoriteIcon(karaokeFavoriteMicView.binding, !karaokeTitleModel.isFavorite);
                KaraokeFavoriteMicView karaokeFavoriteMicView2 = (KaraokeFavoriteMicView) this.owner;
                DrawerHost drawerHost = karaokeFavoriteMicView2.listener;
                if (drawerHost != null) {
                    drawerHost.onFavoriteClicked(karaokeTitleModel, karaokeTitleModel.isFavorite, karaokeFavoriteMicView2, karaokeFavoriteMicView2.position, karaokeFavoriteMicView2.source);
                }
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            KaraokeFavoriteMicView karaokeFavoriteMicView3 = (KaraokeFavoriteMicView) this.owner;
            KaraokeTitleModel karaokeTitleModel2 = karaokeFavoriteMicView3.title;
            // A null title or a null listener makes a mic click a silent no-op, and unlike the
            // star branch nothing on screen changes.
            if (karaokeTitleModel2 != null) {
                DrawerHost drawerHost2 = karaokeFavoriteMicView3.listener;
                if (drawerHost2 != null) {
                    drawerHost2.onMicClicked(karaokeTitleModel2, karaokeFavoriteMicView3.position, karaokeFavoriteMicView3.source);
                }
            }
            return Unit.INSTANCE;
        } else {
            // Throwing null raises a NullPointerException; this is reached only for a kind other
            // than 0 or 1.
            throw null;
        }
    }
}
