/*
 * A SerialDescriptor that sends every query except a() to a descriptor built by the supplied
 * function. A Kotlin Lazy creates that descriptor on first access and reuses it afterwards.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serial descriptor that forwards to a descriptor created on first use.
 */
public final class LazyDescriptor
        implements SerialDescriptor {
    
    public final Lazy delegate;
    
    public final Function0 sourceType;

    public LazyDescriptor(Function0 sourceType) {
        this.sourceType = sourceType;
        this.delegate = CollectionUtils2.lazy(this.sourceType);
    }

    public final SerialDescriptor getDelegate() {
        // Each forwarding method calls this. The first of them runs sourceType, and later calls
        // get the same descriptor.
        return (SerialDescriptor) delegate.getValue();
    }

    @Override
    public int b(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return getDelegate().b(name);
    }

    @Override
    public int c() {
        return getDelegate().c();
    }

    @Override
    public String d(int index) {
        return getDelegate().d(index);
    }

    @Override
    public SerialDescriptor e(int index) {
        return getDelegate().e(index);
    }

    @Override
    public String f() {
        return getDelegate().f();
    }

    @Override
    public SyncStateBase getKind() {
        return getDelegate().getKind();
    }

    @Override
    public boolean a() {
        // Answered here as false, so this call never builds the delegate.
        return false;
    }

}
