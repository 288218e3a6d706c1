package unnamed;

import com.instabug.library.network.RequestResponse;
import com.instabug.library.networkv2.request.Request;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Base interface responsible for creating and setting up the connection of a request
 */
public interface RequestConnectionHandler {

    /**
     * Creates the connection for the request
     */
    HttpURLConnection create(Request request) throws Exception;

    /**
     * Sets up the connection with the parameters the request needs
     */
    HttpURLConnection setupConnection(HttpURLConnection connection, Request request) throws Exception;

    /**
     * @return the content-type
     */
    String getContentType();

    /**
     * Handles the server's response
     */
    RequestResponse handleResponse(HttpURLConnection connection, Request request) throws IOException;

    /**
     * Handles the server error cases
     */
    void handleServerError(HttpURLConnection connection);
}
