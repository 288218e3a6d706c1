/*
 * Binds a selectable row layout: a SelectionLinearLayout root returned by getRoot(), a
 * SelectionLinearLayout for the first option, a TextView label and an AppCompatImageView icon, all
 * exposed as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.helpers.SelectionLinearLayout;

public final class SelectionRowBinding implements ViewBinding {
    @NonNull
    public final SelectionLinearLayout rootView;
    @NonNull
    public final SelectionLinearLayout firstOption;
    @NonNull
    public final TextView label;
    @NonNull
    public final AppCompatImageView icon;

    public SelectionRowBinding(@NonNull SelectionLinearLayout rootView, @NonNull SelectionLinearLayout firstOption, @NonNull TextView label, @NonNull AppCompatImageView iconBorder, @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.firstOption = firstOption;
        this.label = label;
        this.icon = icon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
