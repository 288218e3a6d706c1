/*
 * Receives a sign-in response on a binder thread and forwards it to the ApiClientManager's
 * dispatcher handler as message 1, carrying a SignInResolveCallback. The manager is held weakly,
 * so a response that arrives after the manager is collected is dropped.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.BinderThread;

import com.google.android.gms.signin.internal.zaj;

import java.lang.ref.WeakReference;

public final class WeakSignInCallback extends SignInBase {
    public final WeakReference<ApiClientManager> managerRef;

    public WeakSignInCallback(ApiClientManager resolveAccountFragment) {
        this.managerRef = new WeakReference<>(resolveAccountFragment);
    }

    @Override
    @BinderThread
    public final void onResult(zaj signInResponse) {
        ApiClientManager resolveAccountFragment = this.managerRef.get();
        if (resolveAccountFragment == null) {
            return;
        }
        MessageDispatcher dispatcher = resolveAccountFragment.dispatcher;
        SignInResolveCallback signInResolveCallback = new SignInResolveCallback(resolveAccountFragment, resolveAccountFragment, signInResponse);
        Handler handler = dispatcher.handler;
        // Sending through the handler moves the work off the binder thread onto the handler's
        // Looper thread.
        handler.sendMessage(handler.obtainMessage(1, signInResolveCallback));
    }
}
