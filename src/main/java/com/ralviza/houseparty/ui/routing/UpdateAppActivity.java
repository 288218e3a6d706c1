/*
 * Shows an update prompt: a status view whose listener opens the current environment's Play Store
 * URL, and a spinner dialog the user cannot dismiss. While the activity is started it listens for
 * connectivity changes. It submits a tracked UpdateAppCallback through component.delegate on every
 * start and each time the network returns. When the network drops it adds the no-connection
 * status, and when it returns it clears that status. onStart registers the listener and onStop
 * removes it.
 */
package com.ralviza.houseparty.ui.routing;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.house.AppStatusView;

import unnamed.AppStatusRegistry;
import unnamed.BaseActivity;
import unnamed.ConnectivityObserver;
import unnamed.Environment2;
import unnamed.UpdateAppCallback;

/**
 * Asks the user to update the app to continue.
 */
public class UpdateAppActivity extends BaseActivity implements ConnectivityObserver.ConnectivityListener {
    @SuppressWarnings("UnusedDeclaration")
    public static final String TAG = UpdateAppActivity.class.getSimpleName();

    public AppStatusView statusView;
    public ProgressDialog progressDialog;

    @Override
    public void onConnectivityChanged(boolean isNetworkConnected) {
        if (!isNetworkConnected) {
            if (statusView != null) {
                statusView.addStatus(AppStatusView.Status2.NO_CONNECTION);
            }
        } else {
            if (statusView != null) {
                // Clears only the NO_CONNECTION bit and keeps the rest of the mask; e.g. with mask
                // 5 and a NO_CONNECTION value of 1, the result is 4.
                statusView.updateStatus(~AppStatusView.Status2.NO_CONNECTION.getValue() & statusView.statusMask);
            }

            // Each reconnection submits a new callback, so the update check runs again once the
            // network is back.
            component.delegate.submit(component.track(new UpdateAppCallback(this)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_update_app);

        statusView = (AppStatusView) findViewById(R.id.app_status_view);
        statusView.listener = () -> startActivity(new Intent(Intent.ACTION_VIEW, Environment2.getCurrent().getPlayStoreUrl()));

        // The spinner is tinted and then used as the dialog's only content.
        ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyle);
        Drawable drawable = progressBar.getIndeterminateDrawable();
        drawable.setColorFilter(Color.parseColor("#53CBF1"), PorterDuff.Mode.SRC_IN);

        progressDialog = ProgressDialog.show(this, null, null);
        // A transparent window background leaves just the spinner visible.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(progressBar);
        // Not cancelable, so the back button cannot close the dialog and uncover the prompt.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((AppStatusRegistry) component.getConnectivityObserver()).addListener(this);

        component.delegate.submit(component.track(new UpdateAppCallback(this)));
    }

    @Override
    public void onStop() {
        super.onStop();
        ((AppStatusRegistry) component.getConnectivityObserver()).removeListener(this);
    }
}
