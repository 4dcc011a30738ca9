// Stands in for Expo's file system module (expo.modules.filesystem): paths over java.io.File,
// the upload and download tasks and their options, with only the members this library calls.
package expo.modules.filesystem

import java.io.File
import java.io.RandomAccessFile
import java.nio.file.Files
import okhttp3.Call
import okhttp3.OkHttpClient
import unnamed.FileAccessMode

open class FileSystemPath(path: String) : File(path) {
  /** Checks that an existing path may be read or written. */
  fun checkAccess(mode: FileAccessMode) {
    if (exists() && !(if (mode == FileAccessMode.READ) canRead() else canWrite())) {
      throw SecurityException("No $mode access to $path")
    }
  }
}

class FileSystemFile(path: String) : FileSystemPath(path) {
  val size: Long get() = length()

  fun write(text: String) = writeText(text)

  /** Moves this file to the target path. */
  fun moveToFile(target: FileSystemPath, options: RelocationOptions) {
    Files.move(toPath(), target.toPath())
  }

  /** Moves this file into the target directory. */
  fun moveToDirectory(target: FileSystemPath, options: RelocationOptions) {
    Files.move(toPath(), target.toPath().resolve(name))
  }

  fun metadata() = FileMetadata(path)
}

/** A file's metadata: whether it exists, its name and its content type. */
class FileMetadata(path: String) : File(path) {
  val fileName: String? get() = name
  val type: String? get() = Files.probeContentType(toPath())
}

class FileSystemDirectory(path: String) : FileSystemPath(path) {
  /** Moves this directory into the target directory. */
  fun moveToDirectory(target: FileSystemPath, options: RelocationOptions) {
    Files.move(toPath(), target.toPath().resolve(name))
  }

  /** Moves this directory to the target path. */
  fun moveToFile(target: FileSystemPath, options: RelocationOptions) {
    Files.move(toPath(), target.toPath())
  }
}

/** An open file, read and written from its current position. */
class FileSystemFileHandle(file: File) {
  private val access = RandomAccessFile(file, "rw")

  fun read(length: Long) =
    ByteArray(minOf(length, access.length() - access.filePointer).toInt()).also { access.readFully(it) }

  fun write(bytes: ByteArray) = access.write(bytes)
}

class FileSystemUploadTask {
  var call: Call? = null
  var q = false
  var bytesSent = 0L
  var totalBytes = 0L

  companion object {
    /** The HTTP client all transfers share. */
    val client = OkHttpClient()
  }
}

class FileSystemDownloadTask {
  var q = false
  var r = false
  var destination: FileSystemFile? = null
  /** The byte offset the download starts at. */
  var offset = 0L
}

class RelocationOptions

enum class UploadType { MULTIPART, BINARY_CONTENT }

class UploadTaskOptions(
  val uploadType: UploadType,
  val parameters: Map<String, String>? = null,
  val mimeType: String? = null,
  val fieldName: String? = null,
  val headers: Map<String, String>? = null,
  val httpMethod: String = "POST"
)

class DownloadTaskOptions(val headers: Map<String, String>?)
