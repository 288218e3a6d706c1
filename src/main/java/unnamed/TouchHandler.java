package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.ralviza.houseparty.ui.house.NavRevampTutorialView;

/** Takes the touches that land on the tutorial overlay, so the screen beneath it gets none while it shows. */
public final class TouchHandler implements View.OnTouchListener {
    public final NavRevampTutorialView view;
    public final Context context;
    public final Context themedContext;

    public TouchHandler(NavRevampTutorialView view, Context context, Context themedContext) {
        this.view = view;
        this.context = context;
        this.themedContext = themedContext;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
