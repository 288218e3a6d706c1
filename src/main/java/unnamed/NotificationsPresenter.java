package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The actions a sheet or menu offers on another user: relationship changes (unfriend,
 * notifications on/off), report and block. The relationship is changed through the session;
 * blocking goes through BlockConfirmationDialogFragment.
 */
public final class NotificationsPresenter {

    /** Told when an action of the menu is done, so the caller can close its popup. */
    public interface Listener {
        void onComplete();
    }

    public interface CompletionListener extends Listener {
    }

    public final BaseActivity activity;
    public final SyncManager host;
    public PublicUserModel user;
    /** Analytics method (where the menu was opened from). */
    public final String method;
    public final Map<String, Object> props;
    @Nullable public final Listener callback;

    public NotificationsPresenter(BaseActivity activity, SyncManager host, PublicUserModel user, String method,
                                  Map<String, Object> props, @Nullable Listener callback) {
        this.activity = activity;
        this.host = host;
        this.user = user;
        this.method = method;
        this.props = props != null ? props : new HashMap<>();
        this.callback = callback;
    }

    public void performAction(RelationshipAction action) {
        host.changeRelationshipWithExperiment(user, action, method, props, new SyncErrorListener<>(activity, host));
    }

    /** Asks the user to confirm the block; the dialog sends it. */
    public void blockUser(String tapMethod) {
        BlockConfirmationDialogFragment.newInstance(user, method, tapMethod, false, new HashMap<>(props))
                .show(activity.getSupportFragmentManager(), BlockConfirmationDialogFragment.class.getName());
    }

    /** The report-or-block menu (item 0 reports, item 1 blocks). */
    public void open(@Nullable View anchor) {
        ArrayList<MenuListAdapter.Item> items = new ArrayList<>();
        items.add(new MenuListAdapter.Item(activity.getString(R.string.report_or_block)));
        items.add(new MenuListAdapter.Item(activity.getString(R.string.block), null, R.color.error_red));
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(activity);
        builder.adapter = new MenuListAdapter(activity, items);
        builder.adapterListener = new ReportConfirmClickListener(this, method);
        builder.show();
    }
}
