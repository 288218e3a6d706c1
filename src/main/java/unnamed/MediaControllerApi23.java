/*
 * Media controller implementation marked for API 23 and above that adds no behaviour, passing the
 * context and session token to the API 21 implementation and rethrowing its RemoteException.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.support.v4.media.session.MediaControllerCompat$MediaControllerImplApi21;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.M)
public class MediaControllerApi23 extends MediaControllerCompat$MediaControllerImplApi21 {
    public MediaControllerApi23(Context context, MediaSessionCompat.Token sessionToken)
            throws RemoteException {
        super(context, sessionToken);
    }
}
