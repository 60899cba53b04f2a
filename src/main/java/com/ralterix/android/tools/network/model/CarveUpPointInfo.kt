package com.ralterix.android.tools.network.model

/** The reward server's carve-up ("瓜分积分") points answer: the points the user has in the carve-up. */
class CarveUpPointInfo(val point: Int = 0)
