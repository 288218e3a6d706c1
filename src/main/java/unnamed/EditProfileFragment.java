/*
 * Shows the user's email, full name and username in editable fields, with profile photo, party
 * code and Fortnite buttons, and saves edits through the session. While started, the fragment
 * observes the data manager's account, and onChanged copies each value into an original and a
 * current field. Finishing or leaving a field runs its submit method, which checks the input
 * against its value type and reports through that field's callback, setting its ValidationState;
 * updateSaveButton derives the save button's state from those. Saving asks for the password first
 * when the email changed. Views are assigned in onViewCreated, which the listeners rely on.
 */
package unnamed;

import com.ralviza.houseparty.utils.StringValidationException;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.helpers.SelectionLinearLayout;
import com.ralviza.houseparty.ui.views.EditField;
import com.ralviza.houseparty.ui.views.PillButton;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A view fragment to edit user's name, username and email
 */
public class EditProfileFragment extends BaseMenuCardFragment implements Observable.Observer2 {
    public static final String TAG = EditProfileFragment.class.getSimpleName();
    /**
     * Public profile of the account, set in onChanged from userSessionData; its fullName, username
     * and avatarId seed the name fields and the photo.
     */
    public PublicUserModel user;
    /**
     * Account from the last onChanged call; its email may be null, and both places that read it
     * here map null to an empty string.
     */
    public UserAccountModel userSessionData;
    /**
     * Last alpha animation started by updateSaveButton, kept so the next call can cancel it while
     * it is still running.
     */
    public Animator saveButtonAnimator;

    /**
     * original is the account value from the last onChanged, current is the field text taken by
     * the last submit (or the original right after onChanged), and pending is the value whose
     * check result the field's callback still expects; the success callbacks act only while
     * pending equals current.
     */
    public String currentEmail, originalEmail, pendingEmail;
    /**
     * Starts as NONE and returns to NONE when the submitted text is empty or matches the original;
     * PENDING is set while a check runs, then the callback sets VALID or INVALID.
     */
    public ValidationState emailState = ValidationState.NONE;
    public String currentUsername, originalUsername, pendingUsername;
    /**
     * Unlike the other two fields, an empty username is marked INVALID rather than NONE.
     */
    public ValidationState usernameState = ValidationState.NONE;
    public String currentFullName, originalFullName, pendingFullName;
    public ValidationState fullNameState = ValidationState.NONE;

    public SelectionLinearLayout partyCodeButton;
    public AppCompatImageView profilePhotoView;
    public ProgressBar progressBar;
    public EditField emailField;
    public EditField usernameField;
    public EditField fullNameField;

    public PillButton saveButton;
    public PillButton fortniteButton;
    /**
     * Created at the end of onViewCreated; photo taps request storage through it, and onStop
     * removes the storage callback from it.
     */
    public PermissionManager permissionManager;
    /**
     * Picker built in onActivityResult for a chosen image; held here until removePhotoPicker shows
     * it, then set back to null.
     */
    public PhotoPickerFragment photoPickerFragment;
    public OnProfileSavedListener profileSavedListener = null;

