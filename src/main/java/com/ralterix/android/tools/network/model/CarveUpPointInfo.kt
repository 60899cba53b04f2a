package com.ralterix.android.tools.network.model

/** The reward server's carve-up ("瓜分积分") points answer; the screens of this build read none of it. */
class CarveUpPointInfo
