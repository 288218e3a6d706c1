package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.Realm;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.core.DescriptorOrdering;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The rest of GeneralUtils: the members whose types other parts have not yet brought into the build
 * (Uno game screen, sync manager, observable lists, Realm internals, in-app notifications, analytics,
 * server time). Merge each back into GeneralUtils.java once its types compile.
 */
public class GeneralUtils {
    /**
     * Throws if unoContainerRoot is not yet set. The trailing "throw null" is never reached,
     * because the call above it always throws; it only satisfies the compiler that the method
     * returns.
     */
    public static View findViewInRoot(UnoGameFragment unoGameFragment, int i, String str) {
        ViewGroup viewGroup = unoGameFragment.unoContainerRoot;
        if (viewGroup != null) {
            View findViewById = viewGroup.findViewById(i);
            // str is the message used if the view lookup returned null.
            Intrinsics.checkNotNullExpressionValue(findViewById, str);
            return findViewById;
        }
        Intrinsics.throwUninitializedPropertyAccessException("unoContainerRoot");
        throw null;
    }

    /**
     * Checks both the client and the marker it returns, each with its own message.
     */
    public static LegacyMarker requireLegacyMarker(SyncManager callbackTrackingClient, String str, String str2) {
        Intrinsics.checkNotNullExpressionValue(callbackTrackingClient, str);
        LegacyMarker legacyMarker = callbackTrackingClient.getLegacyMarker();
        Intrinsics.checkNotNullExpressionValue(legacyMarker, str2);
        return legacyMarker;
    }

    public static AnalyticsTracker2 requireAnalyticsTracker(SyncManager callbackTrackingClient, String str, String str2) {
        Intrinsics.checkNotNullExpressionValue(callbackTrackingClient, str);
        AnalyticsTracker2 analyticsTracker = callbackTrackingClient.getAnalyticsTracker();
        Intrinsics.checkNotNullExpressionValue(analyticsTracker, str2);
        return analyticsTracker;
    }

    /**
     * Returns the first item, or null when the list is empty.
     */
    public static PublicUserModel toPublicUserModel(ObservableList observableList, String str) {
        List list = observableList.getValues();
        Intrinsics.checkNotNullExpressionValue(list, str);
        return (PublicUserModel) ViewExtensions.firstOrNull(list);
    }

    /**
     * Evaluates the results behind native pointer j only if needed. The returned change set is
     * always empty and new.
     */
    public static EmptyCollectionChangeSet evaluateQueryAndCreate(long j, boolean z) {
        OsResults.nativeEvaluateQueryIfNeeded(j, z);
        return new EmptyCollectionChangeSet();
    }

    public static DescriptorOrdering newDescriptorOrdering(Realm realm) {
        realm.checkIfValid();
        return new DescriptorOrdering();
    }

    public static Date currentDateNormalized() {
        return DateUtilsKt.toServerTime(new Date());
    }

    public static Date dateWithOffset(double d, Date date) {
        return DateUtilsKt.plus(date, new TimeInterval(d));
    }

    public static void setupClickListener(InAppNotificationView inAppNotificationView, LinearLayout linearLayout, int i, NotificationModel notificationModel) {
        linearLayout.setOnClickListener(new ToolbarClickListener(inAppNotificationView));
        inAppNotificationView.setIcon(i);
        inAppNotificationView.showNotification(notificationModel);
    }


    public static void registerObservableCollection(EmptyCollectionChangeSet emptyCollectionChangeSet, CollectionListener collectionListener) {
        collectionListener.forEach(new ObservableCollection.a(emptyCollectionChangeSet));
    }


    public static Date addSeconds(double d, Date date) {
        return dateWithOffset(d, date);
    }

    public static View findViewOrThrow(UnoGameFragment unoGameFragment, int i, String str) {
        return findViewInRoot(unoGameFragment, i, str);
    }
}
