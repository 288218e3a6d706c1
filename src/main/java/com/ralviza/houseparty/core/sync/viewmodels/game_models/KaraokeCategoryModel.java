package com.ralviza.houseparty.core.sync.viewmodels.game_models;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A karaoke song category as the picker shows it, ordered by ordinal.
 */
public final class KaraokeCategoryModel {
    public static final Companion Companion = new Companion(null);

    public final String id;
    public final String name;
    public final String imageUrl;
    public final double ordinal;
    public final String color;

    public KaraokeCategoryModel(String id, String name, String imageUrl, double ordinal, String color) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.ordinal = ordinal;
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KaraokeCategoryModel)) {
            return false;
        }
        KaraokeCategoryModel that = (KaraokeCategoryModel) o;
        return Double.compare(this.ordinal, that.ordinal) == 0 && this.id.equals(that.id) && Objects.equals(this.name, that.name)
                && Objects.equals(this.imageUrl, that.imageUrl) && Objects.equals(this.color, that.color);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name, this.imageUrl, this.ordinal, this.color);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
