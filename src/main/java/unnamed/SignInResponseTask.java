/*
 * Processes a sign-in response for a coordinator and reports the outcome to the coordinator's
 * callbacks, cast to GoogleApiManager.c. When C0() is false on the response's connection result,
 * that result is passed to the callbacks' b(). Otherwise the resolve-account result is tested the
 * same way. When that also passes and both the resolved account and the scope set are present,
 * they are stored on the callbacks. Every path ends by calling coordinator.f.b().
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.zaj;

import java.util.Objects;
import java.util.Set;

public final class SignInResponseTask implements Runnable {
  public final SignInCoordinator coordinator;
  public final zaj response;

  public SignInResponseTask(SignInCoordinator coordinator, zaj response) {
    this.coordinator = coordinator;
    this.response = response;
  }

  @Override
  public final void run() {
    SignInCoordinator coordinator = this.coordinator;
    zaj response = this.response;
    Objects.requireNonNull(coordinator);
    ConnectionResult connectionResult = response.f;
    if (connectionResult.C0()) {
      ResolveAccountResponse resolveResponse = response.g;
      ConnectionResult accountResult = resolveResponse.g;
      if (!accountResult.C0()) {
        String s = String.valueOf(accountResult);
        // The builder is sized for the 48-character fixed prefix plus the result's string form;
        // the result is then passed to b() and the method returns early.
        Log.wtf("SignInCoordinator", GeneralUtils.buildStrStrCapacity(s.length() + 48, "Sign-in succeeded with resolve account failure: ", s), new Exception());
        ((GoogleApiManager.c) coordinator.g).b(accountResult);
        coordinator.f.b();
        return;
      }
      SignInCallbacks callbacks = coordinator.g;
      ResolvedAccount resolvedAccount = resolveResponse.B0();
      Set<Scope> d = coordinator.d;
      GoogleApiManager.c apiCallbacks = (GoogleApiManager.c) callbacks;
      Objects.requireNonNull(apiCallbacks);
      // A missing account or scope set is reported as a new ConnectionResult with code 4 instead
      // of storing nulls.
      if (resolvedAccount == null || d == null) {
        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
        apiCallbacks.b(new ConnectionResult(4));
        coordinator.f.b();
        return;
      }
      apiCallbacks.c = resolvedAccount;
      apiCallbacks.d = d;
      // The stored values are forwarded to a.l() at once only when the callbacks' e flag is set;
      // otherwise they are just kept in c and d.
      if (apiCallbacks.e) {
        apiCallbacks.a.l(resolvedAccount, d);
      }
    } else {
      ((GoogleApiManager.c) coordinator.g).b(connectionResult);
    }
    coordinator.f.b();
  }
}
