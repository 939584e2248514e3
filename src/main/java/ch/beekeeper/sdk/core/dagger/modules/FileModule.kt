/*
 * Binds the FileDownloadUtils interface to FileDownloadUtilsImpl, which Dagger must itself be able
 * to provide.
 */
package ch.beekeeper.sdk.core.dagger.modules

import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtilsImpl
import dagger.Binds
import dagger.Module

@Module
internal interface FileModule {

    @Binds
    fun bindFileDownloadUtils(fileDownloadUtils: FileDownloadUtilsImpl): FileDownloadUtils
}
