// Stand-in for the CSJ/Pangle (GroMore) mediation request options (see TTAdSdk.kt).
package com.bytedance.sdk.openadsdk.mediation.ad

class MediationAdSlot {
    class Builder {
        fun setMuted(muted: Boolean) = this
        fun setVolume(volume: Float) = this
        fun setBidNotify(notify: Boolean) = this
        fun build() = MediationAdSlot()
    }
}
