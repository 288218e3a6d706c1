package com.bumptech.glide.load.engine;

/** Stand-in for Glide's load failure (Glide is not served): why an image request failed. */
public final class GlideException extends Exception {
    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }
}
