/*
 * Bottom-sheet callback that, on each state change of the owner's sheet, calls g with the value 4
 * on its behavior; slide progress is ignored.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final AttachmentsFragment owner;

    public BottomSheetStateListener(AttachmentsFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onStateChanged(@NonNull View view, int state) {
        // The reported state is not read, so every transition makes the same call.
        this.owner.bottomSheetBehavior.g(4);
    }

    @Override
    public void onSlide(@NonNull View view, float f) {
    }
}
