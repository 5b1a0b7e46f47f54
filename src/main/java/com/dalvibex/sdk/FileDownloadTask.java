/*
 * Fetches one campaign file for a CacheManager on an AsyncTask worker thread. It streams the
 * response into the owner's cache directory and deletes the file again when the transfer fails or
 * ends short, so only complete downloads stay on disk.
 */
package com.dalvibex.sdk;

import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads params[0] (a URL) into the owner's cache under params[1] (the campaign directory),
 * named by the URL's last path segment; gives "OK" once the whole file is written, null on failure.
 */
class FileDownloadTask extends AsyncTask<String, Void, String> {
    final CacheManager owner;

    FileDownloadTask(final CacheManager owner) {
        this.owner = owner;
    }

    @Override
    protected String doInBackground(String... params) {
        // For subDirectory "campaigns" and params[1] "res-7", the directory is
        // <cacheDir>/campaigns/res-7.
        File directory = new File(this.owner.activity.getCacheDir(), this.owner.subDirectory + "/" + params[1]);
        // URLs that share a last path segment in one campaign write to the same file, the later
        // one overwriting the earlier.
        File file = new File(directory, Uri.parse(params[0]).getLastPathSegment());
        directory.mkdirs();

        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(params[0]).openConnection();
            int status = connection.getResponseCode();
            // Any status other than 200 fails before the file is opened, so nothing is written for
            // it.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " for " + params[0]);
            }

            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long written = 0;
                int r;
                while ((r = in.read(buffer)) != -1) {
                    out.write(buffer, 0, r);
                    written += r;
                }
                // Content-Length is -1 when absent, so a response with no declared size always
                // passes; a declared 150 bytes with 50 received fails.
                if (connection.getContentLengthLong() > written) {
                    throw new IOException("connection closed after " + written + " bytes of " + params[0]);
                }
            }
            DalviBexLog.debug("FileDownloadTask", params[0] + " saved to " + file);
            return "OK";
        } catch (IOException e) {
            DalviBexLog.logException(e);
            // The try-with-resources has already closed the output stream here, so the partial
            // file can be removed.
            file.delete();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
