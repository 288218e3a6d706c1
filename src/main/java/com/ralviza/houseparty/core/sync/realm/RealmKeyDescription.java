/*
 * Pairs a model class with the name of its primary key column.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;


public abstract class RealmKeyDescription<T extends RealmObject> {
	public abstract Class<T> modelClass();
	public abstract String primaryKeyName();
}
