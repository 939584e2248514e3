/*
 * Request bodies for creating and editing a post; title may be left out.
 */
package ch.beekeeper.sdk.core.domains.streams.posts.dto

data class CreatePost(val text: String, val title: String? = null)

data class EditPost(val text: String, val title: String? = null)
