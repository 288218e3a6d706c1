package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * The review prompt after a five-star rating: opens the store listing and records the app version
 * that was rated, so the prompt is not offered again for it.
 */
public final class ReviewClickListener implements View.OnClickListener {
    public final RateVideoQualityFragment fragment;

    public ReviewClickListener(RateVideoQualityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        AppPreferences preferences = fragment.session.getUserPreferences();
        preferences.prefs.edit().putInt("LAST_RATED_VERSION", versionCode(activity)).apply();
        PlayStoreLauncher.openStoreListing(activity);
        activity.onBackPressed();
    }

    @SuppressWarnings("deprecation")
    private static int versionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
