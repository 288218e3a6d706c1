package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.facebook.internal.FacebookInitProvider;
import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import party.stella.proto.api.Agreement;

/** The legal prompt that an Epic account-link code opens, accepted against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class LegalPromptFragmentTest {
    HousepartyServer server;
    String userId;

    @Before
    public void start() throws Exception {
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.herzick.houseparty.FacebookInitProvider");
        server = AppRun.startServer();
        // The server asks for the legal prompt before an account is linked.
        server.state.configure(config -> config.getConfig2Builder().setEnableLegalModalAfterLinking(true));
        userId = server.state.addAccount("fay", "pw-fay", "Fay");
        AppRun.signIn("fay", "pw-fay");
        ConfigLoader loader = ((HousePartyClient) AppComponentHolder.getInstance()).configLoader;
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        AppRun.idleUntil(() -> loader.state == ConfigLoader.LoadState.LOADED);
    }

    @After
    public void stop() throws Exception {
        server.stop();
        // The onboarding step is kept in a static holder that outlives this test's app; the next app starts afresh.
        TutorialDataHolder.tutorialData = null;
    }

    @Test
    public void anAccountLinkCodeAsksForTheCastingAgreementAndAgreeingStoresItOnTheServer() throws Exception {
        ((PermissionType2) AppComponentHolder.getInstance().getTutorialData()).setOnboardingStep(PermissionType2.PermissionKind.VERIFY_PHONE);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent link = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg)
                .setData(Uri.parse("houseparty://sidekick_auth?code=epic-code-1"));
        OnboardingActivity onboarding = (OnboardingActivity) AppRun.follow(link);
        LegalPromptFragment prompt = (LegalPromptFragment) onboarding.getSupportFragmentManager().findFragmentById(R.id.overlay_container);
        AppRun.tap(prompt.getBinding().confirmButton);
        AppRun.idleUntil(() -> !server.accountPaths.agreementsOf(userId).isEmpty());
        assertEquals(Collections.singletonList(Agreement.AgreementType.FortniteCasting), server.accountPaths.agreementsOf(userId));
    }
}
