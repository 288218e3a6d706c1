package com.ralviza.houseparty.utils;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * A fragment's view binding, made by the factory from the fragment's view on first use and made again
 * when the fragment's view has been recreated.
 */
public final class FragmentViewBindingDelegate<T> {
    public final Fragment fragment;
    public final Function1<View, T> viewBindingFactory;
    private View boundView;
    private T binding;

    public FragmentViewBindingDelegate(Fragment fragment, Function1<View, T> viewBindingFactory) {
        this.fragment = fragment;
        this.viewBindingFactory = viewBindingFactory;
    }

    public T getValue(Fragment thisRef, KProperty<?> property) {
        View view = thisRef.requireView();
        if (binding == null || view != boundView) {
            binding = viewBindingFactory.invoke(view);
            boundView = view;
        }
        return binding;
    }
}
