/* Stand-in for the performance monitoring SDK (served only with parts that are not): it measures
 * nothing and hands the connection back. */
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
