package com.ralterix.android.tools.network.model

/** A traffic-restriction answer of the tools server; the plain TrafficRestrictionFragment reads none of it. */
class TrafficRestrictionResult
