/*
 * Reacts to each account model change: the first change starts Taplytics, and every change that is
 * not deferred starts a new session. A static initialized flag and the controller's isReady flag,
 * both read and written under the TaplyticsController class lock, choose the path. While a start
 * is in progress, the incoming account is saved as pendingSession instead.
 */
package unnamed;

import com.taplytics.sdk.Taplytics;

import java.util.HashMap;
import java.util.Objects;

public final class TaplyticsInitCallback implements Observable.Observer2 {
    public final TaplyticsController initializer;

    @Override
    public final void onChanged(Object object) {
        TaplyticsController initializer = this.initializer;
        AccountModel accountModel = (AccountModel) object;
        Objects.requireNonNull(initializer);
        Class<TaplyticsController> lock = TaplyticsController.class;
        boolean taplyticsInitialized;
        synchronized (lock) {
            taplyticsInitialized = TaplyticsController.taplyticsInitialized;
        }
        // Taplytics is started once; later account updates only start a new session.
        if (!taplyticsInitialized) {
            boolean alreadyStarting;
            // Claiming isReady inside the lock lets only one caller enter the start path while it
            // is set.
            synchronized (lock) {
                alreadyStarting = initializer.isReady;
                if (!alreadyStarting) {
                    initializer.isReady = true;
                }
            }
            if (alreadyStarting) {
                Logger3.info(TaplyticsController.TAG, "Initialize called while initializing, setting next account model.");
                initializer.pendingSession = accountModel;
            } else {
                Logger3.info(TaplyticsController.TAG, "Initializing Tapylitics");
                // Pending handler callbacks, the retry count and the session start time are reset
                // before the start, so the new run begins from zero.
                initializer.handler.removeCallbacksAndMessages(null);
                initializer.retryCount = 0;
                initializer.sessionStartTime = null;
                initializer.setUserAttributes(accountModel);
                HashMap<String, Object> map = new HashMap<>();
                map.put("shakeMenu", Boolean.FALSE);
                Boolean trueValue = Boolean.TRUE;
                map.put("disableBorders", trueValue);
                map.put("fastMode", trueValue);
                Taplytics.setTaplyticsNewSessionListener(initializer.newSessionListener);
                Taplytics.startTaplytics(initializer.context, "YOUR_TAPLYTICS_API_KEY", map);
                // The flags change only after startTaplytics returns, so pendingSession can still
                // be set by calls arriving during the start.
                synchronized (lock) {
                    initializer.isReady = false;
                    TaplyticsController.taplyticsInitialized = true;
                }
                initializer.startNewSession(accountModel);
            }
        } else {
            initializer.startNewSession(accountModel);
        }
    }

    public TaplyticsInitCallback(TaplyticsController initializer) {
        this.initializer = initializer;
    }
}
