package ad.feed

/** The process-wide lifecycle scope supplier, under the name the renderers use. */
typealias ProcessLifecycleScope = ProcessLifecycleScopeGetter
