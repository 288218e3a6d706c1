package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.facebook.AccessToken;

/**
 * Simple helpers to easily check whether we have certain permissions or not.
 */
public class CheckPermissionsHelper {
    /**
     * Log tag used in the null-context error message.
     */
    public static final String TAG = "Jl1";

    /**
     * @param context - The context to be used to check permissions.
     * @return A boolean representing whether "RECORD_AUDIO", and "CAMERA" permissions are granted for Android versions above API 23, or just whether the SDK version is below API 23.
     */
    public static boolean isCameraPermissionGranted(Context context) {
        // Below API 23 (M) permissions are granted at install time, so no runtime check is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return checkPermissions(context, "isCameraPermissionGranted", Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /**
     * @param accountModel - An account model.
     * @return A boolean representing whether the account model represents a valid session.
     */
    public static boolean hasValidSession(AccountModel accountModel) {
        // A session counts as valid only when the username is non-empty and a current access token
        // exists.
        return (accountModel != null &&
                accountModel.userAccount != null &&
                !TextUtils.isEmpty(accountModel.userAccount.username) &&
                AccessToken.getCurrentAccessToken() != null);
    }

    /**
     * Checks whether a single, or multiple permissions is granted, in a boolean.
     * @param context - The context from which to check permissions.
     * @param callerName - The name of the calling method, used for logging.
     * @param permissions - The permissions to check, represented as a series of Strings.
     * @return A boolean representing whether the specified permissions are all granted.
     */
    public static boolean checkPermissions(Context context, String callerName, String... permissions) {
        // A null context is logged and treated as not granted rather than throwing.
        if(context == null) {
            Logger3.error(TAG, "CheckPermissionsHelper." + callerName + " error: context is null.");
            return false;
        }
        for(String permission : permissions) {
            // Returns false at the first permission not granted; an empty permission list yields
            // true.
            if(ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param context - The context to be used to check permissions.
     * @return A boolean representing whether "Contacts" permission is granted.
     */
    public static boolean isContactsPermissionGranted(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // The log caller name here differs from the method name.
        return checkPermissions(context, "isReadContactsPermissionGranted", Manifest.permission.READ_CONTACTS);
    }
}
