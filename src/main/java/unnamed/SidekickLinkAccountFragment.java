/*
 * Draggable, cancelable sheet that asks the user to link an account. onViewCreated reads the
 * analytics method and funnel ID from the arguments and sets showingCount to the stored showing
 * count plus one. It then wires the connect and close buttons to ClickListener actions 0 and 1. On
 * dismissal the new count is written back to user preferences and a "dismiss" result is tracked,
 * while the connect action tracks "continue". trackResult sends an event only when a funnel ID was
 * passed in.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.PillButton;
import com.ralviza.houseparty.utils.FragmentViewBindingDelegate;

import java.util.HashMap;
import java.util.Objects;

public final class SidekickLinkAccountFragment extends BaseSheetFragment {
    /**
     * Holds the KProperty for binding; the delegate's getValue takes it with the fragment to
     * return the dialog binding.
     */
    public static final KProperty[] delegatedProperties;
    public static final Companion Companion = new Companion(null);
    public String analyticsMethod;
    public String funnelId;
    /**
     * Starts at 1 so trackResult has a value before onViewCreated replaces it.
     */
    public Integer showingCount = 1;
    /**
     * The binding is built by BindingFunction from the sheet's root view.
     */
    public final FragmentViewBindingDelegate binding = ViewExtensions.viewBinding(this, BindingFunction.INSTANCE);

    static {
        PropertyReference1Impl te = new PropertyReference1Impl(SidekickLinkAccountFragment.class, "binding", "getBinding()Lcom/ralviza/houseparty/databinding/SidekickLinkAccountDialogBinding;", 0);
        delegatedProperties = new KProperty[]{Reflection.property1(te)};
    }

    /**
     * These flags fix the sheet's behaviour: draggable, transparent, cancelable, focusable and
     * touchable outside, with 0 for the theme and style IDs.
     */
    @Override
    public boolean isDraggable() {
        return true;
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    public boolean isFullscreenHidden() {
        return false;
    }

    public boolean isFocusable() {
        return true;
    }

    public boolean isOutsideTouchable() {
        return true;
    }

    @Override
    public boolean isSheetCancelable() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    public int getRequestedStyle() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        String funnelId = null;
        // Both arguments are optional; a missing bundle or key leaves the field null, and defaults
        // are applied later where the value is used.
        this.analyticsMethod = arguments != null ? arguments.getString("analyticsMethod") : null;
        Bundle funnelArguments = getArguments();
        if (funnelArguments != null) {
            funnelId = funnelArguments.getString("funnelId");
        }
        this.funnelId = funnelId;
        SyncManager syncManager = this.session;
        Intrinsics.checkNotNullExpressionValue(syncManager, "syncManager");
        Integer count = syncManager.getUserPreferences().getSidekickLinkAccountShowingCount().get();
        // The stored count plus one is this showing's number: a stored 2 gives 3, and no stored
        // value gives 1.
        this.showingCount = Integer.valueOf((count != null ? count.intValue() : 0) + 1);
        PillButton pillButton = ((SidekickLinkAccountDialogBinding) this.binding.getValue(this, delegatedProperties[0])).accountLinkContent.sidekickFragmentConnectButton;
        Intrinsics.checkNotNullExpressionValue(pillButton, "binding.accountLinkConte\u2026kickFragmentConnectButton");
        // The connect button gets action 0 and the close button action 1, both through the same
        // debounced helper.
        ViewExtensions.setDebouncedClickListener(pillButton, 0L, new ClickListener(0, this), 1);
        AppCompatImageView appCompatImageView = ((SidekickLinkAccountDialogBinding) this.binding.getValue(this, delegatedProperties[0])).appCompatImageView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.closeButton");
        ViewExtensions.setDebouncedClickListener(appCompatImageView, 0L, new ClickListener(1, this), 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View createLayout(LayoutInflater layoutInflater, Bundle bundle) {
        // Inflated with a null parent and without attaching to one.
        return GeneralUtils.inflate(layoutInflater, "inflater", R.layout.sidekick_link_account_dialog, null, false,
                "inflater.inflate(R.layou\u2026ount_dialog, null, false)");
    }

    @Override
    public void onDismissStart() {
        super.onDismissStart();
        SyncManager syncManager = this.session;
        Intrinsics.checkNotNullExpressionValue(syncManager, "syncManager");
        // The count is saved on every dismissal, whether or not the user tapped connect, so the
        // next showing starts from this number.
        syncManager.getUserPreferences().getSidekickLinkAccountShowingCount().set(this.showingCount);
        trackResult("dismiss");
    }

    public final void trackResult(String result) {
        CastAnalytics.Companion companion = CastAnalytics.Companion;
        ActivityAnalytics analytics = this.session.getAnalytics();
        String method = this.analyticsMethod;
        // Null method and count fall back to "room_leave" and 1 before the event is built.
        if (method == null) {
            method = "room_leave";
        }
        Integer num = this.showingCount;
        int nthShowing = num != null ? num.intValue() : 1;
        String funnelId = this.funnelId;
        Objects.requireNonNull(companion);
        // These null checks throw before any property is built.
        Intrinsics.checkNotNullParameter(analytics, "hpAnalytics");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(result, "result");
        // Without a funnel ID nothing is tracked, so sheets opened without a "funnelId" argument
        // report no results.
        if (funnelId != null) {
            // Example: a null method, count 3, result "dismiss" and funnel ID "f1" give
            // type=connect_prompt, method=room_leave, prop_nth_showing=3, result=dismiss and
            // funnel_id=f1, sent as event "fn".
            HashMap properties = GeneralUtils.newMapOfTwoEntries("type", "connect_prompt", "method", method);
            properties.put("prop_nth_showing", Integer.valueOf(nthShowing));
            properties.put("result", result);
            properties.put("funnel_id", funnelId);
            ((HPAnalytics) analytics).tracker.track("fn", properties, false);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
