/*
 * Declares Identify, an Event subclass whose constructor passes only fixed arguments, including an
 * empty map, to Event.
 */
package ly.iterative.itly

class Identify : Event("identify", mapOf(), "identify", "311.0.0")
