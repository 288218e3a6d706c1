/*
 * Marker interface extending Android's IInterface and adding no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
