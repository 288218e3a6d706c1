/*
 * Dialog click listener that stores a DeviceAuthDialog, a user code string, a kc.c value, a second
 * string and two dates when it is built, and on a click passes all six unchanged to the static
 * DeviceAuthDialog.j2 helper.
 */
package unnamed;

import android.content.DialogInterface;

import com.facebook.login.DeviceAuthDialog;

import java.util.Date;

public class DeviceAuthClickListener2
  implements DialogInterface.OnClickListener
{
  public final DeviceAuthDialog dialog;
  public final Date expirationDate;
  public final Date lastRefreshDate;
  public final kc.c pollState;
  public final String requestScopes;
  public final String userCode;
  
  public DeviceAuthClickListener2(DeviceAuthDialog paramDeviceAuthDialog, String paramString1, kc.c paramPollState, String paramString2, Date paramDate1, Date paramDate2)
  {
    dialog = paramDeviceAuthDialog;
    userCode = paramString1;
    pollState = paramPollState;
    requestScopes = paramString2;
    expirationDate = paramDate1;
    lastRefreshDate = paramDate2;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The dialog interface and button index are ignored, so every button that uses this listener
    // makes the same call.
    DeviceAuthDialog.j2(dialog, userCode, pollState, requestScopes, expirationDate, lastRefreshDate);
  }
}
