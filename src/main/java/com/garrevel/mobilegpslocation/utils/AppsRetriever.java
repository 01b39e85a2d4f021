/*
 * Network helpers. fetchUrlContent downloads a URL's text body with a GET request, and
 * isNetworkConnected reports whether any network is connected. stringFromURL is a native method
 * from the "native-lib" library, which is loaded when the class initialises.
 */
package com.garrevel.mobilegpslocation.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppsRetriever {

    static public Thread backgroundThread;

    static {
        // Loading in the static initialiser binds the native method before any static member is
        // first used; if the library is missing, class initialisation fails.
        System.loadLibrary("native-lib");
    }

    /**
     * Each line read is followed by "\n", so a body "a\r\nb" comes back as "a\nb\n" whatever its
     * original line endings. Any exception is printed and rethrown to the caller, and the reader
     * is closed in finally whether or not reading succeeded.
     */
    static public String fetchUrlContent(String mUrl) throws IOException {
        BufferedReader reader = null;
        try {
            URL url = new URL(mUrl);
            // The connection is wrapped by FirebasePerfUrlConnection.instrument so that Firebase
            // Performance Monitoring records the request.
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setRequestMethod("GET");
            // Both connecting and reading wait up to 15,000 ms before timing out.
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(15000);
            connection.connect();

            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                builder.append(line + "\n");
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static native String stringFromURL();

    public static boolean isNetworkConnected(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null manager or a null network array counts as disconnected; the loop returns true on
        // the first CONNECTED entry.
        if (connectivityManager != null) {
            NetworkInfo[] netWorkArray = connectivityManager.getAllNetworkInfo();

            if (netWorkArray != null) {
                for (int i = 0; i < netWorkArray.length; i++) {
                    NetworkInfo network = netWorkArray[i];
                    if (network.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
