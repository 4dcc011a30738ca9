/*
 * Wraps file operations as suspend functions: size, write and handle reads and writes run on the
 * IO dispatcher, while moves run on the caller's dispatcher and cast the source to a file or
 * directory. Uploads check the file, build an OkHttp request with a multipart or raw-file body
 * wrapped in a progress listener, enqueue it and suspend until UploadCallback resumes the
 * coroutine. Downloads check write access, reset q and r, record the offset and destination on the
 * task, then run a DownloadTask on the IO dispatcher. The resuming variant adds a Range header
 * from the parsed offset.
 */
package unnamed

import expo.modules.filesystem.DownloadTaskOptions
import expo.modules.filesystem.FileSystemDirectory
import expo.modules.filesystem.FileSystemDownloadTask
import expo.modules.filesystem.FileSystemFile
import expo.modules.filesystem.FileSystemFileHandle
import expo.modules.filesystem.FileSystemPath
import expo.modules.filesystem.FileSystemUploadTask
import expo.modules.filesystem.RelocationOptions
import expo.modules.filesystem.UploadTaskOptions
import expo.modules.filesystem.UploadType
import java.net.URI
import java.net.URLConnection
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.connection.RealCall
import okhttp3.internal.toImmutableList
import okio.ByteString.Companion.encodeUtf8

class FileSystemFunctions {
  // Function for getting file size
  suspend fun fileSize(
    scope: CoroutineScope,
    file: FileSystemFile
  ): Long {
    // The blocking size read runs on the IO pool, and the block's result becomes the return value.
    return withContext(Dispatchers.IO) {
      file.size
    }
  }

  // Function for writing text to file
  suspend fun fileWrite(
    scope: CoroutineScope,
    file: FileSystemFile,
    text: String
  ) {
    return withContext(Dispatchers.IO) {
      return@withContext file.write(text)
    }
  }

  // Function for moving file to file
  suspend fun moveFileToFile(
    scope: CoroutineScope,
    source: FileSystemPath,
    target: FileSystemPath,
    options: RelocationOptions?
  ) {
    (source as FileSystemFile).moveToFile(target, options ?: RelocationOptions())
  }

  // Function for moving file to directory
  suspend fun moveFileToDirectory(
    scope: CoroutineScope,
    source: FileSystemPath,
    target: FileSystemPath,
    options: RelocationOptions?
  ) {
    (source as FileSystemFile).moveToDirectory(target, options ?: RelocationOptions())
  }

  // Function for getting file info size
  suspend fun fileSizeOf(
    scope: CoroutineScope,
    file: FileSystemFile
  ): Long {
    // Same IO-dispatcher size read as fileSize.
    return withContext(Dispatchers.IO) {
      file.size
    }
  }

  // Function for file handle size
  suspend fun fileSizeOfHandle(
    scope: CoroutineScope,
    file: FileSystemFile
  ): Long {
    return withContext(Dispatchers.IO) {
      file.size
    }
  }

  // Function for reading from file handle
  suspend fun readHandle(
    scope: CoroutineScope,
    handle: FileSystemFileHandle,
    length: Long
  ): ByteArray {
    return withContext(Dispatchers.IO) {
      // Reads up to length bytes on the IO pool and returns them unchanged.
      return@withContext handle.read(length)
    }
  }

  // Function for writing to file handle
  suspend fun writeHandle(
    scope: CoroutineScope,
    handle: FileSystemFileHandle,
    bytes: ByteArray
  ) {
    withContext(Dispatchers.IO) {
      handle.write(bytes)
    }
  }

  // Function for moving directory to directory
  suspend fun moveDirectoryToDirectory(
    scope: CoroutineScope,
    source: FileSystemPath,
    target: FileSystemPath,
    options: RelocationOptions?
  ) {
    (source as FileSystemDirectory).moveToDirectory(target, options ?: RelocationOptions())
  }

  // Function for moving directory to file
  suspend fun moveDirectoryToFile(
    scope: CoroutineScope,
    source: FileSystemPath,
    target: FileSystemPath,
    options: RelocationOptions?
  ) {
    (source as FileSystemDirectory).moveToFile(target, options ?: RelocationOptions())
  }

