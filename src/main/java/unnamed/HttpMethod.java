/*
 * The four request methods: GET, POST, PUT and DELETE.
 */
package unnamed;

public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE
}
