/*
 * Collects a feedback report and submits it as JSON through SetViewModel. The report holds a type
 * picked from a fixed four-item grid, the required text, an optional contact, up to three photos
 * and one video. Photos and the video are uploaded through OkGo multipart requests as soon as they
 * are picked. Only the server paths returned, kept in filePath and filePaths, go into the
 * submitted data. imgs is shared by the photo grid adapter and the upload callback, and it is kept
 * with a trailing placeholder that acts as the add button, so initImg is re-run whenever imgs is
 * replaced. The server's reply arrives through feedbackDataLiveData, and a successful reply closes
 * the screen.
 */
package cn.renvavan.my.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.bean.CommonSuccessData
import cn.renvavan.common.bean.CommonUpLoadPicBean
import cn.renvavan.common.bean.CommonUpLoadPicsBean
import cn.renvavan.common.network.BaseResp
import cn.renvavan.common.network.net.IStateObserver
import cn.renvavan.common.support.Constants
import cn.renvavan.common.ui.permissiondialog.CameraPermissionDialog
import cn.renvavan.common.utils.AppHelper
import cn.renvavan.common.utils.DeviceUtils
import cn.renvavan.common.utils.FileSizeUtil
import cn.renvavan.common.utils.GlideEngine
import cn.renvavan.common.utils.JsonUtils
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.SystemUtils
import cn.renvavan.my.R
import cn.renvavan.my.databinding.ActivityFeedBackLayoutBinding
import cn.renvavan.my.resp.FeedbackInfoData
import cn.renvavan.my.viewmodel.SetViewModel

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.permissionx.guolindev.PermissionX

import coil.load
import coil.transform.RoundedCornersTransformation

import java.io.File

import kotlinx.android.synthetic.main.activity_feed_back_layout.*

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/my/FeedBackActivity")
class FeedBackActivity : BaseActivity<ActivityFeedBackLayoutBinding>() {

    /**
     * Koin supplies the view model. Its feedback call and feedbackDataLiveData form the request
     * and response halves of the submit.
     */
    private val mViewModel by viewModel<SetViewModel>()
    private val feedTypeDatas =
        arrayListOf("产品问题", "内容错误", "功能建议", "其他问题")

    /**
     * Holds -1 while no type is chosen; otherwise it is an index into feedTypeDatas, set by the
     * type grid's click listener.
     */
    private var feedType = -1
    /**
     * Holds the server path of the uploaded video. It stays null until an upload succeeds and is
     * replaced by each later successful upload.
     */
    private var filePath: String? = null
    /**
     * Holds the server's comma-joined photo paths, in the same order as the real entries of imgs,
     * so that removing a photo by index stays aligned.
     */
    private var filePaths: String? = null
    val imgs = ArrayList<LocalMedia>()
    /**
     * Request code that tells video picker results apart from photo results, which use 188, in
     * onActivityResult.
     */
    private val CHOOSE_VIDEO = 20220513
    /**
     * Scratch list that upLoadPic rebuilds before each photo upload.
     */
    var files = ArrayList<File>()

    override fun getLayoutId(): Int {
        return R.layout.activity_feed_back_layout;
    }

