/*
 * Gives the compareBy call in HpKaraokeCategories its two key extractors, applied in order, so the
 * name only decides between categories with equal ordinals.
 */
package com.ralviza.houseparty.core.sync.features.games;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.KaraokeCategoryModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/* Sort keys for karaoke categories: kind 0 selects the ordinal, kind 1 the name. */
public final class KaraokeCategorySelector extends Lambda implements Function1 {
    /**
     * Listed first in compareBy, which makes it the primary sort key.
     */
    public static final KaraokeCategorySelector BY_ORDINAL = new KaraokeCategorySelector(0);
    public static final KaraokeCategorySelector BY_NAME = new KaraokeCategorySelector(1);
    /**
     * Fixed at construction; invoke handles only 0 and 1.
     */
    public final int kind;

    /**
     * Any other kind is accepted here, but it makes invoke throw.
     */
    public KaraokeCategorySelector(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // For an unknown kind, throw null raises a NullPointerException; the returned keys are
        // boxed so the comparator can compare them.
        int i = this.kind;
        if (i == 0) {
            KaraokeCategoryModel karaokeCategoryModel2 = (KaraokeCategoryModel) obj;
            Intrinsics.checkNotNullParameter(karaokeCategoryModel2, "it");
            return karaokeCategoryModel2.ordinal;
        } else if (i == 1) {
            KaraokeCategoryModel karaokeCategoryModel3 = (KaraokeCategoryModel) obj;
            Intrinsics.checkNotNullParameter(karaokeCategoryModel3, "it");
            return karaokeCategoryModel3.name;
        } else {
            throw null;
        }
    }
}
