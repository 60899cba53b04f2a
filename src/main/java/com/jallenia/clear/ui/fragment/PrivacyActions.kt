package com.jallenia.clear.ui.fragment

// The names PrivacyAgreementCheck uses for the home privacy dialog's actions.
typealias PrivacyAgreeAction = MainPrivacyAgreeAction
internal typealias PrivacyRejectAction = FinishMainActivityAction
internal typealias PrivacyCloseAction = ShowMainBannerAd
