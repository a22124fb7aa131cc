/*
 * Posts this app's package name and version name to a remote endpoint on a background thread,
 * parses a successful reply as JSON, and hands the result back on the main thread. fetchData
 * captures both values and a main-looper Handler, then queues fetchInBackground on a new
 * single-thread executor. fetchInBackground makes the request, then posts notifyListener through
 * the Handler, so the listener runs on the main looper. The two name fields are shared state:
 * fetchData writes them before it queues the task that reads them.
 */
package com.jalritec.all.sports.ServerDataModels.Utility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jalritec.all.sports.AppUtility.AppUtility;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class GetAllDataFetcher {

    /**
     * The request goes to whatever ServerBase.resolve returns for this address.
     */
    private final String API_URL = "https://sports-data.example/get-all-data-with-auth.php";
    private static final String AUTH_TOKEN = "YOUR_AUTH_TOKEN";
    /**
     * Written in fetchData and read by fetchInBackground when it builds the form body.
     */
    private String PACKAGE_NAME, VERSION_NAME;

    /**
     * Returns at once; the listener is called later with either a parsed object and 200, or null
     * and the HTTP code or -1.
     */
    public void fetchData(Context context, OnDataReceivedListener listener) {
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        PACKAGE_NAME = context.getPackageName();
        VERSION_NAME = AppUtility.getVersionName(context);
        // The task runs on a worker thread, so the network call stays off the calling thread.
        executor.execute(() -> fetchInBackground(handler, listener));
    }

    private void fetchInBackground(Handler handler, OnDataReceivedListener listener) {
        JSONObject jsonObject = null;
        HttpURLConnection httpURLConnection = null;
        BufferedReader reader = null;
        // Stays -1 when an exception is thrown before a status is read, such as a connect timeout,
        // so the listener can tell that case from an HTTP error code.
        int responseCode = -1;

        try {
            URL url = new URL(ServerBase.resolve(API_URL));
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setConnectTimeout(5000);  // Set timeout
            httpURLConnection.setReadTimeout(5000);     // Set read timeout
            httpURLConnection.setRequestProperty("Accept", "application/json");
            httpURLConnection.setRequestProperty("Authorization", "Bearer " + AUTH_TOKEN);
            httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            httpURLConnection.setDoOutput(true);

            // URL-encoding keeps characters such as & or = in the values from splitting the form
            // fields; a version "1.0 beta" is sent as "1.0+beta".
            String postData = "packageName=" + URLEncoder.encode(PACKAGE_NAME, "UTF-8") +
                    "&versionName=" + URLEncoder.encode(VERSION_NAME, "UTF-8");
            OutputStream outputStream = httpURLConnection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            writer.write(postData);
            writer.flush();
            writer.close();
            outputStream.close();

            // Reading the status waits for the server's reply to the body written above.
            responseCode = httpURLConnection.getResponseCode();

            // Only a 200 reply is parsed; other codes leave jsonObject null, and a body that is
            // not valid JSON throws, is caught below, and also leaves it null.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                reader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line breaks, so the lines are joined with no separator
                    // before parsing.
                    stringBuilder.append(line);
                }
                jsonObject = new JSONObject(stringBuilder.toString());
            } else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                Log.e("GetAllDataFetcher", "Unauthorized: Invalid API token or version check failed");
            } else {
                Log.e("GetAllDataFetcher", "HTTP Error: " + responseCode);
            }
        } catch (Exception e) {
            Log.e("GetAllDataFetcher", "Error: " + e.getMessage(), e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    Log.e("GetAllDataFetcher", "Error closing reader: " + e.getMessage(), e);
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
                Log.d("GetAllDataFetcher", "Connection disconnected");
            }
        }

        // The posted lambda needs effectively final copies of these locals.
        JSONObject finalJsonObject = jsonObject;
        int finalResponseCode = responseCode;
        handler.post(() -> notifyListener(listener, finalJsonObject, finalResponseCode));
    }

    private static void notifyListener(OnDataReceivedListener listener, JSONObject response, int responseCode) {
        // With a null listener the result is dropped.
        if (listener != null) {
            listener.onDataReceived(response, responseCode);
        }
    }

    public interface OnDataReceivedListener {
        void onDataReceived(JSONObject response, int responseCode);
    }
}
