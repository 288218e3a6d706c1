/*
 * Three HTTP request verbs a caller can choose between.
 */
package unnamed;

public enum HttpMethod3 {
    GET,
    POST,
    DELETE
}
