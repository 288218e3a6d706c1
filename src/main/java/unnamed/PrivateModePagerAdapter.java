/*
 * Pages a fixed list of prebuilt PrivacyPage views through a ViewPager, inflating nothing.
 * instantiateItem sizes the page at the given position, wires a toggle listener when the page
 * shows the private-mode control, adds the page to the container and returns the page itself as
 * the key; isViewFromObject compares that key back against the view. A toggle sets private mode
 * through the view model's sync manager and sends an analytics user update with the new value.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ralviza.houseparty.ui.onboarding.private_mode.PrivateModeViewModel;

import java.util.List;
import java.util.Map;

public final class PrivateModePagerAdapter extends PagerAdapter {
    /**
     * The same view instances are added and removed on every cycle, so a page must not still have
     * another parent when it is added.
     */
    public final List<PrivacyPage> pageList;
    public final PrivateModeViewModel viewModel;

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.pageList.size();
    }

    public PrivateModePagerAdapter(List<PrivacyPage> pageList, PrivateModeViewModel viewModel) {
        RuntimeChecks.checkParameter(pageList, "pageList");
        RuntimeChecks.checkParameter(viewModel, "viewModel");
        this.pageList = pageList;
        this.viewModel = viewModel;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object objectInstance) {
        RuntimeChecks.checkParameter(view, "view");
        RuntimeChecks.checkParameter(objectInstance, "objectInstance");
        return RuntimeChecks.areEqual(view, objectInstance);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup container, int i) {
        RuntimeChecks.checkParameter(container, "container");
        PrivacyPage privacyPage = this.pageList.get(i);
        privacyPage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Each instantiation of a page showing the control installs a fresh listener; other pages
        // keep whatever listener they had.
        if (privacyPage.privateModeVisible) {
            privacyPage.onToggleListener = new PrivateModeToggleListener();
        }
        container.addView(privacyPage);
        return privacyPage;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup container, int i, Object objectInstance) {
        RuntimeChecks.checkParameter(container, "container");
        RuntimeChecks.checkParameter(objectInstance, "objectInstance");
        // Removes the view by position from pageList rather than the passed object; both are the
        // same view, because instantiateItem returned it.
        container.removeView(this.pageList.get(i));
    }

    /* Applies the private-mode toggle and reports the change to analytics. */
    final class PrivateModeToggleListener extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Boolean, Unit> {
        PrivateModeToggleListener() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean obj) {
            boolean z = obj;
            PrivateModeViewModel privateModeViewModel = PrivateModePagerAdapter.this.viewModel;
            ((SyncManager) privateModeViewModel.syncManager).setPrivateMode(z, null, null, new PrivateModeCallback(privateModeViewModel));
            // A one-entry map, for example {private_mode_enabled=true} when toggled on. It is sent
            // in the same invoke as the setPrivateMode call.
            Map map = java.util.Collections.singletonMap("private_mode_enabled", Boolean.valueOf(z));
            ActivityAnalytics analytics = privateModeViewModel.syncManager.getAnalytics();
            AuthenticationInfoViewModel accountFeature = privateModeViewModel.syncFeatures.account;
            RuntimeChecks.checkExpression(accountFeature, "syncFeatures.account");
            ((HPAnalytics) analytics).sendUserUpdate(accountFeature.getDeck(), map);
            return Unit.INSTANCE;
        }
    }
}
