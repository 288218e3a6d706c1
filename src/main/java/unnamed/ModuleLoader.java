/*
 * Version policy for dynamically loaded modules: it asks for the remote version first and checks
 * the local version only when the remote one is 0.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Picks the remote module version when one exists, otherwise the local one.
 */
public final class ModuleLoader implements DynamiteModule.VersionPolicy {

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.remoteVersion = versions.getRemoteVersion(context, str, true);
        // Selection 1 asks for the remote module and -1 for the local one. When both versions are
        // 0, selection keeps its initial value.
        if (result.remoteVersion != 0) {
            result.selection = 1;
        } else {
            result.localVersion = versions.getLocalVersion(context, str);
            if(result.localVersion != 0) result.selection = -1;
        }

        return result;
    }
}