  // Function for upload task start
  suspend fun uploadTask(
    scope: CoroutineScope,
    task: FileSystemUploadTask,
    url: String,
    path: FileSystemFile,
    options: UploadTaskOptions
  ): Any? {
    // Access and existence are checked before any body or request is built, so a missing file
    // fails with FileException code 1 without touching the network.
    path.checkAccess(FileAccessMode.READ)
    task.q = false
    val fileMetadata = path.metadata()

    if (!fileMetadata.exists()) {
      throw FileException("File does not exist", 1)
    }

    // Both branches wrap their body in UploadRequestBody with an UploadProgressListener for the
    // task; the multipart branch passes 0 and the binary branch passes 1.
    val bodyBuilder = when (options.uploadType) {
      UploadType.MULTIPART -> {
        // A random UUID makes the boundary unlikely to occur inside the file bytes or parameter
        // values.
        val boundary = UUID.randomUUID().toString()
        val boundaryBytes = boundary.encodeUtf8()
        val parts = ArrayList<MultipartBody.Part>()
        val formType = MultipartBody.FORM
        // The body type has to be a multipart media type
        require(formType.type == "multipart") { "multipart != $formType" }

        // Each parameter becomes a form-data part with no filename; these are added first, so they
        // precede the file part in the body.
        options.parameters?.forEach { (key, value) ->
          parts.add(MultipartBody.Part.createFormData(key, null, value.toRequestBody(null)))
        }

        // With no file name, "upload" has no extension, so if neither the options nor the metadata
        // give a type, guessing returns null and application/octet-stream is used.
        val fileNameToSend = fileMetadata.fileName ?: "upload"
        val mimeTypeToSend = options.mimeType
          ?: fileMetadata.type
          ?: URLConnection.guessContentTypeFromName(fileNameToSend)
          ?: "application/octet-stream"

        val fieldName = options.fieldName
        val partBody = UploadRequestBody(fileMetadata, mimeTypeToSend)
        // The form field name falls back to the file name when fieldName is null.
        parts.add(MultipartBody.Part.createFormData(fieldName ?: fileNameToSend, fileNameToSend, partBody))

        check(parts.isNotEmpty()) { "Multipart body must have at least one part." }
        UploadRequestBody(
          MultipartRequestBody(boundaryBytes, formType, parts.toImmutableList()),
          UploadProgressListener(task, 0)
        )
      }

      UploadType.BINARY_CONTENT -> {
        UploadRequestBody(UploadRequestBody(fileMetadata, null), UploadProgressListener(task, 1))
      }
    }

    // addHeader appends, so a key repeated in options.headers is sent as several header values
    // rather than replaced.
    val request = Request.Builder().apply {
      url(url)
      options.headers?.forEach { (key, value) ->
        addHeader(key, value)
      }
      method(options.httpMethod, bodyBuilder)
    }.build()

    // The coroutine stays suspended until UploadCallback resumes the continuation; the completed
    // marker is created per call and handed to the callback.
    return suspendCancellableCoroutine<Any?> { continuation ->
      val completed = AtomicBoolean(false)

      // The call is stored on the task before it is enqueued, so the task holds the in-flight call
      // for its whole run.
      val call = RealCall(FileSystemUploadTask.client, request, false)
      task.call = call
      call.enqueue(UploadCallback(task, completed, continuation, 28))

      // On coroutine cancellation, CancelUploadHandler is given the same task that holds the call.
      continuation.invokeOnCancellation(CancelUploadHandler(14, task))
    }
  }

  // Function for download task with resume
  suspend fun downloadTaskToFile(
    scope: CoroutineScope,
    task: FileSystemDownloadTask,
    uri: URI,
    path: FileSystemPath,
    rangeText: String,
    options: DownloadTaskOptions?
  ): Any? {
    // Write access is checked before any task state changes, so a failed check leaves the task
    // untouched.
    path.checkAccess(FileAccessMode.WRITE)
    task.q = false
    task.r = false

    // The range text is the byte offset to resume from. For example, "1024" gives the header
    // "bytes=1024-", which asks for byte 1024 to the end, while non-numeric text such as "abc"
    // throws DownloadException code 10.
    val offset = try {
      rangeText.toLong()
    } catch (e: NumberFormatException) {
      throw DownloadException(10)
    }

    task.offset = offset
    val destination = path.resolveDownloadDestination(uri).also { task.destination = it }

    val request = Request.Builder().apply {
      url(uri.toString())
      // The Range header is added before the caller's headers, so a caller-supplied Range is
      // appended as a second value.
      addHeader("Range", "bytes=$offset-")

      options?.headers?.forEach { (key, value) ->
        addHeader(key, value)
      }
    }.build()

    // DownloadTask is the block run on the IO pool; here it gets true and the parsed offset, where
    // downloadTask passes false and 0.
    return withContext(Dispatchers.IO, DownloadTask(task, request, destination, true, offset))
  }

  // Function for download task
  suspend fun downloadTask(
    scope: CoroutineScope,
    task: FileSystemDownloadTask,
    uri: URI,
    path: FileSystemPath,
    options: DownloadTaskOptions?
  ): Any? {
    path.checkAccess(FileAccessMode.WRITE)
    task.q = false
    task.r = false
    // The offset is reset to 0 so a fresh download does not keep an offset left by an earlier
    // resumed one.
    task.offset = 0L
    val fileSystemFile = path.resolveDownloadDestination(uri).also {
      task.destination = it
    }

    val request = Request.Builder().apply {
      url(uri.toString())

      options?.headers?.forEach { (key, value) ->
        addHeader(key, value)
      }
    }.build()

    // This is the same IO-pool run as the resuming variant, but with no Range header and a zero
    // offset.
    return withContext(Dispatchers.IO, DownloadTask(task, request, fileSystemFile, false, 0L))
  }
}
