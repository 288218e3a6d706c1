/*
 * Creates and starts three named looper threads, for feature, network and database work, plus a
 * handler on the main looper, for the data store to post to. The feature thread starts first, and
 * the constructor blocks on a latch handed with FeatureInitTask to that thread. Looper getters and
 * postToFeatureThread first check that the thread is alive, and otherwise report through
 * GeneralUtils.throwIllegalState.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.MainThread;

import java.util.concurrent.CountDownLatch;

import unnamed.DataStoreInterface;
import unnamed.FeatureInitTask;
import unnamed.GeneralUtils;
import unnamed.Logger3;

public class FeatureDispatcher {

	public final DataStore dataStore;
	public final DataStoreInterface dataStoreInterface;
	public final HandlerThread featureThread;
	public final HandlerThread networkThread;
	public final HandlerThread databaseThread;
	/**
	 * Holds the Realm that DataStore opened before these threads existed.
	 */
	public final Realm initialRealm;
	/**
	 * Not assigned anywhere in this class.
	 */
	public Realm realm;

	public Handler featureHandler;
	public Handler networkHandler;
	public Handler databaseHandler;

	public final Handler mainHandler;

	@MainThread
	public FeatureDispatcher(DataStore dataStore, Realm realm) {
		this.mainHandler = new Handler(Looper.getMainLooper());
		this.dataStore = dataStore;
		this.dataStoreInterface = dataStore;
		this.initialRealm = realm;
		this.featureThread = new HandlerThread(ThreadIdentifier.FEATURE.getThreadName());
		this.networkThread = new HandlerThread(ThreadIdentifier.NETWORK.getThreadName());
		this.databaseThread = new HandlerThread(ThreadIdentifier.DATABASE.getThreadName());

		if (!this.featureThread.isAlive()) {
			this.featureThread.start();
			this.featureHandler = new Handler(this.featureThread.getLooper());

			CountDownLatch waitForThread = new CountDownLatch(1);
			this.featureHandler.post(new FeatureInitTask(this, waitForThread));
			try {
				// If interrupted, the error is logged and construction continues without waiting
				// further.
				waitForThread.await();
			} catch (InterruptedException e) {
				Logger3.logWithLevel(Log.ERROR, "Error starting Feature Thread", e);
			}
		}
		if (!this.networkThread.isAlive()) {
			this.networkThread.start();
			this.networkHandler = new Handler(this.networkThread.getLooper());
		}
		if (!this.databaseThread.isAlive()) {
			this.databaseThread.start();
			this.databaseHandler = new Handler(this.databaseThread.getLooper());
		}
	}

	/**
	 * Removes only from the main handler; runnables posted to the worker threads are unaffected.
	 */
	public void removeCallbacks(Runnable operation) {
		this.mainHandler.removeCallbacks(operation);
	}

	/**
	 * Returns null only if throwIllegalState returns instead of throwing.
	 */
	public Looper getDatabaseLooper() {
		if (!this.databaseThread.isAlive()) {
			GeneralUtils.throwIllegalState("Shouldn't be fetching the database looper when it's dead", "FeatureDispatcher");
			return null;
		}
		return this.databaseThread.getLooper();
	}

	public Looper getFeatureLooper() {
		if (!this.featureThread.isAlive()) {
			GeneralUtils.throwIllegalState("Shouldn't be fetching the feature looper when it's dead", "FeatureDispatcher");
			return null;
		}
		return this.featureThread.getLooper();
	}

	public Looper getNetworkLooper() {
		if (!this.networkThread.isAlive()) {
			GeneralUtils.throwIllegalState("Shouldn't be fetching the network looper when it's dead", "FeatureDispatcher");
			return null;
		}
		return this.networkThread.getLooper();
	}

	/**
	 * Callable from any thread; the runnable then runs on the feature looper.
	 */
	public void postToFeatureThread(Runnable operation) {
		if (!this.featureThread.isAlive()) {
			GeneralUtils.throwIllegalState("Can't post a runnable on the feature thread if it's not alive.", "FeatureDispatcher");
		} else {
			this.featureHandler.post(operation);
		}
	}

	/** Which of this dispatcher's threads the caller runs on; null for any other thread. */
	public ThreadIdentifier currentThreadIdentifier() {
		android.os.Looper looper = android.os.Looper.myLooper();
		if (looper == null) {
			return null;
		}
		if (looper == android.os.Looper.getMainLooper()) {
			return ThreadIdentifier.MAIN;
		}
		if (looper == featureThread.getLooper()) {
			return ThreadIdentifier.FEATURE;
		}
		if (looper == networkThread.getLooper()) {
			return ThreadIdentifier.NETWORK;
		}
		if (looper == databaseThread.getLooper()) {
			return ThreadIdentifier.DATABASE;
		}
		return null;
	}
}
