/*
 * Walks a signed-in new account through the onboarding screens. start() registers Facebook's init
 * provider and grants the contacts, camera and microphone permissions. It then starts the server
 * with one account, signs in and waits for the config loader to reach LOADED; stop() clears the
 * static onboarding data. Each test stores a starting step through launchAt, launches the app and
 * drives whichever fragment shown finds in the onboarding container. It then checks what the
 * server recorded and what the screen shows. One test draws the whole window into a bitmap and
 * checks overlap pixel by pixel.
 */
package com.ralviza.houseparty.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.verify_phone_number.NumberView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppComponentHolder;
import unnamed.BaseActivity;
import unnamed.AppRun;
import unnamed.TutorialDataHolder;
import unnamed.ConfigLoader;
import unnamed.CountryPickerDialogFragment;
import unnamed.FacebookPermissionFragment;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.HousePartyClient;
import unnamed.OnboardingPrivateModeFragment;
import unnamed.OnboardingSuggestionsFragment;
import unnamed.PermissionType2;
import unnamed.PhoneFragment;
import unnamed.PhoneVerificationCodeFragment;
import unnamed.TutorialType;
import unnamed.ValidationState;
import unnamed.VerifyNumberFragment;

/** The onboarding wizard of a new account, from the launcher, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    HousepartyServer server;
    /**
     * Id of the account created in start(), used to ask the server which number it verified.
     */
    String userId;
    /**
     * Exposes the running test's name so start() can set up the server per test.
     */
    @org.junit.Rule
    public org.junit.rules.TestName test = new org.junit.rules.TestName();

    @Before
    public void start() throws Exception {
        // Android creates the manifest's content providers at start; Facebook's initialises its SDK.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.herzick.houseparty.FacebookInitProvider");
        // Contacts, camera and microphone were allowed on this device, so their permission steps pass by.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        server = AppRun.startServer();
        userId = server.state.addAccount("dee", "pw-dee", "Dee");
        // Set before the app's first loads: a load answered before a change could be stored after a later one.
        if (test.getMethodName().startsWith("theFacebookStep")) {
            server.state.configure(c -> c.setEnableFacebookConnect(true));
        }
        AppRun.signIn("dee", "pw-dee");
        // The configuration load of the app's start went to no server; its retry (after a back-off) reaches this one.
        ConfigLoader loader = ((HousePartyClient) AppComponentHolder.getInstance()).configLoader;
        // Advancing one minute of fake time runs the back-off delay before the retry; idling until
        // LOADED then covers the request's round trip.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        AppRun.idleUntil(() -> loader.state == ConfigLoader.LoadState.LOADED);
    }

    @After
    public void stop() throws Exception {
        server.stop();
        // The onboarding step is kept in a static holder that outlives this test's app; the next app starts afresh.
        TutorialDataHolder.tutorialData = null;
    }

    static Fragment shown(OnboardingActivity onboarding) {
        // Whichever fragment currently fills the onboarding container.
        return onboarding.getSupportFragmentManager().findFragmentById(R.id.onboarding_fragment_layout);
    }

    static PermissionType2 stored() {
        // The tutorial data is cast to PermissionType2, which holds the onboarding step and a
        // preference editor.
        return (PermissionType2) AppComponentHolder.getInstance().getTutorialData();
    }

    /** Launches the app with the onboarding step stored, as sign-up leaves it. */
    static OnboardingActivity launchAt(PermissionType2.PermissionKind step) throws Exception {
        // Stored before launching, so the launched app opens at this step.
        stored().setOnboardingStep(step);
        return (OnboardingActivity) AppRun.launch();
    }

    @Test
    public void theWizardGoesFromPhoneAndCodeThroughSuggestionsAndPrivateModeToTheHouse() throws Exception {
        OnboardingActivity onboarding = launchAt(PermissionType2.PermissionKind.VERIFY_PHONE);
        PhoneFragment phone = (PhoneFragment) shown(onboarding);
        // Ten digits with no country code; the sent-to text below shows they are read as +1
        // 2015550123.
        phone.phoneNumberField.editText.setText("2015550123");
        // Validation follows the text change, so the test waits for it before tapping next.
        AppRun.idleUntil(() -> phone.isNumberValid);
        AppRun.tap(phone.nextButton.selectionFrame);
        AppRun.idleUntil(() -> shown(onboarding) instanceof PhoneVerificationCodeFragment);
        assertEquals("We sent a code to +12015550123", ((PhoneVerificationCodeFragment) shown(onboarding)).sentToText.getText().toString());

        NumberView[] digits = ((PhoneVerificationCodeFragment) shown(onboarding)).codeView.numberViews;
        // The code the server texted to that number; each character goes into its own NumberView.
        String texted = server.accountPaths.smsCodeSentTo("+12015550123");
        // Assumes that texted has at least digits.length characters; otherwise substring(i, i + 1)
        // throws.
        for (int i = 0; i < digits.length; i++) {
            digits[i].editText.setText(texted.substring(i, i + 1));
        }
        AppRun.idleUntil(() -> shown(onboarding) instanceof OnboardingSuggestionsFragment);
        assertEquals("+12015550123", server.accountPaths.verifiedNumber(userId));

        // No contact is on Houseparty yet: the first one here copies the party code, then goes on.
        OnboardingSuggestionsFragment suggestions = (OnboardingSuggestionsFragment) shown(onboarding);
        AppRun.idleUntil(() -> suggestions.loaded);
        AppRun.tap(suggestions.partyCodeButton);
        AppRun.tap(suggestions.nextButton.selectionFrame);
        AppRun.idleUntil(() -> shown(onboarding) instanceof OnboardingPrivateModeFragment);

        // The private-mode screen's next button is looked up by id in the fragment's view.
        AppRun.tap(shown(onboarding).getView().findViewById(R.id.next_button));
        // peek leaves the intent in place, so getNextStartedActivity below can still take it.
        AppRun.idleUntil(() -> shadowOf(onboarding).peekNextStartedActivity() != null);
        Intent house = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(HouseActivity.class.getName(), house.getComponent().getClassName());
        assertEquals(PermissionType2.PermissionKind.FINISHED, stored().getOnboardingStep());
    }

    @Test
    public void theFacebookStepConnectsThroughTheFacebookLogin() throws Exception {
        // The server offers Facebook connect (set in start()).
        assertTrue(HPClientConfigurationRealmSync.getConfiguration().enableFacebookConnect);
        // Starting at the Facebook step shows FacebookPermissionFragment, whose next button hands
        // off to the Facebook SDK's own activity.
        OnboardingActivity onboarding = launchAt(PermissionType2.PermissionKind.FRIEND_PERMISSSIONS_FACEBOOK);
        FacebookPermissionFragment facebook = (FacebookPermissionFragment) shown(onboarding);
        AppRun.tap(facebook.nextButton.selectionFrame);
        ShadowLooper.idleMainLooper();
        assertEquals(FacebookActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void itResumesAtTheStoredCodeStepAndACodeTheServerDidNotTextIsRefused() throws Exception {
        // The number that is waiting for a code is written under this preference key and committed
        // before launch, so the code screen can resume.
        stored().getEditor().putString("CURRENT_CONFIRMATION_PHONE_NUMBER", "+12015550123");
        stored().commitPending();
        OnboardingActivity onboarding = launchAt(PermissionType2.PermissionKind.CODE_FRAGMENT);
        PhoneVerificationCodeFragment code = (PhoneVerificationCodeFragment) shown(onboarding);
        for (NumberView digit : code.codeView.numberViews) {
            // All ones, a code that the server never texted.
            digit.editText.setText("1");
        }
        AppRun.idleUntil(() -> code.resultText.getVisibility() == View.VISIBLE);
        assertEquals(onboarding.getString(R.string.code_confirmation_error), code.resultText.getText().toString());
        // A refused code leaves the account without a verified number and keeps the wizard on the
        // same screen.
        assertNull(server.accountPaths.verifiedNumber(userId));
        assertTrue(shown(onboarding) instanceof PhoneVerificationCodeFragment);
    }

    @Test
    public void aNumberIsCheckedInTheCountryPickedFromTheList() throws Exception {
        OnboardingActivity onboarding = launchAt(PermissionType2.PermissionKind.VERIFY_PHONE);
        PhoneFragment phone = (PhoneFragment) shown(onboarding);
        // This number fails under the starting region; only picking the United Kingdom makes it
        // valid.
        phone.phoneNumberField.editText.setText("07400123456");
        AppRun.idleUntil(() -> phone.validationState == ValidationState.INVALID);
        AppRun.tap(phone.countryCodeView);
        ShadowLooper.idleMainLooper();
        CountryPickerDialogFragment picker = (CountryPickerDialogFragment) onboarding.getSupportFragmentManager().findFragmentByTag(CountryPickerDialogFragment.class.getName());
        picker.searchEditText.setText("united king");
        ShadowLooper.idleMainLooper();
        // getChildAt(0) is the first laid-out row of the filtered list.
        AppRun.tap(picker.countryRecyclerView.getChildAt(0));
        AppRun.idleUntil(() -> phone.isNumberValid);
        assertEquals("GB", phone.regionCode);
        assertEquals("United Kingdom ( +44 )", phone.countryCodeField.getInputText());
    }

    /** The "Verify your phone" card of the house's activity tab: the phone screen's button shows its word; the code screen lies on its own background over the phone screen. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theVerifyPhoneCardsCodeScreenCoversItsPhoneScreen() throws Exception {
        stored().setOnboardingStep(PermissionType2.PermissionKind.FINISHED);
        // With onboarding finished, the launch lands in the house; it is cast to BaseActivity for
        // its fragment manager.
        BaseActivity house = (BaseActivity) AppRun.launch();
        // The tutorial card is found through a helper of InviteSheetTest.
        AppRun.tap(unnamed.InviteSheetTest.tutorialCard(house, TutorialType.PHONE_VERIFICATION));
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentById(R.id.overlay_container) instanceof VerifyNumberFragment);
        // The manager that the overlay fragment is attached to; the card's inner screens are
        // looked up in it by container id.
        androidx.fragment.app.FragmentManager cards = house.getSupportFragmentManager().findFragmentById(R.id.overlay_container).getFragmentManager();
        AppRun.idleUntil(() -> cards.findFragmentById(R.id.verify_number_fragment_layout) instanceof PhoneFragment);
        PhoneFragment phone = (PhoneFragment) cards.findFragmentById(R.id.verify_number_fragment_layout);
        phone.phoneNumberField.editText.setText("3125550188");
        AppRun.idleUntil(() -> phone.isNumberValid);
        assertEquals(house.getString(R.string.login_next), phone.pillSendButton.textView.getText().toString());
        AppRun.tap(phone.pillSendButton);
        AppRun.idleUntil(() -> cards.findFragmentById(R.id.verify_number_fragment_layout) instanceof PhoneVerificationCodeFragment);
        PhoneVerificationCodeFragment code = (PhoneVerificationCodeFragment) cards.findFragmentById(R.id.verify_number_fragment_layout);
        for (NumberView digit : code.codeView.numberViews) {
            digit.editText.setText("1");
        }
        AppRun.idleUntil(() -> code.resultText.getVisibility() == View.VISIBLE);
        // Where the phone screen's field and button lie, the window shows the code screen's background (or its error text,
        // whose place overlaps the field's top), and the error text lies on that background alone.
        android.graphics.Bitmap window = drawn(house);
        // The resolved colour of the code screen's background, compared exactly against pixels of
        // the drawn window.
        int background = androidx.core.content.ContextCompat.getColor(house, R.color.start_background);
        // Taken from the error view itself, so the check needs no fixed colour value.
        int red = code.resultText.getCurrentTextColor();
        android.graphics.Rect error = placeInWindow(code.resultText);
        // Every pixel in the field's and button's rectangles must lie inside the error text's
        // rectangle or be exactly the background colour, which shows that the code screen covers
        // them.
        for (View under : new View[] {phone.phoneNumberField, phone.pillSendButton}) {
            android.graphics.Rect place = placeInWindow(under);
            for (int y = place.top; y < place.bottom; y++) {
                for (int x = place.left; x < place.right; x++) {
                    assertTrue("at " + x + "," + y, error.contains(x, y) || window.getPixel(x, y) == background);
                }
            }
        }
        for (int y = error.top; y < error.bottom; y++) {
            for (int x = error.left; x < error.right; x++) {
                int pixel = window.getPixel(x, y);
                // shift takes the values 0, 8 and 16, checking blue, green and red; alpha is not
                // compared.
                for (int shift = 0; shift < 24; shift += 8) {
                    int c = pixel >> shift & 0xff, b = background >> shift & 0xff, r = red >> shift & 0xff;
                    // Antialiased text blends the background and text colours, so each channel
                    // must lie between them with 2 of slack; for example, a background channel of
                    // 30 and a text channel of 200 allow values from 28 to 202.
                    assertTrue("error text at " + x + "," + y, c >= Math.min(b, r) - 2 && c <= Math.max(b, r) + 2);
                }
            }
        }
    }

    private static android.graphics.Bitmap drawn(android.app.Activity activity) {
        View window = activity.getWindow().getDecorView();
        // Sized to the decor view's current layout; ARGB_8888 keeps full colour, so exact
        // comparisons are meaningful.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        // Drawing the decor view renders the whole window hierarchy into the bitmap; the test's
        // NATIVE graphics mode gives real pixels.
        window.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    private static android.graphics.Rect placeInWindow(View view) {
        int[] at = new int[2];
        // The corner in window coordinates matches the bitmap's pixel grid, because the bitmap is
        // the decor view drawn from its origin.
        view.getLocationInWindow(at);
        // Right and bottom are exclusive, matching the loops' < bounds.
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** On a device set to Turkish, a country typed with a capital I ("Italy") is found and picked. */
    @Test
    public void aCountryTypedWithACapitalIIsFoundOnATurkishDevice() throws Exception {
        OnboardingActivity onboarding = launchAt(PermissionType2.PermissionKind.VERIFY_PHONE);
        PhoneFragment phone = (PhoneFragment) shown(onboarding);
        // Entered first, so that choosing Italy alone makes the number valid.
        phone.phoneNumberField.editText.setText("3123456789");
        AppRun.tap(phone.countryCodeView);
        ShadowLooper.idleMainLooper();
        CountryPickerDialogFragment picker = (CountryPickerDialogFragment) onboarding.getSupportFragmentManager().findFragmentByTag(CountryPickerDialogFragment.class.getName());
        java.util.Locale deviceLocale = java.util.Locale.getDefault();
        // In the Turkish locale, "I" lowercases to the dotless ı, so the search must match "Italy"
        // even under this default.
        java.util.Locale.setDefault(new java.util.Locale("tr", "TR"));
        try {
            picker.searchEditText.setText("Italy");
            ShadowLooper.idleMainLooper();
        } finally {
            java.util.Locale.setDefault(deviceLocale);
        }
        // Exactly one match shows that the typed name itself was found.
        assertEquals(1, picker.countryRecyclerView.getAdapter().getItemCount());
        AppRun.tap(picker.countryRecyclerView.getChildAt(0));
        AppRun.idleUntil(() -> phone.isNumberValid);
        assertEquals("IT", phone.regionCode);
    }
}
