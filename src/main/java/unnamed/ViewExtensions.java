package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.ralviza.houseparty.ui.views.RoundedCornersClipFrameLayout.Corner;
import com.google.protobuf.StringValue;
import com.ralviza.houseparty.utils.FragmentViewBindingDelegate;

import io.branch.referral.Branch;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.util.EndConsumerHelper;
import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.RealmLocalizedField;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;

/**
 * Static helpers the code calls as ViewExtensions.x(...); each part adds the ones its files use.
 */
public final class ViewExtensions {
    /** Last path segment of the link that the sidekick OAuth flow returns to, carrying ?code=. */
    public static final String SIDEKICK_AUTH_PATH = "sidekick_auth";

    private ViewExtensions() {
    }

    /**
     * Binds the process's deep link router to the application: debuggable builds log Branch's
     * traffic.
     */
    public static void install(DeepLinkRouter router, Application application) {
        if (router != null && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Branch.enableLogging();
        }
    }

    /** True for the link that carries a sidekick account link code back to the app. */
    public static boolean isSidekickAuthUri(Uri uri) {
        return SIDEKICK_AUTH_PATH.equals(uri.getLastPathSegment()) || SIDEKICK_AUTH_PATH.equals(uri.getHost());
    }

    /** Reports a fault that the caller survives: logged as an error under tag. */
    public static void reportError(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }

    /** Same as reportError. */
    public static void reportException(String tag, Throwable error) {
        reportError(tag, error);
    }

    public static void logException(String tag, Throwable error) {
        reportError(tag, error);
    }

    public static void logError(String tag, Throwable error) {
        reportError(tag, error);
    }

    public static void logNonFatal(String tag, Throwable error) {
        reportError(tag, error);
    }

    /** Rethrows errors that no caller should survive (VirtualMachineError, ThreadDeath, LinkageError). */
    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void rethrowIfFatal(Throwable error) {
        throwIfFatal(error);
    }

