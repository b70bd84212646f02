/*
 * Fetches a URL asynchronously with OkHttp and copies the body into a temporary file. download
 * enqueues the request and returns a Bolts task. The task completes with the response for a 2xx
 * status, fails with DownloadFailedException for any other status, and fails with the transport
 * IOException on network failure. saveToFile takes that task after it has finished and either
 * rethrows its error or streams the body into a new temp file. cancelAll cancels every queued or
 * running call made through this instance's client.
 */
package app.vpn;

import app.vpn.core.utils.Logger;

import bolts.Task;
import bolts.TaskCompletionSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {

    public static final Logger logger = new Logger("FileDownloader");

    /**
     * Built once per instance, so every download shares one connection pool and dispatcher, which
     * is what cancelAll reaches.
     */
    public final OkHttpClient client;

    public FileDownloader() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.followSslRedirects(true);
        // Each limit is 10 seconds; OkHttp applies the read timeout to each read, not to the whole
        // transfer.
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(10L, TimeUnit.SECONDS);

        this.client = builder.build();
    }

    public Task<Response> download(String url) {
        TaskCompletionSource<Response> result = new TaskCompletionSource<>();

        logger.debug(null, "Download from " + url);

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        Call call = client.newCall(request);
        Callback callback = new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // isSuccessful is true only for codes 200 to 299, so a 404 or 500 fails the task
                // instead of returning the response.
                if (response.isSuccessful()) {
                    result.setResult(response);
                } else {
                    result.setError(new DownloadFailedException());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                result.setError(e);
            }
        };
        // Callbacks run on OkHttp's dispatcher threads, so the returned task completes off the
        // caller's thread.
        call.enqueue(callback);
        return result.getTask();
    }


    public File saveToFile(Task<Response> downloadFuture) throws Exception {
        if (downloadFuture.isFaulted()) {
            throw downloadFuture.getError();
        } else {
            Response response = downloadFuture.getResult();
            VpnServices.checkNotNull(response, null);

            InputStream is = response.body().byteStream();

            // Each call creates a new, uniquely named file in the default temp directory; nothing
            // here deletes it.
            File file = File.createTempFile("remote", "file");

            FileOutputStream output = new FileOutputStream(file);

            StringBuilder logBuilder = new StringBuilder();

            // Copies in 10240-byte chunks, so a 25000-byte body takes three reads: 10240, 10240,
            // then 4520.
            byte[] buffer = new byte[10240];
            int count;
            // With a non-empty buffer, read blocks until at least one byte arrives or returns -1,
            // so the loop stops only at end of stream. Both streams are closed on every path;
            // closing the body releases its connection.
            try {
                while ((count = is.read(buffer)) > 0) {
                    logBuilder.append(new String(buffer, 0, count, Charset.defaultCharset()));
                    output.write(buffer, 0, count);
                }
            } finally {
                output.close();
                is.close();
            }
            return file;
        }
    }

    /**
     * Ignores previousTask and starts a fresh download of the same URL.
     */
    public Task<?> retryDownload(String url, Task<?> previousTask) throws Exception {
        return download(url);
    }

    public Void cancelAll() throws Exception {
        // OkHttp reports cancelled calls through onFailure, so pending tasks from download fail
        // with an IOException.
        client.dispatcher().cancelAll();
        return null;
    }
}
