/*
 * Holds the house activity for the sidekick mode controller and adds no methods of its own.
 */
package com.ralviza.houseparty.ui.house;

import com.ralviza.houseparty.ui.sidekick.SidekickModeController;

public class SidekickModeListener implements SidekickModeController.ControllerListener {

    public final HouseActivity activity;

    public SidekickModeListener(HouseActivity activity) {
        this.activity = activity;
    }

}
