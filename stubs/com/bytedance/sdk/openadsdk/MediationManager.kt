// Stand-in for the CSJ/Pangle (GroMore) mediation state of a loaded ad (see TTAdSdk.kt).
package com.bytedance.sdk.openadsdk

class MediationManager(val isExpress: Boolean = true) {
    val isReady = true
    val bestEcpm: MediationAdEcpmInfo? = null
    val showEcpm: MediationAdEcpmInfo? = null
    fun destroy() {}
}

class MediationAdEcpmInfo(val sdkName: String?, val ecpm: String?)
