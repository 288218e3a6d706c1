/*
 * Click listener that hands every click, whatever the view, to the held BadgeView's handleClick.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder2 implements View.OnClickListener {

    public final BadgeView handler;

    @Override
    public final void onClick(View view) {
        handler.handleClick();
    }

    public ClickForwarder2(BadgeView handler) {
        this.handler = handler;
    }

}
