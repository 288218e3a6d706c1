/*
 * Persists one trivia question with its correct answer, two incorrect answers and an integer
 * difficulty, exposed through RealmTriviaQuestionAccess. Unlike the deck models, migrateSchema
 * does its own schema work instead of delegating it. For stores older than version 109 it rebuilds
 * every question column from scratch, with a String primary key named "id".
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;
import unnamed.RealmTriviaQuestionAccess;

public class RealmTriviaQuestion extends RealmObject implements RealmTriviaQuestionAccess {
    public String answerCorrect;
    public String answerIncorrect1;
    public String answerIncorrect2;
    public int difficulty;
    public String question;
    public String questionId;

    public static final Companion Companion = new Companion(null);
    /**
     * Descriptor pairing RealmTriviaQuestion with the primary-key property name "id".
     */
    public static RealmKeyDescription<RealmTriviaQuestion> keyDescription = new RealmKeyDescription<RealmTriviaQuestion>() {
        @Override
        public Class<RealmTriviaQuestion> modelClass() {
            return RealmTriviaQuestion.class;
        }

        @Override
        public String primaryKeyName() {
            return "id";
        }
    };

    public RealmTriviaQuestion() {
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        // Empty-string defaults keep every text getter non-null on an unmanaged instance;
        // difficulty starts at the int default of zero.
        setQuestionId("");
        setQuestion("");
        setAnswerCorrect("");
        setAnswerIncorrect1("");
        setAnswerIncorrect2("");
    }

    /**
     * The entry checks mirror the deck model: a null realm throws, and equal versions, including
     * two nulls, return without touching the schema.
     */
    public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(realm, "realm");
        if (!Intrinsics.areEqual(oldVersion, newVersion)) {
            // Looks the class up by its simple name, which is the name Realm gives its table; if
            // the schema has no such class there is nothing to rebuild and the method ends.
            RealmObjectSchema objectSchema = realm.schema.get(RealmTriviaQuestion.class.getSimpleName());
            if (objectSchema != null) {
                Intrinsics.checkNotNullExpressionValue(objectSchema, "realm.schema.get(RealmTr\u2026                ?: return");
                // A null oldVersion skips the rebuild. For example, oldVersion 108 removes and
                // re-adds all six columns, while 109 or higher leaves the schema untouched;
                // existing values in those columns are not carried over.
                if (oldVersion != null && oldVersion < 109) {
                    // Each column is removed only if present, because removeField rejects a name
                    // that does not exist and the addField chain below rejects one that still
                    // does.
                    if (objectSchema.hasField("id")) {
                        objectSchema.removeField("id");
                    }
                    if (objectSchema.hasField("question")) {
                        objectSchema.removeField("question");
                    }
                    if (objectSchema.hasField("answerCorrect")) {
                        objectSchema.removeField("answerCorrect");
                    }
                    if (objectSchema.hasField("answerIncorrect1")) {
                        objectSchema.removeField("answerIncorrect1");
                    }
                    if (objectSchema.hasField("answerIncorrect2")) {
                        objectSchema.removeField("answerIncorrect2");
                    }
                    if (objectSchema.hasField("difficulty")) {
                        objectSchema.removeField("difficulty");
                    }
                    // Re-adds the columns in one chain. Integer.TYPE is the primitive int class,
                    // so difficulty becomes a non-nullable integer column, and id is created as
                    // the primary key.
                    objectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY).addField("question", String.class).addField("answerCorrect", String.class).addField("answerIncorrect1", String.class).addField("answerIncorrect2", String.class).addField("difficulty", Integer.TYPE);
                }
            }
        }
    }

    @Override
    public String getAnswerCorrect() {
        return this.answerCorrect;
    }

    @Override
    public String getAnswerIncorrect2() {
        return this.answerIncorrect2;
    }

    public void setAnswerCorrect(String answerCorrect) {
        this.answerCorrect = answerCorrect;
    }

    public void setAnswerIncorrect1(String answerIncorrect1) {
        this.answerIncorrect1 = answerIncorrect1;
    }

    public void setAnswerIncorrect2(String answerIncorrect2) {
        this.answerIncorrect2 = answerIncorrect2;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    @Override
    public String getQuestion() {
        return this.question;
    }

    @Override
    public String getQuestionId() {
        return this.questionId;
    }

    @Override
    public String getAnswerIncorrect1() {
        return this.answerIncorrect1;
    }

    @Override
    public int getDifficulty() {
        return this.difficulty;
    }

    /**
     * Holds no state; migrateSchema only checks that the static instance is non-null.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
