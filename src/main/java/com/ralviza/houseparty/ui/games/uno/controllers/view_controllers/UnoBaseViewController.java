package com.ralviza.houseparty.ui.games.uno.controllers.view_controllers;

import androidx.lifecycle.LifecycleOwner;

import unnamed.UnoBaseViewControllerDelegate;
import unnamed.UnoGameController;

/**
 * Base of the Uno view controllers: each one turns the view states of type VM of one game into
 * calls on the screen that shows it, for as long as that screen's lifecycle lasts.
 */
public abstract class UnoBaseViewController<VM extends UnoGameController.ViewState> {
    public final UnoBaseViewControllerDelegate baseDelegate;
    public final UnoGameController baseGameController;
    public final LifecycleOwner lifecycleOwner;

    public UnoBaseViewController(UnoBaseViewControllerDelegate delegate, UnoGameController gameController, LifecycleOwner lifecycleOwner) {
        this.baseDelegate = delegate;
        this.baseGameController = gameController;
        this.lifecycleOwner = lifecycleOwner;
    }
}
