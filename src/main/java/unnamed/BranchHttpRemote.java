/*
 * Sends GET and POST requests over HttpsURLConnection and wraps the first line of the reply body,
 * the status code and a request-id header in a BranchResponse. The timeout, retry limit and retry
 * delay come from the NetworkConfig looked up by the router's key. A 5xx status or a socket
 * timeout makes the method sleep and then call itself with retryNumber plus one, and each request
 * carries its attempt number. Other I/O failures become a BranchRemoteException. Every attempt
 * passes its connection through processResponseHeaders, which may raise the close-request flag on
 * the shared DeepLinkRouter.
 */
package unnamed;

import android.net.TrafficStats;
import android.os.Build;
import android.os.NetworkOnMainThreadException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.branch.referral.network.BranchRemoteInterface;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class BranchHttpRemote extends BranchRemoteInterface {
    @NonNull
    public final DeepLinkRouter deepLinkRouter;

    public BranchHttpRemote(@NonNull DeepLinkRouter deepLinkRouter) { this.deepLinkRouter = deepLinkRouter; }

    /**
     * Each retry opens a new connection in a nested call, and this call's finally block
     * disconnects its own connection only after that nested call has returned.
     */
    public final BranchResponse doRestfulGet(String url, int retryNumber) throws BranchRemoteException {
        NetworkConfig config = NetworkConfig.getInstance(deepLinkRouter.key);
        HttpsURLConnection connection = null;
        try {
            int timeout = config.getTimeout();
            // Appends the attempt number with the right separator. For example, path /a becomes
            // /a?retryNumber=0 and /a?x=1 becomes /a?x=1&retryNumber=0.
            String requestUrl = url + (url.contains("?") ? "&" : "?") + "retryNumber=" + retryNumber;
            connection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            // Reading a header makes HttpURLConnection send the request and fetch the response, so
            // network errors can surface here and reach the catch blocks below.
            String headerField = connection.getHeaderField(HeaderKeys.RequestId.getKey());
            processResponseHeaders(connection);
            int responseCode = connection.getResponseCode();
            // Server errors are retried while retries are left
            if (responseCode >= 500 && retryNumber < config.getMaxRetries()) {
                try {
                    // An interrupt is only printed, and the retry still runs.
                    Thread.sleep(config.getRetryDelay());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // With a limit of 3, attempts 0 to 3 run, so there are at most four requests; a
                // 5xx reply on attempt 3 is returned as a normal response.
                return doRestfulGet(url, retryNumber + 1);
            }
            BranchResponse response;
            try {
                // A non-200 reply with no error stream falls through to getInputStream. A
                // FileNotFoundException from either read keeps the status code with a null body.
                if (responseCode != 200 && connection.getErrorStream() != null) {
                    response = new BranchResponse(readStream(connection.getErrorStream()), responseCode);
                } else {
                    response = new BranchResponse(readStream(connection.getInputStream()), responseCode);
                }
            } catch (FileNotFoundException e) {
                response = new BranchResponse(null, responseCode);
            }
            // An empty header is stored as null here, unlike the POST path.
            response.requestId = !TextUtils.isEmpty(headerField) ? headerField : null;
            return response;
        } catch (SocketException e) {
            e.getMessage();
            // SocketTimeoutException does not extend SocketException, so timeouts still reach the
            // next handler.
            throw new BranchRemoteException(-113);
        } catch (SocketTimeoutException e) {
            // Once retryNumber reaches the limit, a timeout becomes error code -111 instead of
            // another attempt.
            if (retryNumber >= config.getMaxRetries()) {
                throw new BranchRemoteException(-111);
            }
            try {
                Thread.sleep(config.getRetryDelay());
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            return doRestfulGet(url, retryNumber + 1);
        } catch (IOException e) {
            e.getMessage();
            throw new BranchRemoteException(-113);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public final BranchResponse doRestfulPost(String url, JSONObject payload, int retryNumber) throws BranchRemoteException {
        NetworkConfig config = NetworkConfig.getInstance(deepLinkRouter.key);
        int timeout = config.getTimeout();
        try {
            // The attempt number goes into the JSON body rather than the URL. This changes the
            // caller's object, and each retry overwrites the same key.
            payload.put("retryNumber", retryNumber);
        } catch (JSONException ignored) {
        }
        HttpsURLConnection connection = null;
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                // On API 26 and up, this thread's socket traffic is tagged for network statistics.
                TrafficStats.setThreadStatsTag(102);
            }
            connection = (HttpsURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestMethod("POST");
            // The body must be written and the writer closed before any header is read, because
            // that read ends the request phase.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(connection.getOutputStream());
            outputStreamWriter.write(payload.toString());
            outputStreamWriter.flush();
            outputStreamWriter.close();
            String headerField = connection.getHeaderField(HeaderKeys.RequestId.getKey());
            processResponseHeaders(connection);
            int responseCode = connection.getResponseCode();
            // Server errors are retried while retries are left
            if (responseCode >= 500 && retryNumber < config.getMaxRetries()) {
                try {
                    Thread.sleep(config.getRetryDelay());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return doRestfulPost(url, payload, retryNumber + 1);
            }
            BranchResponse response;
            try {
                if (responseCode != 200 && connection.getErrorStream() != null) {
                    response = new BranchResponse(readStream(connection.getErrorStream()), responseCode);
                } else {
                    response = new BranchResponse(readStream(connection.getInputStream()), responseCode);
                }
            } catch (FileNotFoundException e) {
                response = new BranchResponse(null, responseCode);
            }
            // The raw header value is kept, so an empty header stays an empty string.
            response.requestId = headerField;
            return response;
        } catch (SocketTimeoutException e) {
            if (retryNumber >= config.getMaxRetries()) {
                throw new BranchRemoteException(-111);
            }
            try {
                Thread.sleep(config.getRetryDelay());
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            return doRestfulPost(url, payload, retryNumber + 1);
        } catch (IOException e) {
            e.getMessage();
            throw new BranchRemoteException(-113);
        } catch (Exception e) {
            e.getMessage();
            boolean onMainThread = e instanceof NetworkOnMainThreadException;
            return new BranchResponse(null, 500);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Returns only the first line, so a multi-line body is cut short. A null stream or a read
     * error gives null.
     */
    public final String readStream(InputStream inputStream) {
        if (inputStream != null) {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            try {
                return bufferedReader.readLine();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /**
     * Runs on each attempt before the status is read. Once closeRequested is true it stays true.
     * Otherwise Boolean.parseBoolean decides, so only a case-insensitive "true" raises it, and a
     * missing header changes nothing.
     */
    public final void processResponseHeaders(HttpsURLConnection connection) {
        String headerField = connection.getHeaderField(HeaderKeys.SendCloseRequest.getKey());
        if (headerField != null) {
            DeepLinkRouter router = deepLinkRouter;
            if (!router.closeRequested) {
                router.closeRequested = Boolean.parseBoolean(headerField);
            }
        }
    }
}
