/*
 * Realm model for a session, tagged NeverCleanUp. It holds the user as an object and as an id, the
 * token as an object and as an access-token string, and a session version.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

import io.realm.DynamicRealm;

import unnamed.AuthenticationInfoInterface;

public class RealmAuthenticationInfo extends RealmObject implements NeverCleanUp, AuthenticationInfoInterface {

	public RealmUser user;
	public String userId;
	public RealmToken token;
	public String accessToken;
	public int sessionVersion;

	public RealmAuthenticationInfo() {
		// Only Realm-generated proxies attach an object context.
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).injectObjectContext();
	}

	/**
	 * Makes no schema change for any pair of versions.
	 */
	public static void migrateSchema(DynamicRealm migrationContext, Long oldVersion, Long newVersion) {
	}

	@Override
	public int getSessionVersion() {
		return sessionVersion;
	}

	public void setSessionVersion(int sessionVersion) {
		this.sessionVersion = sessionVersion;
	}

	public void setToken(RealmToken token) {
		this.token = token;
	}

	public void setUser(RealmUser user) {
		this.user = user;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public RealmUser getUser() {
		return user;
	}

	@Override
	public String getUserId() {
		return userId;
	}

	@Override
	public RealmToken getToken() {
		return token;
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}
}
