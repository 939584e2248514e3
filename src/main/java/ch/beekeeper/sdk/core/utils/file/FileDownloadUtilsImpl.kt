/*
 * Wraps the Android DownloadManager to download a file into the app's external Downloads
 * directory, find the downloaded file's local URI, and remove a download. enqueueForDownload first
 * picks a file name not yet taken in that directory. It then builds a request that carries auth
 * headers only for current-tenant URLs with a token present, and returns the DownloadManager id.
 * That id is the key later passed to getUriForDownloadedFile and deleteDownload.
 */
package ch.beekeeper.sdk.core.utils.file

import android.app.DownloadManager
import android.app.DownloadManager.Query
import android.app.DownloadManager.Request
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.net.toUri
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.logging.Logging
import ch.beekeeper.sdk.core.network.HttpHeaderBuilder
import ch.beekeeper.sdk.core.utils.BeekeeperUrls
import java.io.File
import java.net.URI
import javax.inject.Inject

@CoreScope
internal class FileDownloadUtilsImpl @Inject constructor(
    private val context: Context,
    private val credentials: BeekeeperCredentials,
    private val fileUtils: FileUtils
) : FileDownloadUtils {

    /**
     * The system service is fetched again on every access rather than cached.
     */
    private val downloadManager: DownloadManager
        get() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    override fun enqueueForDownload(
        url: Uri,
        fileName: String,
        mimeType: String?
    ): Long {
        val directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // The directory can be null when external storage is unavailable; a null parent File makes
        // the name check resolve against a relative path.
        val safeFileName = getSafeFileName(directory, fileName)

        val request = Request(url).apply {
            // The notification title keeps the caller's original name, while the stored file may
            // have a sanitized, encoded or numbered name.
            setTitle(fileName)
            setNotificationVisibility(Request.VISIBILITY_VISIBLE)
            setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, safeFileName)
            allowScanningByMediaScanner()
            setVisibleInDownloadsUi(false)
            if (mimeType != null) {
                setMimeType(mimeType)
            }

            addRequestHeaders(url, this)
        }

        return downloadManager.enqueue(request)
    }

    override fun getUriForDownloadedFile(downloadManagerId: Long, useFileScheme: Boolean): Uri? {
        val query = Query().apply { setFilterById(downloadManagerId) }
        downloadManager.query(query)?.use {
            try {
                // Filtering by a single id yields at most one row, so only the first row is read.
                if (it.moveToFirst() && !it.isAfterLast) {
                    val localUri = it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                    if (localUri != null) {
                        // With useFileScheme the stored local URI string is returned as is;
                        // otherwise it is parsed into a File and converted through
                        // fileUtils.fromFile.
                        return if (useFileScheme) localUri.toUri() else fileUtils.fromFile(File(URI.create(localUri)))
                    }
                }
            } catch (e: IllegalArgumentException) {
                return null
            }
        }
        return null
    }

    private fun getSafeFileName(dir: File?, fileName: String): String {
        // The name is sanitized and then percent-encoded before the existence check, so the check
        // uses the name the file will actually be stored under.
        var file = File(dir, Uri.encode(ch.beekeeper.sdk.core.utils.FileUtils.sanitizeFileName(fileName)))

        // If a file already exists, add a count to the new file.
        if (file.exists()) {
            val baseName = file.nameWithoutExtension
            val extension = if (file.extension.isNotEmpty()) ".${file.extension}" else ""
            // The count is raised before first use, so the first candidate is 2: with report.pdf
            // taken, it tries report (2).pdf, then report (3).pdf, and so on.
            var count = 1;
            do {
                count++;
                val newBaseName = "$baseName ($count)$extension"
                file = File(dir, newBaseName)
            } while (file.exists())
        }

        return file.name
    }

    private fun addRequestHeaders(uri: Uri, request: Request) {
        // Auth headers are added only when the URL belongs to the current tenant and both the
        // token and its public id exist; otherwise the request is sent without them.
        if (BeekeeperUrls.isCurrentTenantUri(uri, credentials) && credentials.hasToken && credentials.hasTokenPublicId) {
            HttpHeaderBuilder()
                .userAgent()
                .jwtAuthorization(uri, credentials)
                .build()
                .forEach { header -> request.addRequestHeader(header.key, header.value) }
        }
    }

    override fun deleteDownload(downloadManagerId: Long) {
        try {
            // Any failure is logged and swallowed, so callers get no signal that the removal
            // failed.
            downloadManager.remove(downloadManagerId)
        } catch (t: Throwable) {
            Logging.exception(javaClass.name, t)
        }
    }
}
