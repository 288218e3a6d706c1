/*
 * Row view for one permission that inflates its own layout and, on a debounced click, starts the
 * flow for its permission kind. The click handler acts only when an action listener is set. It
 * casts that listener to PermissionsFragment, so the listener must be that fragment, whose
 * session, permission requester, permission listeners and activity drive each branch.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.herzick.houseparty.R;

public class PermissionCell extends RelativeLayout {

    public interface PermissionCellActionListener {

    }

    public PermissionCellItems.Item item;
    public PermissionCellActionListener actionListener;
    /**
     * Chooses the branch of the click handler; a value other than the four handled kinds makes a
     * click do nothing.
     */
    public PermissionType3 permissionState;

    public ImageView iconView;
    public TextView titleView;
    public AppCompatTextView descriptionView;
    public ImageView checkBoxView;


    public PermissionCell(Context context) {
        super(context);

        LayoutInflater.from(getContext()).inflate(R.layout.permission_cell, this);

        iconView = (ImageView) findViewById(R.id.permission_cell_icon);
        titleView = (TextView) findViewById(R.id.permission_cell_title);
        descriptionView = (AppCompatTextView) findViewById(R.id.permission_cell_description);
        checkBoxView = (ImageView) findViewById(R.id.permission_cell_check_box);
    }

    /**
     * Repeated clicks within the interval of 1500 given to the debounce helper do not reach
     * onDebouncedClick.
     */
    public final OnClickListener clickListener = new DebouncedClickListener2(1500) {

        @Override
        public void onDebouncedClick(View v) {

            if (actionListener != null) {

                PermissionsFragment fragment = (PermissionsFragment) actionListener;

                if (permissionState == PermissionType3.CONTACTS) {

                    // When contacts access is already granted, the click records a disconnect as
                    // in progress in preferences and opens the settings screen; when it is not
                    // granted, the click requests contacts through the fragment's requester.
                    if (CheckPermissionsHelper.isContactsPermissionGranted(fragment.getActivity())) {

                        AppPreferences preferences = (AppPreferences) fragment.session.getPreferences();
                        preferences.edit().putBoolean("CONTACT_PERMISSION_DISCONNECT_IN_PROGRESS", true);
                        preferences.apply();

                        PermissionManager.navigateToSettings(fragment.getBaseActivity());

                    } else {

                        fragment.permissionRequester.requestContacts(fragment.contactsPermissionListener);
                    }

                } else if (permissionState == PermissionType3.CAMERA) {

                    // Camera clicks only ever request access; when access is already granted,
                    // nothing happens.
                    if (!CheckPermissionsHelper.isCameraPermissionGranted(fragment.getBaseActivity())) {

                        // Request camera permission...
                        fragment.permissionRequester.requestCamera(fragment.cameraPermissionListener);
                    }

                } else if (permissionState == PermissionType3.MICROPHONE) {

                    // Microphone clicks act only when the legal prompt is enabled in the synced
                    // client configuration, the session has legal info and the fragment has a
                    // context.
                    if (HPClientConfigurationRealmSync.getConfiguration().legalPromptEnabled) {
                        if (HPClientConfigurationRealmSync.getConfiguration().legalPromptEnabled && fragment.session.getLegalInfo() != null && fragment.getContext() != null) {
                            boolean hasLegalInfo = fragment.session.getLegalInfo() != null && fragment.session.getLegalInfo().isValid();
                            // Valid pending legal info shows the legal dialog, and valid settled
                            // info sends a request through the session client with SyncCallback.
                            // Invalid info opens LegalPromptFragment in the overlay container.
                            if (hasLegalInfo) {
                                if (fragment.session.getLegalInfo().isPending()) {
                                    ViewExtensions.createLegalDialog(fragment.getContext(), fragment.session, "permissions", new LegalDialogListener(fragment)).show();
                                } else {
                                    fragment.session.client.send(fragment.session.wrapCallback(new SyncCallback(fragment)));
                                }
                            } else {
                                fragment.getBaseActivity().showFragmentInContainer(R.id.overlay_container, LegalPromptFragment.Companion.newInstance("permissions", null, new LegalPromptListener(fragment)));
                            }
                        }
                    }

                } else if (permissionState == PermissionType3.FACEBOOK) {

                    // With a valid Facebook session the click asks for confirmation before
                    // disconnecting, and the negative button just closes the dialog; without one,
                    // the hosting activity, which must implement FacebookConnectHost, starts
                    // connecting.
                    if (CheckPermissionsHelper.hasValidSession(fragment.getAccountManager().facebook.getAccessToken())) {

                        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(fragment.getBaseActivity());
                        builder.setTitle(R.string.disconnect_facebook);
                        builder.setMessage(R.string.youre_about_to_disconnect_facebook);
                        builder.setPositiveButton(R.string.disconnect, new DisconnectFacebookListener(fragment));
                        builder.setNegativeButton(R.string.nevermind, null);
                        builder.show();
                    } else {

                        ((FacebookConnectHost) fragment.getActivity()).connectFacebook();
                    }
                }
            }
        }
    };
}
