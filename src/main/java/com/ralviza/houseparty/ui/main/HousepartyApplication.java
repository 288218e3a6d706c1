package com.ralviza.houseparty.ui.main;

import android.app.Application;

import com.evrivel.electraplayersdk.ElectraPlayer;

import unnamed.AppComponentHolder;
import unnamed.ElectraPlayerLogAdapter;
import unnamed.ExperimentListHolder;
import unnamed.Environment2;

/**
 * The composition root: the process's application object, which creates the HousePartyApi that
 * the rest of the code reaches through AppComponentHolder.
 */
public class HousepartyApplication extends Application {
    public static HousepartyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Environment2 reads and stores the chosen server in this context's preferences.
        Environment2.context = this;
        // The current server is read again from this context's preferences on first use.
        Environment2.current = null;
        AppComponentHolder.createInstance(this);
        // The app's foreground state follows its activities.
        registerActivityLifecycleCallbacks(AppComponentHolder.instance.enabler);
        registerComponentCallbacks(AppComponentHolder.instance.enabler);
        // The experiments that the experiment picker lists and overrides.
        ExperimentListHolder.experimentList = AppComponentHolder.instance.getExperiments();
        ElectraPlayer.Startup(new ElectraPlayerLogAdapter(this));
    }
}
