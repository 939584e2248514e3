/*
 * Wraps a possibly null value in a non-null object; two wrappers are equal when their values are.
 */
package ch.beekeeper.sdk.core.utils

data class Optional<T>(val value: T?)
