package com.ralviza.houseparty.ui.sidekick;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.EventWrapper;

/**
 * When the sidekick UI is shown again (a visibility event not yet handled), the controller brings
 * its status up to date: it refetches the content-control state, which refreshes the status once
 * answered, and refreshes the status at once.
 */
public final class VisibilityEventObserver implements Function1<EventWrapper<Unit>, Unit> {
    public final SidekickModeController controller;

    public VisibilityEventObserver(SidekickModeController controller) {
        this.controller = controller;
    }

    @Override
    public Unit invoke(EventWrapper<Unit> event) {
        if (event.getContentIfNotHandled() != null) {
            controller.fetchContentControl();
            controller.refreshStatus();
        }
        return Unit.INSTANCE;
    }
}
