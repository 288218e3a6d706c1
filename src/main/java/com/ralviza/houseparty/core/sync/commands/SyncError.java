/*
 * Exception that carries the text to show a user for a failed sync, plus a coarse error category
 * and, for network failures, the socket close reason. The constructors fill different sources for
 * that text: a raw message, a string resource with optional format arguments, or nothing at all.
 * getUserMessage checks those sources in that order and falls back to a generic string.
 */
package com.ralviza.houseparty.core.sync.commands;

import android.content.Context;

import com.ralviza.houseparty.core.R;
import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.utils.StringValidationException;

import java.util.IllegalFormatException;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.Logger3;
import unnamed.SocketCloseReason;

public class SyncError extends Exception {

    public enum ErrorCategory {
        UNKNOWN, UNKNOWN_HOST, CLIENT_ERROR, SEVER_ERROR;

        /**
         * Maps the error's code through SocketCloseReason. The client and server checks run before
         * the unknown-host check, and a null error or any other reason gives UNKNOWN.
         */
        public static ErrorCategory from(NetworkError error) {
            if (error == null) {
                return UNKNOWN;
            }

            SocketCloseReason reason = SocketCloseReason.from(error.code);
            if (reason.isClientError()) {
                return CLIENT_ERROR;
            } else if (reason.isServerError()) {
                return SEVER_ERROR;
            } else if (reason == SocketCloseReason.UNKNOWN_HOST) {
                return UNKNOWN_HOST;
            }

            return UNKNOWN;
        }
    }

    public ErrorCategory category = ErrorCategory.UNKNOWN;
    public boolean useRawMessage = false;
    public int errorResourceId;
    public Object[] formatArgs;
    public SocketCloseReason networkStatus = null;

    public SyncError(StringValidationException e) {
        this(e.messageRes, e, e.formatArgs);
    }

    /**
     * The exception message is fixed to "Friendly error", and the text shown to the user comes
     * from the resource. When no arguments are passed, formatArgs is an empty array, not null.
     */
    public SyncError(int errorResourceId, Throwable throwable, Object... formatArgs) {
        super("Friendly error", throwable);
        this.errorResourceId = errorResourceId;
        this.formatArgs = formatArgs;
    }

    public SyncError(String debugMessage) {
        super(debugMessage);
        this.category = ErrorCategory.UNKNOWN;
    }

    public SyncError(String message, boolean useRawMessage) {
        super(message);
        this.useRawMessage = useRawMessage;
    }

    public SyncError(Exception e) {
        super(e.getMessage(), e);
        this.category = ErrorCategory.UNKNOWN;
    }

    /**
     * e must not be null, because its message and code are read here. This is the only constructor
     * that sets networkStatus.
     */
    public SyncError(NetworkError e) {
        super(e.getMessage(), e);
        this.category = ErrorCategory.from(e);
        this.networkStatus = SocketCloseReason.from(e.code);
    }

    /**
     * Passing null format args makes getUserMessage return the resource string unformatted. The
     * category is then taken from the cause, which gives UNKNOWN if the cause is null.
     */
    public SyncError(int errorResourceId, NetworkError cause) {
        this(errorResourceId, cause, (Object[]) null);
        this.category = ErrorCategory.from(cause);
    }

    public String getUserMessage(Context context) {
        if (this.useRawMessage) {
            return getMessage();
        } else if (this.errorResourceId != 0) {
            if (this.formatArgs == null) {
                return context.getString(this.errorResourceId);
            } else {
                try {
                    return String.format(context.getString(this.errorResourceId), this.formatArgs);
                } catch (IllegalFormatException e) {
                    String message = context.getString(this.errorResourceId);
                    Map properties = new LinkedHashMap<>();
                    properties.put("errorResourceId", Integer.valueOf(this.errorResourceId));
                    Logger3.error(null, "Error mapping errorResourceId to message", properties, e);
                    return message;
                }
            }
        } else {
            return context.getString(R.string.generic_error);
        }
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