    /**
     * Result handler for the storage request started by a photo tap.
     */
    public final PermissionManager.PermissionCallback storagePermissionCallback =
            new PermissionManager.PermissionCallback() {
                @Override
                public void onDenied() {
                    BaseActivity activity = getHostActivity();
                    // The read check runs first and the write check is combined with a
                    // non-short-circuit or, so both queries always run.
                    boolean showReadRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            "android.permission.READ_EXTERNAL_STORAGE");
                    // No rationale is shown any more, so point the user to the app settings instead
                    if (!(ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            "android.permission.WRITE_EXTERNAL_STORAGE") | showReadRationale)) {
                        BaseActivity dialogActivity = getHostActivity();
                        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(dialogActivity);
                        builder.setTitle(R.string.permission_storage_access);
                        builder.setMessage(R.string.rationale_storage_access);
                        builder.setPositiveButton(R.string.go_to_settings, (dialog, which) -> PermissionManager.navigateToSettings(dialogActivity));
                        builder.setNegativeButton(R.string.skip, DismissOnClickListener.instance);
                        // Not cancelable, so the dialog closes only through its two buttons.
                        builder.cancelable = false;
                        builder.show();
                    }
                }

                @Override
                public void onGranted() {
                    // The dialog needs an activity, and the result may arrive when the fragment
                    // has none or is not added and ready.
                    if(getActivity() == null || !isAddedAndReady()) {
                        return;
                    }

                    // The library option is always first; Remove is added second only when the
                    // user already has an avatar, so the list holds one or two items.
                    ArrayList<MenuListAdapter.Item> menuItems = new ArrayList<>();
                    menuItems.add(new MenuListAdapter.Item(getActivity().getString(R.string.choose_from_library), R.drawable.vector_gallery_icon));

                    if(user != null && !TextUtils.isEmpty(user.avatarId)) {
                        menuItems.add(new MenuListAdapter.Item(getActivity().getString(R.string.remove), R.drawable.vector_delete_icon));
                    }

                    MenuListAdapter dropdown = new MenuListAdapter(getActivity(), menuItems);
                    AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(getActivity());
                    PhotoOptionsClickListener optionsClickListener = new PhotoOptionsClickListener(EditProfileFragment.this);
                    builder.adapter = dropdown;
                    builder.adapterListener = optionsClickListener;
                    builder.show();
                }
            };

        /**
         * Attached to each picker built in onActivityResult; ImageUriCallback is bound to this
         * fragment.
         */
        public final PhotoPickerFragment.PhotoPickerCallback photoPickerCallback = new ImageUriCallback(this);

        public final View.OnClickListener partyCodeClickListener = new DebouncedClickListener(1500) {
            @Override
            public void onDebouncedClick(View v) {
                // The source is tagged as edit_profile, and a short toast confirms the copy.
                session.copyPartyCode("edit_profile");

                Toast.makeText(getActivity(), getActivity().getString(R.string.partycode_copied), Toast.LENGTH_SHORT).show();
            }
        };

        public final View.OnClickListener profilePhotoClickListener = new DebouncedClickListener(1500) {
            @Override
            public void onDebouncedClick(View v) {
                // Every photo tap goes through the storage permission request; the options dialog
                // opens only from storagePermissionCallback.onGranted.
                permissionManager.requestStorage(storagePermissionCallback);
            }
        };

        public final View.OnClickListener saveClickListener = new DebouncedClickListener(1500) {
            @Override
            public void onDebouncedClick(View v) {
                // Changing the email requires the password to be verified first
                if(!currentEmail.equals(originalEmail)) {
                    // Password field for the verify dialog; VerifyPasswordClickListener receives
                    // this same EditText.
                    final EditText editText = ViewExtensions.createPasswordEditText(getActivity());

                    ViewExtensions.createInputDialog(
                            getActivity(),
                            R.string.settings_verify_password_title,
                            R.string.settings_verify_password_description,
                            editText,
                            R.string.alert_dialog_ok,
                            R.string.cancel,
                            new VerifyPasswordClickListener(EditProfileFragment.this, editText)
                    ).show();
                } else {
                    // With the email unchanged no password is needed, so null is passed on to
                    // session.updateProfile.
                    saveProfile(EditProfileFragment.this, null);
                }
            }
        };

        public final View.OnClickListener fortniteClickListener = new DebouncedClickListener(1500) {
            @Override
            public void onDebouncedClick(View v) {
                // Uses the same Epic check as updateFortniteButton, so the action matches the
                // button label.
                if (session.getUserAccount() != null && session.getUserAccount().hasEpicAccount()) {
                    // If Fortnite is already connected, show disconnect Fortnite dialog
                    FortniteDisconnectPrompt.build(
                        getHostActivity(),
                        session,
                        "edit_profile",
                        null
                    ).show();
                } else {
                    LegalPromptFragment.Companion.start(getHostActivity(), "edit_profile",
                        getDataManager().sidekickFunnelId, null);
                }
            }
        };

        //region EditField Callbacks
        public final EditField.FieldListener emailFieldListener = new EditField.FieldListener() {
            @Override
            public void onDone(EditText editText) {
                if (!TextUtils.isEmpty(null)) {
                    editText.getText().toString();
                    throw null;
                } else {
                    submitEmailChange(EditProfileFragment.this);
                }
            }

            @Override
            public void onFocusChanged(boolean focused) {
                // Leaving the field submits only while the state is NONE; a field already PENDING,
                // VALID or INVALID is not rechecked on blur, only through onDone.
                if(!focused && emailState == ValidationState.NONE) {
                    submitEmailChange(EditProfileFragment.this);
                }
            }
        };

        public final SyncCallback3<Void> emailUpdateCallback = new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void data) {
                // A result counts only when it is for the text currently submitted; pendingEmail
                // is then cleared, so a repeated call does nothing.
                if (!TextUtils.isEmpty(pendingEmail) && pendingEmail.equals(currentEmail)) {
                    if (currentEmail.length() != 0) {
                        emailState = ValidationState.VALID;
                        emailField.setState(EditField.State.VALID, null);
                        updateSaveButton();
                    }
                    pendingEmail = null;
                }
            }

            @Override
            public void onError(final SyncError error) {
                // Email errors are applied without comparing pendingEmail with currentEmail, and
                // pendingEmail stays set.
                final String message = error.getUserMessage(getActivity());
                // INVALID keeps isSaveEnabled false until this field is submitted again with an
                // unchanged or valid value.
                emailState = ValidationState.INVALID;
                emailField.setState(EditField.State.INVALID, message);
                updateSaveButton();
            }
        };

        public final EditField.FieldListener fullNameFieldListener = new EditField.FieldListener() {
            @Override
            public void onDone(EditText editText) {
                submitFullNameChange(EditProfileFragment.this);
            }

            @Override
            public void onFocusChanged(boolean focused) {
                // Same blur rule as the email field.
                if(!focused && fullNameState == ValidationState.NONE) {
                    submitFullNameChange(EditProfileFragment.this);
                }
            }
        };

        public final SyncCallback3<Void> fullNameUpdateCallback = new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void data) {
                // Same matching rule as the email success handler, without its length check.
                if (!TextUtils.isEmpty(pendingFullName) && pendingFullName.equals(currentFullName)) {
                    fullNameState = ValidationState.VALID;
                    fullNameField.setState(EditField.State.VALID, null);
                    updateSaveButton();
                    pendingFullName = null;
                }
            }

            @Override
            public void onError(final SyncError error) {
                final String message = error.getUserMessage(getActivity());
                fullNameState = ValidationState.INVALID;
                fullNameField.setState(EditField.State.INVALID, message);
                updateSaveButton();
            }
        };

        public final EditField.FieldListener usernameFieldListener = new EditField.FieldListener() {
            @Override
            public void onDone(EditText editText) {
                submitUsernameChange(EditProfileFragment.this);
            }

            @Override
            public void onFocusChanged(boolean focused) {
                // Same blur rule as the email field.
                if(!focused && usernameState == ValidationState.NONE) {
                    submitUsernameChange(EditProfileFragment.this);
                }
            }
        };

        public final SyncCallback3<Void> usernameUpdateCallback = new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void data) {
                if (!TextUtils.isEmpty(pendingUsername) && pendingUsername.equals(currentUsername)) {
                    usernameState = ValidationState.VALID;
                    usernameField.setState(EditField.State.VALID, null);
                    updateSaveButton();
                    pendingUsername = null;
                }
            }

            @Override
            public void onError(final SyncError error) {
                // Unlike the email and full-name error handlers, the error is applied only when it
                // belongs to the submitted username, and pendingUsername is then cleared.
                if (!TextUtils.isEmpty(pendingUsername) && pendingUsername.equals(currentUsername)) {
                    final String message = error.getUserMessage(getActivity());
                    usernameState = ValidationState.INVALID;
                    usernameField.setState(EditField.State.INVALID, message);
                    updateSaveButton();
                    pendingUsername = null;
                }
            }
        };

        /**
         * Each field is reported as unchanged when its saved value equals the original; otherwise
         * it is reported as error when isError is set and as changed when it is not. Example:
         * email edited, name and username untouched, isError false gives email_result changed and
         * the other two unchanged; with isError true the email result becomes error.
         */
        public static void reportProfileChanges(EditProfileFragment fragment, String CUREMAIL, String CURFULLNAME, String CURUSERNAME, String ORIEMAIL, String ORIFULLNAME, String ORIUSERNAME, boolean isError) {
            String emailChange = CUREMAIL.equals(ORIEMAIL) ? "unchanged" :
                    (isError) ? "error" : "changed";

            String fullNameChange = CURFULLNAME.equals(ORIFULLNAME) ? "unchanged" :
                    (isError) ? "error" : "changed";

            String usernameChange = CURUSERNAME.equals(ORIUSERNAME) ? "unchanged" :
                    (isError) ? "error" : "changed";

            HPAnalytics analytics = (HPAnalytics) fragment.session.getAnalytics();
            HashMap<String, Object> resultProperties = GeneralUtils.newMapOfTwoEntries("email_result", emailChange,
                    "username_result", usernameChange);
            resultProperties.put("full_name_result", fullNameChange);
            analytics.tracker.track("edit_profile", resultProperties, false);

            // Only fields reported as "changed" go into the user properties, and they carry the
            // newly saved values.
            HashMap<String, Object> updateFields = new HashMap<>();
            // With isError set no field reads changed, so the map sent below stays empty.
            if (emailChange.equals("changed")) {
                updateFields.put("email", CUREMAIL);
            }
            if (fullNameChange.equals("changed")) {
                updateFields.put("name", CURFULLNAME);
            }
            if (usernameChange.equals("changed")) {
                updateFields.put("username", CURUSERNAME);
            }

            ((HPAnalytics) fragment.session.getAnalytics()).sendUserUpdate(
                    fragment.getDataManager().account.getValue(), updateFields);
        }

        /**
         * Sends all three current values, unchanged ones included, plus the password, which is
         * null when the email is unchanged. The originals are read from the account model at call
         * time, not from originalEmail and its siblings, and are handed to EditProfileSaveCallback
         * along with the fragment.
         */
        public static void saveProfile(final EditProfileFragment fragment, String password) {
            fragment.saveButton.showProgress();
            UiUtils.setKeyboardVisible(false, fragment.getActivity());
            // The field visuals go back to DEFAULT, while the ValidationState fields keep their
            // values.
            fragment.emailField.setState(EditField.State.DEFAULT, null);
            fragment.fullNameField.setState(EditField.State.DEFAULT, null);
            fragment.usernameField.setState(EditField.State.DEFAULT, null);

            // Same null-to-empty mapping as in onChanged.
            final String ORIEMAIL = (fragment.userSessionData.email != null) ? fragment.userSessionData.email.email : "";
            final String ORIFULLNAME = fragment.user.fullName;
            final String ORIUSERNAME = fragment.user.username;

            fragment.session.updateProfile(
                    fragment.currentEmail,
                    fragment.currentFullName,
                    fragment.currentUsername,
                    password,
                    fragment.session.track(new EditProfileSaveCallback(fragment, ORIEMAIL, ORIFULLNAME, ORIUSERNAME))
            );
        }

        /**
         * Reads the email field and sorts it into cases: text that is empty or equal to the
         * original resets to NONE; anything else is marked PENDING and checked at once by
         * constructing EmailAddress, whose StringValidationException goes to onError. Does nothing
         * while originalEmail is empty, which holds before onChanged has run and for accounts
         * without an email.
         */
        public static void submitEmailChange(EditProfileFragment fragment) {
            if (TextUtils.isEmpty(fragment.originalEmail)) {
                return;
            }

            fragment.currentEmail = fragment.emailField.getInputText();

            // Empty text resets to NONE, but currentEmail is now empty and differs from the
            // original, so isSaveEnabled stays false until the field is filled again.
            if(fragment.currentEmail.isEmpty()) {
                fragment.emailState = ValidationState.NONE;
                fragment.emailField.setState(EditField.State.DEFAULT, null);
                fragment.updateSaveButton();
            } else if(fragment.currentEmail.equals(fragment.originalEmail)) {
                fragment.emailState = ValidationState.NONE;
                fragment.emailField.setState(EditField.State.DEFAULT, null);
                fragment.updateSaveButton();
            } else {
                // pendingEmail is set before the check so the callback can match its result to
                // this text; updateSaveButton shows PENDING, which disables saving, before the
                // outcome arrives.
                fragment.pendingEmail = fragment.currentEmail;
                fragment.emailState = ValidationState.PENDING;
                fragment.updateSaveButton();
                // The field is checked by the app's own rule for it; the answer comes through the same callback.
                try {
                    new EmailAddress(fragment.currentEmail);
                    // The check is synchronous, so within this one call the field goes from
                    // PENDING to VALID or INVALID.
                    fragment.emailUpdateCallback.onSuccess(null);
                } catch (StringValidationException e) {
                    fragment.emailUpdateCallback.onError(new SyncError(e));
                }
            }
        }

        /**
         * Same flow as submitEmailChange, with FullName as the rule; skipped while
         * originalFullName is empty.
         */
        public static void submitFullNameChange(EditProfileFragment fragment) {
            if (TextUtils.isEmpty(fragment.originalFullName)) {
                return;
            }

            fragment.currentFullName = fragment.fullNameField.getInputText();

            if(fragment.currentFullName.isEmpty()) {
                fragment.fullNameState = ValidationState.NONE;
                fragment.fullNameField.setState(EditField.State.DEFAULT, null);
                fragment.updateSaveButton();
            } else if(fragment.currentFullName.equals(fragment.originalFullName)) {
                fragment.fullNameState = ValidationState.NONE;
                fragment.fullNameField.setState(EditField.State.DEFAULT, null);
                fragment.updateSaveButton();
            } else {
                fragment.pendingFullName = fragment.currentFullName;
                fragment.fullNameState = ValidationState.PENDING;
                fragment.updateSaveButton();
                // The field is checked by the app's own rule for it; the answer comes through the same callback.
                try {
                    new FullName(fragment.currentFullName);
                    fragment.fullNameUpdateCallback.onSuccess(null);
                } catch (StringValidationException e) {
                    fragment.fullNameUpdateCallback.onError(new SyncError(e));
                }
            }
        }

        /**
         * Same flow as the other two submit methods, with two differences: empty text is marked
         * INVALID, and the unchanged test lowercases only the input, so with original bob the text
         * Bob is treated as unchanged and reset to NONE.
         */
        public static void submitUsernameChange(EditProfileFragment fragment) {
            if (TextUtils.isEmpty(fragment.originalUsername)) {
                return;
            }
            fragment.currentUsername = fragment.usernameField.getInputText();

            if(fragment.currentUsername.isEmpty()) {
                fragment.usernameState = ValidationState.INVALID;
                fragment.usernameField.setState(EditField.State.INVALID, null);
                fragment.updateSaveButton();
            } else if(fragment.currentUsername.toLowerCase().equals(fragment.originalUsername)) {
                fragment.usernameState = ValidationState.NONE;
                fragment.usernameField.setState(EditField.State.DEFAULT, null);
                fragment.updateSaveButton();
            } else {
                fragment.pendingUsername = fragment.currentUsername;
                fragment.usernameState = ValidationState.PENDING;
                fragment.updateSaveButton();
                // The field is checked by the app's own rule for it; the answer comes through the same callback.
                try {
                    new Username(fragment.currentUsername);
                    fragment.usernameUpdateCallback.onSuccess(null);
                } catch (StringValidationException e) {
                    fragment.usernameUpdateCallback.onError(new SyncError(e));
                }
            }
        }

        /**
         * Does the same as setProgressVisible, for the fragment it is given.
         */
        public static void updateProgressVisibility(EditProfileFragment fragment, boolean isLoading) {
            fragment.progressBar.setVisibility((isLoading) ? View.VISIBLE : View.GONE);
        }

    //endregion

    @Override
    public LayoutStyle getLayoutStyle() {
        return LayoutStyle.NO_HEADER_LINEAR_LAYOUT;
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot set to true, the inflated layout is added straight into container.
        inflater.inflate(R.layout.edit_profile_fragment, container, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 101 with RESULT_OK is handled: the returned image URI goes into a new
        // PhotoPickerFragment wired to photoPickerCallback.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            Uri place = data.getData();
            photoPickerFragment = PhotoPickerFragment.newInstance(false);
            photoPickerFragment.callback = photoPickerCallback;
            photoPickerFragment.imageUri = place;

            // removePhotoPicker shows the stored picker in the overlay container and clears the
            // field; while the host is not active, the picker stays stored in photoPickerFragment.
            if (getHostActivity() != null && getHostActivity().isActive) {
                removePhotoPicker();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, which keeps the pair balanced across start and
        // stop cycles.
        getDataManager().account.addObserver(this, true);
    }

    @Override
    public void onStop() {
        // Each stop logs tutorial_viewed with type settings_email_check, then unregisters the
        // account observer and the storage callback before calling super.
        HPAnalytics analytics = (HPAnalytics) session.getAnalytics();
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("type", "settings_email_check");
        analytics.tracker.track("tutorial_viewed", properties, false);
        getDataManager().account.removeObserver(this);
        // permissionManager is created in onViewCreated, which must have run before the fragment
        // stops.
        permissionManager.removeListener(storagePermissionCallback);

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Get elements from the view
        partyCodeButton = view.findViewById(R.id.partycode_button);
        profilePhotoView = view.findViewById(R.id.edit_profile_fragment_profile_photo_image_view);
        progressBar = view.findViewById(R.id.edit_profile_fragment_profile_photo_progress_bar);
        saveButton = view.findViewById(R.id.edit_profile_fragment_save_button);

        emailField = view.findViewById(R.id.edit_profile_fragment_email_edit_field);
        fullNameField = view.findViewById(R.id.edit_profile_fragment_fullname_edit_field);
        usernameField = view.findViewById(R.id.edit_profile_fragment_username_edit_field);
        fortniteButton = view.findViewById(R.id.connect_fortnite_button);

        // Configuration flags decide whether the email field, the Fortnite button and the party
        // code row are shown; in this class each flag is read only here, at view creation.
        emailField.setVisibility(HPClientConfigurationRealmSync.getConfiguration().enableEmailChange ? View.VISIBLE : View.GONE);
        emailField.setup(getString(R.string.email), getString(R.string.error_please_enter_a_valid_email), null, -1, null);
        fullNameField.setup(getString(R.string.full_name), getString(R.string.error_please_enter_a_valid_name), 8192, -1, null);
        usernameField.setup(getString(R.string.username), getString(R.string.error_please_enter_a_valid_username), null, -1, null);

        if (HPClientConfigurationRealmSync.getConfiguration().enableSidekick) {
            fortniteButton.setVisibility(View.VISIBLE);
            // The label is set right away from the current account state; onChanged refreshes it
            // later.
            updateFortniteButton();
        } else {
            fortniteButton.setVisibility(View.GONE);
        }

        partyCodeButton.setOnClickListener(partyCodeClickListener);
        if (!HPClientConfigurationRealmSync.getConfiguration().enablePartycodes) {
            view.findViewById(R.id.partycode_linear_layout).setVisibility(View.GONE);
        }
        // These listeners route done and focus events to the submit methods.
        emailField.fieldListener = emailFieldListener;
        fullNameField.fieldListener = fullNameFieldListener;
        usernameField.fieldListener = usernameFieldListener;
        profilePhotoView.setOnClickListener(profilePhotoClickListener);
        saveButton.setOnClickListener(saveClickListener);
        fortniteButton.setOnClickListener(fortniteClickListener);

        if(isInitialLaunch) {
            ((HPAnalytics) session.getAnalytics()).tracker.track("edit_profile", null, true);
        }

        // Created after the click listeners are attached; photo taps need it, and onStop removes
        // the storage callback from it.
        permissionManager = new PermissionManager(getHostActivity());
    }

    public final void setProgressVisible(boolean isVisible) {
        progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Update UserData values (full name, email, username, profile photo)
     * @param user AccountModel from DataManager
     */
    @Override
    public void onChanged(Object user) {
        final AccountModel localUser = (AccountModel) user;
        // Updates are ignored when the model or its userAccount is null or the fragment is not
        // added, so no view is touched in those cases.
        if (localUser != null && localUser.userAccount != null && isAdded()) {
            userSessionData = localUser.userAccount;
            this.user = userSessionData.publicUser;
            this.originalEmail = (userSessionData.email != null) ? userSessionData.email.email : "";
            this.originalFullName = this.user.fullName;
            this.originalUsername = this.user.username;

            // Originals and currents are both reset to the account values, and the setText calls
            // below replace any unsaved text in the fields.
            this.currentEmail = originalEmail;
            this.currentFullName = originalFullName;
            this.currentUsername = originalUsername;

            // Setting user email
            emailField.editText.setText(originalEmail);
            fullNameField.editText.setText(originalFullName);
            usernameField.editText.setText(originalUsername);

            // Setting user's picture
            if(!TextUtils.isEmpty(this.user.avatarId)) {
                ImageLoader2 avatarLoader = new ImageLoader2(profilePhotoView);
                avatarLoader.listener = new AvatarLoadListener(this);
                avatarLoader.loadCloudinaryThumbnail(this.user.avatarId);
            }
            updateSaveButton();
            updateFortniteButton();
        }
    }

    /**
     * True when any of the three current values differs from its original; the currents start as
     * null, so onChanged must have run first.
     */
    public final Boolean hasChanges() {
        return
                !currentEmail.equals(originalEmail) ||
                        !currentFullName.equals(originalFullName) ||
                        !currentUsername.equals(originalUsername);
    }

    /**
     * Each field must be either unchanged with state NONE or VALID, and at least one field must
     * differ. Example: username changed and VALID, with the other two unchanged and NONE, gives
     * true; the same with the username still PENDING, or with the email cleared to empty (NONE but
     * differing), gives false.
     */
    public final Boolean isSaveEnabled() {
        return ((currentEmail.equals(originalEmail) && emailState == ValidationState.NONE) || emailState == ValidationState.VALID) &&
                ((currentUsername.equals(originalUsername) && usernameState == ValidationState.NONE) || usernameState == ValidationState.VALID) &&
                ((currentFullName.equals(originalFullName) && fullNameState == ValidationState.NONE) || fullNameState == ValidationState.VALID) &&
                 hasChanges();
    }

    /**
     * Sets enabled from isSaveEnabled. When there are changes, the button turns green if enabled
     * and gray if not, and fades in over 200 ms when it is hidden or partly transparent; without
     * changes it fades to 0 and then becomes GONE.
     */
    public final void updateSaveButton() {
        saveButton.setEnabled(isSaveEnabled());

        // Any running animation is cancelled first, so a fade-in and a fade-out never drive alpha
        // at the same time.
        if (saveButtonAnimator != null && saveButtonAnimator.isRunning()) {
            saveButtonAnimator.cancel();
            saveButton.clearAnimation();
        }

        if (hasChanges()) {
            Drawable background = DrawableUtils2.getDrawable(getActivity(), isSaveEnabled() ? R.drawable.round_corner_green_background_radius_22 : R.drawable.round_corner_gray_background_radius_22);
            saveButton.layoutHelper.setBackgroundDrawable(background);
            if (saveButton.getVisibility() != View.VISIBLE || saveButton.getAlpha() != 1) {
                saveButton.hideProgress();
                saveButton.setVisibility(View.VISIBLE);
                saveButtonAnimator = ObjectAnimator.ofFloat(saveButton, View.ALPHA, 1);
                saveButtonAnimator.setInterpolator(new DecelerateInterpolator());
                saveButtonAnimator.setDuration(200).start();
            }
        } else {
            // Runs on every call without changes, even when the button is already gone.
            saveButtonAnimator = ObjectAnimator.ofFloat(saveButton, View.ALPHA, 0);
            saveButtonAnimator.setInterpolator(new DecelerateInterpolator());
            saveButtonAnimator.setDuration(200);
            saveButtonAnimator.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    saveButton.setVisibility(View.GONE);
                }
            });
            saveButtonAnimator.start();
        }
    }

    public final void updateFortniteButton() {
        if (session.getUserAccount() != null && session.getUserAccount().hasEpicAccount()) {
            fortniteButton.setText(R.string.fortnite_mode_disconnect_fortnite);
        } else {
            fortniteButton.setText(R.string.fortnite_mode_connect_fortnite);
        }
    }

    public final void removePhotoPicker() {
        // Does nothing when no picker is stored, so repeated calls show a given picker at most
        // once.
        if(photoPickerFragment == null) {
            return;
        }
        getHostActivity().showFragmentInContainer(R.id.overlay_container, photoPickerFragment);
        photoPickerFragment = null;
    }

    /**
     * Callback type for profileSavedListener, which starts as null.
     */
    public interface OnProfileSavedListener {
        void onProfileSaved();
    }
}
