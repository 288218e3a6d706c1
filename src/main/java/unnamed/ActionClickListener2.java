/*
 * Click listener that takes the held GroupNameView out of edit mode whenever the view it is
 * attached to is clicked.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {

    public final GroupNameView groupNameView;

    public ActionClickListener2(GroupNameView groupNameView) {
        this.groupNameView = groupNameView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.groupNameView.exitEditMode();
    }
}
