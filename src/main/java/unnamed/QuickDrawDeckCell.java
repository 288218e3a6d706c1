/*
 * A FrameLayout cell that inflates the quick_draw_deck_cell layout and caches its image, name and
 * play views. Each view lookup is checked as non-null, so a layout lacking one fails construction.
 * A click on the play view goes to a QuickDrawDeckClickListener given this cell. bind stores the
 * deck model, starts loading its image and shows its localized name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawDeckModel;

public final class QuickDrawDeckCell extends FrameLayout {
    public OnPlayClickListener listener;
    public QuickDrawDeckModel model;
    public final AppCompatImageView imageView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView playView;

    public interface OnPlayClickListener {
        void onPlayRequested(String gameId);
    }

    public QuickDrawDeckCell(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // Bit 4 of defaultsMask picks 0 instead of defStyleAttr; a mask of 4 drops defStyleAttr,
        // while a mask of 0 keeps it.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.quick_draw_deck_cell, this);
        View findViewById = findViewById(R.id.quick_draw_deck_image_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.quick_draw_deck_image_view)");
        this.imageView = (AppCompatImageView) findViewById;
        View findViewById2 = findViewById(R.id.quick_draw_deck_name_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.quick_draw_deck_name_view)");
        this.nameView = (AppCompatTextView) findViewById2;
        View findViewById3 = findViewById(R.id.quick_draw_deck_play_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.quick_draw_deck_play_view)");
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById3;
        this.playView = appCompatTextView;
        // Only the play view gets a click listener; taps elsewhere on the cell are not handled
        // here.
        appCompatTextView.setOnClickListener(new QuickDrawDeckClickListener(this));
    }

    /** Shows this deck's picture and localized name; the play button then picks this deck. */
    public final void bind(QuickDrawDeckModel deck) {
        this.model = deck;
        // Each bind creates a new ImageLoader for the same image view.
        new ImageLoader(this.imageView).load(deck.getImageUrl());
        // When localizedPrompt is null, the text is set to null and the name view is cleared.
        this.nameView.setText(deck.localizedPrompt != null ? deck.localizedPrompt.getName() : null);
    }
}
