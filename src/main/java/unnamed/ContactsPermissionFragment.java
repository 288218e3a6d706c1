package unnamed;

import com.herzick.houseparty.R;

/**
 * Onboarding screen that asks for the address book, so friends already on the app can be found.
 * The answer is tracked and the listener moves the wizard on.
 */
public class ContactsPermissionFragment extends FacebookFragmentCallbacks {

    @Override
    public String getPermissionType() {
        return "contacts";
    }

    @Override
    public String getAnimationAsset() {
        return "contacts.json";
    }

    @Override
    public int getTitleResId() {
        return R.string.contacts_permission_title;
    }

    @Override
    public int getDescriptionResId() {
        return R.string.contacts_permission_description;
    }

    @Override
    public void onNextClicked() {
        presenter.requestContacts(new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                trackPermissionResult("contacts", "granted");
                if (listener != null) listener.onNextClicked();
            }

            @Override
            public void onDenied() {
                trackPermissionResult("contacts", "denied");
                if (listener != null) listener.onNextClicked();
            }
        });
    }
}
