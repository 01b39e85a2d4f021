package app.network;

/**
 * The interface Network call.
 */
public interface NetworkCall extends Cloneable {

    /**
     * Executes the call.
     *
     * @return the response
     */
    NetworkResponse execute();

    /**
     * Enqueue.
     *
     * @param callback the callback
     */
    void enqueue(NetworkCallback callback);

    /**
     * Gets request.
     *
     * @return the request
     */
    NetworkRequest getRequest();

}
