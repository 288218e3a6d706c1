/*
 * Static helpers, holding no state, that each wrap a short fixed sequence of calls. They cover
 * string concatenation and StringBuilder appends; filling maps, sets and Bundles;
 * SharedPreferences writes; Kotlin null checks around getters; Realm queries and iterators;
 * running SQL; small int and float formulas; and VLC table setup. Many methods are aliases that
 * forward their arguments unchanged to one base method, so editing a base method changes every
 * alias. Methods taking a StringBuilder append to it in place and mostly return its whole
 * contents, not just the appended part.
 */
package unnamed;

import io.realm.RealmResults;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.classic.db.names.ColumnName;
import ch.qos.logback.classic.db.names.DBNameResolver;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.instabug.library.analytics.model.Api;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.network.RequestResponse;
import com.instabug.survey.models.Survey;

import io.realm.RealmQuery;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsResults;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import org.jcodec.codecs.h264.H264Const;
import org.jcodec.common.io.VLC;
import org.jcodec.common.io.VLCBuilder;

import party.stella.proto.api.ClientConfiguration;
import party.stella.proto.api.ClientConfiguration2;
import party.stella.proto.api.JoinMask;
import party.stella.proto.api.Karaoke;
import party.stella.proto.api.Messages;
import party.stella.proto.api.PublicUser;
import party.stella.proto.client.Client;

public class GeneralUtils {

    /**
     * Writes the row's object key into osList at index j through the native list pointer, then
     * returns i + i2, a sum that does not depend on the write; for example i=3, i2=1 returns 4.
     */
    public static int nativeSetRowAndSum(Row row, OsList osList, long j, int i, int i2) {
        long objectKey = row.getObjectKey();
        OsList.nativeSetRow(osList.nativePtr, j, objectKey);
        return i + i2;
    }

    /**
     * The raw HashMap lets a String value and an Integer value sit side by side; if str equals
     * str3, the second put replaces the first value with the boxed int.
     */
    public static void putStringAndInt(HashMap hashMap, String str, String str2, int i, String str3) {
        hashMap.put(str, str2);
        hashMap.put(str3, Integer.valueOf(i));
    }

    /**
     * Ints are rendered in decimal and a null String becomes "null", so ("w=", 3, ",h=", 4, "")
     * gives "w=3,h=4".
     */
    public static String concatStrIntStrIntStr(String str, int i, String str2, int i2, String str3) {
        return str + i + str2 + i2 + str3;
    }

    /**
     * Puts run in argument order, so with duplicate keys the last value wins.
     */
    public static void putThreeEntries(HashMap hashMap, String str, String str2, int i, String str3, int i2, String str4) {
        hashMap.put(str, str2);
        hashMap.put(str3, Integer.valueOf(i));
        hashMap.put(str4, Integer.valueOf(i2));
    }

    /**
     * By Java concatenation rules a null str is rendered as "null", so (null, 5) gives "null5".
     */
    public static String concatStrLong(String str, long j) {
        return str + j;
    }

    public static void putStringAndBoolean(HashMap hashMap, String str, String str2, boolean z, String str3) {
        hashMap.put(str, str2);
        hashMap.put(str3, Boolean.valueOf(z));
    }

    public static String concatStrLongStr(String str, long j, String str2) {
        return str + j + str2;
    }

    /**
     * A HashSet ignores duplicates, so the set can grow by fewer than four; nothing is returned to
     * tell the caller how many were new.
     */
    public static void addClasses(HashSet hashSet, Class cls, Class cls2, Class cls3, Class cls4) {
        hashSet.add(cls);
        hashSet.add(cls2);
        hashSet.add(cls3);
        hashSet.add(cls4);
    }

    /**
     * The fragment is rendered through its toString, or as "null" when it is null.
     */
    public static String concatStrFragmentStr(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static void addStrings(HashSet hashSet, String str, String str2, String str3, String str4) {
        hashSet.add(str);
        hashSet.add(str2);
        hashSet.add(str3);
        hashSet.add(str4);
    }

    public static String concatStrObject(String str, Object obj) {
        return str + obj;
    }

    /**
     * Reads config2 and passes it to Kotlin's null check with str as the expression text in the
     * error, so a null config2 throws before getEnableSidekick is reached.
     */
    public static boolean isSidekickEnabled(ClientConfiguration clientConfiguration, String str) {
        ClientConfiguration2 config2 = clientConfiguration.getConfig2();
        Intrinsics.checkNotNullExpressionValue(config2, str);
        return config2.getEnableSidekick();
    }

    /**
     * (i + i2) * i3 + i4; for example (2, 3, 4, 1) gives 21. Int overflow wraps without error.
     */
    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        return ((i2 + i) * i3) + i4;
    }

    public static String concatStrStr(String str, String str2) {
        return str + str2;
    }

