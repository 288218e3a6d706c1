/*
 * A custom FrameLayout that inflates the karaoke_category_cell layout into itself and wraps three
 * required child views in a KaraokeCategoryCellBinding. The constructor looks the views up one at
 * a time. If any is absent, construction fails with the resource name of the first missing view.
 * Once all three are found, a debounced click listener is attached to the whole cell through a
 * KaraokeCategoryClickHandler given this cell. The listener and model fields are public and unset
 * by the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.KaraokeCategoryModel;

public final class CategoryPickerListener extends FrameLayout {
    public OnCategoryClickListener listener;
    public KaraokeCategoryModel model;
    public final KaraokeCategoryCellBinding binding;

    public interface OnCategoryClickListener {
        void onCategoryClick(String id);
    }

    public CategoryPickerListener(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // Bit 4 of defaultsMask picks 0 instead of defStyleAttr; for example, a mask of 4 ignores
        // defStyleAttr, while a mask of 0 passes it through.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.karaoke_category_cell, this);
        // missingId always names the view about to be looked up, so the exception after the nested
        // checks reports the first lookup that returned null.
        int missingId = R.id.cover_image_view;
        AppCompatImageView coverImage = (AppCompatImageView) findViewById(R.id.cover_image_view);
        if (coverImage != null) {
            missingId = R.id.karaoke_category_description;
            AppCompatTextView descriptionText = (AppCompatTextView) findViewById(R.id.karaoke_category_description);
            if (descriptionText != null) {
                missingId = R.id.karaoke_category_name;
                AppCompatTextView nameText = (AppCompatTextView) findViewById(R.id.karaoke_category_name);
                if (nameText != null) {
                    // The binding is built only after all three lookups succeed, so binding is
                    // assigned on every path that returns normally.
                    KaraokeCategoryCellBinding karaokeCategoryCellBinding = new KaraokeCategoryCellBinding(this, coverImage, descriptionText, nameText);
                    Intrinsics.checkNotNullExpressionValue(karaokeCategoryCellBinding, "KaraokeCategoryCellBindi\u2026ater.from(context), this)");
                    this.binding = karaokeCategoryCellBinding;
                    // The early return skips the exception below, which is only reached when a
                    // lookup returned null.
                    ViewExtensions.setDebouncedClickListener(this, 0L, new KaraokeCategoryClickHandler(this), 1);
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
