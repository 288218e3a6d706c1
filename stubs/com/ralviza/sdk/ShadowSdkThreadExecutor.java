// Stand-in for the streaming SDK's native library (streaming-sdk-wrapper, not in the tree): the
// SDK's own thread, on which nativeExecute runs each task in order, one thread per native object.
package com.ralviza.sdk;

import com.ralviza.sdk.engine.SdkThreadExecutor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SdkThreadExecutor.class)
public class ShadowSdkThreadExecutor {
    private static final Map<Long, ExecutorService> threads = new ConcurrentHashMap<>();

    @Implementation
    protected static void nativeExecute(long cpp, Runnable runnable) {
        threads.computeIfAbsent(cpp, key -> Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "sdk-" + key);
            thread.setDaemon(true);
            return thread;
        })).execute(runnable);
    }
}
