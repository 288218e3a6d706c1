package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Objects;

/**
 * Attestation operation which will fetch an attestation from the SafetyNet service.
 */
public final class SafetyNetAttestOperation extends CallbackResultBase {
    public final byte[] attestationNonce;
    public final String apiKey;

    /**
     * Construct this operation.
     *
     * @param component    The client to run the operation with.
     * @param base64EncodedNonce The nonce to be used in fetching an attestation.
     * @param apiKey       The API key with which to attest. When empty, the key from the app's manifest meta-data is used.
     */
    public SafetyNetAttestOperation(final GoogleApiClient component, final byte[] base64EncodedNonce, final String apiKey) {
        super(component);
        this.attestationNonce = base64EncodedNonce;
        this.apiKey = apiKey;
    }

    @Override
    public final void doRemoteCall(ServiceApi.ApiClient component) throws RemoteException {
        SafetyNetClientImpl service = (SafetyNetClientImpl) component;
        CallbackHolder callback = this.callbacks;
        byte[] safetyNetAttestationNonce = this.attestationNonce;
        String safetyNetAttestationApiKey = this.apiKey;

        if (TextUtils.isEmpty(safetyNetAttestationApiKey)) {
            Objects.requireNonNull(service);

            String manifestApiKey = null;
            try {
                PackageManager packageManager = service.context.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(service.context.getPackageName(), 128);
                    if (applicationInfo != null) {
                        Bundle metaData = applicationInfo.metaData;
                        if (metaData != null) {
                            manifestApiKey = (String) metaData.get("com.google.android.safetynet.ATTEST_API_KEY");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                manifestApiKey = null;
            }
            safetyNetAttestationApiKey = manifestApiKey;
        }

        SafetyNetService safetyNetService = (SafetyNetService) service.getService();
        safetyNetService.attest(callback, safetyNetAttestationNonce, safetyNetAttestationApiKey);
    }
}
