/*
 * Exercises FileSystemFunctions end to end against a temporary folder and a MockWebServer, calling
 * its suspend functions from Java through runBlocking. The run helper hides the coroutine
 * plumbing, and file creates a file by writing text to it, so each test starts from known content.
 * The tests cover writing and reading through a handle, moving files and directories, multipart
 * and raw uploads, an upload that fails and one that is cancelled, and a download that is later
 * resumed with a Range header.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.filesystem.*;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import okhttp3.mockwebserver.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileSystemFunctionsTest {
    /**
     * Both fields are JUnit rules, so every test gets a new folder and server, which are torn down
     * after the test.
     */
    @Rule public final TemporaryFolder tmp = new TemporaryFolder();
    @Rule public final MockWebServer server = new MockWebServer();
    private final FileSystemFunctions fs = new FileSystemFunctions();

    /**
     * Runs one suspend call on the current thread and returns its value; the lambda receives the
     * scope and the continuation it must pass on.
     */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private FileSystemFile file(String name, String text) throws Exception {
        FileSystemFile f = new FileSystemFile(tmp.getRoot() + "/" + name);
        run((s, c) -> fs.fileWrite(s, f, text, c));
        return f;
    }

    @Test
    public void writesReadsAndMoves() throws Exception {
        FileSystemFile f = file("a", "hello");
        assertEquals(5L, (long) run((s, c) -> fs.fileSize(s, f, c)));
        FileSystemFileHandle handle = new FileSystemFileHandle(f);
        // The handle starts at offset 0, so writing 'J' replaces the 'h' and leaves the handle at
        // offset 1.
        run((s, c) -> fs.writeHandle(s, handle, new byte[]{'J'}, c));
        // Asking for 10 bytes from offset 1 returns only the 4 that remain, so a short read at the
        // end of the file is not an error.
        byte[] rest = run((s, c) -> fs.readHandle(s, handle, 10, c));
        assertEquals("ello", new String(rest));

        FileSystemDirectory d = new FileSystemDirectory(tmp.newFolder("d").getPath());
        FileSystemDirectory e = new FileSystemDirectory(tmp.newFolder("e").getPath());
        // The moves take the file to root/b, then b into d, then d into e, then rename e/d to e/f,
        // so the file ends at e/f/b.
        run((s, c) -> fs.moveFileToFile(s, f, new FileSystemPath(tmp.getRoot() + "/b"), null, c));
        run((s, c) -> fs.moveFileToDirectory(s, new FileSystemFile(tmp.getRoot() + "/b"), d, null, c));
        run((s, c) -> fs.moveDirectoryToDirectory(s, d, e, null, c));
        run((s, c) -> fs.moveDirectoryToFile(s, new FileSystemDirectory(e + "/d"), new FileSystemPath(e + "/f"), null, c));
        assertEquals("Jello", Files.readString(new File(e, "f/b").toPath()));
    }

    @Test
    public void uploadsMultipartAndRawBytes() throws Exception {
        // The responses are used in order, one per upload; the second is an empty 200.
        server.enqueue(new MockResponse().setResponseCode(201).setBody("done"));
        server.enqueue(new MockResponse());
        FileSystemFile f = file("blob.zzz", "DATA");
        FileSystemUploadTask task = new FileSystemUploadTask();
        // A multipart POST with a single form field, k=v.
        UploadTaskOptions form = new UploadTaskOptions(UploadType.MULTIPART, Map.of("k", "v"), null, null, null, "POST");
        Object answer = run((s, c) -> fs.uploadTask(s, task, server.url("/").toString(), f, form, c));
        assertEquals(201, ((Map<?, ?>) answer).get("status"));
        assertEquals("done", ((Map<?, ?>) answer).get("body"));
        String body = server.takeRequest().getBody().readUtf8();
        // The field part must come before the file part, each part has its own Content-Length, and
        // the file part is named after the file and typed application/octet-stream.
        int param = body.indexOf("name=\"k\"\r\nContent-Length: 1\r\n\r\nv");
        int part = body.indexOf("name=\"blob.zzz\"; filename=\"blob.zzz\"\r\nContent-Type: application/octet-stream\r\nContent-Length: 4\r\n\r\nDATA");
        assertTrue(body, param > 0 && part > param);
        // getBytesSent counts the whole multipart body; the body is ASCII only, so its character
        // count equals its byte count.
        assertEquals(body.length(), task.getBytesSent());

        // A BINARY_CONTENT upload sends the file bytes as the raw body, with the given header and
        // method.
        UploadTaskOptions raw = new UploadTaskOptions(UploadType.BINARY_CONTENT, null, null, null, Map.of("X-Key", "1"), "PUT");
        run((s, c) -> fs.uploadTask(s, task, server.url("/").toString(), f, raw, c));
        RecordedRequest request = server.takeRequest();
        assertEquals("PUT 1 DATA", request.getMethod() + " " + request.getHeader("X-Key") + " " + request.getBody().readUtf8());
    }

    @Test
    public void uploadFailsOnMissingFileAndCancels() throws Exception {
        FileSystemUploadTask task = new FileSystemUploadTask();
        UploadTaskOptions options = new UploadTaskOptions(UploadType.BINARY_CONTENT, null, null, null, null, "POST");
        String url = server.url("/").toString();
        FileSystemFile missing = new FileSystemFile(tmp.getRoot() + "/none");
        // A missing file fails with code 1 before any request is sent.
        FileException e = assertThrows(FileException.class, () -> run((s, c) -> fs.uploadTask(s, task, url, missing, options, c)));
        assertEquals(1, e.getCode());
        assertEquals(0, server.getRequestCount());

        // NO_RESPONSE leaves the call hanging, so the 500 ms timeout cancels the coroutine,
        // withTimeoutOrNull returns null, and the task's HTTP call must be cancelled as well.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        FileSystemFile f = file("x", "x");
        assertNull(run((s, c) -> TimeoutKt.withTimeoutOrNull(500, (s2, c2) -> fs.uploadTask(s2, task, url, f, options, c2), c)));
        assertTrue(task.getCall().isCanceled());
    }

    @Test
    public void downloadsIntoDirectoryAndResumes() throws Exception {
        // The first response is a full body; the second is a 206 partial response for the resumed
        // request.
        server.enqueue(new MockResponse().setBody("abc"));
        server.enqueue(new MockResponse().setResponseCode(206).setBody("def"));
        FileSystemDownloadTask task = new FileSystemDownloadTask();
        FileSystemDirectory dir = new FileSystemDirectory(tmp.getRoot().getPath());
        // Downloading into a directory names the file after the last URL segment, r, and sends the
        // caller's header with no Range.
        run((s, c) -> fs.downloadTask(s, task, server.url("/files/r").uri(), dir, new DownloadTaskOptions(Map.of("X-Key", "1")), c));
        RecordedRequest first = server.takeRequest();
        assertEquals("1 null", first.getHeader("X-Key") + " " + first.getHeader("Range"));

        FileSystemFile target = task.getDestination();
        // Resuming from offset "3" sends Range bytes=3- and appends the 206 body to abc, giving
        // abcdef and an offset of 6.
        run((s, c) -> fs.downloadTaskToFile(s, task, server.url("/r").uri(), target, "3", null, c));
        assertEquals("bytes=3-", server.takeRequest().getHeader("Range"));
        assertEquals("abcdef", Files.readString(new File(tmp.getRoot(), "r").toPath()));
        assertEquals(6, task.getOffset());

        // A non-numeric offset fails with code 10 before any request is sent, so the request count
        // stays at 2.
        DownloadException e = assertThrows(DownloadException.class,
                () -> run((s, c) -> fs.downloadTaskToFile(s, task, server.url("/r").uri(), target, "3x", null, c)));
        assertEquals(10, e.getCode());
        assertEquals(2, server.getRequestCount());
    }
}
