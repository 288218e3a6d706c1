package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.ralviza.houseparty.ui.house.on_screen_controls.OnScreenConversationControlsPickerCell;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of one OnScreenConversationControlsPickerCell layout, as its owner found them. */
public final class OnScreenConversationControlsPickerCellBinding implements ViewBinding {
    @NonNull
    public final OnScreenConversationControlsPickerCell root;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView textView;

    public OnScreenConversationControlsPickerCellBinding(@NonNull OnScreenConversationControlsPickerCell root, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public OnScreenConversationControlsPickerCell getRoot() {
        return root;
    }
}
