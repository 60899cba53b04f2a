/*
 * Resolves the activity's image files to place names and lists them as date-grouped location
 * risks. run waits 800 ms, runs ResolveLocationAddressJob on Dispatchers.IO, then
 * UpdateLocationViewJob on Dispatchers.Main. That order matters because the view job reads the
 * locationItems and pendingCount that the resolve job fills. The two jobs share state only through
 * fields of the activity: imageFiles, deleteListHolder, locationGroups, locationItems and
 * pendingCount.
 */
package app.clean.callback

import android.location.Address
import android.location.Geocoder
import android.media.ExifInterface
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DateFormatUtil
import app.util.EmptyViewHelper
import com.jallenia.clear.adapter.ImageLocationNewAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.model.CommonLocationItemModel
import com.jallenia.clear.model.CommonLocationModel
import com.jallenia.clear.ui.activity.MainLocationListActivity
import com.whxm.memorycleanerking.R
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ReloadLocationJob(private val activity: MainLocationListActivity) {

    class UpdateLocationViewJob(private val activity: MainLocationListActivity) {
        fun run() {
            // The label is pendingCount followed by the risk suffix, so 5 located images give
            // "5条位置风险".
            val sb = activity.pendingCount.toString() + "条位置风险"
            activity.binding.tvLocationNums.text = sb
            // A new adapter over locationItems is built on each run and attached with a vertical
            // LinearLayoutManager, rather than updating an existing one.
            activity.locationAdapter = ImageLocationNewAdapter(
                R.layout.item_location_image_new,
                activity.locationItems
            )
            activity.binding.rcvImage.layoutManager =
                LinearLayoutManager(activity)
            activity.binding.rcvImage.adapter = activity.locationAdapter
            activity.locationAdapter!!.notifyDataSetChanged()
            if (activity.locationAdapter!!.data.size == 0) {
                EmptyViewHelper.showDefaultEmptyView(activity, activity.locationAdapter!!)
            }
        }

    }

    class ResolveLocationAddressJob(private val activity: MainLocationListActivity) {
        fun run() {
            // deleteListHolder.value must be non-null here, since !! throws otherwise. Matching
            // images are removed from activity.imageFiles itself, because imageList is the same
            // list object.
            if (activity.deleteListHolder.value!!.isNotEmpty()) {
                val imageList: MutableList<FileBean> = activity.imageFiles
                for (b in imageList) {
                    for (imageBean in activity.deleteListHolder.value) {
                        if (b.path == imageBean.path) {
                            imageList.remove(b)
                        }
                    }
                }
            }

            val imageList: MutableList<FileBean> = activity.imageFiles
            for (b in imageList) {
                // The photo's EXIF GPS tags give its location. An image without them, or with
                // latitude or longitude exactly 0.0, counts as having no location and is skipped.
                val latLong = FloatArray(2)
                val hasLocation = try { ExifInterface(b.path).getLatLong(latLong) } catch (e: IOException) { false }
                if (hasLocation && latLong[0] != 0f && latLong[1] != 0f) {
                    // The group key comes from the file's lastModified with the MM/dd pattern, so
                    // images with the same month and day share one group.
                    val formatTime = DateFormatUtil.format(b.lastModified, "MM/dd")
                    var addressToString: String?
                    val addresses =
                        getAddresses(latLong[0].toDouble(), latLong[1].toDouble())
                    if (addresses != null && addresses.isNotEmpty()) {
                        val address = addresses.get(0)
                        if (address != null) {
                            addressToString = if (address.getAddressLine(0).length > 3) address.getAddressLine(
                                0
                            ) else address.getAddressLine(1) + address.getAddressLine(2)
                        } else {
                            addressToString =
                                "" + addresses.get(0)!!.countryName
                        }
                    } else {
                        // This branch runs when getAddresses returned null after an IOException,
                        // or when it found no address.
                        addressToString = "坐标位置错误"
                    }
                    // The first image of a date creates that date's list, and later images append
                    // to it.
                    if (activity.locationGroups.keys.contains(formatTime)) {
                        activity.locationGroups.get(formatTime)
                            ?.add(CommonLocationModel(b.path, true, addressToString, "0", b.lastModified))
                    } else activity.locationGroups.put(
                        formatTime, mutableListOf(
                            CommonLocationModel(
                                b.path,
                                true,
                                addressToString,
                                "0",
                                b.lastModified
                            )
                        )
                    )
                }
            }

            // Each group is sorted newest first. Every item's count becomes the group size as a
            // string, and pendingCount grows by one per item, so a group of 3 images sets count
            // "3" on each item and adds 3.
            for (set in activity.locationGroups.entries) {
                val dataList: List<CommonLocationModel> =
                    set.value.sortedWith(CommonLocationComparator())
                val actualList: MutableSet<CommonLocationModel> = LinkedHashSet()

                for (itemModel in dataList) {
                    activity.pendingCount++
                    itemModel.count = dataList.size.toString()
                    actualList.add(itemModel)
                }
                if (actualList.size > 0) {
                    activity.locationItems.add(
                        CommonLocationItemModel(
                            true,
                            set.key,
                            actualList.toMutableList()
                        )
                    )
                }
            }

        }

        // 按时间倒序
        internal inner class CommonLocationComparator : Comparator<CommonLocationModel> {
            /**
             * The arguments are swapped in compareValues, so times 100 and 200 sort as 200 then
             * 100.
             */
            override fun compare(a: CommonLocationModel, b: CommonLocationModel): Int {
                return compareValues(b.time, a.time)
            }
        }

        /**
         * Asks Geocoder for at most one address. An IOException is printed and becomes a null
         * result, which the caller turns into the error text.
         */
        fun getAddresses(lat: Double, lng: Double): List<Address?>? {
            val geocoder = Geocoder(activity)
            var list: List<Address?>? = null
            try {
                list = geocoder.getFromLocation(lat, lng, 1)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return list
        }
    }

    suspend fun run() {
        delay(800L)
        withContext(Dispatchers.IO) {
            ResolveLocationAddressJob(activity).run()
        }
        withContext(Dispatchers.Main) {
            UpdateLocationViewJob(activity).run()
        }

    }

}
