/*
 * Declares Context, an Event subclass whose constructor passes only fixed arguments, including an
 * empty map, to Event.
 */
package ly.iterative.itly

class Context : Event("context", mapOf(), "context", "311.0.0")
