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

    public static void setupClickListener(InAppNotificationView inAppNotificationView, LinearLayout linearLayout, int i, NotificationModel notificationModel) {
        linearLayout.setOnClickListener(new ToolbarClickListener(inAppNotificationView));
        inAppNotificationView.setIcon(i);
        inAppNotificationView.showNotification(notificationModel);
    }


    public static void registerObservableCollection(EmptyCollectionChangeSet emptyCollectionChangeSet, CollectionListener collectionListener) {
        collectionListener.forEach(new ObservableCollection.a(emptyCollectionChangeSet));
    }
}
