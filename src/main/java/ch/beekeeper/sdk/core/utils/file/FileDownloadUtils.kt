/*
 * Queues file downloads by id, then finds or deletes their files.
 */
package ch.beekeeper.sdk.core.utils.file

import android.net.Uri

interface FileDownloadUtils {
    fun enqueueForDownload(url: Uri, fileName: String, mimeType: String?): Long
    fun getUriForDownloadedFile(downloadManagerId: Long, useFileScheme: Boolean): Uri?
    fun deleteDownload(downloadManagerId: Long)
}
