/*
 * Builds the bodies and callbacks of a file upload over OkHttp. A file becomes an
 * UploadRequestBody, which can also wrap another body. Every byte written then passes through a
 * counting sink that feeds UploadProgressListener, and the listener stores the running totals on
 * the task. UploadCallback turns the call's outcome into a single resume of the waiting coroutine,
 * and CancelUploadHandler cancels the task's running call.
 */
package unnamed

import expo.modules.filesystem.FileSystemUploadTask
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import okio.ByteString
import okio.ForwardingSink
import okio.buffer

/** Builds OkHttp multipart bodies, whose own constructor Kotlin code can't call. */
object MultipartRequestBody {
  /**
   * The boundary's UTF-8 text goes to the builder, and parts are added in list order; build throws
   * when parts is empty.
   */
  operator fun invoke(boundary: ByteString, type: MediaType, parts: List<MultipartBody.Part>) =
    MultipartBody.Builder(boundary.utf8()).setType(type).apply { parts.forEach { addPart(it) } }.build()
}

/**
 * An upload body: the bytes of a file with a media type, or another body whose progress it
 * reports to a listener as the bytes are written.
 */
class UploadRequestBody(
  private val body: RequestBody,
  private val listener: UploadProgressListener?
) : RequestBody() {
  /**
   * A null or unparsable MIME type gives a body with no content type, and this body has no
   * listener.
   */
  constructor(file: File, mimeType: String?) : this(file.asRequestBody(mimeType?.toMediaTypeOrNull()), null)

  override fun contentType() = body.contentType()

  override fun contentLength() = body.contentLength()

  override fun writeTo(sink: BufferedSink) {
    // total is -1 when the wrapped body's length is unknown, and it is reported as is.
    val total = contentLength()
    // The counting sink is wrapped in a buffer, so writes reach the counter in chunks as the
    // buffer fills, not once per write by the body.
    val counting = object : ForwardingSink(sink) {
      var sent = 0L

      override fun write(source: Buffer, byteCount: Long) {
        // The count rises only after the downstream write returns, so progress never runs ahead of
        // what has reached sink.
        super.write(source, byteCount)
        sent += byteCount
        listener?.onProgress(sent, total)
      }
    }.buffer()
    body.writeTo(counting)
    // Without this flush, the last buffered bytes would never reach sink and the final progress
    // would never be reported.
    counting.flush()
  }
}

/** Reports an upload's progress to its task (kind 0 multipart, 1 raw bytes: both alike). */
class UploadProgressListener(private val task: FileSystemUploadTask, kind: Int) {
  fun onProgress(bytesSent: Long, totalBytes: Long) {
    task.bytesSent = bytesSent
    task.totalBytes = totalBytes
  }
}

/**
 * Resumes the upload once: with the server's answer (status, headers, body) or the failure
 * (kind 28, the only kind used).
 */
class UploadCallback(
  task: FileSystemUploadTask,
  private val completed: AtomicBoolean,
  private val continuation: CancellableContinuation<Any?>,
  kind: Int
) : Callback {
  override fun onResponse(call: Call, response: Response) {
    response.use {
      // Both callbacks share completed, so whichever comes first resumes the continuation, and the
      // other is dropped.
      if (completed.compareAndSet(false, true)) {
        // The body is read in full as a string before use closes the response; a null body throws.
        continuation.resume(mapOf("status" to it.code, "headers" to it.headers.toMap(), "body" to it.body!!.string()))
      }
    }
  }

  override fun onFailure(call: Call, e: IOException) {
    if (completed.compareAndSet(false, true)) continuation.resumeWithException(e)
  }
}

/** Cancels the task's running call when the upload is cancelled (kind 14, the only kind used). */
class CancelUploadHandler(kind: Int, private val task: FileSystemUploadTask) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    // When the task has no call running, nothing happens.
    task.call?.cancel()
  }
}
