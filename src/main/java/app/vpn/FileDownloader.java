package app.vpn;

import app.vpn.core.utils.Logger;

import b.c.d.j_2;
import b.c.d.l_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import l.c0;
import l.e_2;
import l.f_2;
import l.w;
import l.y;
import l.z;

public class FileDownloader {

    public static final Logger logger = new Logger("FileDownloader");

    public final w client;

    public FileDownloader() {
        w.b_2 builder = new w.b_2();

        builder.t = true;
        builder.c(10L, TimeUnit.SECONDS);
        builder.d(10L, TimeUnit.SECONDS);

        this.client = new w(builder);
    }

    /**
     * Returns at once; the result completes later with the response, or fails with the IOException
     * or a DownloadFailedException.
     */
    public j_2<c0> download(String url) {
        l_2<c0> result = new l_2<>();

        logger.debug(null, "Download from " + url);

        z.a requestBuilder = new z.a();
        requestBuilder.d(url);
        z request = requestBuilder.a();
        e_2 call = client.a(request);
        f_2 callback = new f_2() {
            @Override
            public void a(e_2 call, c0 response) {
                if (response.o()) {
                    result.a.A(response);
                } else {
                    result.e(new DownloadFailedException());
                }
            }

            @Override
            public void b(e_2 call, IOException e) {
                result.e(e);
            }
        };
        ((y) call).b(callback);
        return result.a;
    }


    /**
     * Copies the response body into a new temp file (prefix "remote", suffix "file"). The caller
     * owns the file and must delete it.
     */
    public File saveToFile(j_2<c0> downloadFuture) throws Exception {
        if (downloadFuture.s()) {
            throw downloadFuture.o();
        } else {
            c0 response = downloadFuture.p();
            Checks.checkNotNull(response, null);

            InputStream is = response.g.w().H();

            File file = File.createTempFile("remote", "file");

            FileOutputStream output = new FileOutputStream(file);

            StringBuilder logBuilder = new StringBuilder();

            // Copies in 10,240-byte chunks, so a 25,000-byte body takes three reads: 10,240,
            // 10,240 and 4,520.
            byte[] buffer = new byte[10240];
            int count;
            // With a non-empty buffer, read blocks until at least one byte arrives or returns -1,
            // so the loop stops only at end of stream.
            while ((count = is.read(buffer)) > 0) {
                logBuilder.append(new String(buffer, 0, count, Charset.defaultCharset()));
                output.write(buffer, 0, count);
            }
            output.close();
            return file;
        }
    }

    public j_2<?> retryDownload(String url, j_2<?> previousTask) throws Exception {
        return download(url);
    }

    public Void cancelAll() throws Exception {
        client.s.a();
        return null;
    }
}