    /** Throws the failure that a coroutine's result object carries, if any. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Fails when called off the main thread. */
    public static void assertMainThread(String tag) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(tag + " must be called on the main thread");
        }
    }

    /** Outlines the view by its bounds, so its elevation casts a shadow. */
    public static void applyElevation(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    public static void checkThread(String tag) {
        assertMainThread(tag);
    }

    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }

    /** Default interval between two clicks that are both handled. */
    public static final long CLICK_INTERVAL_MILLIS = 1500L;

    /**
     * Handles a click on view only when it comes more than intervalMillis after the last handled one;
     * bit 1 of defaults means the interval was not given and the default applies.
     */
    public static void setDebouncedClickListener(View view, long intervalMillis, final Function1 action, int defaults) {
        view.setOnClickListener(new DebouncedClickListener2((defaults & 1) != 0 ? CLICK_INTERVAL_MILLIS : intervalMillis) {
            @Override
            public void onDebouncedClick(View v) {
                action.invoke(v);
            }
        });
    }

    public static void setDebouncedClickListener(View view, long intervalMillis, final View.OnClickListener listener) {
        setDebouncedClickListenerWithDefaults(view, intervalMillis, listener, 0);
    }

    public static void setDebouncedClickListenerWithDefaults(View view, long intervalMillis, final View.OnClickListener listener, int defaults) {
        view.setOnClickListener(new DebouncedClickListener2((defaults & 1) != 0 ? CLICK_INTERVAL_MILLIS : intervalMillis) {
            @Override
            public void onDebouncedClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public static void setDebouncedClickListenerWithDefaults(View view, long intervalMillis, Function1 action, int defaults) {
        setDebouncedClickListener(view, intervalMillis, action, defaults);
    }

    /** A click is handled once per interval: the same rule as setDebouncedClickListener. */
    public static void setOnSingleClickListener(View view, long intervalMillis, Function1 action, int defaults) {
        setDebouncedClickListener(view, intervalMillis, action, defaults);
    }

    public static void setOnSingleClickListener(View view, long intervalMillis, View.OnClickListener listener, int defaults) {
        setDebouncedClickListenerWithDefaults(view, intervalMillis, listener, defaults);
    }

    public static void setDebouncedClickListener$default(View view, long intervalMillis, Function1 action, int defaults) {
        setDebouncedClickListener(view, intervalMillis, action, defaults);
    }

    public static void setDebouncedClick(View view, long intervalMillis, Function1 action, int defaults) {
        setDebouncedClickListener(view, intervalMillis, action, defaults);
    }

    public static void setDebouncedClickImage(View view, long intervalMillis, Function1 action, int defaults) {
        setDebouncedClickListener(view, intervalMillis, action, defaults);
    }

    public static void setOnDebouncedClickListener(View view, long intervalMillis, Function1 action, int defaults) {
        setDebouncedClickListener(view, intervalMillis, action, defaults);
    }

    public static void setOnDebouncedClickListener$default(View view, long intervalMillis, Function1 action, int defaults) {
        setDebouncedClickListener(view, intervalMillis, action, defaults);
    }

    public static void setThrottledClickListener(View view, long intervalMillis, Function1 action, int defaults) {
        setDebouncedClickListener(view, intervalMillis, action, defaults);
    }

    public static void setThrottledClickListener$default(View view, long intervalMillis, Function1 action, int defaults) {
        setDebouncedClickListener(view, intervalMillis, action, defaults);
    }

    public static void setOnThrottledClick(View view, long intervalMillis, Function1 action, int defaults) {
        setDebouncedClickListener(view, intervalMillis, action, defaults);
    }

    public static void setOnClick(View view, long intervalMillis, Function1 action, int defaults) {
        setDebouncedClickListener(view, intervalMillis, action, defaults);
    }

    public static void setClickListener(View view, long intervalMillis, Function1 action, int defaults) {
        setDebouncedClickListener(view, intervalMillis, action, defaults);
    }

    public static LayoutInflater getLayoutInflater(View view) {
        return LayoutInflater.from(view.getContext());
    }

    public static LayoutInflater layoutInflater(View view) {
        return getLayoutInflater(view);
    }

    public static LayoutInflater layoutInflaterFor(View view) {
        return getLayoutInflater(view);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows a karaoke reaction style's image. */
    public static void applyStyle(android.widget.ImageView imageView, party.stella.proto.client.Client.KaraokeGame.Reaction.StyleType style) {
        imageView.setImageResource(karaokeReactionImage(style));
        imageView.setContentDescription(style.name());
    }

    /** A karaoke reaction style's image (an unknown style shows the clap). */
    public static int karaokeReactionImage(party.stella.proto.client.Client.KaraokeGame.Reaction.StyleType style) {
        int[] images = {com.herzick.houseparty.R.drawable.karaoke_reaction_clap, com.herzick.houseparty.R.drawable.karaoke_reaction_style_1,
                com.herzick.houseparty.R.drawable.karaoke_reaction_style_2, com.herzick.houseparty.R.drawable.karaoke_reaction_style_3};
        return style.ordinal() < images.length ? images[style.ordinal()] : images[0];
    }

    public static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** True when the view shows text other than blanks. */
    public static boolean hasText(TextView view) {
        CharSequence text = view.getText();
        return text != null && text.toString().trim().length() > 0;
    }

    /** True when the screen point (rawX, rawY) falls inside the view's bounds on screen. */
    public static boolean isPointInsideView(View view, int rawX, int rawY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return rawX >= location[0] && rawX < location[0] + view.getWidth()
                && rawY >= location[1] && rawY < location[1] + view.getHeight();
    }

    public static int dimenPx(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int dimenPixels(View view, int dimenRes) {
        return dimenPx(view.getContext(), dimenRes);
    }

    public static int dimenToPixels(View view, int dimenRes) {
        return dimenPx(view.getContext(), dimenRes);
    }

    /** The color with its alpha set to alpha (0 to 1). */
    public static int withAlpha(int color, float alpha) {
        return ColorUtils.setAlphaComponent(color, Math.round(alpha * 255));
    }

    /** Shows the drawable fully opaque while enabled and at half opacity while disabled. */
    public static void updateDrawable(View view, Context context, boolean enabled, Drawable drawable) {
        if (drawable != null) {
            drawable.mutate().setAlpha(enabled ? 255 : 128);
            view.invalidate();
        }
    }

    /** A w by h rectangle with the listed corners (or all) rounded by radius. */
    public static Path createRoundedPath(int width, int height, float radius, List<Corner> corners) {
        boolean all = corners.contains(Corner.ALL);
        float tl = all || corners.contains(Corner.TOP_LEFT) ? radius : 0f;
        float tr = all || corners.contains(Corner.TOP_RIGHT) ? radius : 0f;
        float br = all || corners.contains(Corner.BOTTOM_RIGHT) ? radius : 0f;
        float bl = all || corners.contains(Corner.BOTTOM_LEFT) ? radius : 0f;
        Path path = new Path();
        path.addRoundRect(new RectF(0f, 0f, width, height), new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        return path;
    }

    public static <T> FragmentViewBindingDelegate<T> viewBinding(Fragment fragment, Function1 viewBindingFactory) {
        return new FragmentViewBindingDelegate<T>(fragment, viewBindingFactory);
    }

    /** Kotlin's compareValues: null sorts first. */
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /** The size of a collection, or defaultSize for another iterable. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int capacityFor(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** A hash map capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> toSingletonList(T element) {
        return listOf(element);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        List<T> list = new ArrayList<>();
        for (T item : iterable) {
            list.add(item);
        }
        return list;
    }

    public static <T> List<T> copyList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** A new, empty and mutable property map for analytics. */
    public static Map<String, Object> emptyProperties() {
        return new LinkedHashMap<>();
    }

    public static int wordCount(String text) {
        String trimmed = text.trim();
        return trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
    }

    public static <T> Sequence<T> asSequence(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    public static <T> Sequence<T> filter(Sequence<? extends T> sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    public static <T, R> Sequence<R> map(Sequence<? extends T> sequence, Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }

    public static void propagateFatal(Throwable error) {
        throwIfFatal(error);
    }

    /** A failed coroutine result carrying error. */
    public static Object fallbackName(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static void warn(String tag, Object message) {
        Logger3.warn(tag, message);
    }

    public static void reportDuplicate(String tag, Object message) {
        Logger3.warn(tag, message);
    }

    public static Unit requireUnit(Unit unit) {
        return unit;
    }

    /** Sets disposable into the empty reference; a second one is disposed and reported. */
    public static boolean setOnce(AtomicReference<Disposable> reference, Disposable disposable, Class<?> consumer) {
        return EndConsumerHelper.setOnce(reference, disposable, consumer);
    }

    public static StringValue wrapString(String value) {
        return StringValue.of(value);
    }

    public static StringValue toStringValue(String value) {
        return wrapString(value);
    }

    public static void setTintColor(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    public static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }

    /** The game's name in words ("HEADS_UP" gives "Heads Up"); null for the placeholder kinds. */
    public static String gameNameOf(GameKind game) {
        if (game == GameKind.RESERVED_FIELD_0 || game == GameKind.UNKNOWN) {
            return null;
        }
        StringBuilder name = new StringBuilder();
        for (String word : game.name().toLowerCase(Locale.US).split("_")) {
            name.append(name.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name.toString();
    }

    public static int sizedList(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> List<T> singletonList(T element) {
        return listOf(element);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    public static <T> List<T> shuffled(Iterable<? extends T> iterable) {
        List<T> list = toList(iterable);
        Collections.shuffle(list);
        return list;
    }

    public static <T> kotlin.Lazy<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /**
     * The key of keys (language tags such as "en", "pt-BR") that best fits the locale: its full tag,
     * else its language alone, else a tag of the same language; with none, the fallback.
     */
    public static String bestMatchingKey(Locale locale, Set<String> keys, String fallback) {
        String tag = locale.toLanguageTag();
        if (keys.contains(tag)) {
            return tag;
        }
        String language = locale.getLanguage();
        if (keys.contains(language)) {
            return language;
        }
        for (String key : keys) {
            if (key.startsWith(language + "-") || key.startsWith(language + "_")) {
                return key;
            }
        }
        return fallback;
    }

    /** bestMatchingKey with Kotlin's default-argument mask: bit 2 set means the fallback "en". */
    public static String getBestMatchingKey(Locale locale, Set<String> keys, String fallback, int defaults) {
        return bestMatchingKey(locale, keys, (defaults & 2) != 0 ? "en" : fallback);
    }

    public static String bestLocaleMatch(Locale locale, Set<String> keys, String fallback, int defaults) {
        return getBestMatchingKey(locale, keys, fallback, defaults);
    }

    public static String selectLanguage(Locale locale, Set<String> keys, String fallback, int defaults) {
        return getBestMatchingKey(locale, keys, fallback, defaults);
    }

    /** The best key for the locale, else the fallback, else the locale's own tag (its caller needs a language). */
    public static String selectLanguage(Locale locale, Set<String> keys, String fallback) {
        String key = bestMatchingKey(locale, keys, fallback);
        return key != null ? key : locale.toLanguageTag();
    }

    public static StringValue parseAvatarId(String avatarId) {
        return toStringValue(avatarId);
    }

    public static <T> RealmList<T> toRealmList(Collection<? extends T> items) {
        RealmList<T> list = new RealmList<>();
        list.addAll(items);
        return list;
    }

    /** Each localized field's value by its region. */
    public static Map<String, String> copyToMap(RealmList<RealmLocalizedField> fields) {
        Map<String, String> map = new LinkedHashMap<>();
        for (RealmLocalizedField field : fields) {
            map.put(field.getRegion(), field.getValue());
        }
        return map;
    }

    /** An iterator over the array (the body of Kotlin's Array.asSequence). */
    public static <T> java.util.Iterator<T> fromArray(T[] array) {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

    public static boolean isPortrait(View view) {
        return view.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isLandscape(View view) {
        return view.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Stops and forgets any animation running on the view. */
    public static void clearAnimationState(View view) {
        view.clearAnimation();
        view.animate().cancel();
    }

    /** An ordered map of the pairs (a later pair wins on a repeated key). */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOfPairs(kotlin.Pair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new java.util.LinkedHashMap<>(mapCapacity(pairs.length));
        for (kotlin.Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    public static android.graphics.PointF plus(android.graphics.PointF a, android.graphics.PointF b) {
        return new android.graphics.PointF(a.x + b.x, a.y + b.y);
    }

    /** The touch feedback of a relationship change (a friend request sent, a block...), before its request goes out. */
    public static void handleRelationshipAction(RelationshipAction action, android.app.Activity activity) {
        if (activity == null || action == RelationshipAction.UNKNOWN) {
            return;
        }
        activity.getWindow().getDecorView().performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY);
    }

    /** Asks whether to report the user; Report runs onReport, Nevermind does nothing. */
    public static androidx.appcompat.app.AlertDialog.Builder createReportDialog(android.app.Activity activity, final Runnable onReport) {
        return new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(com.herzick.houseparty.R.string.report_confirmation)
                .setPositiveButton(com.herzick.houseparty.R.string.report, (dialog, which) -> onReport.run())
                .setNegativeButton(com.herzick.houseparty.R.string.nevermind, null);
    }

    /** The extras of a log line, after its message: " {key=value, ...}", or nothing without extras. */
    public static String mapToString(java.util.Map<String, String> extra) {
        return extra == null || extra.isEmpty() ? "" : " " + extra;
    }

    /** Logs message with the join request it is about. */
    public static void logWithArg(String tag, String message, JoinRequest request) {
        Logger3.info(tag, message + " " + request);
    }

    /** A single-line field whose text is hidden as a password. */
    public static android.widget.EditText createPasswordEditText(android.content.Context context) {
        android.widget.EditText editText = new android.widget.EditText(context);
        editText.setSingleLine(true);
        editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
        return editText;
    }

    /** A dialog asking for input in editText; the ok button runs onOk, the cancel button closes it. */
    public static androidx.appcompat.app.AlertDialog.Builder createInputDialog(android.app.Activity activity, int titleRes, int messageRes,
                                                                               android.widget.EditText editText, int okRes, int cancelRes, final Runnable onOk) {
        return new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setView(editText)
                .setPositiveButton(okRes, (dialog, which) -> onOk.run())
                .setNegativeButton(cancelRes, null);
    }

    /** The artists of a song as one line: "A, B, C"; empty for none. */
    public static String joinArtists(android.content.Context context, java.util.List<String> artists) {
        return artists == null ? "" : android.text.TextUtils.join(", ", artists);
    }

    /**
     * A snackbar on the activity's content view saying that the friend request was sent, with an
     * Undo action that runs undo; the caller shows it.
     */
    public static com.google.android.material.snackbar.Snackbar showSnackbar(android.app.Activity activity, final kotlin.jvm.functions.Function0<Unit> undo) {
        com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(
                activity.findViewById(android.R.id.content), com.herzick.houseparty.R.string.snackbar_friend_request_sent,
                com.google.android.material.snackbar.Snackbar.LENGTH_LONG);
        snackbar.setAction(com.herzick.houseparty.R.string.snackbar_undo, view -> undo.invoke());
        return snackbar;
    }

    /**
     * The analytics event of joining room (a RoomModel): the room's id as its attribute. It takes the
     * room's base type so that this class compiles without the sync layer.
     */
    public static TaggedEvent joinCallback(String name, IdentifiedBase room, String category) {
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("room_id", room.getId());
        return new TaggedEvent(name, category, null, attributes);
    }
}
