/*
 * A FrameLayout holding one RecyclerView that lists karaoke titles through a KaraokeTitleAdapter.
 * setListener hands the DrawerHost to the adapter as well as storing it here. setTitles pushes a
 * new list only when it differs from the stored one, and then rebinds every row.
 */
package com.ralviza.houseparty.ui.games.karaoke.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.DrawerHost;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KaraokeTitleAdapter;
import unnamed.TitlesViewBinding;
import unnamed.ViewExtensions;

public final class KaraokeTitlesView extends FrameLayout {

    public final TitlesViewBinding binding;
    public final KaraokeTitleAdapter adapter;
    /**
     * Mirrors the adapter's list and serves only as the baseline for the change check in
     * setTitles.
     */
    public List<KaraokeTitleModel> titles;
    public DrawerHost listener;

    // Bit 2 of defaultsMask drops the attribute set, bit 4 the style attribute.
    public KaraokeTitlesView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // For example, mask 4 from the two-argument constructor keeps the given attribute set and
        // forces the style to 0.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = new KaraokeTitleAdapter();
        ViewExtensions.getLayoutInflater(this).inflate(R.layout.karaoke_titles_view, this);
        RecyclerView titleRecyclerView = (RecyclerView) findViewById(R.id.title_recycler_view);
        if (titleRecyclerView == null) {
            String resourceName = getResources().getResourceName(R.id.title_recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TitlesViewBinding inflate = new TitlesViewBinding(this, titleRecyclerView);
        Intrinsics.checkNotNullExpressionValue(inflate, "KaraokeTitlesViewBinding…ate(layoutInflater, this)");
        this.binding = inflate;
        // Starts empty, so a first setTitles with an empty list fails the change check and never
        // reaches the adapter.
        this.titles = new ArrayList();
        RecyclerView recyclerView = this.binding.titleRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.titleRecyclerView");
        recyclerView.setAdapter(this.adapter);
    }

    public KaraokeTitlesView(Context context, AttributeSet attributeSet) {
        // The layout inflation constructor: mask 4 keeps the XML attributes and uses no default
        // style.
        this(context, attributeSet, 0, 4);
    }

    public final void setListener(DrawerHost drawerHost) {
        this.listener = drawerHost;
        // Both copies must stay in step, because the adapter reads its own field and not this
        // view's.
        this.adapter.listener = drawerHost;
    }

    public final void setTitles(List<KaraokeTitleModel> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        // Uses List.equals, so passing the same list instance after changing it in place is
        // treated as no change, and the rows are not refreshed.
        if (!Intrinsics.areEqual(this.titles, list)) {
            this.titles = list;
            KaraokeTitleAdapter karaokeTitleAdapter = this.adapter;
            Objects.requireNonNull(karaokeTitleAdapter);
            Intrinsics.checkNotNullParameter(list, "value");
            karaokeTitleAdapter.titles = list;
            // Rebinds every visible row with no per-item change animation.
            karaokeTitleAdapter.notifyDataSetChanged();
        }
    }
}
