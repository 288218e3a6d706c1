/*
 * Stores one finished game's result as a Realm object and upgrades its stored schema through
 * migrateSchema. The constructor puts empty strings, the current time and an empty player list
 * into the reference fields, so a new instance has no null there; the two counts start at 0 by
 * Java defaults. migrateSchema runs on a DynamicRealm during an upgrade and adds the whole field
 * set in one step when the stored version is below 102. toString builds its text only from the
 * getters, so it prints whatever they report.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import unnamed.GeneralUtils;
import unnamed.HeadsUpStatsAccessors;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;

/**
 * Realm model for the stats of a Heads Up game.
 */
public class RealmHeadsUpStats extends RealmObject implements HeadsUpStatsAccessors {

	/**
	 * Single shared instance created at class load with a null marker argument; the nested class
	 * has no members of its own.
	 */
	public static final Companion Companion = new Companion(null);

	public String guesserId;

	public String deckId;

	public int correctCount;

	public int cardCount;

	public Date gameEndTimestamp;

	public RealmList<String> players;

	public RealmHeadsUpStats() {
		// When Realm creates this object as a generated proxy, its object context is injected
		// first, so the proxy is ready before the setters below run; a plain instance skips this
		// step.
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();

		// Both ids start as empty strings rather than null, so string operations on a new object
		// do not need a null check.
		this.setGuesserId("");
		this.setDeckId("");
		// The default end time is the moment of construction, so an object whose end time is never
		// set still holds a real date.
		this.setGameEndTimestamp(new Date());
		// A new object starts with an empty player list rather than null.
		this.setPlayers(new RealmList<>());
	}

	/**
	 * Custom Schema Migration
	 *
	 * @param realm      - target realm
	 * @param oldVersion - current schema version
	 * @param newVersion - target schema version
	 */
	public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
		// schema name of this model
		String TAG = RealmHeadsUpStats.class.getSimpleName();

		// check if should update
		if (Objects.equals(oldVersion, newVersion)) return;

		// The schema is looked up under the class's simple name, which is the name Realm stores
		// the type under; if the type is absent the result is null.
		RealmObjectSchema objectSchema = realm.schema.get(TAG);
		// early return if no schema found
		if (objectSchema == null) return;

		// update schema and data based on old version
		if (oldVersion != null && oldVersion < 102) {
			// A null oldVersion skips this whole block, and Objects.equals above returns early
			// when both versions are null. Each addField returns the schema, and the result is
			// assigned back so the chain continues; id is added as an int primary key. For
			// example, oldVersion 101 and newVersion 102 add all seven fields, while oldVersion
			// 102 and newVersion 103 add none.
			objectSchema = objectSchema.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
			objectSchema = objectSchema.addField("guesserId", String.class);
			objectSchema = objectSchema.addField("deckId", String.class);
			objectSchema = objectSchema.addField("correctCount", int.class);
			objectSchema = objectSchema.addField("cardCount", int.class);
			objectSchema = objectSchema.addField("gameEndTimestamp", Date.class);
			objectSchema.addRealmListField("players", String.class);
		}
	}

	@Override
	public String toString() {
		// The builder starts with the class-name prefix, and the fields are appended after it in
		// declaration order.
		StringBuilder sb = GeneralUtils.newStringBuilderWithString("RealmHeadsUpStats(id=");

		// For a new object this gives text such as guesserId='', deckId='', correctCount=0,
		// cardCount=0, then the creation date and the empty player list, closed by ')'.
		sb.append(getId()).append(", guesserId='").append(
				getGuesserId()).append("', deckId='").append(getDeckId()).append("', correctCount=").append(getCorrectCount()).append(
				", " + "cardCount=").append(getCardCount()).append(", gameEndTimestamp=").append(getGameEndTimestamp()).append(
				", " + "players=").append(getPlayers()).append(')');

		return sb.toString();
	}

	@Override
	public int getId() {
		return 0;
	}

	@Override
	public String getGuesserId() {
		return this.guesserId;
	}

	public void setGuesserId(String guesserId) {
		this.guesserId = guesserId;
	}

	@Override
	public String getDeckId() {
		return this.deckId;
	}

	public void setDeckId(String deckId) {
		this.deckId = deckId;
	}

	@Override
	public int getCorrectCount() {
		return this.correctCount;
	}

	public void setCorrectCount(int correctCount) {
		this.correctCount = correctCount;
	}

	@Override
	public int getCardCount() {
		return this.cardCount;
	}

	public void setCardCount(int cardCount) {
		this.cardCount = cardCount;
	}

	@Override
	public Date getGameEndTimestamp() {
		return this.gameEndTimestamp;
	}

	public void setGameEndTimestamp(Date gameEndTimestamp) {
		this.gameEndTimestamp = gameEndTimestamp;
	}

	@Override
	public RealmList getPlayers() {
		return this.players;
	}

	public void setPlayers(RealmList<String> players) {
		this.players = players;
	}

	public static final class Companion {

		/**
		 * The marker argument is ignored and only gives this constructor its own signature.
		 */
		public Companion(DefaultConstructorMarker $constructor_marker) {

		}
	}
}
