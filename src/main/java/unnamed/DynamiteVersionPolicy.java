package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Chooses between the local and remote versions of a dynamite module.
 */
public final class DynamiteVersionPolicy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId,
            DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();

        result.localVersion = versions.getLocalVersion(context, moduleId);
        // Selection 0 means none, 1 remote and -1 local.
        result.remoteVersion = versions.getRemoteVersion(context, moduleId, true);
        // Select nothing when neither version is available, the local version only when it is
        // newer than the remote one, and the remote version otherwise.

        if ((result.localVersion == 0) && (result.remoteVersion == 0)) {
            result.selection = 0;
        } else if (result.remoteVersion >= result.localVersion) {
            result.selection = 1;
        } else {
            result.selection = -1;
        }

        return result;
    }
}
