/*
 * Keeps one splash image in the app's files directory in step with a remote URL.
 * preloadSplashImage compares the URL with the link and success flag stored in shared preferences.
 * When a fetch is needed, it runs one download on a new single-thread executor, which is shut down
 * once the task ends. The download streams into a temporary file, checks that it decodes as a
 * bitmap, and only then renames it onto the final file. A null, blank or literal "null" URL
 * deletes the stored image instead.
 */
package com.jalritec.all.sports.AppUtility;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Log;


import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SplashImageDownloader {
    private static final String SPLASH_IMAGE_NAME = "splash_image.png";
    private static final String TEMP_IMAGE_NAME = "temp_splash.png";

    public void preloadSplashImage(Context context, String imageUrl) {

        // The literal string "null" counts as no URL; it is also the default that
        // getOldSplashImageDownloadedLinkSP returns.
        if (imageUrl == null || imageUrl.equals("null") || imageUrl.trim().isEmpty()) {
            deleteSplashImage(context);
            return;
        }

        // Skips the download only when the URL matches the stored one, the last attempt
        // succeeded and the file is still there; otherwise the same URL is fetched again.
        if (Objects.equals(getOldSplashImageDownloadedLinkSP(context), imageUrl) &&
                getSplashLastTimeDownloadedSuccessfullySP(context) && getSplashImageFile(context).exists()) {
            return;
        }

        // The link is stored before the download starts, so a later call with the same URL depends
        // on the success flag and the file to decide whether to retry.
        setOldSplashImageDownloadedLinkSP(context,imageUrl);
        // The new attempt counts as failed until its image is saved, whatever the last one did.
        setSplashLastTimeDownloadedSuccessfullySP(context,false);

        // Each call creates its own executor; downloadSplashImage shuts it down in its finally
        // block, so the executor stops once the task finishes.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            preloadSplashImageTask(this, context, imageUrl, executorService);
        });

    }

    /**
     * Static bridge used by the executor lambda; it only forwards to the private download method.
     */
    public static void preloadSplashImageTask(
            SplashImageDownloader downloader,
            Context context,
            String imageUrl,
            ExecutorService executorService) {
        downloader.downloadSplashImage(context, imageUrl, executorService);
    }


    public File getSplashImageFile(Context context) {
        return new File(context.getFilesDir(), SPLASH_IMAGE_NAME);
    }

    /**
     * Existence alone is not enough: the file must also decode to a positive width and height.
     */
    public boolean hasSplashImage(Context context) {
        File imageFile = getSplashImageFile(context);
        return imageFile.exists() && isValidImage(imageFile);
    }

    /**
     * Decoding only the bounds reads the header without allocating pixels; a file that cannot be
     * decoded leaves outWidth and outHeight at -1 and fails the check.
     */
    private boolean isValidImage(File imageFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        return options.outWidth > 0 && options.outHeight > 0;
    }

    private void downloadSplashImage(Context context, String imageUrl, ExecutorService executorService) {
        File tempImageFile = new File(context.getFilesDir(), TEMP_IMAGE_NAME);
        File finalImageFile = new File(context.getFilesDir(), SPLASH_IMAGE_NAME);
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
             connection.connect();

            // A non-200 reply returns without touching any file or the success flag, which the
            // caller has already set to false.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e("SplashPreloader", "Download failed: " + connection.getResponseCode());
                return;
            }

            try (InputStream input = new BufferedInputStream(connection.getInputStream());
                 FileOutputStream output = new FileOutputStream(tempImageFile)) {

                // Copies in 4096-byte chunks until read returns -1 at end of stream;
                // try-with-resources closes both streams before validation reads the file.
                byte[] buffer = new byte[4096];
                int bytesRead;

                while ((bytesRead = input.read(buffer)) != -1) {
                    output.write(buffer, 0, bytesRead);
                }
            }

            if (isValidImage(tempImageFile)) {
                // The old image is deleted first, so a failed rename leaves no final image, and
                // the flag stays false.
                if (finalImageFile.exists()) {
                    finalImageFile.delete();
                }
                if(!tempImageFile.renameTo(finalImageFile)){
                    Log.e("SplashPreloader","Failed to rename temp file");
                    setSplashLastTimeDownloadedSuccessfullySP(context,false);
                }else {
                    setSplashLastTimeDownloadedSuccessfullySP(context,true);
                }

            } else {
                // An invalid download leaves the success flag false, so the same URL is fetched
                // again on the next call.
                Log.e("SplashPreloader", "Downloaded image is invalid");
                tempImageFile.delete();
            }
        } catch (Exception e) {
            // Any exception, from a malformed URL to an I/O error mid-stream, marks the attempt
            // failed and removes the partial temporary file.
            Log.e("SplashPreloader", "Error: " + e.getMessage());
            setSplashLastTimeDownloadedSuccessfullySP(context,false);
            tempImageFile.delete();
        }
        finally {
            // Runs on every path, including the early return on a bad response code.
            executorService.shutdown();
        }
    }

    /**
     * Only the image file is removed; the stored link and flag are kept, but preloadSplashImage
     * still refetches because its skip check also requires the file to exist.
     */
    public void deleteSplashImage(Context context) {
        try {
            File imageFile = new File(context.getFilesDir(), SPLASH_IMAGE_NAME);
            if (imageFile.exists()) {
                imageFile.delete();
            }
        }catch (Exception e){
            Log.e("lsallsportslog", "deleteSplashImage exception " + e.getMessage());
        }
    }

    /**
     * Each preference lives in its own preferences file named after its key; apply writes to disk
     * asynchronously.
     */
    public void setOldSplashImageDownloadedLinkSP(Context context,String link){
        SharedPreferences mPrefs = context.getSharedPreferences("OldSplashImageDownloadedLinkSP",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("OldSplashImageDownloadedLinkSP",link);
        editor.apply();
    }

    public String getOldSplashImageDownloadedLinkSP(Context context){
        SharedPreferences mPrefs = context.getSharedPreferences("OldSplashImageDownloadedLinkSP",Context.MODE_PRIVATE);
        return mPrefs.getString("OldSplashImageDownloadedLinkSP","null");
    }

    /**
     * Returns false if the flag was never written.
     */
    public Boolean getSplashLastTimeDownloadedSuccessfullySP(Context context){
        SharedPreferences mPrefs = context.getSharedPreferences("SplashLastTimeDownloadedSuccessfullySP",Context.MODE_PRIVATE);
        return mPrefs.getBoolean("SplashLastTimeDownloadedSuccessfullySP",false);
    }

    public void setSplashLastTimeDownloadedSuccessfullySP(Context context,boolean status){
        SharedPreferences mPrefs = context.getSharedPreferences("SplashLastTimeDownloadedSuccessfullySP",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("SplashLastTimeDownloadedSuccessfullySP",status);
        editor.apply();
    }


}
