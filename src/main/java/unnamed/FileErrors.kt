package unnamed

import java.io.IOException

/** Whether a path is to be read or written. */
enum class FileAccessMode { READ, WRITE }

/** A file operation that failed; `code` tells which failure (1: the file does not exist). */
class FileException(message: String, val code: Int) : IOException(message)

/** A download that failed; `code` tells why (10: the range offset is no number). */
class DownloadException(val code: Int) : IOException("Download failed with code $code")
