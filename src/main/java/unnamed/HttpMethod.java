/*
 * Names the three request methods a caller can choose: GET, POST and DELETE.
 */
package unnamed;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}