    public static String concatThreeStrings(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concatFiveStrings(String str, String str2, String str3, String str4, String str5) {
        return str + str2 + str3 + str4 + str5;
    }

    /**
     * Mutates sb and returns its entire contents, so a builder holding "n=" with (5, ";") returns
     * "n=5;" and keeps that text.
     */
    public static String appendIntAndBuild(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    /**
     * String.valueOf turns null into "null", so a null str counts as 4; ("abc", 16) gives 19.
     */
    public static int stringLengthPlus(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    public static String appendLongAndBuild(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    /**
     * (hash of str + i) * i2. "a".hashCode() is 97, so ("a", 0, 31) gives 3007; a null str throws
     * NullPointerException.
     */
    public static int hashScaled(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    public static String appendTwoStringsAndBuild(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendThreeStringsAndBuild(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * (f - f2) * f3 + f4; for example (5, 1, 2, 3) gives 11. lerp forwards here.
     */
    public static float scaleFloatOffset(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    public static String appendDateAndBuild(StringBuilder sb, Date date, String str) {
        sb.append(date);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Wall-clock milliseconds since the epoch, read through a new Date rather than directly from
     * the system clock.
     */
    public static long currentTimeMillis() {
        return new Date().getTime();
    }

    public static String appendListAndBuild(StringBuilder sb, List list, String str) {
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Makes a new Bundle on each call; the Survey goes in through putSerializable, so it must be
     * serializable to survive the Bundle being parceled.
     */
    public static Bundle bundleWithSurvey(String str, Survey survey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(str, survey);
        return bundle;
    }

    public static String appendUlAndBuild(StringBuilder sb, org.jcodec.containers.mxf.model.UL ul, String str) {
        sb.append(ul);
        sb.append(str);
        return sb.toString();
    }

    public static Bundle bundleWithString(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        return bundle;
    }

    /**
     * ((i - i2) * i3) + i4; for example (7, 2, 3, 1) gives 16.
     */
    public static int scaleDifference(int i, int i2, int i3, int i4) {
        return ((i - i2) * i3) + i4;
    }

    /**
     * If str3 equals str, the second putString overwrites the first value.
     */
    public static Bundle bundleWithStringPairs(String str, String str2, String str3, String str4) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        bundle.putString(str3, str4);
        return bundle;
    }

    public static String appendBooleanAndBuild(StringBuilder sb, boolean z, String str) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Null-checks the inflater as a parameter named by str, inflates layout i with viewGroup as
     * parent (attaching it when z is true), then null-checks the result with str2 as the
     * expression text.
     */
    public static View inflateView(LayoutInflater layoutInflater, String str, int i, ViewGroup viewGroup, boolean z, String str2) {
        Intrinsics.checkNotNullParameter(layoutInflater, str);
        View inflate = layoutInflater.inflate(i, viewGroup, z);
        Intrinsics.checkNotNullExpressionValue(inflate, str2);
        return inflate;
    }

    /**
     * Two Kotlin null checks in turn, first on the setup and then on its artist id; str and str2
     * name each expression in the error.
     */
    public static String getArtistIdFromSetup(Client.QuickDrawGame.All.Builder builder, String str, String str2) {
        Client.QuickDrawGame.Setup setup = builder.getSetup();
        Intrinsics.checkNotNullExpressionValue(setup, str);
        String artistId = setup.getArtistId();
        Intrinsics.checkNotNullExpressionValue(artistId, str2);
        return artistId;
    }

    public static StringBuilder newStringBuilderWithChar(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * i is only the initial capacity: the text does not depend on it, the builder grows past it,
     * and a negative i throws NegativeArraySizeException.
     */
    public static StringBuilder buildFourStrings(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(i).append(str).append(str2).append(str3).append(str4);
    }

    public static StringBuilder newStringBuilderWithString(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Relies on setName returning the parameter itself so the call can be chained.
     */
    public static Api.Parameter newParameterNamed(String str) {
        return new Api.Parameter().setName(str);
    }

    public static StringBuilder buildStrIntStr(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    public static Api.Parameter newTypedParameter(String str, Class cls) {
        return new Api.Parameter().setName(str).setType(cls);
    }

    public static StringBuilder buildStrIntStrIntStr(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }

    /**
     * (f * f2) + f3 + f4; for example (2, 3, 1, 1) gives 8.
     */
    public static float scaleFloatAdd(float f, float f2, float f3, float f4) {
        return (f * f2) + f3 + f4;
    }

    public static StringBuilder buildStrLongStr(String str, long j, String str2) {
        return new StringBuilder().append(str).append(j).append(str2);
    }

    /**
     * new StringBuilder(str) throws NullPointerException when str is null, whereas
     * buildAppendedStrings appends "null" instead.
     */
    public static StringBuilder buildStrStr(String str, String str2) {
        return new StringBuilder(str).append(str2);
    }

    /**
     * d is an angle in radians. For example (0, 2, 6) gives 6 / (2 * 1) = 3. Double division does
     * not throw: a zero denominator yields Infinity or NaN, and d near pi/2 gives very large
     * values.
     */
    public static double computeCosineRatio(double d, double d2, double d3) {
        return d3 / (d2 * Math.cos(d));
    }

    public static StringBuilder buildAppendedStrings(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * (d * d2 * d3) + d4; for example (1, 2, 3, 4) gives 10.
     */
    public static double computeProduct(double d, double d2, double d3, double d4) {
        return (d * d2 * d3) + d4;
    }

    /**
     * (i * i2) + i3 + i4; for example (2, 3, 1, 1) gives 8.
     */
    public static int scaleAffineInt(int i, int i2, int i3, int i4) {
        return (i * i2) + i3 + i4;
    }

    /**
     * i3 - i * i2 + i4; for example (2, 3, 10, 1) gives 5.
     */
    public static int subtractProductAndAdd(int i, int i2, int i3, int i4) {
        return (i3 - (i * i2)) + i4;
    }

    public static StringBuilder buildThreeAppended(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    /**
     * apply() changes the in-memory preferences at once and writes to disk in the background,
     * returning no success flag; each call opens its own editor.
     */
    public static void putBooleanPref(SharedPreferences sharedPreferences, String str, boolean z) {
        sharedPreferences.edit().putBoolean(str, z).apply();
    }

    /**
     * The validity check runs on realm, but the query is built on realm2, so the two arguments can
     * be different instances.
     */
    public static RealmQuery newRealmQuery(Realm realm, Realm realm2, Class cls) {
        realm.checkIfValid();
        return new RealmQuery(realm2, cls);
    }

    /**
     * Iterates results2 over its items as they stand now; results is only checked for null.
     */
    public static <E> OsResults.Iterator<E> iteratorOf(RealmResults<E> results, RealmResults<E> results2) {
        Objects.requireNonNull(results);
        // Creates the inner iterator on results2, bound to that instance; each call returns a new
        // iterator.
        return results2.new a();
    }

    /**
     * This and the three methods below forward both arguments unchanged to iteratorOf.
     */
    public static <E> OsResults.Iterator<E> resultsIterator(RealmResults<E> results, RealmResults<E> results2) {
        return iteratorOf(results, results2);
    }

    public static <E> OsResults.Iterator<E> newInnerA(RealmResults<E> results, RealmResults<E> results2) {
        return iteratorOf(results, results2);
    }

    public static <E> OsResults.Iterator<E> newResultsIterator(RealmResults<E> results, RealmResults<E> results2) {
        return iteratorOf(results, results2);
    }

    public static <E> OsResults.Iterator<E> newCollectionIterator(RealmResults<E> results, RealmResults<E> results2) {
        return iteratorOf(results, results2);
    }

    public static StringBuilder buildFiveAppended(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * A new migration object is created on each call, and its onMigrate runs against the given
     * database.
     */
    public static void applyMigration(SQLiteDatabase sQLiteDatabase) {
        new AddLastSeenMigration().onMigrate(sQLiteDatabase);
    }

    /**
     * The exception is returned, not thrown, so the caller must throw it; an invalid realm makes
     * checkIfValid throw before the exception is created.
     */
    public static RealmException newRealmException(BaseRealm baseRealm, String str) {
        baseRealm.checkIfValid();
        return new RealmException(str);
    }

    /**
     * Maps i to arrayList, replacing any list already under that key, then returns a new list with
     * capacity i2 that already holds str as its first item.
     */
    public static ArrayList putListAndNewList(int i, HashMap hashMap, ArrayList arrayList, int i2, String str) {
        hashMap.put(Integer.valueOf(i), arrayList);
        ArrayList arrayList2 = new ArrayList(i2);
        arrayList2.add(str);
        return arrayList2;
    }

    /**
     * Statements run in argument order; if one throws, the later ones do not run and the earlier
     * ones stay applied unless the caller wraps this in a transaction.
     */
    public static void executeSqlStatements(SQLiteDatabase sQLiteDatabase, String str, String str2, String str3, String str4) {
        sQLiteDatabase.execSQL(str);
        sQLiteDatabase.execSQL(str2);
        sQLiteDatabase.execSQL(str3);
        sQLiteDatabase.execSQL(str4);
    }

    /**
     * Adds str to arrayList before mapping arrayList2 under i, then returns a new empty list with
     * capacity i2.
     */
    public static ArrayList addToListAndMap(ArrayList arrayList, String str, int i, HashMap hashMap, ArrayList arrayList2, int i2) {
        arrayList.add(str);
        hashMap.put(Integer.valueOf(i), arrayList2);
        return new ArrayList(i2);
    }

    /**
     * Appends the column name given by the resolver, then the separator str.
     */
    public static void appendColumnName(DBNameResolver dBNameResolver, ColumnName columnName, StringBuilder sb, String str) {
        sb.append(dBNameResolver.getColumnName(columnName));
        sb.append(str);
    }

    /**
     * list is only null-checked, with str as the expression text; the returned list is always
     * empty and neither copies list nor takes its size.
     */
    public static ArrayList newArrayListChecked(List list, String str) {
        Intrinsics.checkNotNullExpressionValue(list, str);
        return new ArrayList();
    }

    /**
     * Opens the database, runs one statement, and closes it. Close runs even if execSQL throws.
     */
    public static void executeOnDatabase(DatabaseManager databaseManager, String str) {
        // openDatabase is called before the try, so if opening throws, close is never attempted.
        SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
        try {
            openDatabase.execSQL(str);
        } finally {
            openDatabase.close();
        }
    }

    /**
     * Returns the i-th top-level message descriptor in declaration order, typed as Object so the
     * caller casts it; an index outside the list throws IndexOutOfBoundsException.
     */
    public static Object getProtoMessageType(int i) {
        return DescriptorProtos.getDescriptor().getMessageTypes().get(i);
    }

    /**
     * Hands the status's value, not the status itself, to the criteria to narrow the query.
     */
    public static void applyQueryValue(RelationshipStatus2 relationshipStatus2, RealmFilterCriteria realmFilterCriteria, RealmQuery realmQuery) {
        realmFilterCriteria.apply(realmQuery, relationshipStatus2.getValue());
    }

    /**
     * Same lookup as getProtoMessageType, over the Karaoke file's message types.
     */
    public static Object getKaraokeMessageType(int i) {
        return Karaoke.getDescriptor().getMessageTypes().get(i);
    }

    /**
     * height() is bottom minus top; for example height 10 with (0.5, 2) gives 7.
     */
    public static float rectHeightScaled(RectF rectF, float f, float f2) {
        return (rectF.height() * f) + f2;
    }

    public static HashMap newSingletonMap(String str, String str2) {
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        return hashMap;
    }

    /**
     * Sets list column j to a new empty RealmList, so that field is written as empty.
     */
    public static void objectBuilderPut(OsObjectBuilder osObjectBuilder, long j) {
        osObjectBuilder.addObjectList(j, new RealmList());
    }

    /**
     * Same lookup as getProtoMessageType, over the Messages file's message types.
     */
    public static Object getMessagesMessageType(int i) {
        return Messages.getDescriptor().getMessageTypes().get(i);
    }

    public static HashMap newMapOfTwoEntries(String str, String str2, String str3, String str4) {
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        hashMap.put(str3, str4);
        return hashMap;
    }

    /**
     * str2 is the tag and str + i is the message, so ("count ", 3, "Tag") logs "count 3" under
     * "Tag".
     */
    public static void logWarningWithInt(String str, int i, String str2) {
        Log.w(str2, str + i);
    }

    public static String buildStrIntFromCapacity(int i, String str, int i2) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    /**
     * Integer division truncates toward zero: (1, 3, 10, 2) gives (10 - 3) / 2 = 3, and i4 = 0
     * throws ArithmeticException.
     */
    public static int computeDivision(int i, int i2, int i3, int i4) {
        return (i3 - (i * i2)) / i4;
    }

    public static String buildStrIntStrCapacity(int i, String str, int i2, String str2) {
        return new StringBuilder(i).append(str).append(i2).append(str2).toString();
    }

    /**
     * str2 is the tag; the message is str followed by the fragment's toString.
     */
    public static void logVerboseFragment(String str, Fragment fragment, String str2) {
        Log.v(str2, str + fragment);
    }

    public static String buildFiveCapacity(int i, String str, int i2, String str2, int i3) {
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3).toString();
    }

    /**
     * Registers two value-to-code pairs in the order given, then builds the table; the builder
     * keeps the pairs after the call.
     */
    public static VLC buildVlc(VLCBuilder vLCBuilder, int i, String str, int i2, String str2) {
        return vLCBuilder.set(i, str).set(i2, str2).getVLC();
    }

    /**
     * Despite the name, this method has no throw statement: it builds an IllegalArgumentException
     * carrying str and passes it with str2 to ViewExtensions.reportException.
     */
    public static void throwIllegalArgument(String str, String str2) {
        ViewExtensions.reportException(str2, new IllegalArgumentException(str));
    }

    public static String buildStrStrCapacity(int i, String str, String str2) {
        return new StringBuilder(i).append(str).append(str2).toString();
    }

    public static VLCBuilder newVlcBuilder(int i, String str, int i2, String str2) {
        return new VLCBuilder().set(i, str).set(i2, str2);
    }

    /**
     * Same as throwIllegalArgument, but with an IllegalStateException.
     */
    public static void throwIllegalState(String str, String str2) {
        ViewExtensions.reportException(str2, new IllegalStateException(str));
    }

    public static String buildThreeCapacity(int i, String str, String str2, String str3) {
        return new StringBuilder(i).append(str).append(str2).append(str3).toString();
    }

    /**
     * The receiver gets a single concatenated String, where a null part becomes "null".
     */
    public static void sendConcatenated(String str, String str2, MessageSink messageSink) {
        messageSink.send(str + str2);
    }

    /**
     * toHexString gives unsigned lower-case hex with no prefix, so 255 appends "ff" and -1 appends
     * "ffffffff".
     */
    public static String appendHex(int i, StringBuilder sb) {
        sb.append(Integer.toHexString(i));
        return sb.toString();
    }

    /**
     * str3 is the tag; str + str2 is the message.
     */
    public static void logWarningConcat(String str, String str2, String str3) {
        Log.w(str3, str + str2);
    }

    public static String concatLongStr(long j, String str) {
        return j + str;
    }

    /**
     * Each key comes from H264Const.coeffToken applied to a pair of counts, and each is set with
     * the code string that follows it, in the order given.
     */
    public static void putCoeffTokens(int i, int i2, VLCBuilder vLCBuilder, String str, int i3, int i4, String str2, int i5, int i6, String str3) {
        vLCBuilder.set(H264Const.coeffToken(i, i2), str);
        vLCBuilder.set(H264Const.coeffToken(i3, i4), str2);
        vLCBuilder.set(H264Const.coeffToken(i5, i6), str3);
    }

    public static void appendFour(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    /**
     * Appends a space, then the view, its adapter, its layout manager and its context, each
     * labeled; any of them that is null shows as "null".
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return sb.toString();
    }

    /**
     * The leading i pairs with str, and each later int pairs with the string before it.
     */
    public static void putFourEntries(int i, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
        hashMap.put(str3, Integer.valueOf(i3));
        hashMap.put(str4, Integer.valueOf(i4));
    }

    public static void appendFourObjects(StringBuilder sb, Object obj, String str, String str2, String str3) {
        sb.append(obj);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    /**
     * Uses raw float bits: 0.0f has bits 0, so (0f, 1, 31) gives 31. -0.0f has different bits, so
     * it hashes differently from 0.0f.
     */
    public static int hashFloatBits(float f, int i, int i2) {
        return (Float.floatToIntBits(f) + i) * i2;
    }

    /**
     * j goes under str and str3 under str2, so the last two strings are key then value.
     */
    public static void putLongAndString(long j, HashMap hashMap, String str, String str2, String str3) {
        hashMap.put(str, Long.valueOf(j));
        hashMap.put(str2, str3);
    }

    /**
     * c is appended as a character, not as its numeric code.
     */
    public static void appendWithChar(StringBuilder sb, String str, char c, String str2) {
        sb.append(str);
        sb.append(c);
        sb.append(str2);
    }

    public static String appendResponseCode(RequestResponse requestResponse, StringBuilder sb) {
        sb.append(requestResponse.getResponseCode());
        return sb.toString();
    }

    public static void putLongPref(SharedPreferences sharedPreferences, String str, long j) {
        sharedPreferences.edit().putLong(str, j).apply();
    }

    /**
     * Logs the whole builder, not just str, under tag str2; sb keeps the appended text.
     */
    public static void appendAndReport(StringBuilder sb, String str, String str2) {
        sb.append(str);
        Logger3.log(str2, sb.toString());
    }

    /**
     * A random UUID in its 36-character hyphenated form, null-checked with str as the expression
     * text.
     */
    public static String randomUuidChecked(String str) {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, str);
        return uuid;
    }

    public static void putStringPref(SharedPreferences sharedPreferences, String str, String str2) {
        sharedPreferences.edit().putString(str, str2).apply();
    }

    public static void appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static String concatStrInt(String str, int i) {
        return str + i;
    }

    /**
     * Multiplies before dividing to keep integer precision: (3, 10, 4, 1) gives 30 / 4 = 7, plus 1
     * is 8. Very large i * i2 overflows first.
     */
    public static int scaleDivideOffset(int i, int i2, int i3, int i4) {
        return ((i * i2) / i3) + i4;
    }

    public static String concatStrIntStr(String str, int i, String str2) {
        return str + i + str2;
    }

    public static void appendFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static String concatStrIntStrInt(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    /**
     * A null str throws NullPointerException; the six methods below forward here unchanged.
     */
    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder(str);
    }

    public static StringBuilder newBuilder(String str) {
        return newStringBuilder(str);
    }

    public static StringBuilder builderOf(String str) {
        return newStringBuilder(str);
    }

    public static StringBuilder stringBuilderOf(String str) {
        return newStringBuilder(str);
    }

    public static StringBuilder stringBuilder(String str) {
        return newStringBuilder(str);
    }

    public static StringBuilder buildStr(String str) {
        return newStringBuilder(str);
    }

    public static StringBuilder startBuilder(String str) {
        return newStringBuilder(str);
    }

    /**
     * Starts with str and then appends str2; a null str throws, while a null str2 is appended as
     * "null".
     */
    public static StringBuilder startBuilder(String str, String str2) {
        return new StringBuilder(str).append(str2);
    }

    /**
     * Builds str, then i in decimal, then str2; for example ("x", 2, "y") gives "x2y".
     */
    public static StringBuilder newStringBuilderWithInt(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static StringBuilder newBuilderWithStrings(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(i).append(str).append(str2).append(str3).append(str4);
    }

    /** Appends obj, then str, and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, Object obj, String str) {
        // sb keeps what is appended, so repeated calls on one builder accumulate text; a null obj
        // is appended as "null".
        sb.append(obj);
        sb.append(str);
        return sb.toString();
    }

    /**
     * This and every method below up to finishWithString forward unchanged to appendAndBuild;
     * whatever the name says, each takes any Object.
     */
    public static String appendToString(StringBuilder sb, Object obj, String str) {
        return appendAndBuild(sb, obj, str);
    }

    public static String appendAndToString(StringBuilder sb, Object obj, String str) {
        return appendAndBuild(sb, obj, str);
    }

    public static String appendAndClose(StringBuilder sb, Object obj, String str) {
        return appendAndBuild(sb, obj, str);
    }

    public static String appendAndFinish(StringBuilder sb, Object obj, String str) {
        return appendAndBuild(sb, obj, str);
    }

    public static String appendTextAndFinish(StringBuilder sb, Object obj, String str) {
        return appendAndBuild(sb, obj, str);
    }

    public static String appendObjectAndBuild(StringBuilder sb, Object obj, String str) {
        return appendAndBuild(sb, obj, str);
    }

    public static String appendObjectAndClose(StringBuilder sb, Object obj, String str) {
        return appendAndBuild(sb, obj, str);
    }

    public static String appendStringAndBuild(StringBuilder sb, Object obj, String str) {
        return appendAndBuild(sb, obj, str);
    }

    public static String appendObjectAndStringAndBuild(StringBuilder sb, Object obj, String str) {
        return appendAndBuild(sb, obj, str);
    }

    public static String appendIntAndStringAndBuild(StringBuilder sb, Object obj, String str) {
        return appendAndBuild(sb, obj, str);
    }

    public static String appendIntAndClose(StringBuilder sb, Object obj, String str) {
        return appendAndBuild(sb, obj, str);
    }

    public static String appendListAndClose(StringBuilder sb, Object obj, String str) {
        return appendAndBuild(sb, obj, str);
    }

    public static String appendBooleanAndClose(StringBuilder sb, Object obj, String str) {
        return appendAndBuild(sb, obj, str);
    }

    public static String finishWithBoolean(StringBuilder sb, Object obj, String str) {
        return appendAndBuild(sb, obj, str);
    }

    public static String finishWithInt(StringBuilder sb, Object obj, String str) {
        return appendAndBuild(sb, obj, str);
    }

    public static String finishWithString(StringBuilder sb, Object obj, String str) {
        return appendAndBuild(sb, obj, str);
    }

    /** Appends obj and three strings, as a proxy's toString does for one field. */
    public static StringBuilder appendAll(StringBuilder sb, Object obj, String str, String str2, String str3) {
        return sb.append(obj).append(str).append(str2).append(str3);
    }

    /**
     * These three forward unchanged to appendAll and return the same builder.
     */
    public static StringBuilder appendStrings(StringBuilder sb, Object obj, String str, String str2, String str3) {
        return appendAll(sb, obj, str, str2, str3);
    }

    public static StringBuilder appendStrs(StringBuilder sb, Object obj, String str, String str2, String str3) {
        return appendAll(sb, obj, str, str2, str3);
    }

    public static StringBuilder appendObjectAndStrings(StringBuilder sb, Object obj, String str, String str2, String str3) {
        return appendAll(sb, obj, str, str2, str3);
    }

    /**
     * Returns the whole builder text after appending obj and the two strings.
     */
    public static String appendAllAndBuild(StringBuilder sb, Object obj, String str, String str2) {
        return sb.append(obj).append(str).append(str2).toString();
    }

    public static String appendStrsToString(StringBuilder sb, Object obj, String str, String str2) {
        return appendAllAndBuild(sb, obj, str, str2);
    }

    /**
     * Appends obj, the single char c, then str, and returns the same builder for chaining.
     */
    public static StringBuilder appendField(StringBuilder sb, Object obj, char c, String str) {
        return sb.append(obj).append(c).append(str);
    }

    /** Logs the whole builder contents after the append, under tag. */
    public static void appendAndLog(StringBuilder sb, Object obj, String tag) {
        sb.append(obj);
        Logger3.log(tag, sb.toString());
    }

    public static String beginConcat(String str, String str2) {
        return str + str2;
    }

    /**
     * finishConcat and concat below produce the same result.
     */
    public static String finishConcat(String str, Object obj, String str2) {
        return str + obj + str2;
    }

    public static String concat(String str, Object obj, String str2) {
        return str + obj + str2;
    }

    /**
     * i is only the starting capacity; a negative i throws NegativeArraySizeException.
     */
    public static String concat(int i, String str, String str2, String str3) {
        return new StringBuilder(i).append(str).append(str2).append(str3).toString();
    }

    public static String concatenate(String str, Object obj) {
        return str + obj;
    }

    /**
     * Forwards to concat; the overload below forwards to appendTwoStringsAndBuild.
     */
    public static String buildString(int i, String str, String str2, String str3) {
        return concat(i, str, str2, str3);
    }

    public static String buildString(StringBuilder sb, String str, String str2) {
        return appendTwoStringsAndBuild(sb, str, str2);
    }

    public static String joinInto(StringBuilder sb, String str, String str2) {
        return appendTwoStringsAndBuild(sb, str, str2);
    }

    public static String stringWithInt(String str, int i) {
        return concatStrInt(str, i);
    }

    public static Bundle bundleOf(String str, String str2) {
        return bundleWithString(str, str2);
    }

    public static Bundle bundleOf(String str, String str2, String str3, String str4) {
        return bundleWithStringPairs(str, str2, str3, str4);
    }

    public static Bundle bundleWithTwoStrings(String str, String str2, String str3, String str4) {
        return bundleWithStringPairs(str, str2, str3, str4);
    }

    /**
     * Values may be of any type; if str2 equals str, obj2 replaces obj.
     */
    public static HashMap hashMapOf(String str, Object obj, String str2, Object obj2) {
        HashMap hashMap = new HashMap();
        hashMap.put(str, obj);
        hashMap.put(str2, obj2);
        return hashMap;
    }

    public static HashMap newMap() {
        return new HashMap();
    }

    /**
     * putEntries and putStringAndTwoInts both forward to putThreeEntries, so each int goes under
     * the key that follows it.
     */
    public static void putEntries(HashMap hashMap, String str, String str2, int i, String str3, int i2, String str4) {
        putThreeEntries(hashMap, str, str2, i, str3, i2, str4);
    }

    public static void putStringAndTwoInts(HashMap hashMap, String str, String str2, int i, String str3, int i2, String str4) {
        putThreeEntries(hashMap, str, str2, i, str3, i2, str4);
    }

    /**
     * Both this and the next method put j under str and str3 under str2.
     */
    public static void putVisitIdAndType(long j, HashMap hashMap, String str, String str2, String str3) {
        putLongAndString(j, hashMap, str, str2, str3);
    }

    public static void putVisitAndFunnel(long j, HashMap hashMap, String str, String str2, String str3) {
        putLongAndString(j, hashMap, str, str2, str3);
    }

    /**
     * str2 goes under str and the boxed z under str3.
     */
    public static void putWithFlag(HashMap hashMap, String str, String str2, boolean z, String str3) {
        putStringAndBoolean(hashMap, str, str2, z, str3);
    }

    /**
     * The arguments reach Logger3 swapped: str2 goes first and str second. logWithTag does the
     * same, and the warning and error variants follow the same order.
     */
    public static void log(String str, String str2) {
        Logger3.log(str2, str);
    }

    public static void logWithTag(String str, String str2) {
        Logger3.log(str2, str);
    }

    public static void logWarning(String str, String str2) {
        Logger3.warn(str2, str);
    }

    public static void logError(String str, String str2) {
        Logger3.error(str2, str);
    }

    /**
     * Both this and the next two methods only forward; none of them contains a throw statement.
     */
    public static void reportError(String str, String str2) {
        throwIllegalArgument(str, str2);
    }

    public static void reportIllegalState(String str, String str2) {
        throwIllegalState(str, str2);
    }

    public static void reportUnexpected(String str, String str2) {
        throwIllegalState(str, str2);
    }

    /**
     * Forwards to scaleFloatOffset: (f - f2) * f3 + f4, so (0.5, 0, 10, 2) gives 7.
     */
    public static float lerp(float f, float f2, float f3, float f4) {
        return scaleFloatOffset(f, f2, f3, f4);
    }

    /**
     * Aliases of hashFloatBits and hashScaled respectively.
     */
    public static int combineFloatHash(float f, int i, int i2) {
        return hashFloatBits(f, i, i2);
    }

    public static int combineHash(String str, int i, int i2) {
        return hashScaled(str, i, i2);
    }

    /**
     * Forwards to subtractProductAndAdd; computeOffset below forwards to computeDivision and keeps
     * its truncation and division-by-zero behavior.
     */
    public static int computeFormulaC(int i, int i2, int i3, int i4) {
        return subtractProductAndAdd(i, i2, i3, i4);
    }

    public static int computeOffset(int i, int i2, int i3, int i4) {
        return computeDivision(i, i2, i3, i4);
    }

    public static Date now() {
        return new Date();
    }

    /**
     * Both forward to randomUuidChecked.
     */
    public static String randomUuidString(String str) {
        return randomUuidChecked(str);
    }

    public static String random_uuid_checked(String str) {
        return randomUuidChecked(str);
    }

    /**
     * All three forward to newArrayListChecked, so each returns a new empty list whatever the name
     * suggests.
     */
    public static ArrayList newArrayList(List list, String str) {
        return newArrayListChecked(list, str);
    }

    public static ArrayList checkedNewArrayList(List list, String str) {
        return newArrayListChecked(list, str);
    }

    public static ArrayList newArrayListWithSizeOf(List list, String str) {
        return newArrayListChecked(list, str);
    }

    public static View inflate(LayoutInflater layoutInflater, String str, int i, ViewGroup viewGroup, boolean z, String str2) {
        return inflateView(layoutInflater, str, i, viewGroup, z, str2);
    }

    /**
     * Only the portrait constant returns true, so landscape and undefined orientations both return
     * false.
     */
    public static boolean isPortrait(View view) {
        return view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static void executeAndClose(DatabaseManager databaseManager, String str) {
        executeOnDatabase(databaseManager, str);
    }

    /**
     * A map of the two pairs; analytics is the tracker the event is for (only checked for null, so
     * any tracker type is taken).
     */
    public static java.util.HashMap newMapOfTwoPairs(Object analytics, String str, String str2, String str3, String str4) {
        java.util.Objects.requireNonNull(analytics);
        java.util.HashMap hashMap = new java.util.HashMap();
        hashMap.put(str, str2);
        hashMap.put(str3, str4);
        return hashMap;
    }

    /**
     * Forwards to newMapOfTwoPairs, including its null check on analytics.
     */
    public static java.util.HashMap createEventMap(Object analytics, String str, String str2, String str3, String str4) {
        return newMapOfTwoPairs(analytics, str, str2, str3, str4);
    }

    public static View findViewInRoot(UnoGameFragment unoGameFragment, int i, String str) {
        ViewGroup viewGroup = unoGameFragment.unoContainerRoot;
        // A null root makes Kotlin report an uninitialized lateinit property named
        // unoContainerRoot; the throw null below only ends the method for Java's flow rules.
        if (viewGroup != null) {
            View findViewById = viewGroup.findViewById(i);
            // A missing id is not returned as null: the check throws with str as the expression
            // text.
            Intrinsics.checkNotNullExpressionValue(findViewById, str);
            return findViewById;
        }
        Intrinsics.throwUninitializedPropertyAccessException("unoContainerRoot");
        throw null;
    }

    /**
     * Null-checks the client with str, then the marker it returns with str2, and throws at
     * whichever check fails first.
     */
    public static LegacyMarker requireLegacyMarker(SyncManager callbackTrackingClient, String str, String str2) {
        Intrinsics.checkNotNullExpressionValue(callbackTrackingClient, str);
        LegacyMarker legacyMarker = callbackTrackingClient.getLegacyMarker();
        Intrinsics.checkNotNullExpressionValue(legacyMarker, str2);
        return legacyMarker;
    }

    /**
     * Same two-step check as requireLegacyMarker, applied to the analytics tracker.
     */
    public static AnalyticsTracker2 requireAnalyticsTracker(SyncManager callbackTrackingClient, String str, String str2) {
        Intrinsics.checkNotNullExpressionValue(callbackTrackingClient, str);
        AnalyticsTracker2 analyticsTracker = callbackTrackingClient.getAnalyticsTracker();
        Intrinsics.checkNotNullExpressionValue(analyticsTracker, str2);
        return analyticsTracker;
    }

    /**
     * Null-checks the values list, then casts whatever ViewExtensions.firstOrNull returns; null
     * passes the cast, and any other non-PublicUserModel result throws ClassCastException.
     */
    public static PublicUserModel toPublicUserModel(ObservableList observableList, String str) {
        List list = observableList.getValues();
        Intrinsics.checkNotNullExpressionValue(list, str);
        return (PublicUserModel) ViewExtensions.firstOrNull(list);
    }

    public static Date currentDateNormalized() {
        // Takes the current time and passes it through DateUtilsKt.toServerTime.
        return DateUtilsKt.toServerTime(new Date());
    }

    /**
     * Wraps d in a TimeInterval and adds it through DateUtilsKt.plus; addSeconds below forwards
     * here unchanged.
     */
    public static Date dateWithOffset(double d, Date date) {
        return DateUtilsKt.plus(date, new TimeInterval(d));
    }

    public static Date addSeconds(double d, Date date) {
        return dateWithOffset(d, date);
    }

    public static View findViewOrThrow(UnoGameFragment unoGameFragment, int i, String str) {
        return findViewInRoot(unoGameFragment, i, str);
    }
}
