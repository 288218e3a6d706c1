/*
 * Read-only accessors for a media server connection: endpoint, host, port, access token, expiry
 * time, region, and the viewer list with its maximum size.
 */
package unnamed;

import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.RealmMediaServerEndpoint;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import java.util.Date;

public interface MediaServerInfo {
    RealmMediaServerEndpoint getEndpoint();

    String getHost();

    int getPort();

    String getToken();

    Date getExpiresAt();

    RealmList<RealmPublicUser> getViewers();

    int getMaxViewers();

    String getRegion();
}
