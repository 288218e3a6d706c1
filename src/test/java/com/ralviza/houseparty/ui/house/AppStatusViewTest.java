/*
 * Tests how AppStatusView picks among its statuses. An out-of-date status keeps its title and full
 * layout when inactive or reconnecting is also set. Its action button calls the listener, and
 * setting the status bits to zero hides the view.
 */
package com.ralviza.houseparty.ui.house;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;

import com.herzick.houseparty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppRun;

@RunWith(RobolectricTestRunner.class)
public class AppStatusViewTest {

    @Test
    public void outOfDateWinsOverInactiveAndItsButtonAsksForTheUpdate() {
        // The app context is wrapped in AppTheme so the view's themed attributes resolve; the null
        // attribute set is how a view built from code is made.
        AppStatusView view = new AppStatusView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        // A one-element array lets the listener lambda count taps.
        int[] updates = new int[1];
        view.listener = () -> updates[0]++;

        // Inactive is set before out-of-date, and the assertions below show that out-of-date's
        // texts win.
        view.addStatus(AppStatusView.Status2.INACTIVE);
        view.addStatus(AppStatusView.Status2.OUT_OF_DATE);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("Update houseparty", view.titleView.getText().toString());
        assertEquals("Open play store", view.actionButton.textView.getText().toString());
        // On a screen of its own, the button takes a finger's tap.
        Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(view);
        ShadowLooper.idleMainLooper();
        AppRun.tap(view.actionButton);
        assertEquals(1, updates[0]);

        // Clearing every bit hides the banner.
        view.updateStatus(0);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void reconnectingDoesNotReplaceTheOutOfDateScreen() {
        AppStatusView view = new AppStatusView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        view.addStatus(AppStatusView.Status2.OUT_OF_DATE);
        // Reconnecting comes after out-of-date, yet the full layout stays and the reconnecting
        // strip stays gone.
        view.addStatus(AppStatusView.Status2.RECONNECTING);
        assertEquals("Update houseparty", view.titleView.getText().toString());
        assertEquals(View.VISIBLE, view.fullStatusLayout.getVisibility());
        assertEquals(View.GONE, view.reconnectingLayout.getVisibility());
    }
}
