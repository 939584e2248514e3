// Stand-in for the ktunits library (not served by the registry): a span of time.
package me.sargunvohra.lib.ktunits

class TimeValue(val inMilliseconds: Double)
