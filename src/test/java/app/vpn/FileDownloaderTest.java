/*
 * Tests FileDownloader against a local HttpServer. A 200 response must be saved byte for byte. A
 * 404 and a refused connection must each fault the task, with different exception types. A request
 * the server holds open shows that cancelAll fails it. Each test gets a fresh server on a free
 * port, torn down afterwards.
 */
package app.vpn;

import static org.junit.Assert.*;

import bolts.Task;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {

    /**
     * Filled from a Random seeded with 7 before each test, so the same bytes are served on every
     * run.
     */
    private final byte[] body = new byte[25000];
    /**
     * Counted down when the /slow handler starts, which proves the request is in flight.
     */
    private final CountDownLatch arrived = new CountDownLatch(1);
    /**
     * Holds the /slow handler until teardown counts it down or 10 seconds pass.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * JUnit creates a new instance for each test method, so the downloader and the latches start
     * fresh in each test.
     */
    private final FileDownloader downloader = new FileDownloader();
    private ExecutorService pool;
    private HttpServer server;
    private String base;

    private static void answer(HttpExchange exchange, int code, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Before
    public void startServer() throws IOException {
        new Random(7).nextBytes(body);
        pool = Executors.newCachedThreadPool();
        // Port 0 takes any free port, and a backlog of 0 leaves the queue length to the system.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool, so the blocked /slow handler does not hold up other requests.
        server.setExecutor(pool);
        server.createContext("/file", e -> answer(e, 200, body));
        server.createContext("/missing", e -> answer(e, 404, "no".getBytes()));
        server.createContext("/slow", e -> {
            arrived.countDown();
            // An interrupt from shutdownNow ends the wait early; the handler still tries to answer
            // afterwards.
            try {
                release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            answer(e, 200, body);
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // Release first, so a held /slow handler can finish before the server and the pool are
        // stopped.
        release.countDown();
        server.stop(0);
        pool.shutdownNow();
    }

    @Test
    public void downloadsAndSavesExactBody() throws Exception {
        Task<Response> task = downloader.download(base + "/file");
        // waitForCompletion returns false on timeout, so a hang fails the test instead of blocking
        // it.
        assertTrue(task.waitForCompletion(10, TimeUnit.SECONDS));
        assertFalse(task.isFaulted());
        assertEquals(200, task.getResult().code());

        File file = downloader.saveToFile(task);
        try {
            assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        } finally {
            file.delete();
        }
    }

    @Test
    public void failuresFailTheTask() throws Exception {
        Task<Response> missing = downloader.download(base + "/missing");
        assertTrue(missing.waitForCompletion(10, TimeUnit.SECONDS));
        // A 404 faults the task with DownloadFailedException, and saveToFile on that task throws
        // the same type.
        assertTrue(missing.getError() instanceof DownloadFailedException);
        assertThrows(DownloadFailedException.class, () -> downloader.saveToFile(missing));

        int closedPort;
        // Binds a free port and closes it, leaving an address with no listener, so the connection
        // is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        Task<Response> refused = downloader.download("http://127.0.0.1:" + closedPort + "/file");
        assertTrue(refused.waitForCompletion(15, TimeUnit.SECONDS));
        assertTrue(refused.getError() instanceof IOException);
        // A transport failure must stay a plain IOException, distinct from the HTTP-status failure
        // above.
        assertFalse(refused.getError() instanceof DownloadFailedException);
    }

    @Test
    public void cancelAllCancelsCallInFlight() throws Exception {
        Task<Response> task = downloader.download(base + "/slow");
        // Cancels only once the server has the request, so the call is truly in flight.
        assertTrue(arrived.await(10, TimeUnit.SECONDS));
        downloader.cancelAll();
        // Five seconds is well under the handler's ten-second hold, so completion here comes from
        // the cancel.
        assertTrue(task.waitForCompletion(5, TimeUnit.SECONDS));
        assertTrue(task.getError() instanceof IOException);
    }
}
