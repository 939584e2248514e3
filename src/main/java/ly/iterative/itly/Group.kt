/*
 * Declares Group, an Event subclass whose constructor passes only fixed arguments, including an
 * empty map, to Event.
 */
package ly.iterative.itly

class Group : Event("group", mapOf(), "group", "311.0.0")
