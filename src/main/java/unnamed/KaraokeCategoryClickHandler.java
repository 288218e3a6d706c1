/*
 * Kotlin one-argument function used as a click callback, forwarding the picked category's id to
 * the picker's listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.KaraokeCategoryModel;

public final class KaraokeCategoryClickHandler extends Lambda implements Function1 {
    public final CategoryPickerListener picker;

    @Override
    public Object invoke(Object object) {
        // The Kotlin check throws if the view argument is null; the view is otherwise unused.
        Intrinsics.checkNotNullParameter((View) object, "it");
        CategoryPickerListener categoryPickerListener = this.picker;
        // model and listener are read at click time, so a click does nothing until both are set on
        // the picker.
        KaraokeCategoryModel karaokeCategoryModel = categoryPickerListener.model;
        if (karaokeCategoryModel != null) {
            CategoryPickerListener.OnCategoryClickListener onCategoryClickListener = categoryPickerListener.listener;
            if (onCategoryClickListener != null) {
                onCategoryClickListener.onCategoryClick(karaokeCategoryModel.id);
            }
        }
        // Callers of a Kotlin Function1 expect Unit as the result of a side-effect-only function.
        return Unit.INSTANCE;
    }

    public KaraokeCategoryClickHandler(CategoryPickerListener categoryPickerListener) {
        // super(1) gives the lambda its arity of one argument.
        super(1);
        this.picker = categoryPickerListener;
    }
}
