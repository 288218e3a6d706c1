/*
 * Zero-argument Kotlin function whose invoke builds a new observable value named remotePSA,
 * starting as null; PSAController's lazy delegate uses it to create its store.
 */
package com.ralviza.houseparty.ui.activity;

import unnamed.NamedObservableValue;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RemotePSAStoreFactory extends Lambda implements Function0 {
    public static final RemotePSAStoreFactory instance = new RemotePSAStoreFactory();

    public RemotePSAStoreFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new NamedObservableValue<>(null, "remotePSA");
    }
}
