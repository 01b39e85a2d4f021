package app.network;

/**
 * The type Network request.
 */
public class NetworkRequest {
}
