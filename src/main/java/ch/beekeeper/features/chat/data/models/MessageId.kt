/*
 * Wraps the message id that ChatQueries.getMessageById matches on, and compares by value as a data
 * class.
 */
package ch.beekeeper.features.chat.data.models

data class MessageId(val value: String)
