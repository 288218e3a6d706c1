/*
 * Checks that the onboarding step set on one PermissionType2 carries over to new instances built
 * over the same application Context, and that FINISHED ends it. Each instance writes through its
 * own executor, so every instance is drained before the next one is built and reads the state.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** IntentRouter sends a launch to onboarding while PermissionType2 says it is in progress. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingStateTest {

    /**
     * Each call builds a new PermissionType2 over a new StorageContext, so every check reads
     * through a fresh object rather than the one that wrote.
     */
    private static PermissionType2 launch(Context context) {
        return new PermissionType2(new StorageContext(context));
    }

    private static void finishWrites(PermissionType2 data) throws InterruptedException {
        // shutdown lets queued writes run but refuses new ones, so call this only once the
        // instance is done writing.
        data.executor.shutdown();
        data.executor.awaitTermination(5, TimeUnit.SECONDS);
    }

    @Test
    public void onboardingStepOutlivesTheLaunch() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        PermissionType2 first = launch(context);
        assertFalse(first.isOnboardingInProgress());
        first.setOnboardingStep(PermissionType2.PermissionKind.VERIFY_PHONE);
        finishWrites(first);

        PermissionType2 second = launch(context);
        assertTrue(second.isOnboardingInProgress());
        second.setOnboardingStep(PermissionType2.PermissionKind.FINISHED);
        finishWrites(second);

        assertFalse(launch(context).isOnboardingInProgress());
    }
}
