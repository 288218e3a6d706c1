/*
 * Offers avatar photo options through a dialog that depends on a permission result. The
 * constructor wraps the activity in a PermissionManager, and dialogListener reacts to that
 * manager's outcome, removing itself from it once an outcome is handled so a registration serves
 * one result. On denial it builds a menu with a library entry and an optional remove entry. It
 * shows that menu in an AlertDialogFragment whose item clicks go to a PickerItemListener bound to
 * this picker. pickerListener sends photo-picker results to an AvatarPickerCallback bound to this
 * picker.
 */
package unnamed;

import com.herzick.houseparty.R;

import java.util.ArrayList;
import java.util.Objects;

public class AvatarOptionsPicker {
    public final BaseActivity context;
    public final boolean allowDelete;

    /**
     * Unlike allowDelete, this can change after construction; it is read each time onDenied builds
     * the menu.
     */
    public boolean removeEnabled = true;

    public interface Callback2 {

    }

    public static class NoOpCallback implements Callback2 {

    }

    public final Callback2 callback;

    public final PermissionManager dialogHelper;

    public final PermissionManager.PermissionCallback dialogListener = new PermissionManager.PermissionCallback() {
        @Override
        public void onGranted() {
            Objects.requireNonNull((NoOpCallback) callback);
            // Unregistering here and at the end of onDenied means the listener must be added again
            // before another permission result reaches it.
            dialogHelper.removeListener(dialogListener);
        }

        @Override
        public void onDenied() {
            ArrayList<MenuListAdapter.Item> items = new ArrayList<>();
            items.add(new MenuListAdapter.Item(context.getString(R.string.choose_from_library), R.drawable.vector_gallery_icon));

            // "Remove" is offered only while allowDelete and removeEnabled are both true. "Choose from
            // library" always appears.
            if (allowDelete && removeEnabled) {
                items.add(new MenuListAdapter.Item(context.getString(R.string.remove), R.drawable.vector_delete_icon));
            }

            final MenuListAdapter menu = new MenuListAdapter(context, items);

            AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(context);
            // Item clicks are handled by a listener holding the outer picker, not this anonymous
            // callback.
            PickerItemListener listener = new PickerItemListener(AvatarOptionsPicker.this);
            builder.adapter = menu;
            builder.adapterListener = listener;
            builder.show3();

            // Runs only after the dialog has been shown; an exception while building the menu
            // would leave the listener registered.
            dialogHelper.removeListener(dialogListener);
        }
    };

    /**
     * Initialized before the constructor body runs, so it already exists when the constructor
     * starts.
     */
    public final PhotoPickerFragment.PhotoPickerCallback pickerListener = new AvatarPickerCallback(this);
    
    public AvatarOptionsPicker(BaseActivity context, Callback2 callback, boolean allowDelete) {
        this.context = context;
        this.callback = callback;
        this.allowDelete = allowDelete;
        this.dialogHelper = new PermissionManager(context);
    }
}
