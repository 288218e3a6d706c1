/*
 * Base for API requests that carry a protobuf Message, built on ApiRequest. The FormattedMessage
 * constructors expand a printf-style path using Locale.US. They also derive a second string by
 * replacing each percent sign and the character after it with an underscore. The string
 * constructor takes both strings as given. body2 and useLongTimeout are open fields for subclasses
 * and callers.
 */
package unnamed;

import com.google.protobuf.Message;

import java.util.Locale;

import okhttp3.RequestBody;

public abstract class ProtoRequest<Response> extends ApiRequest<Response> {
    public RequestBody body2;
    public boolean useLongTimeout;

    public static class FormattedMessage {
        public final String format;
        public final Object[] args;

        public FormattedMessage(String str, Object[] objArr) {
            this.format = str;
            this.args = objArr;
        }
    }

    public ProtoRequest(HttpMethods.HttpMethod httpMethod, FormattedMessage formattedMessage, Message message, boolean z) {
        // If args is null, the format is used unformatted. Example: format users/%s/rooms with
        // args {42} gives users/42/rooms, and the second string becomes users/_/rooms. When no
        // policy is passed, NO_RETRY is used.
        super(httpMethod, formattedMessage.args != null ? String.format(Locale.US, formattedMessage.format, formattedMessage.args) : formattedMessage.format, message, z, RetryPolicy.NO_RETRY, formattedMessage.format.replaceAll("%.", "_"));
    }

    public ProtoRequest(HttpMethods.HttpMethod httpMethod, FormattedMessage formattedMessage, Message message, boolean z, RetryPolicy retryPolicy) {
        super(httpMethod, formattedMessage.args != null ? String.format(Locale.US, formattedMessage.format, formattedMessage.args) : formattedMessage.format, message, z, retryPolicy, formattedMessage.format.replaceAll("%.", "_"));
    }

    public ProtoRequest(HttpMethods.HttpMethod httpMethod, String str, Message message, boolean z, String str2) {
        super(httpMethod, str, message, z, RetryPolicy.NO_RETRY, str2);
    }
}
