/*
 * Attaches a finished media upload to the post draft that matches it, if the repository has one;
 * progress and failure events are ignored. The repository call runs through subscribeForever, so
 * its success result is discarded and only errors are logged.
 */
package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.domains.files.dto.UploadProgress
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.files.utils.UploadListener
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.subscribeForever
import javax.inject.Inject

internal class PostMediaUploadListener @Inject constructor(
    private val postDraftRepository: PostDraftRepository
) : UploadListener {

    override fun onUploadProgress(fileUpload: FileUpload, uploadProgress: UploadProgress) = Unit

    override fun onUploadFailed(fileUpload: FileUpload) = Unit

    override fun onUploadComplete(fileUpload: FileUpload) {
        postDraftRepository.addMediumToWrapperIfExists(fileUpload).subscribeForever(
            onSuccess = { /* Insignificant */ },
            onError = this::logException
        )
    }
}
