/*
 * Picks a download's target file and fetches into it. A directory with URI path /files/a.mp3 gives
 * a.mp3 inside that directory, and any other path must be a FileSystemFile. DownloadTask runs the
 * call blocking, writes the body and sets the task's offset.
 */
package unnamed

import expo.modules.filesystem.FileSystemDirectory
import expo.modules.filesystem.FileSystemDownloadTask
import expo.modules.filesystem.FileSystemFile
import expo.modules.filesystem.FileSystemPath
import expo.modules.filesystem.FileSystemUploadTask
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

/** The file a download writes: the path itself, or in a directory the URL's last segment. */
fun FileSystemPath.resolveDownloadDestination(uri: URI) =
  if (this is FileSystemDirectory) FileSystemFile(File(this, File(uri.path).name).path) else this as FileSystemFile

/**
 * Runs a download request and writes the body to the destination, appended or anew; the task's
 * offset then counts the bytes the file holds. Returns the destination's URI.
 */
class DownloadTask(
  private val task: FileSystemDownloadTask,
  private val request: Request,
  private val destination: FileSystemFile,
  private val append: Boolean,
  private val offset: Long
) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? {
    // A non-success status throws IOException before the file is opened, so the destination stays
    // as it was; use closes the response either way.
    FileSystemUploadTask.client.newCall(request).execute().use { response ->
      if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
      // With append and offset 1000, a 500-byte body sets task.offset to 1500.
      FileOutputStream(destination, append).use { task.offset = offset + response.body!!.byteStream().copyTo(it) }
    }
    return destination.toURI().toString()
  }
}
