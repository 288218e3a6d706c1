/*
 * Runnable that calls the wrapped function with true, so a completion callback can be posted to a
 * view's queue.
 */
package com.ralviza.houseparty.ui.shared_media;

import kotlin.jvm.functions.Function1;

public final class CompletionRunnable implements Runnable {
    public final Function1 completion;

    @Override
    public final void run() {
        this.completion.invoke(true);
    }

    public CompletionRunnable(Function1 completion) {
        this.completion = completion;
    }
}
