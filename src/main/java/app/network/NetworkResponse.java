package app.network;

/**
 * The type Network response.
 */
public class NetworkResponse {
}
