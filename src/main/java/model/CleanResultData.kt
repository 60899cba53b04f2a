package model

/** What the clean-result screen shows next, as DialogUtils.setDialogData gives it. */
class CleanResultData {
    var showRewardView: Boolean = false
    var showTypeView: Boolean = false
    var showCleanModel: Boolean = false
    var tips: String = ""
    var subTitle: String? = null
    var lottieName: String? = null
    var secondLottieName: String = ""
    var secondResult: String = ""
    var mDataList: List<String> = arrayListOf()
}
