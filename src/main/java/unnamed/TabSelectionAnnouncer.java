/*
 * Records a user step for a tab of the given TabLayout: a and c both pass the tab to announceTab,
 * while b does nothing. announceTab writes a description into the owner's shared ScreenshotInfo
 * and passes it to the callback. The exception is a tab whose a holds a drawable on a layout that
 * is not private: that drawable is saved as a bitmap and reporting goes through a
 * BitmapSaveCallback. On every path the listener then removes itself from the layout's H, so it
 * reports again only if it is added back.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.instabug.library.util.BitmapUtils;

import java.util.Objects;

public class TabSelectionAnnouncer implements TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
    public final TouchedViewsProcessor.ViewCaptureCallback callback;
    public final UserStepSession host;
    public final TouchedViewsProcessor owner;
    public final TabLayout tabLayout;

    public TabSelectionAnnouncer(TouchedViewsProcessor touchedViewsProcessor, TabLayout tabLayout, TouchedViewsProcessor.ViewCaptureCallback viewCaptureCallback, UserStepSession userStepSession) {
        this.owner = touchedViewsProcessor;
        this.tabLayout = tabLayout;
        this.callback = viewCaptureCallback;
        this.host = userStepSession;
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public final void announceTab(TabLayout.Tab tab, TabLayout tabLayout) {
        // A null tab still reports, with whatever description the ScreenshotInfo already holds.
        if (tab != null) {
            // Describe the tab by its text, its icon or its content description, in that order
            if (!TextUtils.isEmpty(tab.b)) {
                // For example, a b of "Home" gives the description: the button "Home".
                String format = String.format("the button \"%s\"", tab.b.toString());
                ScreenshotInfo screenshotInfo = this.owner.screenshotInfo;
                // This writes into the owner's ScreenshotInfo object itself, so the description
                // stays there for any later reader.
                screenshotInfo.viewDescription = format;
                this.callback.onViewCaptured(this.host, screenshotInfo);
            } else if (tab.a != null && !this.owner.isPrivateView(tabLayout)) {
                TouchedViewsProcessor touchedViewsProcessor = this.owner;
                Drawable drawable = tab.a;
                UserStepSession userStepSession = this.host;
                TouchedViewsProcessor.ViewCaptureCallback viewCaptureCallback = this.callback;
                Objects.requireNonNull(touchedViewsProcessor);
                // This branch does not call the callback directly; reporting is left to the
                // BitmapSaveCallback.
                BitmapUtils.saveDrawableBitmap(drawable, System.currentTimeMillis(), new BitmapSaveCallback(touchedViewsProcessor, viewCaptureCallback, userStepSession));
            } else {
                LinearLayout linearLayout = tab.g;
                if (!TextUtils.isEmpty(linearLayout == null ? null : linearLayout.getContentDescription())) {
                    Object[] objArr = new Object[1];
                    LinearLayout linearLayout2 = tab.g;
                    objArr[0] = linearLayout2 != null ? linearLayout2.getContentDescription() : null;
                    String format2 = String.format("the button \"%s\"", objArr);
                    ScreenshotInfo screenshotInfo2 = this.owner.screenshotInfo;
                    screenshotInfo2.viewDescription = format2;
                    this.callback.onViewCaptured(this.host, screenshotInfo2);
                } else {
                    ScreenshotInfo screenshotInfo3 = this.owner.screenshotInfo;
                    // Last resort when the tab offers nothing to quote.
                    screenshotInfo3.viewDescription = "a button";
                    this.callback.onViewCaptured(this.host, screenshotInfo3);
                }
            }
        } else {
            this.callback.onViewCaptured(this.host, this.owner.screenshotInfo);
        }
        // Runs after every branch, including the bitmap one.
        tabLayout.H.remove(this);
    }

    @Override
    public void a(TabLayout.Tab tab) {
        announceTab(tab, this.tabLayout);
    }

    @Override
    public void c(TabLayout.Tab tab) {
        announceTab(tab, this.tabLayout);
    }

    @Override
    public void b(TabLayout.Tab tab) {
    }
}
