/*
 * Static, volatile slots for a cached UserManager and a flag that records whether the device runs
 * below Android N (API 24).
 */
package unnamed;

import android.os.Build;
import android.os.UserManager;

public class UserManagerHolder {
  public static volatile UserManager userManager;

  public static volatile boolean isBeforeNougat = (Build.VERSION.SDK_INT < Build.VERSION_CODES.N);
}
