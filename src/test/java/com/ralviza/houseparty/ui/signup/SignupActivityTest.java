/*
 * Drives sign-up end to end against a HousepartyServer from AppRun.startServer, started before
 * each test and stopped after. fill opens sign-up from the welcome screen's register button, types
 * the four text fields and picks a birthday through the date dialog. submit taps Next, waits until
 * the activity finishes or the button leaves its loading state, and returns any intent it started.
 * The tests check three cases: a new account routes through RoutingActivity to onboarding, a taken
 * username shows the server's message, and a birth year five years back leaves the birthday unset
 * and Next disabled.
 */
package com.ralviza.houseparty.ui.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.login.NextButton;
import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;
import com.ralviza.houseparty.ui.routing.RoutingActivity;
import com.ralviza.houseparty.ui.views.EditField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppRun;
import unnamed.TutorialDataHolder;

/** Sign up from the welcome screen's Sign Up button against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {
    /**
     * The server is set in start and stopped in stop, so each test gets fresh server state, and
     * tests add accounts to server.state directly.
     */
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stop() throws Exception {
        server.stop();
        // The onboarding step is kept in a static holder that outlives this test's app; the next app starts afresh.
        TutorialDataHolder.tutorialData = null;
    }

    /** Opens sign-up from the welcome screen and fills the form; the birthday is picked in the date dialog. */
    public static SignupActivity fill(String email, String name, String username, String password, int birthYear) throws Exception {
        Activity welcome = AppRun.launch();
        AppRun.tap(welcome.findViewById(R.id.splash_register_button));
        // The register tap only records an intent on the welcome activity's shadow; follow is
        // given that intent and returns the activity it opened.
        SignupActivity signup = (SignupActivity) AppRun.follow(shadowOf(welcome).getNextStartedActivity());
        type(signup, R.id.signup_email_edit_field, email);
        type(signup, R.id.signup_full_name_edit_field, name);
        type(signup, R.id.signup_username_edit_field, username);
        type(signup, R.id.signup_password_edit_field, password);
        AppRun.tap(signup.birthdayField);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so the birthday becomes 15 January of birthYear.
        dialog.updateDate(birthYear, 0, 15);
        AppRun.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Runs the work posted by the OK tap, so the form's birthday and Next state are settled
        // before fill returns.
        ShadowLooper.idleMainLooper();
        return signup;
    }

    static void type(Activity activity, int field, String text) {
        ((EditField) activity.findViewById(field)).editText.setText(text);
    }

    /** Clicks Next and waits for the answer; returns the intent started, if any. */
    public static Intent submit(SignupActivity signup) {
        AppRun.tap(signup.nextButton.selectionFrame);
        // Waiting on either condition covers both outcomes: success finishes the activity, while a
        // refusal leaves it open with the button out of LOADING.
        AppRun.idleUntil(() -> signup.isFinishing() || signup.nextButton.state != NextButton.ButtonState.LOADING);
        // Returns null when nothing was started, which is what the refused cases assert.
        return shadowOf(signup).getNextStartedActivity();
    }

    @Test
    public void signUpMakesTheAccountAndRoutesToOnboarding() throws Exception {
        Intent routing = submit(fill("cy@example.com", "Cy Young", "cyoung", "secret-pw1", 1990));
        assertNotNull(server.state.userIdOf("cyoung"));
        // Building RoutingActivity from the captured intent shows where routing sends a user who
        // has just signed up.
        Activity router = Robolectric.buildActivity(RoutingActivity.class, routing).setup().get();
        assertEquals(OnboardingActivity.class.getName(), shadowOf(router).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTakenUsernameIsRefusedWithTheServersMessage() throws Exception {
        server.state.addAccount("cyoung", "pw", "Other Cy");
        SignupActivity signup = fill("cy@example.com", "Cy Young", "cyoung", "secret-pw1", 1990);
        assertNull(submit(signup));
        // The server's refusal text lands in invalidAgeText and not in the username field.
        assertEquals("That username is taken", signup.invalidAgeText.getText().toString());
    }

    @Test
    public void underThirteenTheBirthdayIsRefusedAndNextStaysOff() throws Exception {
        // Five years before the current year is under thirteen on any date, because fill always
        // picks 15 January.
        SignupActivity signup = fill("kid@example.com", "Kid", "kid", "secret-pw1", java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 5);
        assertNull(signup.birthday);
        assertEquals(signup.getString(R.string.age_requirement_error), signup.birthdayField.hintTextView.getText().toString());
        assertEquals(NextButton.ButtonState.DISABLED, signup.nextButton.state);
    }
}
