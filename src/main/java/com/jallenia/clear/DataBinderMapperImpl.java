/*
 * Turns an R.layout id and a tagged root view into a binding object for 115 layouts, and turns a
 * tag string back into its R.layout id. getDataBinder reads INTERNAL_LAYOUT_ID_LOOKUP to get a
 * local code and switches on it. Each case checks the root view's tag string and then builds its
 * binding class in one of two ways: a two-argument constructor, or indexed view slots from
 * mapBindings that are cast and passed in. getLayoutId goes the other way through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Adding a layout means adding a
 * code, a lookup put, a switch case and a tag key together.
 */
package com.jallenia.clear;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.jallenia.clear.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.jallenia.clear.databinding.ActivityAboutUsBindingImpl;
import com.jallenia.clear.databinding.ActivityAdPlugResultBindingImpl;
import com.jallenia.clear.databinding.ActivityAdPlugScanBindingImpl;
import com.jallenia.clear.databinding.ActivityAnimatedTransitionsBindingImpl;
import com.jallenia.clear.databinding.ActivityApkCleanerBindingImpl;
import com.jallenia.clear.databinding.ActivityAppCheckerBindingImpl;
import com.jallenia.clear.databinding.ActivityAppUninstallBindingImpl;
import com.jallenia.clear.databinding.ActivityBatteryCoollingBindingImpl;
import com.jallenia.clear.databinding.ActivityBatteryOptimizeAppListBindingImpl;
import com.jallenia.clear.databinding.ActivityBatteryRankBindingImpl;
import com.jallenia.clear.databinding.ActivityBigFileClearBindingImpl;
import com.jallenia.clear.databinding.ActivityBroadbandSpeedBindingImpl;
import com.jallenia.clear.databinding.ActivityCleanResultBindingImpl;
import com.jallenia.clear.databinding.ActivityClearApkPackageBindingImpl;
import com.jallenia.clear.databinding.ActivityClearLoanBindingImpl;
import com.jallenia.clear.databinding.ActivityClearPunchCardBindingImpl;
import com.jallenia.clear.databinding.ActivityCoupeDetailsBindingImpl;
import com.jallenia.clear.databinding.ActivityDepthClearBindingImpl;
import com.jallenia.clear.databinding.ActivityDestroyFileBindingImpl;
import com.jallenia.clear.databinding.ActivityDocumentBindingImpl;
import com.jallenia.clear.databinding.ActivityEmptyFileClearBindingImpl;
import com.jallenia.clear.databinding.ActivityFeedbackBindingImpl;
import com.jallenia.clear.databinding.ActivityFindVirusBindingImpl;
import com.jallenia.clear.databinding.ActivityFlashLightBindingImpl;
import com.jallenia.clear.databinding.ActivityGlowStickBindingImpl;
import com.jallenia.clear.databinding.ActivityImageList2BindingImpl;
import com.jallenia.clear.databinding.ActivityImageListBindingImpl;
import com.jallenia.clear.databinding.ActivityImageViewPreviewBindingImpl;
import com.jallenia.clear.databinding.ActivityIpBindingImpl;
import com.jallenia.clear.databinding.ActivityKarmanOptimizationBindingImpl;
import com.jallenia.clear.databinding.ActivityKeyAlbumCleanBindingImpl;
import com.jallenia.clear.databinding.ActivityKeyEmptyFolderScanBindingImpl;
import com.jallenia.clear.databinding.ActivityLightBindingImpl;
import com.jallenia.clear.databinding.ActivityLocationImageListBindingImpl;
import com.jallenia.clear.databinding.ActivityLocationImageNewBindingImpl;
import com.jallenia.clear.databinding.ActivityLocationPrivacyBindingImpl;
import com.jallenia.clear.databinding.ActivityLuckyWheelBindingImpl;
import com.jallenia.clear.databinding.ActivityMainBindingImpl;
import com.jallenia.clear.databinding.ActivityMainDepthClearBindingImpl;
import com.jallenia.clear.databinding.ActivityMainLocationListBindingImpl;
import com.jallenia.clear.databinding.ActivityMainSmsClearBindingImpl;
import com.jallenia.clear.databinding.ActivityMainVideoClearBindingImpl;
import com.jallenia.clear.databinding.ActivityMediaResultBindingImpl;
import com.jallenia.clear.databinding.ActivityMfQqclearBindingImpl;
import com.jallenia.clear.databinding.ActivityMfSucceed2BindingImpl;
import com.jallenia.clear.databinding.ActivityMfSucceedBindingImpl;
import com.jallenia.clear.databinding.ActivityMusicBindingImpl;
import com.jallenia.clear.databinding.ActivityNoticeCenterBindingImpl;
import com.jallenia.clear.databinding.ActivityNotificationManagerBindingImpl;
import com.jallenia.clear.databinding.ActivityPermissionAppListBindingImpl;
import com.jallenia.clear.databinding.ActivityPermissionGuideBindingImpl;
import com.jallenia.clear.databinding.ActivityPermissionListBindingImpl;
import com.jallenia.clear.databinding.ActivityPictureSimilarBindingImpl;
import com.jallenia.clear.databinding.ActivityPolicySettingBindingImpl;
import com.jallenia.clear.databinding.ActivityPowerCoolingAnimationBindingImpl;
import com.jallenia.clear.databinding.ActivityPowerSplashBindingImpl;
import com.jallenia.clear.databinding.ActivityQqclearBindingImpl;
import com.jallenia.clear.databinding.ActivityQqclearDepthBindingImpl;
import com.jallenia.clear.databinding.ActivityRepeatBixfileClearBindingImpl;
import com.jallenia.clear.databinding.ActivityRepeatFileClearBindingImpl;
import com.jallenia.clear.databinding.ActivityResultBindingImpl;
import com.jallenia.clear.databinding.ActivityResultNextBindingImpl;
import com.jallenia.clear.databinding.ActivityRootCleanBindingImpl;
import com.jallenia.clear.databinding.ActivityRootScanBindingImpl;
import com.jallenia.clear.databinding.ActivityRubbishCleanBindingImpl;
import com.jallenia.clear.databinding.ActivityScreenLightBindingImpl;
import com.jallenia.clear.databinding.ActivitySlimmingDownBindingImpl;
import com.jallenia.clear.databinding.ActivitySmsClearResultBindingImpl;
import com.jallenia.clear.databinding.ActivitySmsCommonListBindingImpl;
import com.jallenia.clear.databinding.ActivitySmsListBindingImpl;
import com.jallenia.clear.databinding.ActivitySpeedBindingImpl;
import com.jallenia.clear.databinding.ActivityStartFlowFunc1BindingImpl;
import com.jallenia.clear.databinding.ActivityStartFlowFunc2BindingImpl;
import com.jallenia.clear.databinding.ActivityTranslateBindingImpl;
import com.jallenia.clear.databinding.ActivityTrashClearBindingImpl;
import com.jallenia.clear.databinding.ActivityTrashDetailBindingImpl;
import com.jallenia.clear.databinding.ActivityUninstallAppListBindingImpl;
import com.jallenia.clear.databinding.ActivityUnitConvert2BindingImpl;
import com.jallenia.clear.databinding.ActivityUnitConvert3BindingImpl;
import com.jallenia.clear.databinding.ActivityUnitConvertBindingImpl;
import com.jallenia.clear.databinding.ActivityUserSettingsBindingImpl;
import com.jallenia.clear.databinding.ActivityVideoBindingImpl;
import com.jallenia.clear.databinding.ActivityWxBindingImpl;
import com.jallenia.clear.databinding.ActivityWxclearBindingImpl;
import com.jallenia.clear.databinding.ActivityWxclearDepthBindingImpl;
import com.jallenia.clear.databinding.DialogLoadingBindingImpl;
import com.jallenia.clear.databinding.DialogLoanTypeBindingImpl;
import com.jallenia.clear.databinding.FragmentBaseToolbarViewPagerBindingImpl;
import com.jallenia.clear.databinding.FragmentCoupeBindingImpl;
import com.jallenia.clear.databinding.FragmentDepthImageBindingImpl;
import com.jallenia.clear.databinding.FragmentFreeToolBindingImpl;
import com.jallenia.clear.databinding.FragmentHeadlineBindingImpl;
import com.jallenia.clear.databinding.FragmentMainBindingImpl;
import com.jallenia.clear.databinding.FragmentMemoryCleanerKingToolBindingImpl;
import com.jallenia.clear.databinding.FragmentMfToolBindingImpl;
import com.jallenia.clear.databinding.FragmentMineBindingImpl;
import com.jallenia.clear.databinding.FragmentPhoneCheckBindingImpl;
import com.jallenia.clear.databinding.FragmentPhoneSpecialBindingImpl;
import com.jallenia.clear.databinding.FragmentPhoneSpeedUpBindingImpl;
import com.jallenia.clear.databinding.FragmentPhoneTrashClearBindingImpl;
import com.jallenia.clear.databinding.FragmentSlimmingDownBindingImpl;
import com.jallenia.clear.databinding.FragmentSpaceCleanBindingImpl;
import com.jallenia.clear.databinding.FragmentToolBindingImpl;
import com.jallenia.clear.databinding.FragmentToolBoxBindingImpl;
import com.jallenia.clear.databinding.FragmentToolBoxKeyBindingImpl;
import com.jallenia.clear.databinding.FragmentToolsBindingImpl;
import com.jallenia.clear.databinding.FragmentUserBindingImpl;
import com.jallenia.clear.databinding.FragmentWallpaperBindingImpl;
import com.jallenia.clear.databinding.FragmentWallpaperVideoBindingImpl;
import com.jallenia.clear.databinding.IncludeTitleBarWhiteBinding;
import com.jallenia.clear.databinding.LayoutAlbumBindingImpl;
import com.jallenia.clear.databinding.LayoutApkFunctionBindingImpl;
import com.jallenia.clear.databinding.LayoutAppUninstallBindingImpl;
import com.jallenia.clear.databinding.LayoutLengthUnitBindingImpl;
import com.jallenia.clear.databinding.LayoutTemperatureUnitBindingImpl;
import com.jallenia.clear.databinding.LayoutTimesUnitBindingImpl;
import com.jallenia.clear.databinding.NullDataLayoutBinding;
import com.jallenia.clear.view.weight.CircularProgressView;
import com.jallenia.clear.view.weight.MySmartRecyclerView;
import com.jallenia.clear.view.weight.RippleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.whxm.memorycleanerking.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper keeps no instance fields; all its state sits in static tables that are filled once,
 * so any two instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes 1 through 115 label the layouts this mapper handles; they are the values stored
     * in INTERNAL_LAYOUT_ID_LOOKUP and the labels of the switch in getDataBinder. Zero is never
     * used as a code, because SparseIntArray.get returns 0 for a missing key, and getDataBinder
     * treats any result that is not above zero as an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;

    /**
     * Codes follow the order of the puts in the static block, so activity_ad_plug_result, second
     * there, gets 2. A new layout can take the next free number as long as that number is unique
     * and above zero.
     */
    private static final int LAYOUT_ACTIVITYADPLUGRESULT = 2;

    private static final int LAYOUT_ACTIVITYADPLUGSCAN = 3;

    private static final int LAYOUT_ACTIVITYANIMATEDTRANSITIONS = 4;

    private static final int LAYOUT_ACTIVITYAPKCLEANER = 5;

    private static final int LAYOUT_ACTIVITYAPPCHECKER = 6;

    private static final int LAYOUT_ACTIVITYAPPUNINSTALL = 7;

    private static final int LAYOUT_ACTIVITYBATTERYCOOLLING = 8;

    private static final int LAYOUT_ACTIVITYBATTERYOPTIMIZEAPPLIST = 9;

    private static final int LAYOUT_ACTIVITYBATTERYRANK = 10;

    private static final int LAYOUT_ACTIVITYBIGFILECLEAR = 11;

    private static final int LAYOUT_ACTIVITYBROADBANDSPEED = 12;

    private static final int LAYOUT_ACTIVITYCLEANRESULT = 13;

    private static final int LAYOUT_ACTIVITYCLEARAPKPACKAGE = 14;

    private static final int LAYOUT_ACTIVITYCLEARLOAN = 15;

    private static final int LAYOUT_ACTIVITYCLEARPUNCHCARD = 16;

    private static final int LAYOUT_ACTIVITYCOUPEDETAILS = 17;

    private static final int LAYOUT_ACTIVITYDEPTHCLEAR = 18;

    private static final int LAYOUT_ACTIVITYDESTROYFILE = 19;

    private static final int LAYOUT_ACTIVITYDOCUMENT = 20;

    private static final int LAYOUT_ACTIVITYEMPTYFILECLEAR = 21;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 22;

    private static final int LAYOUT_ACTIVITYFINDVIRUS = 23;

    private static final int LAYOUT_ACTIVITYFLASHLIGHT = 24;

    private static final int LAYOUT_ACTIVITYGLOWSTICK = 25;

    /**
     * image_list takes 26 and image_list2 takes 27; the two are separate layouts with separate
     * tags and separate binding classes, so neither code may be reused for the other.
     */
    private static final int LAYOUT_ACTIVITYIMAGELIST = 26;

    private static final int LAYOUT_ACTIVITYIMAGELIST2 = 27;

    private static final int LAYOUT_ACTIVITYIMAGEVIEWPREVIEW = 28;

    private static final int LAYOUT_ACTIVITYIP = 29;

    private static final int LAYOUT_ACTIVITYKARMANOPTIMIZATION = 30;

    private static final int LAYOUT_ACTIVITYKEYALBUMCLEAN = 31;

    private static final int LAYOUT_ACTIVITYKEYEMPTYFOLDERSCAN = 32;

    private static final int LAYOUT_ACTIVITYLIGHT = 33;

    private static final int LAYOUT_ACTIVITYLOCATIONIMAGELIST = 34;

    private static final int LAYOUT_ACTIVITYLOCATIONIMAGENEW = 35;

    private static final int LAYOUT_ACTIVITYLOCATIONPRIVACY = 36;

    private static final int LAYOUT_ACTIVITYLUCKYWHEEL = 37;

    /**
     * activity_main is 38 here, while fragment_main further down is 93; the two differ only in
     * prefix, so each must keep its own code, put and tag key.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 38;

    private static final int LAYOUT_ACTIVITYMAINDEPTHCLEAR = 39;

    private static final int LAYOUT_ACTIVITYMAINLOCATIONLIST = 40;

    private static final int LAYOUT_ACTIVITYMAINSMSCLEAR = 41;

    private static final int LAYOUT_ACTIVITYMAINVIDEOCLEAR = 42;

    private static final int LAYOUT_ACTIVITYMEDIARESULT = 43;

    private static final int LAYOUT_ACTIVITYMFQQCLEAR = 44;

    private static final int LAYOUT_ACTIVITYMFSUCCEED = 45;

    private static final int LAYOUT_ACTIVITYMFSUCCEED2 = 46;

    private static final int LAYOUT_ACTIVITYMUSIC = 47;

    private static final int LAYOUT_ACTIVITYNOTICECENTER = 48;

    private static final int LAYOUT_ACTIVITYNOTIFICATIONMANAGER = 49;

    private static final int LAYOUT_ACTIVITYPERMISSIONAPPLIST = 50;

    private static final int LAYOUT_ACTIVITYPERMISSIONGUIDE = 51;

    private static final int LAYOUT_ACTIVITYPERMISSIONLIST = 52;

    private static final int LAYOUT_ACTIVITYPICTURESIMILAR = 53;

    private static final int LAYOUT_ACTIVITYPOLICYSETTING = 54;

    private static final int LAYOUT_ACTIVITYPOWERCOOLINGANIMATION = 55;

    private static final int LAYOUT_ACTIVITYPOWERSPLASH = 56;

    private static final int LAYOUT_ACTIVITYQQCLEAR = 57;

    private static final int LAYOUT_ACTIVITYQQCLEARDEPTH = 58;

    private static final int LAYOUT_ACTIVITYREPEATBIXFILECLEAR = 59;

    private static final int LAYOUT_ACTIVITYREPEATFILECLEAR = 60;

    private static final int LAYOUT_ACTIVITYRESULT = 61;

    private static final int LAYOUT_ACTIVITYRESULTNEXT = 62;

    private static final int LAYOUT_ACTIVITYROOTCLEAN = 63;

    private static final int LAYOUT_ACTIVITYROOTSCAN = 64;

    private static final int LAYOUT_ACTIVITYRUBBISHCLEAN = 65;

    private static final int LAYOUT_ACTIVITYSCREENLIGHT = 66;

    private static final int LAYOUT_ACTIVITYSLIMMINGDOWN = 67;

    private static final int LAYOUT_ACTIVITYSMSCLEARRESULT = 68;

    private static final int LAYOUT_ACTIVITYSMSCOMMONLIST = 69;

    private static final int LAYOUT_ACTIVITYSMSLIST = 70;

    private static final int LAYOUT_ACTIVITYSPEED = 71;

    private static final int LAYOUT_ACTIVITYSTARTFLOWFUNC1 = 72;

    private static final int LAYOUT_ACTIVITYSTARTFLOWFUNC2 = 73;

    private static final int LAYOUT_ACTIVITYTRANSLATE = 74;

    private static final int LAYOUT_ACTIVITYTRASHCLEAR = 75;

    private static final int LAYOUT_ACTIVITYTRASHDETAIL = 76;

    private static final int LAYOUT_ACTIVITYUNINSTALLAPPLIST = 77;

    private static final int LAYOUT_ACTIVITYUNITCONVERT = 78;

    private static final int LAYOUT_ACTIVITYUNITCONVERT2 = 79;

    private static final int LAYOUT_ACTIVITYUNITCONVERT3 = 80;

    private static final int LAYOUT_ACTIVITYUSERSETTINGS = 81;

    private static final int LAYOUT_ACTIVITYVIDEO = 82;

    private static final int LAYOUT_ACTIVITYWX = 83;

    private static final int LAYOUT_ACTIVITYWXCLEAR = 84;

    private static final int LAYOUT_ACTIVITYWXCLEARDEPTH = 85;

    /**
     * The dialog layouts take codes 86 and 87, directly after the last activity code, 85, for
     * activity_wxclear_depth.
     */
    private static final int LAYOUT_DIALOGLOADING = 86;

    private static final int LAYOUT_DIALOGLOANTYPE = 87;

    /**
     * Fragment layouts take the run 88 through 109, in the same order as their puts and their
     * switch cases.
     */
    private static final int LAYOUT_FRAGMENTBASETOOLBARVIEWPAGER = 88;

    private static final int LAYOUT_FRAGMENTCOUPE = 89;

    private static final int LAYOUT_FRAGMENTDEPTHIMAGE = 90;

    private static final int LAYOUT_FRAGMENTFREETOOL = 91;

    private static final int LAYOUT_FRAGMENTHEADLINE = 92;

    private static final int LAYOUT_FRAGMENTMAIN = 93;

    private static final int LAYOUT_FRAGMENTMEMORYCLEANERKINGTOOL = 94;

    private static final int LAYOUT_FRAGMENTMFTOOL = 95;

    private static final int LAYOUT_FRAGMENTMINE = 96;

    private static final int LAYOUT_FRAGMENTPHONECHECK = 97;

    private static final int LAYOUT_FRAGMENTPHONESPECIAL = 98;

    private static final int LAYOUT_FRAGMENTPHONESPEEDUP = 99;

    private static final int LAYOUT_FRAGMENTPHONETRASHCLEAR = 100;

    private static final int LAYOUT_FRAGMENTSLIMMINGDOWN = 101;

    private static final int LAYOUT_FRAGMENTSPACECLEAN = 102;

    private static final int LAYOUT_FRAGMENTTOOL = 103;

    private static final int LAYOUT_FRAGMENTTOOLBOX = 104;

    private static final int LAYOUT_FRAGMENTTOOLBOXKEY = 105;

    private static final int LAYOUT_FRAGMENTTOOLS = 106;

    private static final int LAYOUT_FRAGMENTUSER = 107;

    private static final int LAYOUT_FRAGMENTWALLPAPER = 108;

    private static final int LAYOUT_FRAGMENTWALLPAPERVIDEO = 109;

    /**
     * The plain layout_ prefixed layouts close the range at 110 through 115, so 115 is the highest
     * code, and that is also the number of entries put into the lookup below.
     */
    private static final int LAYOUT_LAYOUTALBUM = 110;

    private static final int LAYOUT_LAYOUTAPKFUNCTION = 111;

    private static final int LAYOUT_LAYOUTAPPUNINSTALL = 112;

    private static final int LAYOUT_LAYOUTLENGTHUNIT = 113;

    private static final int LAYOUT_LAYOUTTEMPERATUREUNIT = 114;

    private static final int LAYOUT_LAYOUTTIMESUNIT = 115;

    /**
     * Keys are R.layout resource ids and values are the local codes above. The capacity of 115
     * matches the 115 puts in the static block. SparseIntArray keeps its keys sorted and looks
     * them up by binary search, so the order of the puts does not matter.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(115);

    static {
        // Each put links one R.layout id to its code. If two puts used the same resource id, the
        // later one would overwrite the earlier, and the first layout would fall through to null
        // in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_plug_result, LAYOUT_ACTIVITYADPLUGRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_plug_scan, LAYOUT_ACTIVITYADPLUGSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_animated_transitions, LAYOUT_ACTIVITYANIMATEDTRANSITIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apk_cleaner, LAYOUT_ACTIVITYAPKCLEANER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_checker, LAYOUT_ACTIVITYAPPCHECKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_uninstall, LAYOUT_ACTIVITYAPPUNINSTALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_coolling, LAYOUT_ACTIVITYBATTERYCOOLLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_optimize_app_list, LAYOUT_ACTIVITYBATTERYOPTIMIZEAPPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_rank, LAYOUT_ACTIVITYBATTERYRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_file_clear, LAYOUT_ACTIVITYBIGFILECLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broadband_speed, LAYOUT_ACTIVITYBROADBANDSPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_result, LAYOUT_ACTIVITYCLEANRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear_apk_package, LAYOUT_ACTIVITYCLEARAPKPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear_loan, LAYOUT_ACTIVITYCLEARLOAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear_punch_card, LAYOUT_ACTIVITYCLEARPUNCHCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupe_details, LAYOUT_ACTIVITYCOUPEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_depth_clear, LAYOUT_ACTIVITYDEPTHCLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_destroy_file, LAYOUT_ACTIVITYDESTROYFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document, LAYOUT_ACTIVITYDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty_file_clear, LAYOUT_ACTIVITYEMPTYFILECLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_virus, LAYOUT_ACTIVITYFINDVIRUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flash_light, LAYOUT_ACTIVITYFLASHLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_glow_stick, LAYOUT_ACTIVITYGLOWSTICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_list, LAYOUT_ACTIVITYIMAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_list2, LAYOUT_ACTIVITYIMAGELIST2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_view_preview, LAYOUT_ACTIVITYIMAGEVIEWPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ip, LAYOUT_ACTIVITYIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_karman_optimization, LAYOUT_ACTIVITYKARMANOPTIMIZATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_album_clean, LAYOUT_ACTIVITYKEYALBUMCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_empty_folder_scan, LAYOUT_ACTIVITYKEYEMPTYFOLDERSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light, LAYOUT_ACTIVITYLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_image_list, LAYOUT_ACTIVITYLOCATIONIMAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_image_new, LAYOUT_ACTIVITYLOCATIONIMAGENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_privacy, LAYOUT_ACTIVITYLOCATIONPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_wheel, LAYOUT_ACTIVITYLUCKYWHEEL);
        // Example: R.layout.activity_main maps to 38, so getDataBinder gets 38 for that id and
        // enters the LAYOUT_ACTIVITYMAIN case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_depth_clear, LAYOUT_ACTIVITYMAINDEPTHCLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_location_list, LAYOUT_ACTIVITYMAINLOCATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_sms_clear, LAYOUT_ACTIVITYMAINSMSCLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_video_clear, LAYOUT_ACTIVITYMAINVIDEOCLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_result, LAYOUT_ACTIVITYMEDIARESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_qqclear, LAYOUT_ACTIVITYMFQQCLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_succeed, LAYOUT_ACTIVITYMFSUCCEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mf_succeed2, LAYOUT_ACTIVITYMFSUCCEED2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music, LAYOUT_ACTIVITYMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_center, LAYOUT_ACTIVITYNOTICECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_manager, LAYOUT_ACTIVITYNOTIFICATIONMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_app_list, LAYOUT_ACTIVITYPERMISSIONAPPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_guide, LAYOUT_ACTIVITYPERMISSIONGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_list, LAYOUT_ACTIVITYPERMISSIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_similar, LAYOUT_ACTIVITYPICTURESIMILAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy_setting, LAYOUT_ACTIVITYPOLICYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_cooling_animation, LAYOUT_ACTIVITYPOWERCOOLINGANIMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_splash, LAYOUT_ACTIVITYPOWERSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qqclear, LAYOUT_ACTIVITYQQCLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qqclear_depth, LAYOUT_ACTIVITYQQCLEARDEPTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repeat_bixfile_clear, LAYOUT_ACTIVITYREPEATBIXFILECLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repeat_file_clear, LAYOUT_ACTIVITYREPEATFILECLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_next, LAYOUT_ACTIVITYRESULTNEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_root_clean, LAYOUT_ACTIVITYROOTCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_root_scan, LAYOUT_ACTIVITYROOTSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rubbish_clean, LAYOUT_ACTIVITYRUBBISHCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_light, LAYOUT_ACTIVITYSCREENLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slimming_down, LAYOUT_ACTIVITYSLIMMINGDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_clear_result, LAYOUT_ACTIVITYSMSCLEARRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_common_list, LAYOUT_ACTIVITYSMSCOMMONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_list, LAYOUT_ACTIVITYSMSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed, LAYOUT_ACTIVITYSPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_flow_func1, LAYOUT_ACTIVITYSTARTFLOWFUNC1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_flow_func2, LAYOUT_ACTIVITYSTARTFLOWFUNC2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translate, LAYOUT_ACTIVITYTRANSLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trash_clear, LAYOUT_ACTIVITYTRASHCLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trash_detail, LAYOUT_ACTIVITYTRASHDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uninstall_app_list, LAYOUT_ACTIVITYUNINSTALLAPPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_convert, LAYOUT_ACTIVITYUNITCONVERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_convert2, LAYOUT_ACTIVITYUNITCONVERT2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_convert3, LAYOUT_ACTIVITYUNITCONVERT3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_settings, LAYOUT_ACTIVITYUSERSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx, LAYOUT_ACTIVITYWX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxclear, LAYOUT_ACTIVITYWXCLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxclear_depth, LAYOUT_ACTIVITYWXCLEARDEPTH);
        // The two dialog layouts map to 86 and 87; both are looked up through the same table as
        // the activity and fragment layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loan_type, LAYOUT_DIALOGLOANTYPE);
        // Fragment layouts start here, with code 88; their puts run in the same order as their
        // constants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_toolbar_view_pager, LAYOUT_FRAGMENTBASETOOLBARVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupe, LAYOUT_FRAGMENTCOUPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depth_image, LAYOUT_FRAGMENTDEPTHIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_tool, LAYOUT_FRAGMENTFREETOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_headline, LAYOUT_FRAGMENTHEADLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_cleaner_king_tool, LAYOUT_FRAGMENTMEMORYCLEANERKINGTOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mf_tool, LAYOUT_FRAGMENTMFTOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_check, LAYOUT_FRAGMENTPHONECHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_special, LAYOUT_FRAGMENTPHONESPECIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_speed_up, LAYOUT_FRAGMENTPHONESPEEDUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_trash_clear, LAYOUT_FRAGMENTPHONETRASHCLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slimming_down, LAYOUT_FRAGMENTSLIMMINGDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_space_clean, LAYOUT_FRAGMENTSPACECLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_box, LAYOUT_FRAGMENTTOOLBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_box_key, LAYOUT_FRAGMENTTOOLBOXKEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_video, LAYOUT_FRAGMENTWALLPAPERVIDEO);
        // The last six puts cover the layout_ prefixed layouts with codes 110 to 115; any layout
        // left out of this block makes getDataBinder return null even when it has a switch case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_album, LAYOUT_LAYOUTALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_apk_function, LAYOUT_LAYOUTAPKFUNCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_uninstall, LAYOUT_LAYOUTAPPUNINSTALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_length_unit, LAYOUT_LAYOUTLENGTHUNIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_temperature_unit, LAYOUT_LAYOUTTEMPERATUREUNIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_times_unit, LAYOUT_LAYOUTTIMESUNIT);
    }

    /**
     * Returns a binding for a single root view, or null when layoutId has no local code. For a
     * known layout it throws RuntimeException if the view has no tag, and IllegalArgumentException
     * if the tag is not that layout's exact string, such as "layout/activity_about_us_0" for
     * activity_about_us. Every case either returns a binding or throws, so reaching the end of the
     * switch means nothing matched.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // An id that was never put into the table reads as 0. An id from another module's layouts
        // does not match here either.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only codes above zero continue. Codes 1 to 115 each have a case below, so every stored
        // code leads to a binding or an exception.
        if(localizedLayoutId > 0) {
            // The tag is read once and shared by every case. It is compared before any case clears
            // a tag, so the check sees the view as it was passed in.
            final Object tag = view.getTag();
            // The check for a missing tag runs before the switch, so a known layout with an
            // untagged root fails with this RuntimeException and never with the tag-mismatch
            // message.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag against the layout name wrapped as "layout/<name>_0". The
            // string literal comes first in each equals call, so a tag of another class, such as
            // an Integer, compares false and gets the IllegalArgumentException, whose message
            // shows that tag's toString.
            switch(localizedLayoutId) {
                // Code 1. A matching tag hands the view and component to the two-argument
                // constructor; no slots are mapped here, so any view lookup happens inside
                // ActivityAboutUsBindingImpl.
                case  LAYOUT_ACTIVITYABOUTUS: {
                    if ("layout/activity_about_us_0".equals(tag)) {
                        return new ActivityAboutUsBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                // Code 2 uses the slot pattern: mapBindings fills eight slots, the case casts
                // them, and it passes four of them to the constructor. This case and the next one
                // index through idIndexMap and set a field named dirtyFlags, while most later slot
                // cases use sViewsWithIds and mDirtyFlags.
                case  LAYOUT_ACTIVITYADPLUGRESULT: {
                    if ("layout/activity_ad_plug_result_0".equals(tag)) {
                        // The count 8 must be at least one more than the highest index read, here
                        // 7. A smaller count would make bindings[7] throw
                        // ArrayIndexOutOfBoundsException. The null argument is passed in the same
                        // position by every slot case.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                                ActivityAdPlugResultBindingImpl.idIndexMap);
                        // Each cast throws ClassCastException if the view in that slot has a
                        // different class, so the declared types must match the widgets that
                        // idIndexMap assigns to these indexes. A null slot casts without error and
                        // is passed on as null.
                        FrameLayout view7 = (FrameLayout) bindings[7];
                        ImageView view4 = (ImageView) bindings[4];
                        ImageView view3 = (ImageView) bindings[3];
                        ShapeRelativeLayout view0 = (ShapeRelativeLayout) bindings[0];
                        RelativeLayout view2 = (RelativeLayout) bindings[2];
                        View view1 = (View) bindings[1];
                        TextView view5 = (TextView) bindings[5];
                        TextView view6 = (TextView) bindings[6];
                        // Arguments go in constructor order, not slot order: slots 7, 3, 0 and 5
                        // follow the component and the root view. Changing the constructor
                        // signature means changing this call to match.
                        ActivityAdPlugResultBindingImpl binding = new ActivityAdPlugResultBindingImpl(component, view,
                                view7, view3, view0, view5);
                        // -1L sets all 64 bits of the long, so every flag is raised before
                        // invalidateAll is called.
                        binding.dirtyFlags = -1L;
                        // The tag is cleared only after the check above has passed. This
                        // dereferences rootLayout, so a constructor that left it null would throw
                        // NullPointerException here.
                        binding.rootLayout.setTag(null);
                        // The original view argument, not a slot from the array, is what goes to
                        // setRootTag, after the slot-0 layout's tag has been cleared.
                        binding.setRootTag(view);
                        // invalidateAll runs last, after the flags, the cleared tag and the
                        // setRootTag call are all in place.
                        binding.invalidateAll();
                        return binding;
                    }
                    // Reached only when the tag is non-null but differs from
                    // "layout/activity_ad_plug_result_0"; for example, the tag string of another
                    // layout, such as "layout/activity_ad_plug_scan_0", lands here.
                    throw new IllegalArgumentException("The tag for activity_ad_plug_result is invalid. Received: " + tag);
                }
                // Code 3 is the second case indexed by idIndexMap and setting dirtyFlags. It fills
                // 22 slots, 0 to 21, and passes 16 of them to the constructor.
                case  LAYOUT_ACTIVITYADPLUGSCAN: {
                    if ("layout/activity_ad_plug_scan_0".equals(tag)) {
                        // The count 22 covers the highest index read, 21, which is the ProgressBar
                        // slot.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 22, null,
                                ActivityAdPlugScanBindingImpl.idIndexMap);
                        // Several slots share one class, such as the fourteen TextView casts, so
                        // the index on each line is what ties a variable to its widget; swapping
                        // two indexes would still compile and run but would bind the wrong views.
                        LottieAnimationView view3 = (LottieAnimationView) bindings[3];
                        FrameLayout view19 = (FrameLayout) bindings[19];
                        ImageView view4 = (ImageView) bindings[4];
                        ImageView view2 = (ImageView) bindings[2];
                        RelativeLayout view20 = (RelativeLayout) bindings[20];
                        ShapeLinearLayout view0 = (ShapeLinearLayout) bindings[0];
                        ProgressBar view21 = (ProgressBar) bindings[21];
                        View view18 = (View) bindings[18];
                        View view1 = (View) bindings[1];
                        ShapeTextView view17 = (ShapeTextView) bindings[17];
                        TextView view16 = (TextView) bindings[16];
                        TextView view12 = (TextView) bindings[12];
                        TextView view10 = (TextView) bindings[10];
                        TextView view15 = (TextView) bindings[15];
                        TextView view11 = (TextView) bindings[11];
                        TextView view9 = (TextView) bindings[9];
                        TextView view8 = (TextView) bindings[8];
                        TextView view7 = (TextView) bindings[7];
                        TextView view13 = (TextView) bindings[13];
                        TextView view14 = (TextView) bindings[14];
                        TextView view5 = (TextView) bindings[5];
                        TextView view6 = (TextView) bindings[6];
                        // The constructor receives slots 3, 19, 4, 2, 20, 0, 21, 18, 17, 16, 12,
                        // 10, 8, 14, 5 and 6, in that order. Reordering them would pass views of
                        // the same class into the wrong parameters without any error.
                        ActivityAdPlugScanBindingImpl binding = new ActivityAdPlugScanBindingImpl(component, view,
                                view3, view19, view4, view2, view20, view0, view21, view18, view17, view16, view12,
                                view10, view8, view14, view5, view6);
                        // As in code 2, the flag field here is named dirtyFlags, not mDirtyFlags,
                        // so copying this block into a case for another binding class needs the
                        // field name changed to match.
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Any non-null tag other than "layout/activity_ad_plug_scan_0" ends here, even
                    // when the view really holds the right layout under a different tag suffix.
                    throw new IllegalArgumentException("The tag for activity_ad_plug_scan is invalid. Received: " + tag);
                }
                // Code 4 uses the short path: on a tag match the view and component go straight to
                // the constructor, and none of the flag, tag or invalidate steps of the slot cases
                // run here.
                case  LAYOUT_ACTIVITYANIMATEDTRANSITIONS: {
                    if ("layout/activity_animated_transitions_0".equals(tag)) {
                        return new ActivityAnimatedTransitionsBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_animated_transitions is invalid. Received: " + tag);
                }
                // Code 5. The constructor takes the view first and the component second, the
                // reverse of the slot cases, where the component comes first.
                case  LAYOUT_ACTIVITYAPKCLEANER: {
                    if ("layout/activity_apk_cleaner_0".equals(tag)) {
                        return new ActivityApkCleanerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_apk_cleaner is invalid. Received: " + tag);
                }
                // Code 6 follows the same two-argument path; the tag must be exactly
                // "layout/activity_app_checker_0", including the trailing _0.
                case  LAYOUT_ACTIVITYAPPCHECKER: {
                    if ("layout/activity_app_checker_0".equals(tag)) {
                        return new ActivityAppCheckerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_app_checker is invalid. Received: " + tag);
                }
                // Code 7. The activity_app_uninstall layout is separate from layout_app_uninstall,
                // code 112, and each has its own tag string and binding class.
                case  LAYOUT_ACTIVITYAPPUNINSTALL: {
                    if ("layout/activity_app_uninstall_0".equals(tag)) {
                        return new ActivityAppUninstallBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_app_uninstall is invalid. Received: " + tag);
                }
                // Code 8. The tag check uses the layout name as spelled,
                // activity_battery_coolling, so the tag string must keep that same spelling.
                case  LAYOUT_ACTIVITYBATTERYCOOLLING: {
                    if ("layout/activity_battery_coolling_0".equals(tag)) {
                        return new ActivityBatteryCoollingBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_battery_coolling is invalid. Received: " + tag);
                }
                // Code 9 builds ActivityBatteryOptimizeAppListBindingImpl from the view and
                // component alone.
                case  LAYOUT_ACTIVITYBATTERYOPTIMIZEAPPLIST: {
                    if ("layout/activity_battery_optimize_app_list_0".equals(tag)) {
                        return new ActivityBatteryOptimizeAppListBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_battery_optimize_app_list is invalid. Received: " + tag);
                }
                // Code 10. As in every short-path case, a wrong tag throws before any binding
                // object exists.
                case  LAYOUT_ACTIVITYBATTERYRANK: {
                    if ("layout/activity_battery_rank_0".equals(tag)) {
                        return new ActivityBatteryRankBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_battery_rank is invalid. Received: " + tag);
                }
                // Code 11 compares the tag with "layout/activity_big_file_clear_0" and, on a
                // match, returns a new binding from the two-argument constructor.
                case  LAYOUT_ACTIVITYBIGFILECLEAR: {
                    if ("layout/activity_big_file_clear_0".equals(tag)) {
                        return new ActivityBigFileClearBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_big_file_clear is invalid. Received: " + tag);
                }
                // Code 12. Any view mapping for this layout is left to
                // ActivityBroadbandSpeedBindingImpl itself.
                case  LAYOUT_ACTIVITYBROADBANDSPEED: {
                    if ("layout/activity_broadband_speed_0".equals(tag)) {
                        return new ActivityBroadbandSpeedBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_broadband_speed is invalid. Received: " + tag);
                }
                // Code 13 is a short-path case. The result layouts with slot mapping are handled
                // separately under codes 43 and 62.
                case  LAYOUT_ACTIVITYCLEANRESULT: {
                    if ("layout/activity_clean_result_0".equals(tag)) {
                        return new ActivityCleanResultBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_clean_result is invalid. Received: " + tag);
                }
                // Code 14. A null tag never reaches this comparison, because the check before the
                // switch throws first.
                case  LAYOUT_ACTIVITYCLEARAPKPACKAGE: {
                    if ("layout/activity_clear_apk_package_0".equals(tag)) {
                        return new ActivityClearApkPackageBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_clear_apk_package is invalid. Received: " + tag);
                }
                // Code 15 returns ActivityClearLoanBindingImpl for the tag
                // "layout/activity_clear_loan_0".
                case  LAYOUT_ACTIVITYCLEARLOAN: {
                    if ("layout/activity_clear_loan_0".equals(tag)) {
                        return new ActivityClearLoanBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_clear_loan is invalid. Received: " + tag);
                }
                // Code 16 follows the same pattern: one exact tag string, then the view and
                // component go to the constructor.
                case  LAYOUT_ACTIVITYCLEARPUNCHCARD: {
                    if ("layout/activity_clear_punch_card_0".equals(tag)) {
                        return new ActivityClearPunchCardBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_clear_punch_card is invalid. Received: " + tag);
                }
                // Code 17. The tag must carry the layout name as spelled, coupe_details.
                case  LAYOUT_ACTIVITYCOUPEDETAILS: {
                    if ("layout/activity_coupe_details_0".equals(tag)) {
                        return new ActivityCoupeDetailsBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_coupe_details is invalid. Received: " + tag);
                }
                // Code 18 handles activity_depth_clear. activity_main_depth_clear, code 39, is a
                // different layout that takes the slot path.
                case  LAYOUT_ACTIVITYDEPTHCLEAR: {
                    if ("layout/activity_depth_clear_0".equals(tag)) {
                        return new ActivityDepthClearBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_depth_clear is invalid. Received: " + tag);
                }
                // Code 19 returns a new ActivityDestroyFileBindingImpl on each call; nothing is
                // cached between calls.
                case  LAYOUT_ACTIVITYDESTROYFILE: {
                    if ("layout/activity_destroy_file_0".equals(tag)) {
                        return new ActivityDestroyFileBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_destroy_file is invalid. Received: " + tag);
                }
                // Code 20 matches the shortest activity tag form, "layout/activity_document_0".
                case  LAYOUT_ACTIVITYDOCUMENT: {
                    if ("layout/activity_document_0".equals(tag)) {
                        return new ActivityDocumentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_document is invalid. Received: " + tag);
                }
                // Code 21 handles activity_empty_file_clear; the folder scan layout, code 32, maps
                // slots instead.
                case  LAYOUT_ACTIVITYEMPTYFILECLEAR: {
                    if ("layout/activity_empty_file_clear_0".equals(tag)) {
                        return new ActivityEmptyFileClearBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_empty_file_clear is invalid. Received: " + tag);
                }
                // Code 22 passes the view and component through unchanged after the tag matches.
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                // Code 23 fills six slots through sViewsWithIds and passes slots 0 and 5, a
                // ShapeConstraintLayout and a ProgressBar, to the constructor after the component
                // and the root view.
                case  LAYOUT_ACTIVITYFINDVIRUS: {
                    if ("layout/activity_find_virus_0".equals(tag)) {
                        // The count 6 fits the indexes 0 to 5 read below. From this case on, the
                        // slot cases index through sViewsWithIds, except for three that use
                        // viewIndexMap.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                                ActivityFindVirusBindingImpl.sViewsWithIds);
                        ImageView view1 = (ImageView) bindings[1];
                        LottieAnimationView view2 = (LottieAnimationView) bindings[2];
                        ShapeConstraintLayout view0 = (ShapeConstraintLayout) bindings[0];
                        ProgressBar view5 = (ProgressBar) bindings[5];
                        TextView view4 = (TextView) bindings[4];
                        TextView view3 = (TextView) bindings[3];
                        // Only the slot-0 layout and the slot-5 progress bar are constructor
                        // arguments.
                        ActivityFindVirusBindingImpl binding = new ActivityFindVirusBindingImpl(component, view, view0,
                                view5);
                        // The long field here is mDirtyFlags; it gets the same all-bits value,
                        // -1L, before invalidateAll.
                        binding.mDirtyFlags = -1L;
                        // rootLayout is cleared, so the constructor must have set that field for
                        // this line not to throw NullPointerException.
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // A tag that names another layout, or a tag with a suffix other than _0, stops
                    // here with IllegalArgumentException.
                    throw new IllegalArgumentException("The tag for activity_find_virus is invalid. Received: " + tag);
                }
                // Code 24 takes the two-argument path; activity_screen_light, code 66, and
                // activity_light, code 33, are separate cases.
                case  LAYOUT_ACTIVITYFLASHLIGHT: {
                    if ("layout/activity_flash_light_0".equals(tag)) {
                        return new ActivityFlashLightBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_flash_light is invalid. Received: " + tag);
                }
                // Code 25 builds ActivityGlowStickBindingImpl from the view and the component.
                case  LAYOUT_ACTIVITYGLOWSTICK: {
                    if ("layout/activity_glow_stick_0".equals(tag)) {
                        return new ActivityGlowStickBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_glow_stick is invalid. Received: " + tag);
                }
                // Code 26. The tag "layout/activity_image_list_0" must not be confused with the
                // one for image_list2, which differs only by the digit.
                case  LAYOUT_ACTIVITYIMAGELIST: {
                    if ("layout/activity_image_list_0".equals(tag)) {
                        return new ActivityImageListBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_list is invalid. Received: " + tag);
                }
                // Code 27 checks "layout/activity_image_list2_0"; the 2 sits before the _0 suffix.
                case  LAYOUT_ACTIVITYIMAGELIST2: {
                    if ("layout/activity_image_list2_0".equals(tag)) {
                        return new ActivityImageList2BindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_list2 is invalid. Received: " + tag);
                }
                // Code 28 fills six slots and passes five of them, 4, 3, 5, 2 and 1, with a
                // ViewPager at slot 1. It has no rootLayout field, so the slot-0 FrameLayout's tag
                // is cleared directly through the array.
                case  LAYOUT_ACTIVITYIMAGEVIEWPREVIEW: {
                    if ("layout/activity_image_view_preview_0".equals(tag)) {
                        // The count 6 covers slot 0, which is read only for the tag clear, plus
                        // slots 1 to 5.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                                ActivityImageViewPreviewBindingImpl.sViewsWithIds);
                        ImageView view4 = (ImageView) bindings[4];
                        ImageView view3 = (ImageView) bindings[3];
                        TextView view5 = (TextView) bindings[5];
                        LinearLayout view2 = (LinearLayout) bindings[2];
                        ViewPager view1 = (ViewPager) bindings[1];
                        // The component comes first, then the root view, then the five slot views
                        // in the order 4, 3, 5, 2, 1.
                        ActivityImageViewPreviewBindingImpl binding = new ActivityImageViewPreviewBindingImpl(component,
                                view, view4, view3, view5, view2, view1);
                        // After the flags are set, the next statement clears the FrameLayout tag
                        // at slot 0 through a cast, so slot 0 must hold a FrameLayout or the cast
                        // throws.
                        binding.mDirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for a non-null tag other than "layout/activity_image_view_preview_0".
                    throw new IllegalArgumentException("The tag for activity_image_view_preview is invalid. Received: " + tag);
                }
                // Code 29 takes the short path; its tag string is "layout/activity_ip_0".
                case  LAYOUT_ACTIVITYIP: {
                    if ("layout/activity_ip_0".equals(tag)) {
                        return new ActivityIpBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_ip is invalid. Received: " + tag);
                }
                // Code 30 fills seven slots and passes slots 2, 0 and 6, an ImageView, a
                // ShapeConstraintLayout and a TextView.
                case  LAYOUT_ACTIVITYKARMANOPTIMIZATION: {
                    if ("layout/activity_karman_optimization_0".equals(tag)) {
                        // Seven slots, indexes 0 to 6, match the casts below.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                                ActivityKarmanOptimizationBindingImpl.sViewsWithIds);
                        FrameLayout view1 = (FrameLayout) bindings[1];
                        ImageView view4 = (ImageView) bindings[4];
                        ImageView view2 = (ImageView) bindings[2];
                        LottieAnimationView view3 = (LottieAnimationView) bindings[3];
                        ShapeConstraintLayout view0 = (ShapeConstraintLayout) bindings[0];
                        TextView view5 = (TextView) bindings[5];
                        TextView view6 = (TextView) bindings[6];
                        // The constructor is given the slot-0 layout second, between the image
                        // view and the text view, which is the order its parameters expect.
                        ActivityKarmanOptimizationBindingImpl binding = new ActivityKarmanOptimizationBindingImpl(
                                component, view, view2, view0, view6);
                        // As in the other sViewsWithIds cases, all bits are set in mDirtyFlags.
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for any non-null tag that differs from
                    // "layout/activity_karman_optimization_0".
                    throw new IllegalArgumentException("The tag for activity_karman_optimization is invalid. Received: " + tag);
                }
                // Code 31 fills ten slots and passes nine of them, 1, 7, 6, 4, 8, 9, 2, 3 and 5;
                // the LinearLayout at slot 0 has its tag cleared through the array, not through a
                // field.
                case  LAYOUT_ACTIVITYKEYALBUMCLEAN: {
                    if ("layout/activity_key_album_clean_0".equals(tag)) {
                        // The count 10 covers indexes 0 to 9, and slot 9 is the ShapeTextView.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
                                ActivityKeyAlbumCleanBindingImpl.sViewsWithIds);
                        ImageView view1 = (ImageView) bindings[1];
                        ImageView view7 = (ImageView) bindings[7];
                        LinearLayout view6 = (LinearLayout) bindings[6];
                        LinearLayout view4 = (LinearLayout) bindings[4];
                        RecyclerView view8 = (RecyclerView) bindings[8];
                        ShapeTextView view9 = (ShapeTextView) bindings[9];
                        TextView view2 = (TextView) bindings[2];
                        TextView view3 = (TextView) bindings[3];
                        TextView view5 = (TextView) bindings[5];
                        // The RecyclerView at slot 8 and the ShapeTextView at slot 9 sit in the
                        // middle of the argument list, after the four layout and image slots.
                        ActivityKeyAlbumCleanBindingImpl binding = new ActivityKeyAlbumCleanBindingImpl(component, view,
                                view1, view7, view6, view4, view8, view9, view2, view3, view5);
                        // After the flags are set, the slot-0 LinearLayout is cast and its tag
                        // cleared, so a root of another class in slot 0 throws ClassCastException
                        // here.
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // A tag naming another album layout, such as "layout/layout_album_0", does not
                    // match and is reported here.
                    throw new IllegalArgumentException("The tag for activity_key_album_clean is invalid. Received: " + tag);
                }
                // Code 32 fills thirteen slots and passes seven, 3, 2, 5, 10, 12, 7 and 4; slot 0
                // is a RelativeLayout whose tag is cleared directly.
                case  LAYOUT_ACTIVITYKEYEMPTYFOLDERSCAN: {
                    if ("layout/activity_key_empty_folder_scan_0".equals(tag)) {
                        // The count 13 must exceed the highest index read, 12, which is the
                        // ShapeTextView.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
                                ActivityKeyEmptyFolderScanBindingImpl.sViewsWithIds);
                        LottieAnimationView view3 = (LottieAnimationView) bindings[3];
                        ImageView view2 = (ImageView) bindings[2];
                        RelativeLayout view11 = (RelativeLayout) bindings[11];
                        RelativeLayout view6 = (RelativeLayout) bindings[6];
                        RelativeLayout view5 = (RelativeLayout) bindings[5];
                        RelativeLayout view1 = (RelativeLayout) bindings[1];
                        RecyclerView view10 = (RecyclerView) bindings[10];
                        ShapeTextView view12 = (ShapeTextView) bindings[12];
                        TextView view7 = (TextView) bindings[7];
                        TextView view8 = (TextView) bindings[8];
                        TextView view4 = (TextView) bindings[4];
                        TextView view9 = (TextView) bindings[9];
                        // The constructor receives one of the four RelativeLayout slots, slot 5,
                        // along with the RecyclerView at 10 and two of the TextViews, 7 and 4.
                        ActivityKeyEmptyFolderScanBindingImpl binding = new ActivityKeyEmptyFolderScanBindingImpl(
                                component, view, view3, view2, view5, view10, view12, view7, view4);
                        // The RelativeLayout tag clear on slot 0 follows this line, and then the
                        // setRootTag and invalidateAll steps.
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown when the tag is set but is not
                    // "layout/activity_key_empty_folder_scan_0".
                    throw new IllegalArgumentException("The tag for activity_key_empty_folder_scan is invalid. Received: " + tag);
                }
                // Code 33 fills five slots and passes slots 2, 4 and 3; slot 0, a
                // ConstraintLayout, only has its tag cleared.
                case  LAYOUT_ACTIVITYLIGHT: {
                    if ("layout/activity_light_0".equals(tag)) {
                        // The count 5 covers indexes 0 to 4. Slot 1 is cast to a plain View.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                                ActivityLightBindingImpl.sViewsWithIds);
                        ImageView view2 = (ImageView) bindings[2];
                        ImageView view4 = (ImageView) bindings[4];
                        LottieAnimationView view3 = (LottieAnimationView) bindings[3];
                        View view1 = (View) bindings[1];
                        // The two ImageViews go in as slots 2 and 4, with the animation view at
                        // slot 3 last.
                        ActivityLightBindingImpl binding = new ActivityLightBindingImpl(component, view, view2, view4,
                                view3);
                        // The ConstraintLayout tag clear on slot 0 comes right after this flag
                        // reset.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The activity_light tag is distinct from the flash light and screen light
                    // tags, so a view tagged for either of those fails here.
                    throw new IllegalArgumentException("The tag for activity_light is invalid. Received: " + tag);
                }
                // Code 34 fills thirteen slots and passes eight, 11, 10, 5, 12, 7, 4, 6 and 1.
                // Slot 11 is a Button, slot 10 a ShapeButton, and slot 1 an inner ConstraintLayout
                // separate from the root at slot 0.
                case  LAYOUT_ACTIVITYLOCATIONIMAGELIST: {
                    if ("layout/activity_location_image_list_0".equals(tag)) {
                        // Thirteen slots give indexes 0 to 12; slot 12 is an ImageView.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
                                ActivityLocationImageListBindingImpl.sViewsWithIds);
                        Button view11 = (Button) bindings[11];
                        ShapeButton view10 = (ShapeButton) bindings[10];
                        ImageView view2 = (ImageView) bindings[2];
                        ImageView view5 = (ImageView) bindings[5];
                        ImageView view12 = (ImageView) bindings[12];
                        LinearLayout view9 = (LinearLayout) bindings[9];
                        LinearLayout view7 = (LinearLayout) bindings[7];
                        LinearLayout view4 = (LinearLayout) bindings[4];
                        LinearLayout view8 = (LinearLayout) bindings[8];
                        RecyclerView view6 = (RecyclerView) bindings[6];
                        ConstraintLayout view1 = (ConstraintLayout) bindings[1];
                        TextView view3 = (TextView) bindings[3];
                        // The inner ConstraintLayout from slot 1 is the last constructor argument;
                        // the slot-0 root is not passed and is only used for the tag clear.
                        ActivityLocationImageListBindingImpl binding = new ActivityLocationImageListBindingImpl(
                                component, view, view11, view10, view5, view12, view7, view4, view6, view1);
                        // The slot-0 root is cast to ConstraintLayout in the following statement;
                        // slot 1 is also a ConstraintLayout, so swapping the indexes there would
                        // clear the wrong view's tag without an error.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for a set tag other than "layout/activity_location_image_list_0".
                    throw new IllegalArgumentException("The tag for activity_location_image_list is invalid. Received: " + tag);
                }
                // Code 35 fills twelve slots and passes eight, 11, 10, 6, 4, 8, 5, 7 and 1. Both
                // buttons are ShapeButtons here, and slot 4 is a TextView.
                case  LAYOUT_ACTIVITYLOCATIONIMAGENEW: {
                    if ("layout/activity_location_image_new_0".equals(tag)) {
                        // The count 12 covers indexes 0 to 11, with the second ShapeButton at 11.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
                                ActivityLocationImageNewBindingImpl.sViewsWithIds);
                        ShapeButton view11 = (ShapeButton) bindings[11];
                        ShapeButton view10 = (ShapeButton) bindings[10];
                        ImageView view2 = (ImageView) bindings[2];
                        ImageView view6 = (ImageView) bindings[6];
                        TextView view4 = (TextView) bindings[4];
                        LinearLayout view8 = (LinearLayout) bindings[8];
                        LinearLayout view5 = (LinearLayout) bindings[5];
                        LinearLayout view9 = (LinearLayout) bindings[9];
                        RecyclerView view7 = (RecyclerView) bindings[7];
                        ConstraintLayout view1 = (ConstraintLayout) bindings[1];
                        TextView view3 = (TextView) bindings[3];
                        // The argument order mirrors code 34 but with different indexes: the
                        // TextView at 4 sits where code 34 passes a LinearLayout, so the two cases
                        // cannot share one call.
                        ActivityLocationImageNewBindingImpl binding = new ActivityLocationImageNewBindingImpl(component,
                                view, view11, view10, view6, view4, view8, view5, view7, view1);
                        // The slot-0 ConstraintLayout tag is cleared next, then the root tag is
                        // set and all fields invalidated.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Only the exact "layout/activity_location_image_new_0" tag passes; the list
                    // variant's tag fails here.
                    throw new IllegalArgumentException("The tag for activity_location_image_new is invalid. Received: " + tag);
                }
                // Code 36 fills five slots and passes only slots 0 and 2; unlike the cases nearby,
                // it clears the tag through the rootLayout field.
                case  LAYOUT_ACTIVITYLOCATIONPRIVACY: {
                    if ("layout/activity_location_privacy_0".equals(tag)) {
                        // Slots 0 to 4 are read, including an inner ConstraintLayout at slot 1 and
                        // an animation view at slot 4.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                                ActivityLocationPrivacyBindingImpl.sViewsWithIds);
                        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
                        ImageView view2 = (ImageView) bindings[2];
                        LottieAnimationView view4 = (LottieAnimationView) bindings[4];
                        ConstraintLayout view1 = (ConstraintLayout) bindings[1];
                        TextView view3 = (TextView) bindings[3];
                        // The slot-0 ConstraintLayout and the ImageView at slot 2 are the two
                        // views passed.
                        ActivityLocationPrivacyBindingImpl binding = new ActivityLocationPrivacyBindingImpl(component,
                                view, view0, view2);
                        binding.mDirtyFlags = -1L;
                        // rootLayout has to be non-null here, or this call throws
                        // NullPointerException.
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown when the tag differs from "layout/activity_location_privacy_0".
                    throw new IllegalArgumentException("The tag for activity_location_privacy is invalid. Received: " + tag);
                }
                // Code 37 fills seven slots and passes 4, 1, 3 and 6: three ImageViews and the
                // TextView at slot 6. The ShapeConstraintLayout at slot 0 has its tag cleared
                // through a cast.
                case  LAYOUT_ACTIVITYLUCKYWHEEL: {
                    if ("layout/activity_lucky_wheel_0".equals(tag)) {
                        // Seven slots cover indexes 0 to 6.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                                ActivityLuckyWheelBindingImpl.sViewsWithIds);
                        ImageView view4 = (ImageView) bindings[4];
                        ImageView view1 = (ImageView) bindings[1];
                        ImageView view3 = (ImageView) bindings[3];
                        LinearLayout view5 = (LinearLayout) bindings[5];
                        TextView view2 = (TextView) bindings[2];
                        TextView view6 = (TextView) bindings[6];
                        // The three ImageViews go in as 4, 1, 3, not in index order, then the
                        // TextView from slot 6.
                        ActivityLuckyWheelBindingImpl binding = new ActivityLuckyWheelBindingImpl(component, view, view4,
                                view1, view3, view6);
                        // After this, slot 0 is cast to ShapeConstraintLayout for the tag clear,
                        // so a plain ConstraintLayout root there would throw ClassCastException.
                        binding.mDirtyFlags = -1L;
                        ((ShapeConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for any other set tag, including the tags of the other activities.
                    throw new IllegalArgumentException("The tag for activity_lucky_wheel is invalid. Received: " + tag);
                }
                // Code 38 fills four slots and passes 3, 2 and 1, which are a
                // BottomNavigationView, a ViewPager2 and a plain View. The LinearLayout at slot 0
                // has its tag cleared directly.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        // The count 4 covers indexes 0 to 3.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                ActivityMainBindingImpl.sViewsWithIds);
                        BottomNavigationView view3 = (BottomNavigationView) bindings[3];
                        ViewPager2 view2 = (ViewPager2) bindings[2];
                        View view1 = (View) bindings[1];
                        // The bottom navigation view comes first, then the pager, then the plain
                        // View, the reverse of their slot order.
                        ActivityMainBindingImpl binding = new ActivityMainBindingImpl(component, view, view3, view2,
                                view1);
                        // The following statement casts slot 0 to LinearLayout to clear its tag.
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // A view tagged "layout/fragment_main_0" is rejected here because the two tag
                    // strings differ.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // Code 39 is the largest case: 34 slots, indexes 0 to 33, with 24 views passed to
                // the constructor. The ImageViews, ProgressBars and plain Views repeat in groups
                // of five, so the index on each line is all that tells one group member from
                // another.
                case  LAYOUT_ACTIVITYMAINDEPTHCLEAR: {
                    if ("layout/activity_main_depth_clear_0".equals(tag)) {
                        // The count 34 must cover index 33, the last TextView.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 34, null,
                                ActivityMainDepthClearBindingImpl.sViewsWithIds);
                        // Slot 32 is a ShapeLinearLayout and slot 31 a RippleView; both are cast
                        // to their own classes, so the layout must put those classes at these
                        // indexes.
                        ShapeLinearLayout view32 = (ShapeLinearLayout) bindings[32];
                        RippleView view31 = (RippleView) bindings[31];
                        LinearLayout view4 = (LinearLayout) bindings[4];
                        ImageView view3 = (ImageView) bindings[3];
                        ImageView view7 = (ImageView) bindings[7];
                        ImageView view12 = (ImageView) bindings[12];
                        ImageView view17 = (ImageView) bindings[17];
                        ImageView view22 = (ImageView) bindings[22];
                        ImageView view27 = (ImageView) bindings[27];
                        ImageView view9 = (ImageView) bindings[9];
                        ImageView view14 = (ImageView) bindings[14];
                        ImageView view19 = (ImageView) bindings[19];
                        ImageView view24 = (ImageView) bindings[24];
                        ImageView view29 = (ImageView) bindings[29];
                        // The five ProgressBars sit at 8, 13, 18, 23 and 28, five indexes apart,
                        // each right after the ImageViews at 7, 12, 17, 22 and 27.
                        ProgressBar view8 = (ProgressBar) bindings[8];
                        ProgressBar view13 = (ProgressBar) bindings[13];
                        ProgressBar view18 = (ProgressBar) bindings[18];
                        ProgressBar view23 = (ProgressBar) bindings[23];
                        ProgressBar view28 = (ProgressBar) bindings[28];
                        View view11 = (View) bindings[11];
                        View view16 = (View) bindings[16];
                        View view21 = (View) bindings[21];
                        View view26 = (View) bindings[26];
                        View view1 = (View) bindings[1];
                        // A second run of ImageViews sits at 10, 15, 20, 25 and 30, separate from
                        // the run at 9, 14, 19, 24 and 29 cast earlier.
                        ImageView view10 = (ImageView) bindings[10];
                        ImageView view15 = (ImageView) bindings[15];
                        ImageView view20 = (ImageView) bindings[20];
                        ImageView view25 = (ImageView) bindings[25];
                        ImageView view30 = (ImageView) bindings[30];
                        FrameLayout view2 = (FrameLayout) bindings[2];
                        TextView view33 = (TextView) bindings[33];
                        TextView view5 = (TextView) bindings[5];
                        TextView view6 = (TextView) bindings[6];
                        // The argument order is 32, 31, 3, the image run 7 to 27, the progress run
                        // 8 to 28, the view run 11 to 26, the second image run 10 to 30, then 33
                        // and 5: 24 views in all.
                        ActivityMainDepthClearBindingImpl binding = new ActivityMainDepthClearBindingImpl(component,
                                view, view32, view31, view3, view7, view12, view17, view22, view27, view8, view13,
                                view18, view23, view28, view11, view16, view21, view26, view10, view15, view20, view25,
                                view30, view33, view5);
                        // The slot-0 ConstraintLayout is cleared through a cast in the next
                        // statement.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for any set tag other than "layout/activity_main_depth_clear_0",
                    // including the tag for code 18.
                    throw new IllegalArgumentException("The tag for activity_main_depth_clear is invalid. Received: " + tag);
                }
                // Code 40 fills seventeen slots and passes seven, 13, 10, 7, 8, 1, 9 and 6. Slot
                // 13 is a RippleView and slot 1 an inner ConstraintLayout.
                case  LAYOUT_ACTIVITYMAINLOCATIONLIST: {
                    if ("layout/activity_main_location_list_0".equals(tag)) {
                        // Seventeen slots give indexes 0 to 16; slot 16 is a TextView.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null,
                                ActivityMainLocationListBindingImpl.sViewsWithIds);
                        RippleView view13 = (RippleView) bindings[13];
                        ImageView view2 = (ImageView) bindings[2];
                        ImageView view10 = (ImageView) bindings[10];
                        ImageView view15 = (ImageView) bindings[15];
                        // Slots 12 and 14 are LinearLayoutCompat while slot 11 is a plain
                        // LinearLayout, so the cast classes here differ from index to index.
                        LinearLayoutCompat view12 = (LinearLayoutCompat) bindings[12];
                        LinearLayout view11 = (LinearLayout) bindings[11];
                        LinearLayoutCompat view14 = (LinearLayoutCompat) bindings[14];
                        ShapeLinearLayout view5 = (ShapeLinearLayout) bindings[5];
                        RecyclerView view7 = (RecyclerView) bindings[7];
                        RelativeLayout view8 = (RelativeLayout) bindings[8];
                        ConstraintLayout view1 = (ConstraintLayout) bindings[1];
                        TextView view9 = (TextView) bindings[9];
                        TextView view6 = (TextView) bindings[6];
                        TextView view4 = (TextView) bindings[4];
                        TextView view16 = (TextView) bindings[16];
                        TextView view3 = (TextView) bindings[3];
                        // Seven views are passed: the RippleView, the ImageView at 10, the
                        // RecyclerView at 7, the RelativeLayout at 8, the inner layout at 1, and
                        // the TextViews at 9 and 6.
                        ActivityMainLocationListBindingImpl binding = new ActivityMainLocationListBindingImpl(component,
                                view, view13, view10, view7, view8, view1, view9, view6);
                        // The slot-0 ConstraintLayout's tag is cleared in the next statement.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown when the tag is set but not equal to
                    // "layout/activity_main_location_list_0".
                    throw new IllegalArgumentException("The tag for activity_main_location_list is invalid. Received: " + tag);
                }
                // Code 41 fills fifteen slots and passes eight, 11, 4, 1, 2, 10, 8, 14 and 5. Slot
                // 0 is a FrameLayout, and so are slots 1 and 4.
                case  LAYOUT_ACTIVITYMAINSMSCLEAR: {
                    if ("layout/activity_main_sms_clear_0".equals(tag)) {
                        // The count 15 covers indexes 0 to 14.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null,
                                ActivityMainSmsClearBindingImpl.sViewsWithIds);
                        RippleView view11 = (RippleView) bindings[11];
                        FrameLayout view4 = (FrameLayout) bindings[4];
                        FrameLayout view1 = (FrameLayout) bindings[1];
                        LottieAnimationView view2 = (LottieAnimationView) bindings[2];
                        ImageView view7 = (ImageView) bindings[7];
                        ImageView view13 = (ImageView) bindings[13];
                        LinearLayoutCompat view6 = (LinearLayoutCompat) bindings[6];
                        LinearLayout view3 = (LinearLayout) bindings[3];
                        LinearLayoutCompat view12 = (LinearLayoutCompat) bindings[12];
                        RecyclerView view10 = (RecyclerView) bindings[10];
                        TextView view8 = (TextView) bindings[8];
                        TextView view9 = (TextView) bindings[9];
                        TextView view14 = (TextView) bindings[14];
                        TextView view5 = (TextView) bindings[5];
                        // Both inner FrameLayouts, from slots 4 and 1, are passed, in that order,
                        // right after the RippleView from slot 11.
                        ActivityMainSmsClearBindingImpl binding = new ActivityMainSmsClearBindingImpl(component, view,
                                view11, view4, view1, view2, view10, view8, view14, view5);
                        // The next statement casts slot 0 to FrameLayout; slots 1 and 4 are
                        // FrameLayouts too, so a wrong index would still cast without error.
                        binding.mDirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for any set tag other than "layout/activity_main_sms_clear_0".
                    throw new IllegalArgumentException("The tag for activity_main_sms_clear is invalid. Received: " + tag);
                }
                // Code 42 fills fourteen slots and passes eight, 12, 1, 7, 2, 5, 3, 4 and 13. The
                // ConstraintLayout root at slot 0 has its tag cleared directly.
                case  LAYOUT_ACTIVITYMAINVIDEOCLEAR: {
                    if ("layout/activity_main_video_clear_0".equals(tag)) {
                        // Fourteen slots cover indexes 0 to 13.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
                                ActivityMainVideoClearBindingImpl.sViewsWithIds);
                        ImageView view12 = (ImageView) bindings[12];
                        TextView view8 = (TextView) bindings[8];
                        FrameLayout view1 = (FrameLayout) bindings[1];
                        LottieAnimationView view7 = (LottieAnimationView) bindings[7];
                        ImageView view2 = (ImageView) bindings[2];
                        RecyclerView view5 = (RecyclerView) bindings[5];
                        ShapeRelativeLayout view6 = (ShapeRelativeLayout) bindings[6];
                        View view11 = (View) bindings[11];
                        TextView view3 = (TextView) bindings[3];
                        TextView view4 = (TextView) bindings[4];
                        TextView view10 = (TextView) bindings[10];
                        TextView view9 = (TextView) bindings[9];
                        TextView view13 = (TextView) bindings[13];
                        // The RecyclerView from slot 5 is passed fifth; the three TextViews passed
                        // are slots 3, 4 and 13.
                        ActivityMainVideoClearBindingImpl binding = new ActivityMainVideoClearBindingImpl(component,
                                view, view12, view1, view7, view2, view5, view3, view4, view13);
                        // The slot-0 ConstraintLayout is cast and cleared next.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for a set tag that differs from "layout/activity_main_video_clear_0".
                    throw new IllegalArgumentException("The tag for activity_main_video_clear is invalid. Received: " + tag);
                }
                // Code 43 fills seven slots and passes 2, 6 and 3: an ImageView and two TextViews.
                // Slot 0 is a ShapeConstraintLayout cleared through a cast.
                case  LAYOUT_ACTIVITYMEDIARESULT: {
                    if ("layout/activity_media_result_0".equals(tag)) {
                        // Seven slots give indexes 0 to 6.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                                ActivityMediaResultBindingImpl.sViewsWithIds);
                        ConstraintLayout view4 = (ConstraintLayout) bindings[4];
                        FrameLayout view1 = (FrameLayout) bindings[1];
                        ImageView view2 = (ImageView) bindings[2];
                        TextView view6 = (TextView) bindings[6];
                        TextView view3 = (TextView) bindings[3];
                        ImageView view5 = (ImageView) bindings[5];
                        // The TextView at slot 6 is passed before the one at slot 3.
                        ActivityMediaResultBindingImpl binding = new ActivityMediaResultBindingImpl(component, view,
                                view2, view6, view3);
                        // The following statement casts slot 0 to ShapeConstraintLayout.
                        binding.mDirtyFlags = -1L;
                        ((ShapeConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for any set tag other than "layout/activity_media_result_0".
                    throw new IllegalArgumentException("The tag for activity_media_result is invalid. Received: " + tag);
                }
                // Code 44 fills eleven slots and passes seven, 8, 10, 3, 4, 9, 6 and 7; the
                // ConstraintLayout at slot 0 is cleared through a cast.
                case  LAYOUT_ACTIVITYMFQQCLEAR: {
                    if ("layout/activity_mf_qqclear_0".equals(tag)) {
                        // Eleven slots cover indexes 0 to 10.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
                                ActivityMfQqclearBindingImpl.sViewsWithIds);
                        ImageView view8 = (ImageView) bindings[8];
                        ShapeTextView view10 = (ShapeTextView) bindings[10];
                        FrameLayout view3 = (FrameLayout) bindings[3];
                        ConstraintLayout view1 = (ConstraintLayout) bindings[1];
                        LottieAnimationView view4 = (LottieAnimationView) bindings[4];
                        LinearLayoutCompat view9 = (LinearLayoutCompat) bindings[9];
                        LinearLayoutCompat view5 = (LinearLayoutCompat) bindings[5];
                        RelativeLayout view2 = (RelativeLayout) bindings[2];
                        TextView view6 = (TextView) bindings[6];
                        TextView view7 = (TextView) bindings[7];
                        // The ImageView at 8 and the ShapeTextView at 10 lead the list; the two
                        // LinearLayoutCompat slots are 5 and 9, and only 9 is passed.
                        ActivityMfQqclearBindingImpl binding = new ActivityMfQqclearBindingImpl(component, view, view8,
                                view10, view3, view4, view9, view6, view7);
                        // The next statement clears the tag of the slot-0 ConstraintLayout, not
                        // the inner one at slot 1.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown when the tag differs from "layout/activity_mf_qqclear_0"; the tag for
                    // code 57 does not match it.
                    throw new IllegalArgumentException("The tag for activity_mf_qqclear is invalid. Received: " + tag);
                }
                // Code 45 fills nine slots and passes seven, 2, 8, 0, 4, 7, 5 and 3, including the
                // slot-0 LinearLayout; the tag is then cleared through rootLayout.
                case  LAYOUT_ACTIVITYMFSUCCEED: {
                    if ("layout/activity_mf_succeed_0".equals(tag)) {
                        // Nine slots cover indexes 0 to 8.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                                ActivityMfSucceedBindingImpl.sViewsWithIds);
                        ImageView view2 = (ImageView) bindings[2];
                        ImageView view8 = (ImageView) bindings[8];
                        LinearLayout view0 = (LinearLayout) bindings[0];
                        LinearLayout view4 = (LinearLayout) bindings[4];
                        LinearLayout view7 = (LinearLayout) bindings[7];
                        LottieAnimationView view5 = (LottieAnimationView) bindings[5];
                        ConstraintLayout view1 = (ConstraintLayout) bindings[1];
                        TextView view6 = (TextView) bindings[6];
                        TextView view3 = (TextView) bindings[3];
                        // The slot-0 LinearLayout is the third view argument, after the ImageViews
                        // at 2 and 8.
                        ActivityMfSucceedBindingImpl binding = new ActivityMfSucceedBindingImpl(component, view, view2,
                                view8, view0, view4, view7, view5, view3);
                        binding.mDirtyFlags = -1L;
                        // rootLayout must have been set by the constructor, or this throws
                        // NullPointerException.
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for a set tag other than "layout/activity_mf_succeed_0"; the succeed2
                    // tag fails here.
                    throw new IllegalArgumentException("The tag for activity_mf_succeed is invalid. Received: " + tag);
                }
                // Code 46 fills ten slots and passes six, 1, 8, 3, 0, 9 and 4; three of the slots,
                // 0, 1 and 2, are ConstraintLayouts.
                case  LAYOUT_ACTIVITYMFSUCCEED2: {
                    if ("layout/activity_mf_succeed2_0".equals(tag)) {
                        // Ten slots give indexes 0 to 9.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
                                ActivityMfSucceed2BindingImpl.sViewsWithIds);
                        ConstraintLayout view1 = (ConstraintLayout) bindings[1];
                        FrameLayout view8 = (FrameLayout) bindings[8];
                        ImageView view3 = (ImageView) bindings[3];
                        ImageView view6 = (ImageView) bindings[6];
                        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
                        LinearLayout view5 = (LinearLayout) bindings[5];
                        ConstraintLayout view2 = (ConstraintLayout) bindings[2];
                        ShapeTextView view9 = (ShapeTextView) bindings[9];
                        TextView view7 = (TextView) bindings[7];
                        TextView view4 = (TextView) bindings[4];
                        // The slot-0 ConstraintLayout is passed fourth, after the inner layout at
                        // 1, the FrameLayout at 8 and the ImageView at 3.
                        ActivityMfSucceed2BindingImpl binding = new ActivityMfSucceed2BindingImpl(component, view, view1,
                                view8, view3, view0, view9, view4);
                        binding.mDirtyFlags = -1L;
                        // The tag clear goes through rootLayout, as in code 45.
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown when the tag is not "layout/activity_mf_succeed2_0".
                    throw new IllegalArgumentException("The tag for activity_mf_succeed2 is invalid. Received: " + tag);
                }
                // Code 47 fills ten slots and passes eight, 8, 6, 3, 1, 7, 9, 4 and 5. Slot 2
                // holds an included title bar that is bound on its own, and two tags are cleared:
                // the one on boundView and the one on the RelativeLayout at slot 0.
                case  LAYOUT_ACTIVITYMUSIC: {
                    if ("layout/activity_music_0".equals(tag)) {
                        // Ten slots cover indexes 0 to 9, including slot 2 for the included
                        // layout.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
                                ActivityMusicBindingImpl.sViewsWithIds);
                        ConstraintLayout view8 = (ConstraintLayout) bindings[8];
                        ImageView view6 = (ImageView) bindings[6];
                        LinearLayout view3 = (LinearLayout) bindings[3];
                        LinearLayout view1 = (LinearLayout) bindings[1];
                        RecyclerView view7 = (RecyclerView) bindings[7];
                        // included title bar layout
                        Object titleBarView = bindings[2];
                        // The included view is bound only when its slot is non-null; a null slot
                        // skips the bind call without error.
                        if (titleBarView != null) {
                            // IncludeTitleBarWhiteBinding.bind takes the slot view cast to View.
                            IncludeTitleBarWhiteBinding.bind((View) titleBarView);
                        }
                        TextView view9 = (TextView) bindings[9];
                        TextView view4 = (TextView) bindings[4];
                        TextView view5 = (TextView) bindings[5];
                        // The constructor does not receive the title bar slot; the eight views
                        // passed are all plain widget slots.
                        ActivityMusicBindingImpl binding = new ActivityMusicBindingImpl(component, view, view8, view6,
                                view3, view1, view7, view9, view4, view5);
                        // After the flags are set, two tags are cleared: boundView first, then the
                        // slot-0 RelativeLayout. Both have to happen before setRootTag.
                        binding.mDirtyFlags = -1L;
                        // boundView must be non-null after construction, or this throws
                        // NullPointerException.
                        binding.boundView.setTag(null);
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for any set tag other than "layout/activity_music_0".
                    throw new IllegalArgumentException("The tag for activity_music is invalid. Received: " + tag);
                }
                // Code 48 fills three slots through viewIndexMap and passes only the ImageView at
                // slot 2. The LinearLayout at slot 0 is cleared through a cast.
                case  LAYOUT_ACTIVITYNOTICECENTER: {
                    if ("layout/activity_notice_center_0".equals(tag)) {
                        // This case and the next two take their index map from a field named
                        // viewIndexMap; the count 3 covers indexes 0 to 2.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                                ActivityNoticeCenterBindingImpl.viewIndexMap);
                        ImageView view2 = (ImageView) bindings[2];
                        RelativeLayout view1 = (RelativeLayout) bindings[1];
                        // One view, the ImageView from slot 2, follows the component and the root
                        // view.
                        ActivityNoticeCenterBindingImpl binding = new ActivityNoticeCenterBindingImpl(component, view,
                                view2);
                        // The next statement casts slot 0 to LinearLayout and clears its tag.
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown when the tag differs from "layout/activity_notice_center_0".
                    throw new IllegalArgumentException("The tag for activity_notice_center is invalid. Received: " + tag);
                }
                // Code 49 fills eleven slots through viewIndexMap and passes seven, 1, 5, 2, 9,
                // 10, 3 and 8.
                case  LAYOUT_ACTIVITYNOTIFICATIONMANAGER: {
                    if ("layout/activity_notification_manager_0".equals(tag)) {
                        // Eleven slots give indexes 0 to 10.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
                                ActivityNotificationManagerBindingImpl.viewIndexMap);
                        ConstraintLayout view1 = (ConstraintLayout) bindings[1];
                        ImageView view5 = (ImageView) bindings[5];
                        LinearLayout view7 = (LinearLayout) bindings[7];
                        LottieAnimationView view2 = (LottieAnimationView) bindings[2];
                        RecyclerView view9 = (RecyclerView) bindings[9];
                        RelativeLayout view4 = (RelativeLayout) bindings[4];
                        TextView view10 = (TextView) bindings[10];
                        TextView view3 = (TextView) bindings[3];
                        TextView view8 = (TextView) bindings[8];
                        TextView view6 = (TextView) bindings[6];
                        // The inner ConstraintLayout at slot 1 comes first and the RecyclerView at
                        // 9 fourth; three TextViews, 10, 3 and 8, close the list.
                        ActivityNotificationManagerBindingImpl binding = new ActivityNotificationManagerBindingImpl(
                                component, view, view1, view5, view2, view9, view10, view3, view8);
                        // The slot-0 LinearLayout is cleared through a cast next.
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for any set tag other than "layout/activity_notification_manager_0".
                    throw new IllegalArgumentException("The tag for activity_notification_manager is invalid. Received: " + tag);
                }
                // Code 50 fills five slots through viewIndexMap and passes all four non-root slots
                // in the order 1, 4, 3, 2.
                case  LAYOUT_ACTIVITYPERMISSIONAPPLIST: {
                    if ("layout/activity_permission_app_list_0".equals(tag)) {
                        // Five slots cover indexes 0 to 4.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                                ActivityPermissionAppListBindingImpl.viewIndexMap);
                        ImageView view1 = (ImageView) bindings[1];
                        RecyclerView view4 = (RecyclerView) bindings[4];
                        TextView view3 = (TextView) bindings[3];
                        TextView view2 = (TextView) bindings[2];
                        // The RecyclerView at slot 4 is passed second, between the ImageView and
                        // the two TextViews.
                        ActivityPermissionAppListBindingImpl binding = new ActivityPermissionAppListBindingImpl(
                                component, view, view1, view4, view3, view2);
                        // The slot-0 LinearLayout tag clear follows.
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown when the tag is not "layout/activity_permission_app_list_0".
                    throw new IllegalArgumentException("The tag for activity_permission_app_list is invalid. Received: " + tag);
                }
                // Code 51 returns to the short path; the view and component go straight to
                // ActivityPermissionGuideBindingImpl.
                case  LAYOUT_ACTIVITYPERMISSIONGUIDE: {
                    if ("layout/activity_permission_guide_0".equals(tag)) {
                        return new ActivityPermissionGuideBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission_guide is invalid. Received: " + tag);
                }
                // Code 52. The permission_list tag differs from the permission_app_list tag of
                // code 50, so each view must carry its own layout's tag.
                case  LAYOUT_ACTIVITYPERMISSIONLIST: {
                    if ("layout/activity_permission_list_0".equals(tag)) {
                        return new ActivityPermissionListBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission_list is invalid. Received: " + tag);
                }
                // Code 53 builds its binding from the view and component alone.
                case  LAYOUT_ACTIVITYPICTURESIMILAR: {
                    if ("layout/activity_picture_similar_0".equals(tag)) {
                        return new ActivityPictureSimilarBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_picture_similar is invalid. Received: " + tag);
                }
                // Code 54 checks "layout/activity_policy_setting_0" and otherwise throws.
                case  LAYOUT_ACTIVITYPOLICYSETTING: {
                    if ("layout/activity_policy_setting_0".equals(tag)) {
                        return new ActivityPolicySettingBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_policy_setting is invalid. Received: " + tag);
                }
                // Code 55 handles activity_power_cooling_animation through the two-argument
                // constructor.
                case  LAYOUT_ACTIVITYPOWERCOOLINGANIMATION: {
                    if ("layout/activity_power_cooling_animation_0".equals(tag)) {
                        return new ActivityPowerCoolingAnimationBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_power_cooling_animation is invalid. Received: " + tag);
                }
                // Code 56 returns a fresh ActivityPowerSplashBindingImpl for each matching call.
                case  LAYOUT_ACTIVITYPOWERSPLASH: {
                    if ("layout/activity_power_splash_0".equals(tag)) {
                        return new ActivityPowerSplashBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_power_splash is invalid. Received: " + tag);
                }
                // Code 57 is separate from code 44. The tag strings differ by the mf_ part, so
                // each view is matched only to its own case.
                case  LAYOUT_ACTIVITYQQCLEAR: {
                    if ("layout/activity_qqclear_0".equals(tag)) {
                        return new ActivityQqclearBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_qqclear is invalid. Received: " + tag);
                }
                // Code 58 checks "layout/activity_qqclear_depth_0".
                case  LAYOUT_ACTIVITYQQCLEARDEPTH: {
                    if ("layout/activity_qqclear_depth_0".equals(tag)) {
                        return new ActivityQqclearDepthBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_qqclear_depth is invalid. Received: " + tag);
                }
                // Code 59. The tag keeps the layout name as spelled, repeat_bixfile_clear.
                case  LAYOUT_ACTIVITYREPEATBIXFILECLEAR: {
                    if ("layout/activity_repeat_bixfile_clear_0".equals(tag)) {
                        return new ActivityRepeatBixfileClearBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_repeat_bixfile_clear is invalid. Received: " + tag);
                }
                // Code 60 is the repeat_file_clear layout; its tag differs from code 59's, and a
                // view tagged for one fails the other.
                case  LAYOUT_ACTIVITYREPEATFILECLEAR: {
                    if ("layout/activity_repeat_file_clear_0".equals(tag)) {
                        return new ActivityRepeatFileClearBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_repeat_file_clear is invalid. Received: " + tag);
                }
                // Code 61 handles activity_result; activity_result_next, code 62, takes the slot
                // path instead.
                case  LAYOUT_ACTIVITYRESULT: {
                    if ("layout/activity_result_0".equals(tag)) {
                        return new ActivityResultBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
                }
                // Code 62 fills five slots and passes all five, 1, 2, 4, 0 and 3, including the
                // ShapeLinearLayout at slot 0; the tag is then cleared through rootLayout.
                case  LAYOUT_ACTIVITYRESULTNEXT: {
                    if ("layout/activity_result_next_0".equals(tag)) {
                        // Five slots give indexes 0 to 4.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                                ActivityResultNextBindingImpl.sViewsWithIds);
                        ImageView view1 = (ImageView) bindings[1];
                        LinearLayout view2 = (LinearLayout) bindings[2];
                        LinearLayout view4 = (LinearLayout) bindings[4];
                        ShapeLinearLayout view0 = (ShapeLinearLayout) bindings[0];
                        TextView view3 = (TextView) bindings[3];
                        // The slot-0 root is the fourth view argument, between the LinearLayout at
                        // 4 and the TextView at 3.
                        ActivityResultNextBindingImpl binding = new ActivityResultNextBindingImpl(component, view, view1,
                                view2, view4, view0, view3);
                        binding.mDirtyFlags = -1L;
                        // Cleared through the field, not the array, so rootLayout must not be
                        // null.
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for a set tag other than "layout/activity_result_next_0".
                    throw new IllegalArgumentException("The tag for activity_result_next is invalid. Received: " + tag);
                }
                // Code 63 returns ActivityRootCleanBindingImpl on a tag match.
                case  LAYOUT_ACTIVITYROOTCLEAN: {
                    if ("layout/activity_root_clean_0".equals(tag)) {
                        return new ActivityRootCleanBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_root_clean is invalid. Received: " + tag);
                }
                // Code 64 handles root_scan; a view tagged for code 63 fails this check.
                case  LAYOUT_ACTIVITYROOTSCAN: {
                    if ("layout/activity_root_scan_0".equals(tag)) {
                        return new ActivityRootScanBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_root_scan is invalid. Received: " + tag);
                }
                // Code 65 takes the short path with the tag "layout/activity_rubbish_clean_0".
                case  LAYOUT_ACTIVITYRUBBISHCLEAN: {
                    if ("layout/activity_rubbish_clean_0".equals(tag)) {
                        return new ActivityRubbishCleanBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_rubbish_clean is invalid. Received: " + tag);
                }
                // Code 66 is the screen light layout, separate from codes 24 and 33.
                case  LAYOUT_ACTIVITYSCREENLIGHT: {
                    if ("layout/activity_screen_light_0".equals(tag)) {
                        return new ActivityScreenLightBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_screen_light is invalid. Received: " + tag);
                }
                // Code 67 is the activity variant; the fragment_slimming_down layout, code 101,
                // maps 22 slots instead.
                case  LAYOUT_ACTIVITYSLIMMINGDOWN: {
                    if ("layout/activity_slimming_down_0".equals(tag)) {
                        return new ActivitySlimmingDownBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_slimming_down is invalid. Received: " + tag);
                }
                // Code 68 returns ActivitySmsClearResultBindingImpl on a matching tag.
                case  LAYOUT_ACTIVITYSMSCLEARRESULT: {
                    if ("layout/activity_sms_clear_result_0".equals(tag)) {
                        return new ActivitySmsClearResultBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_sms_clear_result is invalid. Received: " + tag);
                }
                // Code 69 handles the sms_common_list tag.
                case  LAYOUT_ACTIVITYSMSCOMMONLIST: {
                    if ("layout/activity_sms_common_list_0".equals(tag)) {
                        return new ActivitySmsCommonListBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_sms_common_list is invalid. Received: " + tag);
                }
                // Code 70 checks "layout/activity_sms_list_0".
                case  LAYOUT_ACTIVITYSMSLIST: {
                    if ("layout/activity_sms_list_0".equals(tag)) {
                        return new ActivitySmsListBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_sms_list is invalid. Received: " + tag);
                }
                // Code 71; activity_speed's tag differs from broadband_speed's, code 12.
                case  LAYOUT_ACTIVITYSPEED: {
                    if ("layout/activity_speed_0".equals(tag)) {
                        return new ActivitySpeedBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_speed is invalid. Received: " + tag);
                }
                // Code 72. The digit 1 sits before the _0 suffix, so
                // "layout/activity_start_flow_func1_0" is the only tag that passes.
                case  LAYOUT_ACTIVITYSTARTFLOWFUNC1: {
                    if ("layout/activity_start_flow_func1_0".equals(tag)) {
                        return new ActivityStartFlowFunc1BindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_start_flow_func1 is invalid. Received: " + tag);
                }
                // Code 73 mirrors code 72 with the digit 2.
                case  LAYOUT_ACTIVITYSTARTFLOWFUNC2: {
                    if ("layout/activity_start_flow_func2_0".equals(tag)) {
                        return new ActivityStartFlowFunc2BindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_start_flow_func2 is invalid. Received: " + tag);
                }
                // Code 74 builds ActivityTranslateBindingImpl from the view and component.
                case  LAYOUT_ACTIVITYTRANSLATE: {
                    if ("layout/activity_translate_0".equals(tag)) {
                        return new ActivityTranslateBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
                }
                // Code 75 is the activity trash clear layout; fragment_phone_trash_clear, code
                // 100, has its own slot case.
                case  LAYOUT_ACTIVITYTRASHCLEAR: {
                    if ("layout/activity_trash_clear_0".equals(tag)) {
                        return new ActivityTrashClearBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_trash_clear is invalid. Received: " + tag);
                }
                // Code 76 handles trash_detail through the two-argument constructor.
                case  LAYOUT_ACTIVITYTRASHDETAIL: {
                    if ("layout/activity_trash_detail_0".equals(tag)) {
                        return new ActivityTrashDetailBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_trash_detail is invalid. Received: " + tag);
                }
                // Code 77 checks "layout/activity_uninstall_app_list_0".
                case  LAYOUT_ACTIVITYUNINSTALLAPPLIST: {
                    if ("layout/activity_uninstall_app_list_0".equals(tag)) {
                        return new ActivityUninstallAppListBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_uninstall_app_list is invalid. Received: " + tag);
                }
                // Code 78 has no trailing digit; the tag must be exactly
                // "layout/activity_unit_convert_0".
                case  LAYOUT_ACTIVITYUNITCONVERT: {
                    if ("layout/activity_unit_convert_0".equals(tag)) {
                        return new ActivityUnitConvertBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_unit_convert is invalid. Received: " + tag);
                }
                // Code 79 adds the digit 2 before the suffix.
                case  LAYOUT_ACTIVITYUNITCONVERT2: {
                    if ("layout/activity_unit_convert2_0".equals(tag)) {
                        return new ActivityUnitConvert2BindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_unit_convert2 is invalid. Received: " + tag);
                }
                // Code 80 adds the digit 3; each of the three unit convert tags passes only its
                // own case.
                case  LAYOUT_ACTIVITYUNITCONVERT3: {
                    if ("layout/activity_unit_convert3_0".equals(tag)) {
                        return new ActivityUnitConvert3BindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_unit_convert3 is invalid. Received: " + tag);
                }
                // Code 81 returns ActivityUserSettingsBindingImpl on a match.
                case  LAYOUT_ACTIVITYUSERSETTINGS: {
                    if ("layout/activity_user_settings_0".equals(tag)) {
                        return new ActivityUserSettingsBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_settings is invalid. Received: " + tag);
                }
                // Code 82 handles activity_video; the fragment_wallpaper_video layout, code 109,
                // is separate.
                case  LAYOUT_ACTIVITYVIDEO: {
                    if ("layout/activity_video_0".equals(tag)) {
                        return new ActivityVideoBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
                }
                // Code 83 checks "layout/activity_wx_0".
                case  LAYOUT_ACTIVITYWX: {
                    if ("layout/activity_wx_0".equals(tag)) {
                        return new ActivityWxBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_wx is invalid. Received: " + tag);
                }
                // Code 84 handles the wxclear tag.
                case  LAYOUT_ACTIVITYWXCLEAR: {
                    if ("layout/activity_wxclear_0".equals(tag)) {
                        return new ActivityWxclearBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_wxclear is invalid. Received: " + tag);
                }
                // Code 85 is the last activity code, with the tag
                // "layout/activity_wxclear_depth_0".
                case  LAYOUT_ACTIVITYWXCLEARDEPTH: {
                    if ("layout/activity_wxclear_depth_0".equals(tag)) {
                        return new ActivityWxclearDepthBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_wxclear_depth is invalid. Received: " + tag);
                }
                // Code 86 fills three slots and passes only the RelativeLayout at slot 0, then
                // clears the tag through rootLayout.
                case  LAYOUT_DIALOGLOADING: {
                    if ("layout/dialog_loading_0".equals(tag)) {
                        // Three slots cover indexes 0 to 2: the root, a ProgressBar and a
                        // TextView.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                                DialogLoadingBindingImpl.sViewsWithIds);
                        ProgressBar view1 = (ProgressBar) bindings[1];
                        RelativeLayout view0 = (RelativeLayout) bindings[0];
                        TextView view2 = (TextView) bindings[2];
                        // Only the slot-0 RelativeLayout is passed after the component and the
                        // root view.
                        DialogLoadingBindingImpl binding = new DialogLoadingBindingImpl(component, view, view0);
                        binding.mDirtyFlags = -1L;
                        // rootLayout must be set by the constructor for this to run.
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for any set tag other than "layout/dialog_loading_0".
                    throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                }
                // Code 87 is the other dialog, and it takes the short path.
                case  LAYOUT_DIALOGLOANTYPE: {
                    if ("layout/dialog_loan_type_0".equals(tag)) {
                        return new DialogLoanTypeBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loan_type is invalid. Received: " + tag);
                }
                // Code 88 is the first fragment code, built through the two-argument constructor.
                case  LAYOUT_FRAGMENTBASETOOLBARVIEWPAGER: {
                    if ("layout/fragment_base_toolbar_view_pager_0".equals(tag)) {
                        return new FragmentBaseToolbarViewPagerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_base_toolbar_view_pager is invalid. Received: " + tag);
                }
                // Code 89 checks "layout/fragment_coupe_0"; the activity_coupe_details tag fails
                // here.
                case  LAYOUT_FRAGMENTCOUPE: {
                    if ("layout/fragment_coupe_0".equals(tag)) {
                        return new FragmentCoupeBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_coupe is invalid. Received: " + tag);
                }
                // Code 90 handles fragment_depth_image with the view and component only.
                case  LAYOUT_FRAGMENTDEPTHIMAGE: {
                    if ("layout/fragment_depth_image_0".equals(tag)) {
                        return new FragmentDepthImageBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_depth_image is invalid. Received: " + tag);
                }
                // Code 91 checks the free_tool tag.
                case  LAYOUT_FRAGMENTFREETOOL: {
                    if ("layout/fragment_free_tool_0".equals(tag)) {
                        return new FragmentFreeToolBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_free_tool is invalid. Received: " + tag);
                }
                // Code 92 returns FragmentHeadlineBindingImpl for a matching tag.
                case  LAYOUT_FRAGMENTHEADLINE: {
                    if ("layout/fragment_headline_0".equals(tag)) {
                        return new FragmentHeadlineBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_headline is invalid. Received: " + tag);
                }
                // Code 93. "layout/fragment_main_0" differs from the activity_main tag of code 38.
                case  LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                // Code 94 follows the same two-argument pattern as the fragment cases around it.
                case  LAYOUT_FRAGMENTMEMORYCLEANERKINGTOOL: {
                    if ("layout/fragment_memory_cleaner_king_tool_0".equals(tag)) {
                        return new FragmentMemoryCleanerKingToolBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_memory_cleaner_king_tool is invalid. Received: " + tag);
                }
                // Code 95 handles fragment_mf_tool.
                case  LAYOUT_FRAGMENTMFTOOL: {
                    if ("layout/fragment_mf_tool_0".equals(tag)) {
                        return new FragmentMfToolBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mf_tool is invalid. Received: " + tag);
                }
                // Code 96 fills six slots and passes only slots 5 and 4. Its constructor takes the
                // view first and the component last, unlike every other slot case here.
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        // Six slots give indexes 0 to 5.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                                FragmentMineBindingImpl.sViewsWithIds);
                        RoundedImageView view1 = (RoundedImageView) bindings[1];
                        RecyclerView view4 = (RecyclerView) bindings[4];
                        ShapeLinearLayout view3 = (ShapeLinearLayout) bindings[3];
                        TextView view2 = (TextView) bindings[2];
                        FrameLayout view5 = (FrameLayout) bindings[5];
                        // The argument order is root view, FrameLayout from slot 5, RecyclerView
                        // from slot 4, then component. Putting the component first, as in the
                        // other cases, would not match this constructor.
                        FragmentMineBindingImpl binding = new FragmentMineBindingImpl(view, view5, view4, component);
                        // The following statement casts slot 0 to NestedScrollView to clear its
                        // tag.
                        binding.mDirtyFlags = -1L;
                        ((NestedScrollView) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown when the tag is not "layout/fragment_mine_0".
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                // Code 97 takes the short path for fragment_phone_check.
                case  LAYOUT_FRAGMENTPHONECHECK: {
                    if ("layout/fragment_phone_check_0".equals(tag)) {
                        return new FragmentPhoneCheckBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_phone_check is invalid. Received: " + tag);
                }
                // Code 98 fills twelve slots and passes six, 7, 5, 10, 11, 9 and 3. The root at
                // slot 0 is a CoordinatorLayout whose tag is cleared through a cast.
                case  LAYOUT_FRAGMENTPHONESPECIAL: {
                    if ("layout/fragment_phone_special_0".equals(tag)) {
                        // Twelve slots give indexes 0 to 11.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
                                FragmentPhoneSpecialBindingImpl.sViewsWithIds);
                        // The app bar, collapsing toolbar and Toolbar sit at slots 1, 2 and 3; of
                        // these, only the Toolbar is passed on.
                        AppBarLayout view1 = (AppBarLayout) bindings[1];
                        ShapeConstraintLayout view7 = (ShapeConstraintLayout) bindings[7];
                        ShapeConstraintLayout view5 = (ShapeConstraintLayout) bindings[5];
                        CollapsingToolbarLayout view2 = (CollapsingToolbarLayout) bindings[2];
                        FrameLayout view10 = (FrameLayout) bindings[10];
                        NestedScrollView view4 = (NestedScrollView) bindings[4];
                        AppCompatImageView view8 = (AppCompatImageView) bindings[8];
                        RecyclerView view11 = (RecyclerView) bindings[11];
                        RecyclerView view9 = (RecyclerView) bindings[9];
                        Toolbar view3 = (Toolbar) bindings[3];
                        AppCompatImageView view6 = (AppCompatImageView) bindings[6];
                        // Two ShapeConstraintLayouts, 7 then 5, lead the list; the two
                        // RecyclerViews follow as 11 then 9, and the Toolbar comes last.
                        FragmentPhoneSpecialBindingImpl binding = new FragmentPhoneSpecialBindingImpl(component, view,
                                view7, view5, view10, view11, view9, view3);
                        // The next statement casts slot 0 to CoordinatorLayout.
                        binding.mDirtyFlags = -1L;
                        ((CoordinatorLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for any set tag other than "layout/fragment_phone_special_0".
                    throw new IllegalArgumentException("The tag for fragment_phone_special is invalid. Received: " + tag);
                }
                // Code 99 fills thirteen slots and passes four, 10, 12, 6 and 1. Slot 1 is an
                // XMarqueeView and slot 0 a LinearLayout.
                case  LAYOUT_FRAGMENTPHONESPEEDUP: {
                    if ("layout/fragment_phone_speed_up_0".equals(tag)) {
                        // Thirteen slots cover indexes 0 to 12.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
                                FragmentPhoneSpeedUpBindingImpl.sViewsWithIds);
                        LottieAnimationView view3 = (LottieAnimationView) bindings[3];
                        LottieAnimationView view11 = (LottieAnimationView) bindings[11];
                        LinearLayout view4 = (LinearLayout) bindings[4];
                        ConstraintLayout view10 = (ConstraintLayout) bindings[10];
                        TextView view12 = (TextView) bindings[12];
                        TextView view8 = (TextView) bindings[8];
                        TextView view9 = (TextView) bindings[9];
                        TextView view6 = (TextView) bindings[6];
                        TextView view5 = (TextView) bindings[5];
                        LinearLayout view7 = (LinearLayout) bindings[7];
                        LinearLayout view2 = (LinearLayout) bindings[2];
                        XMarqueeView view1 = (XMarqueeView) bindings[1];
                        // The inner ConstraintLayout at 10, the TextViews at 12 and 6, and the
                        // marquee view at 1 are passed, in that order.
                        FragmentPhoneSpeedUpBindingImpl binding = new FragmentPhoneSpeedUpBindingImpl(component, view,
                                view10, view12, view6, view1);
                        // The slot-0 LinearLayout is cleared next through a cast.
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown when the tag differs from "layout/fragment_phone_speed_up_0".
                    throw new IllegalArgumentException("The tag for fragment_phone_speed_up is invalid. Received: " + tag);
                }
                // Code 100 fills nineteen slots and passes ten, 18, 3, 4, 6, 11, 12, 9, 8, 7 and
                // 13. Slot 18 is a constraint Group and slot 13 an XMarqueeView.
                case  LAYOUT_FRAGMENTPHONETRASHCLEAR: {
                    if ("layout/fragment_phone_trash_clear_0".equals(tag)) {
                        // Nineteen slots give indexes 0 to 18.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, null,
                                FragmentPhoneTrashClearBindingImpl.sViewsWithIds);
                        ConstraintLayout view1 = (ConstraintLayout) bindings[1];
                        FrameLayout view5 = (FrameLayout) bindings[5];
                        Group view18 = (Group) bindings[18];
                        LottieAnimationView view2 = (LottieAnimationView) bindings[2];
                        ImageView view3 = (ImageView) bindings[3];
                        ImageView view4 = (ImageView) bindings[4];
                        LinearLayout view6 = (LinearLayout) bindings[6];
                        RelativeLayout view11 = (RelativeLayout) bindings[11];
                        TextView view14 = (TextView) bindings[14];
                        TextView view15 = (TextView) bindings[15];
                        TextView view16 = (TextView) bindings[16];
                        TextView view17 = (TextView) bindings[17];
                        TextView view12 = (TextView) bindings[12];
                        TextView view9 = (TextView) bindings[9];
                        TextView view8 = (TextView) bindings[8];
                        TextView view7 = (TextView) bindings[7];
                        TextView view10 = (TextView) bindings[10];
                        XMarqueeView view13 = (XMarqueeView) bindings[13];
                        // The Group from slot 18 is passed first; the marquee view from slot 13 is
                        // passed last.
                        FragmentPhoneTrashClearBindingImpl binding = new FragmentPhoneTrashClearBindingImpl(component,
                                view, view18, view3, view4, view6, view11, view12, view9, view8, view7, view13);
                        // The slot-0 FrameLayout is cast and cleared next.
                        binding.mDirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for any set tag other than "layout/fragment_phone_trash_clear_0".
                    throw new IllegalArgumentException("The tag for fragment_phone_trash_clear is invalid. Received: " + tag);
                }
                // Code 101 fills 22 slots and passes twelve: 21, 5, 9, 18, 20, 8, 15, 19, 6, 3, 17
                // and 4. Slot 5 is a CircularProgressView, slot 7 a Space, and slot 0 a
                // NestedScrollView.
                case  LAYOUT_FRAGMENTSLIMMINGDOWN: {
                    if ("layout/fragment_slimming_down_0".equals(tag)) {
                        // The count 22 covers indexes 0 to 21; slot 21 is a Button.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 22, null,
                                FragmentSlimmingDownBindingImpl.sViewsWithIds);
                        // Two Buttons sit at 21 and 15, and two RecyclerViews at 20 and 8; each
                        // pair shares a class, so only the index tells them apart.
                        Button view21 = (Button) bindings[21];
                        CircularProgressView view5 = (CircularProgressView) bindings[5];
                        FrameLayout view9 = (FrameLayout) bindings[9];
                        ImageView view11 = (ImageView) bindings[11];
                        RelativeLayout view12 = (RelativeLayout) bindings[12];
                        ProgressBar view18 = (ProgressBar) bindings[18];
                        RecyclerView view20 = (RecyclerView) bindings[20];
                        RecyclerView view8 = (RecyclerView) bindings[8];
                        LinearLayout view10 = (LinearLayout) bindings[10];
                        RelativeLayout view1 = (RelativeLayout) bindings[1];
                        Space view7 = (Space) bindings[7];
                        Button view15 = (Button) bindings[15];
                        TextView view19 = (TextView) bindings[19];
                        TextView view13 = (TextView) bindings[13];
                        TextView view6 = (TextView) bindings[6];
                        TextView view3 = (TextView) bindings[3];
                        TextView view16 = (TextView) bindings[16];
                        TextView view17 = (TextView) bindings[17];
                        TextView view14 = (TextView) bindings[14];
                        TextView view2 = (TextView) bindings[2];
                        TextView view4 = (TextView) bindings[4];
                        // The Button at 21 and the progress view at 5 come first; seven of the
                        // nine TextViews are not passed.
                        FragmentSlimmingDownBindingImpl binding = new FragmentSlimmingDownBindingImpl(component, view,
                                view21, view5, view9, view18, view20, view8, view15, view19, view6, view3, view17,
                                view4);
                        // The slot-0 NestedScrollView's tag is cleared in the next statement.
                        binding.mDirtyFlags = -1L;
                        ((NestedScrollView) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for a set tag other than "layout/fragment_slimming_down_0".
                    throw new IllegalArgumentException("The tag for fragment_slimming_down is invalid. Received: " + tag);
                }
                // Code 102 fills fifteen slots and passes eight, 9, 4, 3, 6, 8, 14, 11 and 13;
                // five of the eight are ShapeLinearLayouts.
                case  LAYOUT_FRAGMENTSPACECLEAN: {
                    if ("layout/fragment_space_clean_0".equals(tag)) {
                        // Fifteen slots give indexes 0 to 14.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null,
                                FragmentSpaceCleanBindingImpl.sViewsWithIds);
                        FrameLayout view9 = (FrameLayout) bindings[9];
                        TextView view4 = (TextView) bindings[4];
                        TextView view3 = (TextView) bindings[3];
                        ShapeLinearLayout view6 = (ShapeLinearLayout) bindings[6];
                        ShapeLinearLayout view8 = (ShapeLinearLayout) bindings[8];
                        ShapeLinearLayout view14 = (ShapeLinearLayout) bindings[14];
                        ShapeLinearLayout view11 = (ShapeLinearLayout) bindings[11];
                        ShapeLinearLayout view13 = (ShapeLinearLayout) bindings[13];
                        ShapeConstraintLayout view5 = (ShapeConstraintLayout) bindings[5];
                        ShapeConstraintLayout view7 = (ShapeConstraintLayout) bindings[7];
                        ShapeConstraintLayout view10 = (ShapeConstraintLayout) bindings[10];
                        ShapeConstraintLayout view12 = (ShapeConstraintLayout) bindings[12];
                        View view1 = (View) bindings[1];
                        FrameLayout view2 = (FrameLayout) bindings[2];
                        // The ShapeLinearLayouts go in as 6, 8, 14, 11, 13, not in index order;
                        // none of the four ShapeConstraintLayouts is passed.
                        FragmentSpaceCleanBindingImpl binding = new FragmentSpaceCleanBindingImpl(component, view,
                                view9, view4, view3, view6, view8, view14, view11, view13);
                        // The slot-0 ConstraintLayout is cleared through a cast next.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for any set tag other than "layout/fragment_space_clean_0".
                    throw new IllegalArgumentException("The tag for fragment_space_clean is invalid. Received: " + tag);
                }
                // Code 103 fills ten slots and passes four, 9, 3, 7 and 1: a FrameLayout and three
                // ShapeConstraintLayouts.
                case  LAYOUT_FRAGMENTTOOL: {
                    if ("layout/fragment_tool_0".equals(tag)) {
                        // Ten slots cover indexes 0 to 9.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
                                FragmentToolBindingImpl.sViewsWithIds);
                        ImageView view4 = (ImageView) bindings[4];
                        ImageView view6 = (ImageView) bindings[6];
                        ImageView view8 = (ImageView) bindings[8];
                        ImageView view2 = (ImageView) bindings[2];
                        FrameLayout view9 = (FrameLayout) bindings[9];
                        ShapeConstraintLayout view3 = (ShapeConstraintLayout) bindings[3];
                        ShapeConstraintLayout view5 = (ShapeConstraintLayout) bindings[5];
                        ShapeConstraintLayout view7 = (ShapeConstraintLayout) bindings[7];
                        ShapeConstraintLayout view1 = (ShapeConstraintLayout) bindings[1];
                        // Of the four ShapeConstraintLayouts, only slot 5 is not passed; the order
                        // is 3, 7, then 1.
                        FragmentToolBindingImpl binding = new FragmentToolBindingImpl(component, view, view9, view3,
                                view7, view1);
                        // The slot-0 LinearLayout is cleared next.
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown when the tag differs from "layout/fragment_tool_0"; the tool_box and
                    // tools tags fail here too.
                    throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
                }
                // Code 104 fills seven slots and passes all six non-root slots in the order 4, 1,
                // 6, 5, 2, 3. Slot 0 is a RelativeLayout.
                case  LAYOUT_FRAGMENTTOOLBOX: {
                    if ("layout/fragment_tool_box_0".equals(tag)) {
                        // Seven slots give indexes 0 to 6.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                                FragmentToolBoxBindingImpl.sViewsWithIds);
                        FrameLayout view4 = (FrameLayout) bindings[4];
                        View view1 = (View) bindings[1];
                        ShapeTextView view6 = (ShapeTextView) bindings[6];
                        ShapeTextView view5 = (ShapeTextView) bindings[5];
                        ShapeTextView view2 = (ShapeTextView) bindings[2];
                        ShapeTextView view3 = (ShapeTextView) bindings[3];
                        // The four ShapeTextViews are passed as 6, 5, 2, 3; since they share a
                        // class, this order alone decides which parameter gets which view.
                        FragmentToolBoxBindingImpl binding = new FragmentToolBoxBindingImpl(component, view, view4,
                                view1, view6, view5, view2, view3);
                        // The slot-0 RelativeLayout's tag is cleared next.
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for any set tag other than "layout/fragment_tool_box_0".
                    throw new IllegalArgumentException("The tag for fragment_tool_box is invalid. Received: " + tag);
                }
                // Code 105 fills twenty slots and passes seventeen of them. Fourteen of the slots
                // are TextViews, at 3 to 11 and 14 and 16 to 19.
                case  LAYOUT_FRAGMENTTOOLBOXKEY: {
                    if ("layout/fragment_tool_box_key_0".equals(tag)) {
                        // The count 20 covers indexes 0 to 19.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 20, null,
                                FragmentToolBoxKeyBindingImpl.sViewsWithIds);
                        FrameLayout view12 = (FrameLayout) bindings[12];
                        ShapeRelativeLayout view13 = (ShapeRelativeLayout) bindings[13];
                        ShapeLinearLayout view2 = (ShapeLinearLayout) bindings[2];
                        ShapeRelativeLayout view15 = (ShapeRelativeLayout) bindings[15];
                        ShapeLinearLayout view1 = (ShapeLinearLayout) bindings[1];
                        TextView view18 = (TextView) bindings[18];
                        TextView view8 = (TextView) bindings[8];
                        TextView view3 = (TextView) bindings[3];
                        TextView view10 = (TextView) bindings[10];
                        TextView view5 = (TextView) bindings[5];
                        TextView view19 = (TextView) bindings[19];
                        TextView view14 = (TextView) bindings[14];
                        TextView view11 = (TextView) bindings[11];
                        TextView view4 = (TextView) bindings[4];
                        TextView view7 = (TextView) bindings[7];
                        TextView view9 = (TextView) bindings[9];
                        TextView view16 = (TextView) bindings[16];
                        TextView view17 = (TextView) bindings[17];
                        TextView view6 = (TextView) bindings[6];
                        // Views are passed as 12, 13, 2, 15, 1, then TextViews 18, 8, 3, 10, 5,
                        // 19, 11, 4, 7, 9, 17 and 6. The TextViews at 14 and 16 are not passed.
                        FragmentToolBoxKeyBindingImpl binding = new FragmentToolBoxKeyBindingImpl(component, view,
                                view12, view13, view2, view15, view1, view18, view8, view3, view10, view5, view19,
                                view11, view4, view7, view9, view17, view6);
                        // The slot-0 LinearLayout is cleared through a cast next.
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown when the tag is not "layout/fragment_tool_box_key_0".
                    throw new IllegalArgumentException("The tag for fragment_tool_box_key is invalid. Received: " + tag);
                }
                // Code 106 fills three slots but passes none of them. The constructor takes the
                // component, the root view and the literal 0.
                case  LAYOUT_FRAGMENTTOOLS: {
                    if ("layout/fragment_tools_0".equals(tag)) {
                        // Three slots cover indexes 0 to 2; slot 0 is needed for the tag clear.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                                FragmentToolsBindingImpl.sViewsWithIds);
                        LinearLayoutCompat view2 = (LinearLayoutCompat) bindings[2];
                        TextView view1 = (TextView) bindings[1];
                        // Only the component, the view and the integer 0 go to this constructor.
                        FragmentToolsBindingImpl binding = new FragmentToolsBindingImpl(component, view, 0);
                        // The slot-0 ConstraintLayout is cast and cleared next.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for any set tag other than "layout/fragment_tools_0".
                    throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
                }
                // Code 107 fills eleven slots and passes three, 9, 8 and 2. Six of the slots are
                // LinearLayouts.
                case  LAYOUT_FRAGMENTUSER: {
                    if ("layout/fragment_user_0".equals(tag)) {
                        // Eleven slots give indexes 0 to 10.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
                                FragmentUserBindingImpl.sViewsWithIds);
                        FrameLayout view10 = (FrameLayout) bindings[10];
                        LinearLayout view9 = (LinearLayout) bindings[9];
                        LinearLayout view1 = (LinearLayout) bindings[1];
                        LinearLayout view7 = (LinearLayout) bindings[7];
                        LinearLayout view6 = (LinearLayout) bindings[6];
                        LinearLayout view5 = (LinearLayout) bindings[5];
                        LinearLayout view3 = (LinearLayout) bindings[3];
                        LinearLayout view4 = (LinearLayout) bindings[4];
                        RecyclerView view8 = (RecyclerView) bindings[8];
                        FrameLayout view2 = (FrameLayout) bindings[2];
                        // The LinearLayout at 9, the RecyclerView at 8 and the FrameLayout at 2
                        // are passed, in that order.
                        FragmentUserBindingImpl binding = new FragmentUserBindingImpl(component, view, view9, view8,
                                view2);
                        // The slot-0 ConstraintLayout's tag is cleared next.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown when the tag is not "layout/fragment_user_0".
                    throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
                }
                // Code 108 fills three slots. Slot 1 is an included empty-data layout, bound only
                // if present, and the constructor takes the literal 0 as in code 106.
                case  LAYOUT_FRAGMENTWALLPAPER: {
                    if ("layout/fragment_wallpaper_0".equals(tag)) {
                        // Three slots cover indexes 0 to 2.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                                FragmentWallpaperBindingImpl.sViewsWithIds);
                        // included empty-data layout
                        Object nullDataView = bindings[1];
                        // A null slot skips the bind, so a layout variant without the included
                        // view still builds.
                        if (nullDataView != null) {
                            // NullDataLayoutBinding.bind takes the slot view as a View; the
                            // binding is built here before the RecyclerView slot is read.
                            NullDataLayoutBinding.bind((View) nullDataView);
                        }
                        RecyclerView view2 = (RecyclerView) bindings[2];
                        // No slot views are passed; the constructor takes the component, the view
                        // and 0.
                        FragmentWallpaperBindingImpl binding = new FragmentWallpaperBindingImpl(component, view, 0);
                        // The slot-0 FrameLayout's tag is cleared next.
                        binding.mDirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for any set tag other than "layout/fragment_wallpaper_0".
                    throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
                }
                // Code 109 fills four slots. Slot 1 is an included empty-data layout whose
                // binding, or null, goes to the constructor along with slots 3 and 2.
                case  LAYOUT_FRAGMENTWALLPAPERVIDEO: {
                    if ("layout/fragment_wallpaper_video_0".equals(tag)) {
                        // Four slots give indexes 0 to 3.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                FragmentWallpaperVideoBindingImpl.sViewsWithIds);
                        // included empty-data layout
                        Object nullDataView = bindings[1];
                        // The conditional gives null when slot 1 is empty, so the constructor must
                        // accept a null include binding.
                        NullDataLayoutBinding nullDataBinding = nullDataView != null
                                ? NullDataLayoutBinding.bind((View) nullDataView) : null;
                        MySmartRecyclerView view3 = (MySmartRecyclerView) bindings[3];
                        SmartRefreshLayout view2 = (SmartRefreshLayout) bindings[2];
                        // The include binding comes first, then the recycler view at 3, then the
                        // refresh layout at 2.
                        FragmentWallpaperVideoBindingImpl binding = new FragmentWallpaperVideoBindingImpl(component,
                                view, nullDataBinding, view3, view2);
                        // The slot-0 FrameLayout is cleared next through a cast.
                        binding.mDirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown when the tag differs from "layout/fragment_wallpaper_video_0".
                    throw new IllegalArgumentException("The tag for fragment_wallpaper_video is invalid. Received: " + tag);
                }
                // Code 110 fills two slots and passes both, the ConstraintLayout at 0 and the
                // RecyclerView at 1, then clears the tag through rootLayout.
                case  LAYOUT_LAYOUTALBUM: {
                    if ("layout/layout_album_0".equals(tag)) {
                        // Two slots give indexes 0 and 1, the smallest count in this method.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                                LayoutAlbumBindingImpl.sViewsWithIds);
                        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
                        RecyclerView view1 = (RecyclerView) bindings[1];
                        // Both slots are passed in index order.
                        LayoutAlbumBindingImpl binding = new LayoutAlbumBindingImpl(component, view, view0, view1);
                        binding.mDirtyFlags = -1L;
                        // rootLayout must not be null when this runs.
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for any set tag other than "layout/layout_album_0".
                    throw new IllegalArgumentException("The tag for layout_album is invalid. Received: " + tag);
                }
                // Code 111 fills six slots and passes five, 4, 0, 5, 2 and 1; the slot-0
                // ConstraintLayout is among them, and the tag is cleared through rootLayout.
                case  LAYOUT_LAYOUTAPKFUNCTION: {
                    if ("layout/layout_apk_function_0".equals(tag)) {
                        // Six slots cover indexes 0 to 5.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                                LayoutApkFunctionBindingImpl.sViewsWithIds);
                        ShapeButton view4 = (ShapeButton) bindings[4];
                        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
                        ImageView view5 = (ImageView) bindings[5];
                        LinearLayout view3 = (LinearLayout) bindings[3];
                        RecyclerView view2 = (RecyclerView) bindings[2];
                        TextView view1 = (TextView) bindings[1];
                        // The ShapeButton at 4 comes before the slot-0 root; the LinearLayout at 3
                        // is not passed.
                        LayoutApkFunctionBindingImpl binding = new LayoutApkFunctionBindingImpl(component, view, view4,
                                view0, view5, view2, view1);
                        binding.mDirtyFlags = -1L;
                        // Cleared through the field, so the constructor must set rootLayout.
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown when the tag is not "layout/layout_apk_function_0".
                    throw new IllegalArgumentException("The tag for layout_apk_function is invalid. Received: " + tag);
                }
                // Code 112 fills six slots and passes 4, 2, 5 and 3. The slot-0 LinearLayout is
                // cleared through a cast.
                case  LAYOUT_LAYOUTAPPUNINSTALL: {
                    if ("layout/layout_app_uninstall_0".equals(tag)) {
                        // Six slots give indexes 0 to 5.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                                LayoutAppUninstallBindingImpl.sViewsWithIds);
                        FrameLayout view4 = (FrameLayout) bindings[4];
                        ImageView view2 = (ImageView) bindings[2];
                        LinearLayout view1 = (LinearLayout) bindings[1];
                        RecyclerView view5 = (RecyclerView) bindings[5];
                        TextView view3 = (TextView) bindings[3];
                        // The FrameLayout at 4, the ImageView at 2, the RecyclerView at 5 and the
                        // TextView at 3 are passed in that order.
                        LayoutAppUninstallBindingImpl binding = new LayoutAppUninstallBindingImpl(component, view, view4,
                                view2, view5, view3);
                        // The slot-0 LinearLayout's tag is cleared next.
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for a set tag other than "layout/layout_app_uninstall_0"; the
                    // activity_app_uninstall tag of code 7 fails here.
                    throw new IllegalArgumentException("The tag for layout_app_uninstall is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTLENGTHUNIT: {
                    if ("layout/layout_length_unit_0".equals(tag)) {
                        // Ten slots cover the root at 0 and the nine EditTexts.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
                                LayoutLengthUnitBindingImpl.sViewsWithIds);
                        // Code 113 casts nine EditText slots, 1 to 9, but passes only the slot-0
                        // LinearLayout to the constructor.
                        EditText view7 = (EditText) bindings[7];
                        EditText view5 = (EditText) bindings[5];
                        EditText view4 = (EditText) bindings[4];
                        EditText view8 = (EditText) bindings[8];
                        EditText view3 = (EditText) bindings[3];
                        EditText view9 = (EditText) bindings[9];
                        LinearLayout view0 = (LinearLayout) bindings[0];
                        EditText view6 = (EditText) bindings[6];
                        EditText view2 = (EditText) bindings[2];
                        EditText view1 = (EditText) bindings[1];
                        // The only view argument is the slot-0 LinearLayout.
                        LayoutLengthUnitBindingImpl binding = new LayoutLengthUnitBindingImpl(component, view, view0);
                        binding.mDirtyFlags = -1L;
                        // The tag is cleared through rootLayout, which must be non-null.
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for any set tag other than "layout/layout_length_unit_0".
                    throw new IllegalArgumentException("The tag for layout_length_unit is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTEMPERATUREUNIT: {
                    if ("layout/layout_temperature_unit_0".equals(tag)) {
                        // Code 114 fills six slots, five EditTexts at 1 to 5 plus the root, and
                        // passes only slot 0.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                                LayoutTemperatureUnitBindingImpl.sViewsWithIds);
                        EditText view2 = (EditText) bindings[2];
                        EditText view3 = (EditText) bindings[3];
                        EditText view4 = (EditText) bindings[4];
                        EditText view5 = (EditText) bindings[5];
                        EditText view1 = (EditText) bindings[1];
                        LinearLayout view0 = (LinearLayout) bindings[0];
                        // As in code 113, the constructor gets just the LinearLayout from slot 0.
                        LayoutTemperatureUnitBindingImpl binding = new LayoutTemperatureUnitBindingImpl(component, view,
                                view0);
                        binding.mDirtyFlags = -1L;
                        // rootLayout has to be set for this clear to run.
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown when the tag differs from "layout/layout_temperature_unit_0".
                    throw new IllegalArgumentException("The tag for layout_temperature_unit is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTIMESUNIT: {
                    if ("layout/layout_times_unit_0".equals(tag)) {
                        // Code 115, the highest code, fills ten slots with nine EditTexts at 1 to
                        // 9 and passes only the slot-0 LinearLayout.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
                                LayoutTimesUnitBindingImpl.sViewsWithIds);
                        LinearLayout view0 = (LinearLayout) bindings[0];
                        EditText view3 = (EditText) bindings[3];
                        EditText view7 = (EditText) bindings[7];
                        EditText view2 = (EditText) bindings[2];
                        EditText view6 = (EditText) bindings[6];
                        EditText view9 = (EditText) bindings[9];
                        EditText view1 = (EditText) bindings[1];
                        EditText view4 = (EditText) bindings[4];
                        EditText view8 = (EditText) bindings[8];
                        EditText view5 = (EditText) bindings[5];
                        // The constructor takes the component, the view and the slot-0 layout.
                        LayoutTimesUnitBindingImpl binding = new LayoutTimesUnitBindingImpl(component, view, view0);
                        binding.mDirtyFlags = -1L;
                        // The tag is cleared through rootLayout, the same as in codes 113 and 114.
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Thrown for a set tag other than "layout/layout_times_unit_0".
                    throw new IllegalArgumentException("The tag for layout_times_unit is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0, meaning the id has no entry. Every code in the
        // table has a case that returns or throws.
        return null;
    }

    /**
     * This overload takes an array of root views. A null or empty array gives null. For a known
     * layout id, it reads only the first view's tag and throws RuntimeException if that tag is
     * null. Every path that does not throw returns null, for known and unknown ids alike.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // The null and length checks run before views[0] is read, so an empty array never causes
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same SparseIntArray lookup as the single-view overload; 0 means no entry.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first element is checked; tags on any other views in the array are not
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // The tag value itself is never compared here; any non-null tag on views[0] leads to this
        // null.
        return null;
    }

    /**
     * Turns a root tag string into its R.layout id, or 0 when the tag is null or not a known key.
     * Example: "layout/activity_main_0" gives R.layout.activity_main, while
     * "layout/activity_main_1" is not a key and gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null tag is caught first and mapped to 0.
        if (tag == null) {
            return 0;
        }
        // This first access loads InnerLayoutIdLookup, which runs its static block and fills the
        // map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives a null Integer, which is turned into 0 here instead of being
        // unboxed, so it cannot throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name stored for a numeric id: 0 gives "_all". SparseArray.get returns null for
     * any other id, and that null is passed back to the caller as it is.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on every call holding two more mappers, one from the androidx baseAdapters
     * package and one from com.jallenia.base. Capacity 2 matches the two adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.jallenia.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * A nested holder class, so its table is built when it is first used, on the first
     * convertBrIdToString call, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 1 matches the single entry put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * A lazily loaded holder for the map from tag strings to R.layout ids. It is the reverse of
     * the tag checks in getDataBinder, so every key here must equal the string its case compares
     * against.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 115 keys go in, one for each local code. The initial capacity matches that count, though
         * the map's size is set by what is put in, not by this number.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

        static {
            // Each key is the layout name wrapped as "layout/<name>_0", with the same R.layout id
            // that INTERNAL_LAYOUT_ID_LOOKUP maps to a code. So getLayoutId then getDataBinder
            // with a matching tag reaches the right case.
            sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
            sKeys.put("layout/activity_ad_plug_result_0", R.layout.activity_ad_plug_result);
            sKeys.put("layout/activity_ad_plug_scan_0", R.layout.activity_ad_plug_scan);
            sKeys.put("layout/activity_animated_transitions_0", R.layout.activity_animated_transitions);
            sKeys.put("layout/activity_apk_cleaner_0", R.layout.activity_apk_cleaner);
            sKeys.put("layout/activity_app_checker_0", R.layout.activity_app_checker);
            sKeys.put("layout/activity_app_uninstall_0", R.layout.activity_app_uninstall);
            sKeys.put("layout/activity_battery_coolling_0", R.layout.activity_battery_coolling);
            sKeys.put("layout/activity_battery_optimize_app_list_0", R.layout.activity_battery_optimize_app_list);
            sKeys.put("layout/activity_battery_rank_0", R.layout.activity_battery_rank);
            sKeys.put("layout/activity_big_file_clear_0", R.layout.activity_big_file_clear);
            sKeys.put("layout/activity_broadband_speed_0", R.layout.activity_broadband_speed);
            sKeys.put("layout/activity_clean_result_0", R.layout.activity_clean_result);
            sKeys.put("layout/activity_clear_apk_package_0", R.layout.activity_clear_apk_package);
            sKeys.put("layout/activity_clear_loan_0", R.layout.activity_clear_loan);
            sKeys.put("layout/activity_clear_punch_card_0", R.layout.activity_clear_punch_card);
            sKeys.put("layout/activity_coupe_details_0", R.layout.activity_coupe_details);
            sKeys.put("layout/activity_depth_clear_0", R.layout.activity_depth_clear);
            sKeys.put("layout/activity_destroy_file_0", R.layout.activity_destroy_file);
            sKeys.put("layout/activity_document_0", R.layout.activity_document);
            sKeys.put("layout/activity_empty_file_clear_0", R.layout.activity_empty_file_clear);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_find_virus_0", R.layout.activity_find_virus);
            sKeys.put("layout/activity_flash_light_0", R.layout.activity_flash_light);
            sKeys.put("layout/activity_glow_stick_0", R.layout.activity_glow_stick);
            sKeys.put("layout/activity_image_list_0", R.layout.activity_image_list);
            sKeys.put("layout/activity_image_list2_0", R.layout.activity_image_list2);
            sKeys.put("layout/activity_image_view_preview_0", R.layout.activity_image_view_preview);
            sKeys.put("layout/activity_ip_0", R.layout.activity_ip);
            sKeys.put("layout/activity_karman_optimization_0", R.layout.activity_karman_optimization);
            sKeys.put("layout/activity_key_album_clean_0", R.layout.activity_key_album_clean);
            sKeys.put("layout/activity_key_empty_folder_scan_0", R.layout.activity_key_empty_folder_scan);
            sKeys.put("layout/activity_light_0", R.layout.activity_light);
            sKeys.put("layout/activity_location_image_list_0", R.layout.activity_location_image_list);
            sKeys.put("layout/activity_location_image_new_0", R.layout.activity_location_image_new);
            sKeys.put("layout/activity_location_privacy_0", R.layout.activity_location_privacy);
            sKeys.put("layout/activity_lucky_wheel_0", R.layout.activity_lucky_wheel);
            // Example: "layout/activity_main_0" maps to R.layout.activity_main, which the other
            // table maps to code 38, whose case checks this same string.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_main_depth_clear_0", R.layout.activity_main_depth_clear);
            sKeys.put("layout/activity_main_location_list_0", R.layout.activity_main_location_list);
            sKeys.put("layout/activity_main_sms_clear_0", R.layout.activity_main_sms_clear);
            sKeys.put("layout/activity_main_video_clear_0", R.layout.activity_main_video_clear);
            sKeys.put("layout/activity_media_result_0", R.layout.activity_media_result);
            sKeys.put("layout/activity_mf_qqclear_0", R.layout.activity_mf_qqclear);
            sKeys.put("layout/activity_mf_succeed_0", R.layout.activity_mf_succeed);
            sKeys.put("layout/activity_mf_succeed2_0", R.layout.activity_mf_succeed2);
            sKeys.put("layout/activity_music_0", R.layout.activity_music);
            sKeys.put("layout/activity_notice_center_0", R.layout.activity_notice_center);
            sKeys.put("layout/activity_notification_manager_0", R.layout.activity_notification_manager);
            sKeys.put("layout/activity_permission_app_list_0", R.layout.activity_permission_app_list);
            sKeys.put("layout/activity_permission_guide_0", R.layout.activity_permission_guide);
            sKeys.put("layout/activity_permission_list_0", R.layout.activity_permission_list);
            sKeys.put("layout/activity_picture_similar_0", R.layout.activity_picture_similar);
            sKeys.put("layout/activity_policy_setting_0", R.layout.activity_policy_setting);
            sKeys.put("layout/activity_power_cooling_animation_0", R.layout.activity_power_cooling_animation);
            sKeys.put("layout/activity_power_splash_0", R.layout.activity_power_splash);
            sKeys.put("layout/activity_qqclear_0", R.layout.activity_qqclear);
            sKeys.put("layout/activity_qqclear_depth_0", R.layout.activity_qqclear_depth);
            sKeys.put("layout/activity_repeat_bixfile_clear_0", R.layout.activity_repeat_bixfile_clear);
            sKeys.put("layout/activity_repeat_file_clear_0", R.layout.activity_repeat_file_clear);
            sKeys.put("layout/activity_result_0", R.layout.activity_result);
            sKeys.put("layout/activity_result_next_0", R.layout.activity_result_next);
            sKeys.put("layout/activity_root_clean_0", R.layout.activity_root_clean);
            sKeys.put("layout/activity_root_scan_0", R.layout.activity_root_scan);
            sKeys.put("layout/activity_rubbish_clean_0", R.layout.activity_rubbish_clean);
            sKeys.put("layout/activity_screen_light_0", R.layout.activity_screen_light);
            sKeys.put("layout/activity_slimming_down_0", R.layout.activity_slimming_down);
            sKeys.put("layout/activity_sms_clear_result_0", R.layout.activity_sms_clear_result);
            sKeys.put("layout/activity_sms_common_list_0", R.layout.activity_sms_common_list);
            sKeys.put("layout/activity_sms_list_0", R.layout.activity_sms_list);
            sKeys.put("layout/activity_speed_0", R.layout.activity_speed);
            sKeys.put("layout/activity_start_flow_func1_0", R.layout.activity_start_flow_func1);
            sKeys.put("layout/activity_start_flow_func2_0", R.layout.activity_start_flow_func2);
            sKeys.put("layout/activity_translate_0", R.layout.activity_translate);
            sKeys.put("layout/activity_trash_clear_0", R.layout.activity_trash_clear);
            sKeys.put("layout/activity_trash_detail_0", R.layout.activity_trash_detail);
            sKeys.put("layout/activity_uninstall_app_list_0", R.layout.activity_uninstall_app_list);
            sKeys.put("layout/activity_unit_convert_0", R.layout.activity_unit_convert);
            sKeys.put("layout/activity_unit_convert2_0", R.layout.activity_unit_convert2);
            sKeys.put("layout/activity_unit_convert3_0", R.layout.activity_unit_convert3);
            sKeys.put("layout/activity_user_settings_0", R.layout.activity_user_settings);
            sKeys.put("layout/activity_video_0", R.layout.activity_video);
            sKeys.put("layout/activity_wx_0", R.layout.activity_wx);
            sKeys.put("layout/activity_wxclear_0", R.layout.activity_wxclear);
            sKeys.put("layout/activity_wxclear_depth_0", R.layout.activity_wxclear_depth);
            // The dialog keys follow the activities, in the same order as their codes 86 and 87.
            sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
            sKeys.put("layout/dialog_loan_type_0", R.layout.dialog_loan_type);
            sKeys.put("layout/fragment_base_toolbar_view_pager_0", R.layout.fragment_base_toolbar_view_pager);
            sKeys.put("layout/fragment_coupe_0", R.layout.fragment_coupe);
            sKeys.put("layout/fragment_depth_image_0", R.layout.fragment_depth_image);
            sKeys.put("layout/fragment_free_tool_0", R.layout.fragment_free_tool);
            sKeys.put("layout/fragment_headline_0", R.layout.fragment_headline);
            sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
            sKeys.put("layout/fragment_memory_cleaner_king_tool_0", R.layout.fragment_memory_cleaner_king_tool);
            sKeys.put("layout/fragment_mf_tool_0", R.layout.fragment_mf_tool);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_phone_check_0", R.layout.fragment_phone_check);
            sKeys.put("layout/fragment_phone_special_0", R.layout.fragment_phone_special);
            sKeys.put("layout/fragment_phone_speed_up_0", R.layout.fragment_phone_speed_up);
            sKeys.put("layout/fragment_phone_trash_clear_0", R.layout.fragment_phone_trash_clear);
            sKeys.put("layout/fragment_slimming_down_0", R.layout.fragment_slimming_down);
            sKeys.put("layout/fragment_space_clean_0", R.layout.fragment_space_clean);
            sKeys.put("layout/fragment_tool_0", R.layout.fragment_tool);
            sKeys.put("layout/fragment_tool_box_0", R.layout.fragment_tool_box);
            sKeys.put("layout/fragment_tool_box_key_0", R.layout.fragment_tool_box_key);
            sKeys.put("layout/fragment_tools_0", R.layout.fragment_tools);
            sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
            sKeys.put("layout/fragment_wallpaper_0", R.layout.fragment_wallpaper);
            sKeys.put("layout/fragment_wallpaper_video_0", R.layout.fragment_wallpaper_video);
            sKeys.put("layout/layout_album_0", R.layout.layout_album);
            sKeys.put("layout/layout_apk_function_0", R.layout.layout_apk_function);
            sKeys.put("layout/layout_app_uninstall_0", R.layout.layout_app_uninstall);
            sKeys.put("layout/layout_length_unit_0", R.layout.layout_length_unit);
            sKeys.put("layout/layout_temperature_unit_0", R.layout.layout_temperature_unit);
            // The last key pairs with code 115. HashMap.put with a key already present would
            // overwrite its value, so each tag string must stay unique.
            sKeys.put("layout/layout_times_unit_0", R.layout.layout_times_unit);
        }
    }
}
