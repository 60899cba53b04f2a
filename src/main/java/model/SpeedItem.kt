package model

/** The speed-up card's name for the marquee row. */
typealias SpeedItem = MarqueeItem
