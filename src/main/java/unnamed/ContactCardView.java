package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * A card in the activity list for one person (a friend or a contact who is on the service).
 * Subclasses inflate their layout, find their views and show the model.
 */
public abstract class ContactCardView extends FrameLayout {
    public interface ContactCardListener {
        void onCardClicked(ContactCardView view, PublicUserModel user, int position);
    }

    public ContactCardListener listener;
    public PublicUserModel model;
    public int position;
    public CallHiHelper sayHiHelper;
    public final CallHiHelper.CallHiCallbacks sayHiConfig = new CallHiHelper.CallHiCallbacks() {
    };

    public final View.OnClickListener clickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            if (listener != null && model != null) {
                listener.onCardClicked(ContactCardView.this, model, position);
            }
        }
    };

    public ContactCardView(Context context) {
        super(context);
        inflateLayout();
        findViews();
    }

    public abstract void inflateLayout();

    public abstract void findViews();

    public abstract void bind();

    /** Shows the item's person: its user, or the user of its contact. */
    public void bind(ActivityModel item, boolean highlighted) {
        model = item.user != null ? item.user : item.contact.publicUser;
        position = item.localListPosition;
        setActivated(highlighted);
        bind();
    }
}
