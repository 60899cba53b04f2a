/*
 * Runs a red-envelope screen's network requests and a seconds countdown in the view model's
 * coroutine scope. Each request calls one apiLib endpoint and, on code 200, publishes its data to
 * a LiveData field and sometimes also passes it to a callback. Three of the four requests toast
 * the returned message for other codes. Thrown errors show a generic failure toast.
 */
package com.ralterix.android.tools.redenvelope

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.didichuxing.doraemonkit.util.ToastUtils
import com.ralterix.android.tools.base.BaseRepository
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.apiLib
import com.ralterix.android.tools.network.model.CarveUpPointInfo
import com.ralterix.android.tools.network.model.RedPacketCoinData
import com.ralterix.android.tools.network.model.YesterdayWiningData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CarveSpeciesViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * Both getCarveUpPointInfo and getCarveUpPointSeeVideo write this field, so it holds whichever
     * successful response arrived last.
     */
    var mCarveUpPointData = MutableLiveData<CarveUpPointInfo>()

    var mYesterdayWiningData = MutableLiveData<YesterdayWiningData>()
    val mRedPacketCoinData= MutableLiveData<RedPacketCoinData>()


    /**
     * 计时器
     */
    fun countDown(
        time: Long = 30L,
        start: (CoroutineScope) -> Unit,
        next: (Long) -> Unit,
        end: () -> Unit
    ) {
        // The countdown stops when the view model is cleared, and end still runs then. start
        // receives this coroutine's scope, which the caller can cancel to stop early.
        viewModelScope.launch {
            //kotlin的flow定义发射的数据流
            flow {
                // Emits time+1 values, each after a one-second delay. With the default 30, the
                // value 30 arrives after 1 s and 0 after about 31 s. A negative time emits
                // nothing, but start and end still run.
                for (i in time downTo 0) {
                    delay(1000)
                    emit(i)
                }
            }.onStart {
                //开始
                start(this@launch)
            }.onCompletion {
                //完成
                end()
            }.catch {
                //异常
                Log.e("", it.message ?: "Unkown Error")
            }.collect {
                //数据流收集
                next(it)
            }
        }
    }

    fun getCarveUpPointInfo(next: (CarveUpPointInfo) -> Unit) {
        viewModelScope.launch {
            runCatching {
                //请求体
                val map = HashMap<String, String>()
                apiLib.getCarveUpPointInfo(map)
            }.onSuccess {
                // The LiveData is set before next runs, so observers already see the data when the
                // callback fires.
                if (it.code == 200) {
                    mCarveUpPointData.value = it.data
                    next(it.data)
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }.onFailure {
                ToastUtils.showShort("网络请求失败，请重试")
            }
        }
    }

    /**
     * Follows the same steps as getCarveUpPointInfo against the see-video endpoint.
     */
    fun getCarveUpPointSeeVideo(next: (CarveUpPointInfo) -> Unit) {
        viewModelScope.launch {
            runCatching {
                //请求体
                val map = HashMap<String, String>()
                apiLib.getCarveUpPointSeeVideo(map)
            }.onSuccess {
                if (it.code == 200) {
                    mCarveUpPointData.value = it.data
                    next(it.data)
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }.onFailure {
                ToastUtils.showShort("网络请求失败，请重试")
            }
        }
    }


    fun getDoubleGold( doublePointSecret: String){
        Log.e("TAG", "getDoubleGold")
        viewModelScope.launch {
            runCatching {
                val map =HashMap<String,String>()
                // The result goes only to mRedPacketCoinData; there is no callback.
                map["doublePointSecret"]=doublePointSecret
                apiLib.getDoubleCoin(map)
            }.onSuccess {
                if (it.code==200){
                    mRedPacketCoinData.value= it.data
                }else{
                    ToastUtils.showShort(it.msg)
                }
            }.onFailure {
                ToastUtils.showShort("网络请求失败，请重试")

            }
        }

    }




    fun getYesterdayWining(next: (YesterdayWiningData) -> Unit) {
        viewModelScope.launch {
            runCatching {
                //请求体
                val map = HashMap<String, String>()
                apiLib.getYesterdayWining(map)
            }.onSuccess {
                // A non-200 code leaves the LiveData unchanged and shows no message.
                if (it.code == 200) {
                    mYesterdayWiningData.value = it.data
                    next(it.data)
                }
            }.onFailure {
                ToastUtils.showShort("网络请求失败，请重试")
            }
        }
    }


}
