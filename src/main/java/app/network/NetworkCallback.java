package app.network;

/**
 * The interface Network callback.
 */
public interface NetworkCallback {
}
