package com.ralviza.houseparty.core.sync.realm;

import unnamed.RealmObjectUtils;

/**
 * Pairs a model class with the name of its primary-key column, used for lookups by key.
 */
public abstract class RealmKeyDescription<T extends RealmObjectUtils> {
	public abstract Class<T> modelClass();
	public abstract String primaryKeyName();
}
