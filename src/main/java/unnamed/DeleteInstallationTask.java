/*
 * Callable that deletes the installation held by the owner's store. A registered entry is first
 * deleted on the server using the API key, installation id, project id and refresh token, then
 * saved back locally with status NOT_GENERATED. Unregistered entries skip the server call and only
 * get the local reset.
 */
package unnamed;

import com.google.firebase.FirebaseException;
import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class DeleteInstallationTask implements Callable {
    public final ConnectionManager3 owner;

    public DeleteInstallationTask(ConnectionManager3 connectionManager3) {
        this.owner = connectionManager3;
    }

    @Override
    public Object call() throws FirebaseInstallationsException, IOException {
        ConnectionManager3 connectionManager3 = this.owner;
        InstallationEntry entry = connectionManager3.store.readEntry();
        if (entry.isRegistered()) {
            try {
                connectionManager3.serviceClient.deleteInstallation(connectionManager3.getApiKey(),
                        ((InstallationEntryValue) entry).installationId, connectionManager3.getProjectId(),
                        ((InstallationEntryValue) entry).refreshToken);
            } catch (FirebaseException e) {
                // Any server failure aborts before the local reset, so the stored entry is left as
                // it was.
                throw new FirebaseInstallationsException("Failed to delete a Firebase Installation.",
                        FirebaseInstallationsException.Status.BAD_CONFIG);
            }
        }
        InstallationEntry.Builder builder = entry.toBuilder();
        builder.setRegistrationStatus(InstallationStore.RegistrationStatus.NOT_GENERATED);
        connectionManager3.updateEntry(builder.build());
        return null;
    }
}
