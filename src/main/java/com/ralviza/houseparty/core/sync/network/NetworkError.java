/*
 * An exception that carries a numeric code, the request URL and the underlying cause. toString
 * joins code, URL, cause message and message into one line.
 */
package com.ralviza.houseparty.core.sync.network;

public class NetworkError extends Exception {

	public final int code;
	public final String url;

	public NetworkError(int code, String url, Throwable cause) {
		// The cause must be non-null, because its message is read here to become this exception's
		// own message.
		super(cause.getMessage(), cause);
		this.code = code;
		this.url = url;
	}

	public NetworkError(int code, String url, Throwable cause, String message) {
		super(message, cause);
		this.code = code;
		this.url = url;
	}

	@Override
	public String toString() {
		// The cause part is left out when there is no cause. This can happen only through the
		// second constructor.
		String cause = this.getCause() != null ? (", cause: <" + this.getCause().getMessage() + ">") : "";
		return "Network error:" +
				", code: <" + this.code + ">" +
				", url: <" + this.url + ">" +
				cause +
				", message: <" + this.getMessage() + ">";
	}
}
