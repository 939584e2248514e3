package ch.beekeeper.sdk.core.utils.file

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import javax.inject.Inject

class FileUtils @Inject constructor(private val context: Context) {

    /** A content URI that other apps may read, through the app's file provider. */
    fun fromFile(file: File): Uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
}
