package adapter

/** The speed-up card's name for the marquee adapter. */
typealias SpeedMarqueeAdapter = MarqueeAdapter
