/*
 * Drives the login screen end to end under Robolectric against the test server that
 * AppRun.startServer returns. Before each test a fresh server is started with one account. open()
 * then taps the welcome screen's login button and follows the started intent to a LoginActivity.
 * logIn fills both EditFields, taps the next button and idles until the button leaves LOADING, so
 * the intent it returns, or null, reflects the finished request. A success yields a routing
 * intent, which the first test runs to check that it forwards to the house; a refusal starts
 * nothing and stores no auth info.
 */
package com.ralviza.houseparty.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.routing.RoutingActivity;
import com.ralviza.houseparty.ui.views.EditField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppRun;
import unnamed.InAppNotificationView;

/** Log in from the welcome screen's Log In button against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Started before each test and stopped after it, so accounts never carry over from one test to
     * the next.
     */
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        server.state.addAccount("ann", "pw-ann", "Ann");
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    LoginActivity open() throws Exception {
        Activity welcome = AppRun.launch();
        AppRun.tap(welcome.findViewById(R.id.splash_login_button));
        // The welcome activity only records the intent it started; AppRun.follow is handed that
        // intent, and its result is cast to the running LoginActivity.
        return (LoginActivity) AppRun.follow(shadowOf(welcome).getNextStartedActivity());
    }

    static Intent logIn(LoginActivity login, String user, String password) {
        ((EditField) login.findViewById(R.id.login_activity_username_or_email_edit_field)).editText.setText(user);
        ((EditField) login.findViewById(R.id.login_activity_password_edit_field)).editText.setText(password);
        AppRun.tap(login.nextButton.selectionFrame);
        // The wait is on the button's state rather than on a started activity, so a refused login,
        // which starts nothing, still ends the wait.
        AppRun.idleUntil(() -> login.nextButton.state != NextButton.ButtonState.LOADING);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void logInRoutesOnToTheHouse() throws Exception {
        LoginActivity login = open();
        Intent routing = logIn(login, "ann", "pw-ann");
        Activity router = Robolectric.buildActivity(RoutingActivity.class, routing).setup().get();
        Intent house = shadowOf(router).getNextStartedActivity();
        assertEquals(HouseActivity.class.getName(), house.getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        LoginActivity login = open();
        assertNull(logIn(login, "ann", "nope"));
        assertEquals(false, login.getAppState().authenticationLoader.hasAuthInfo());
        assertEquals("Wrong login or password", ((InAppNotificationView) login.notificationView.getNotificationView(0)).messageText.getText().toString());
    }

    @Test
    public void forgotPasswordOpensTheApisPage() throws Exception {
        LoginActivity login = open();
        AppRun.tap(login.findViewById(R.id.login_activity_forgot_password_text_view));
        assertEquals(server.url().replace("localhost", "127.0.0.1") + "/password/forgot", shadowOf(login).getNextStartedActivity().getData().toString());
    }
}