    override fun initData(savedInstanceState: Bundle?) {
        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens, and the
        // keyboard starts hidden.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setToolbarBackFinish()
        setToolbarTitle("意见反馈")
        initFeedType()
        etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Keeps the character counter in tv2 equal to the current length of the content
                // field on every edit.
                tv2.text = s!!.length.toString()
            }})
        initImg()
        tvSubmit.setOnClickListener {
            // Validation runs in this order: type first, then content. Content that is only
            // whitespace counts as empty.
            if (feedType == -1) {
                showToast("反馈类型不能为空")
                return@setOnClickListener
            }
            val feedContent = etContent.text.toString()
            if (TextUtils.isEmpty(feedContent.trim())){
                showToast("反馈内容不能为空")
                return@setOnClickListener
            }
            val data = FeedbackInfoData().apply {
                this.feedbackUserId = AppHelper.getUserId()
                this.feedbackDeviceCode = DeviceUtils.getDeviceId()
                this.feedbackContent = etContent.text.toString().trim()
                this.feedbackContact = etConcat.text.toString().trim()
                // The label text, not the index, is what gets sent. For example, position 2 sends
                // the third entry of feedTypeDatas.
                this.feedbackType = if (feedType != -1){ feedTypeDatas[feedType] }else{""}
                // Missing uploads are sent as empty strings instead of null.
                this.feedbackImages = if (filePaths.isNullOrBlank()) "" else filePaths
                this.feedbackVideo = if (filePath.isNullOrBlank()) "" else filePath
            }
            // The submit does not return a result here; the reply comes back through the observer
            // set up in registerOberver.
            mViewModel.feedback(Gson().toJson(data))
        }
        registerOberver();
    }

    private fun registerOberver() {
        mViewModel.feedbackDataLiveData.observe(this,object : IStateObserver<CommonSuccessData>(null){
            override fun onReload(v: View?) {
            }
            override fun onChanged(t: BaseResp<CommonSuccessData>) {
                // The server message, if any, is shown for every response; the thank-you toast and
                // closing happen only on code 200.
                showToast(t.msg.orEmpty())
                if (t.code == 200){
                    showToast("感谢您的反馈，我们会及时处理")
                    finish()
                }
            }
        })
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun initImg() {
        // the last entry is a placeholder used as the "add photo" button
        if (imgs.isEmpty()){
            imgs.add(LocalMedia())
        }
        // The counter leaves out the placeholder. Two photos make imgs size 3, so it shows 2.
        tv5.text = (imgs.size-1).toString()
        // Each call builds a fresh layout manager and adapter over imgs, which lets upLoadPic call
        // this method again after replacing the list.
        rvImg.layoutManager = GridLayoutManager(this, 3)
        val imgAdapter =
            object :
                BaseQuickAdapter<LocalMedia, BaseViewHolder>(
                    R.layout.item_feed_back_camera_layout,imgs) {
                override fun convert(holder: BaseViewHolder, item: LocalMedia) {
                    val iv = holder.getView<ImageView>(R.id.iv)
                    val ivClose = holder.getView<ImageView>(R.id.ivClose)
                    // Positions 3 and beyond are hidden. With three photos the placeholder lands
                    // at index 3 and disappears, so no fourth photo can be added.
                    if (holder.layoutPosition >= 3){
                        ivClose.visibility = View.GONE
                        iv.visibility = View.GONE
                    }else{
                        // The last entry is the placeholder. It shows the camera icon, and its
                        // close button is invisible, so it cannot take clicks.
                        if (imgs.size - 1 == holder.layoutPosition){
                            ivClose.visibility = View.INVISIBLE
                            iv.load(R.mipmap.icon_feed_camare)
                        }else{
                            ivClose.visibility = View.VISIBLE
                            iv.load(File(item.realPath)) {
                                crossfade(true)
                                transformations(RoundedCornersTransformation(10f, 10f, 10f, 10f))
                            }
                        }
                        // Removing a photo shifts later positions, so the count and the whole grid
                        // are redrawn. Its uploaded path (same order as imgs) is dropped too.
                        ivClose.setOnClickListener {
                            val index = imgs.indexOf(item)
                            // Example: with filePaths "a,b,c" and index 1, the result is "a,c". If
                            // filePaths is null, it stays null.
                            filePaths = filePaths?.split(",")?.filterIndexed { i, _ -> i != index }?.joinToString(",")
                            imgs.remove(item)
                            tv5.text = (imgs.size-1).toString()
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        imgAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as LocalMedia
            // Tapping the placeholder starts the photo picker, gated on camera permission. Tapping
            // a real photo opens it full screen in an XPopup viewer.
            if (position == (imgs.size-1)){
                // A stored true flag means permission was granted before, so it is requested
                // directly. Otherwise CameraPermissionDialog explains the request first. That
                // dialog cannot be dismissed by back or by an outside touch, and confirming it
                // runs the same request. The flag is written only after a grant, and the picker
                // opens only when all requested permissions are granted.
                if (SpUtils.getBoolean("SP_KEY_CAMERA_PERMISSION",false)) {
                    PermissionX.init(this).permissions(
                        Manifest.permission.CAMERA
                    ).request { allGranted, grantedList, deniedList ->
                        if (allGranted){
                            SpUtils.put("SP_KEY_CAMERA_PERMISSION",allGranted)
                            OpenPhotos()
                        }
                    }
                } else {
                    XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asCustom(CameraPermissionDialog(this, object : CameraPermissionDialog.CameraPermissionDialogListener{
                            override fun onDefine() {
                                PermissionX.init(this@FeedBackActivity).permissions(
                                    Manifest.permission.CAMERA
                                ).request { allGranted, grantedList, deniedList ->
                                    if (allGranted){
                                        SpUtils.put("SP_KEY_CAMERA_PERMISSION",allGranted)
                                        OpenPhotos()
                                    }
                                }
                            }
                        })).show()
                }
            }else{
                val view = view.findViewById<ImageView>(R.id.iv)
                XPopup.Builder(this)
                    .asImageViewer(view, item.realPath, SmartGlideImageLoader()).show()
            }
        }
        rvImg.adapter = imgAdapter
        // The video thumbnail uses the same permission flow as the photo placeholder but opens the
        // video picker.
        ivVideo.setOnClickListener {
            if (SpUtils.getBoolean("SP_KEY_CAMERA_PERMISSION",false)) {
                PermissionX.init(this).permissions(
                    Manifest.permission.CAMERA
                ).request { allGranted, grantedList, deniedList ->
                    if (allGranted){
                        SpUtils.put("SP_KEY_CAMERA_PERMISSION",allGranted)
                        OpenVideos()
                    }
                }
            } else {
                XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(CameraPermissionDialog(this, object : CameraPermissionDialog.CameraPermissionDialogListener{
                        override fun onDefine() {
                            PermissionX.init(this@FeedBackActivity).permissions(
                                Manifest.permission.CAMERA
                            ).request { allGranted, grantedList, deniedList ->
                                if (allGranted){
                                    SpUtils.put("SP_KEY_CAMERA_PERMISSION",allGranted)
                                    OpenVideos()
                                }
                            }
                        }
                    })).show()
            }
        }
    }

    /**
     * Opens the gallery for a single video with compression settings. The choice comes back to
     * onActivityResult under CHOOSE_VIDEO.
     */
    fun OpenVideos() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .selectionMode(PictureConfig.SINGLE)
            .isCompress(true) //是否压缩
            .minimumCompressSize(100) //小于100kb的图片不压缩
            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
            .forResult(CHOOSE_VIDEO) //结果回调onActivityResult code
    }

    fun OpenPhotos() {
        // More than one entry means real photos exist; the placeholder is dropped from a copy so
        // only real photos are passed as preselected.
        if (imgs.size>1) {
            // Works on a copy because removing the placeholder from imgs itself would break the
            // grid that is still bound to it.
            val selected = ArrayList(imgs)
            selected.removeAt(selected.size - 1)
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(3).selectionData(selected)
                .isCompress(true) //是否压缩
                .minimumCompressSize(100) //小于100kb的图片不压缩
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .forResult(188)
        }else{
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(3)
                .isCompress(true) //是否压缩
                .minimumCompressSize(100) //小于100kb的图片不压缩
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .forResult(188)
        }
    }

    private fun initFeedType() {
        // Shows the feedback types as a three-column grid of selectable labels.
        rvFeedType.layoutManager = GridLayoutManager(this, 3)
        val qualityGridAdapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_item_layout,
                feedTypeDatas) {

                @SuppressLint("UseCompatLoadingForDrawables")
                override fun convert(holder: BaseViewHolder, item: String) {
                    val tvItem = holder.getView<TextView>(R.id.tvItem)
                    tvItem.text = item
                    // The label at the stored position is drawn as selected. With feedType at -1,
                    // none is.
                    tvItem.isSelected = feedType == holder.layoutPosition
                }
            }
        qualityGridAdapter.setOnItemClickListener { adapter, view, position ->
            feedType = position
            // The whole grid is rebound so the previously selected label is cleared.
            adapter.notifyDataSetChanged()
        }
        rvFeedType.adapter = qualityGridAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. Cancelling the picker leaves imgs, filePath and filePaths as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CHOOSE_VIDEO) {
                val pics: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                upLoadVideos(pics)
            } else {
                if (requestCode == 188) {
                    val pics: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    upLoadPic(pics)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun upLoadVideos(pics: List<LocalMedia>) {
        showLoading();
        // Rounds the thumbnail's corners, and frame(0) uses the video's first frame as the still
        // image.
        val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(10)).frame(0)
        // size in MB
        val videoSize = FileSizeUtil.getFileOrFilesSize(pics[0].realPath, 3)
        // Videos over 50 are rejected before any request is sent, and the loading indicator is
        // dismissed first.
        if (videoSize > 50) {
            showToast("视频大小不能超过50M");
            dismissLoading()
            return
        }
        // Both upload requests send the same set of app headers. The tag ties the request to this
        // activity in OkGo.
        OkGo.post<String>("https://public.weather-app.example/file/upload/feedback/video")
            .tag(this)
            .headers("Grape", Constants.MD5_HEAD)
            .headers("AppEnvironment", Constants.APP_ENVIRONMENT)
            .headers("ApiVersion", "1.0")
            .headers("AppVersion", SystemUtils.getVersionName(AppHelper.mContext))
            .headers("AppChannel", SystemUtils.channel!!)
            .headers("AppPlatform", "Android")
            .headers("AppProject", "JiShiYuWeather")
            .params("filePath", File(pics[0].realPath))
            .isMultipart(true)
            .execute(object : StringCallback() {
                // On error only the loading indicator is cleared. Any earlier filePath and
                // thumbnail are kept.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    dismissLoading()
                }

                override fun onSuccess(response: Response<String>?) {
                    val bean = JsonUtils.parseByGson(
                        response!!.body().toString(),
                        CommonUpLoadPicBean::class.java)
                    // The stored path and thumbnail change only when the parsed reply exists and
                    // has code 200. Any other reply leaves them unchanged without a message.
                    if (bean != null && bean.code == 200) {
                        filePath = bean.data.filePath
                        Glide.with(this@FeedBackActivity)
                            .setDefaultRequestOptions(RequestOptions().frame(0).centerCrop())
                            .load(pics[0].realPath).apply(requestOptions).into(ivVideo)
                        // Shows the number of videos, which is 1 in single-selection mode.
                        tv8.text = pics.size.toString()
                    }
                    dismissLoading()
                }
            })
    }

    @SuppressLint("CheckResult")
    private fun upLoadPic(pics: MutableList<LocalMedia>) {
        showLoading();
        // files is rebuilt from the picker result; imgs is replaced only once the upload succeeds.
        files.clear()
        // Appends the placeholder so that pics can replace imgs directly. For example, two picked
        // photos become three entries, and the grid shows two photos plus the add button.
        if (pics.isEmpty()){
            pics.add(LocalMedia())
        }else if (pics.size<=3){
            pics.add(pics.size,LocalMedia())
        }
        // Only entries with a real path are uploaded, so the placeholder is never sent.
        for (localMedia in pics) {
            if (!localMedia.realPath.isNullOrBlank()) {
                files.add(File(localMedia.realPath))
            }
        }
        OkGo.post<String>("https://public.weather-app.example/file/upload/feedback/images")
            .tag(this)
            .headers("Grape", Constants.MD5_HEAD)
            .headers("AppEnvironment", Constants.APP_ENVIRONMENT)
            .headers("ApiVersion", "1.0")
            .headers("AppVersion", SystemUtils.getVersionName(AppHelper.mContext))
            .headers("AppChannel", SystemUtils.channel!!)
            .headers("AppPlatform", "Android")
            .headers("AppProject", "JiShiYuWeather")
            .addFileParams("filePaths", files)
            .isMultipart(true)
            .execute(object : StringCallback() {

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    dismissLoading()
                }

                override fun onSuccess(response: Response<String>?) {
                    val bean = JsonUtils.parseByGson(
                        response!!.body().toString(),
                        CommonUpLoadPicsBean::class.java
                    )
                    if (bean != null && bean.code == 200) {
                        // imgs is replaced as a whole by the picker result plus its placeholder,
                        // and filePaths is replaced by the server's new list. The grid is then
                        // rebuilt.
                        filePaths = bean.data.filePaths
                        imgs.clear()
                        imgs.addAll(pics)
                        initImg()
                    } else {
                        // On a failed reply, imgs and filePaths keep their previous values.
                        showToast("图片上传失败")
                    }
                    dismissLoading()
                }
            })
    }

}
