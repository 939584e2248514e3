package ch.beekeeper.sdk.core.utils

object FileUtils {

    private val RESERVED_CHARACTERS = Regex("[\\\\/:*?\"<>|\\u0000-\\u001f]")

    /**
     * Replaces the characters that file systems reserve with underscores.
     */
    fun sanitizeFileName(fileName: String): String = fileName.replace(RESERVED_CHARACTERS, "_")
}
