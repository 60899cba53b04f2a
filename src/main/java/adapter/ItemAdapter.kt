package adapter

/** The home cards' name for the marquee adapter. */
typealias ItemAdapter = MarqueeAdapter
