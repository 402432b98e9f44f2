package com.weltafen.singa.howard.modules.userinfo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.http.ApiSubscriber
import com.weltafen.singa.buildnew.verify.user_info.VerifyCameraModel
import com.weltafen.singa.buildnew.view.UILoading
import com.weltafen.singa.databinding.ActEditAdditionalInfoBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setMarginBottom
import com.weltafen.singa.howard.common.extentions.setSpannableString
import com.weltafen.singa.howard.common.extentions.setStrokeCorner
import com.weltafen.singa.howard.common.extentions.toMyLong
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.KeyboardUtils
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.dialogs.AlertDialog
import com.weltafen.singa.howard.modules.beans.QueryUserInfo
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditAdditionalInfoAct : BaseActivity<ActEditAdditionalInfoBinding>() {
    var requestParams = mutableListOf<ItemAdditionalInfo>()
    var itemViews = mutableListOf<ItemAdditionalInfoView>()
    var mCurrentImageIndex = -1
    var mCurrentKtp = ""

    override fun getLayoutRes(): Int {
        return R.layout.act_edit_additional_info
    }

    override fun initView() {
        KeyboardUtils.registerSoftInputChangedListener(
            this
        ) { height ->
            dataBinding.layoutBtn.setMarginBottom(height)
            // When the keyboard hides, focus moves to the content layout so no input keeps it.
            if (height <= 0) {
                dataBinding.layoutContent.requestFocus()
            }
        }

        // Before the data loads this only checks the box. The toggle handler is set at 179 after a
        // successful load.
        dataBinding.ivSameKtp.click {
            dataBinding.ivSameKtp.setImageResource(R.mipmap.check_box_checked)
            dataBinding.input2.visibility = GONE
        }
        dataBinding.input2.dataBinding.etInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        dataBinding.input2.dataBinding.etInput.filters = arrayOf<InputFilter>(
            LengthFilter(20)
        )
        dataBinding.input1.dataBinding.etInput.filters = arrayOf<InputFilter>(
            LengthFilter(13)
        )
        dataBinding.input2.dataBinding.etInput.addTextChangedListener(object : TextWatcher {
            private var oldString = ""
            private var oldEditString = ""

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // setText below fires this watcher again with the already formatted text; matching
                // oldString ends that second pass and resets the guard, so formatting does not
                // recurse.
                if (oldString == s.toString()) {
                    oldString = ""
                    return
                }
                // Raw digits with no dash, such as a paste, are cut to 15 before formatting.
                oldString = if (s.toString().length > 15 && !s.toString().contains("-")) {
                    formatTaxInfo(s.toString().substring(0, 15))
                } else {
                    formatTaxInfo(s.toString())
                }

                // The caret goes to the end of the reformatted text, because inserted separators
                // shift every position.
                val position = oldString.length
                dataBinding.input2.setText(oldString)
                oldEditString = dataBinding.input2.getText()
                dataBinding.input2.dataBinding.etInput.setSelection(position)
            }
        })
        dataBinding.layoutAddMore.click {
            sysData()
            requestParams.add(ItemAdditionalInfo())
            updateView()
        }

        dataBinding.nextBtn.click {
            nextAction()
        }
        loadData(true)
    }

    fun formatTaxInfo(value: String): String {
        var output = ""
        var count = 0
        value.replace(".", "")
            .replace("-", "").toCharArray().forEach {
                output += it
                if (count == 1 || count == 4 || count == 7 || count == 11) {
                    output += "."
                } else if (count == 8) {
                    output += "-"
                }
                count++
            }
        return output.removeSuffix("-")
            .removeSuffix(".")
    }

    override fun loadData(showLoading: Boolean) {
        super.loadData(showLoading)
        dataBinding.vLoadingView.visibility = VISIBLE
        lifecycleScope.launch {
            val queryParams = HashMap<String, Any>()
            queryParams["type"] = "user_basic_info"
            val queryUserInfoResponse =
                RequestUtil.getInstance().get("new/users/getPersonalInfo", queryParams)
            if (queryUserInfoResponse.isSuccess()) {
                val queryUserInfoBean = GsonUtil.toData(
                    queryUserInfoResponse.data,
                    QueryUserInfo::class.java
                )
                // Stays "" if the profile request fails, which leaves the "same as KTP" box
                // unchecked.
                mCurrentKtp = queryUserInfoBean?.getValue("ktp_number") ?: ""
            }
            val response = RequestUtil.getInstance().post("new/users/getAdditionalInfo")
            dataBinding.vLoadingView.visibility = GONE
            if (response.isSuccess()) {
                val map = GsonUtil.toData(response.data, Map::class.java)!!
                val info = map["info"] as Map<String, Any?>
                if (info["bpjs_kesehatan_number"] != null) {
                    dataBinding.input1.setText(info["bpjs_kesehatan_number"].toString())
                }
                val ktp = if (info["nomor_pokok_wajib_pajak"] != null) {
                    info["nomor_pokok_wajib_pajak"].toString().apply {
                        dataBinding.input2.setText(this)
                    }
                } else {
                    ""
                }
                // The non-empty check stops two blank values from counting as equal. When the
                // stored tax number equals the KTP number, the box is checked and the field
                // hidden, so nextAction sends mCurrentKtp.
                if (mCurrentKtp.isNotEmpty() && mCurrentKtp == ktp) {
                    dataBinding.ivSameKtp.setImageResource(R.mipmap.check_box_checked)
                    dataBinding.input2.setText("")
                    dataBinding.input2.visibility = GONE
                } else {
                    dataBinding.ivSameKtp.setImageResource(R.mipmap.checkbox)
                    dataBinding.input2.visibility = VISIBLE
                }

                dataBinding.ivSameKtp.click {
                    // Toggle between reusing the KTP number and entering a separate one
                    if (dataBinding.input2.visibility == VISIBLE) {
                        dataBinding.ivSameKtp.setImageResource(R.mipmap.check_box_checked)
                        dataBinding.input2.visibility = GONE
                    } else {
                        dataBinding.ivSameKtp.setImageResource(R.mipmap.checkbox)
                        dataBinding.input2.visibility = VISIBLE
                    }
                }
                val certificates = map["certificate"] as List<Map<String, Any?>>
                // Adds one blank row so the list is never empty. updateAddMoreView and nextAction
                // both read last().
                if (certificates.isEmpty()) {
                    requestParams.add(ItemAdditionalInfo())
                } else {
                    certificates.forEach {
                        requestParams.add(
                            ItemAdditionalInfo(
                                platform = it["platform"].toString(),
                                amount = (it["loan_amount"] ?: 0).toString().toDouble().toMyLong().toString(),
                                photo = it["certificate"].toString()
                            )
                        )
                    }
                }
                updateView()
                updateAddMoreView()
            }
        }
    }

    /**
     * Every row view is rebuilt from requestParams, so text typed into the old views is lost
     * unless sysData ran first. Each caller does that before changing the list.
     */
    override fun updateView() {
        dataBinding.layoutItemAdditionalInfoViewContainer.removeAllViews()
        itemViews.clear()
        requestParams.forEachIndexed { index, item ->
            val itemView = ItemAdditionalInfoView(this, null).apply {
                dataBinding.layoutHasPhoto.setStrokeCorner(
                    12,
                    ColorUtil.getColor(R.color.border),
                    ColorUtil.getColor(R.color.white)
                )
                dataBinding.tvPlatform.text = "Platform ${index + 1}"
                if (index == 0) {
                    dataBinding.ivDelete.visibility = GONE
                } else {
                    dataBinding.ivDelete.visibility = VISIBLE
                    // The captured index stays valid because any add, remove or photo change
                    // rebuilds all rows. Row 0 has no delete button, so at least one row always
                    // remains.
                    dataBinding.ivDelete.click {
                        sysData()
                        // Syncs first so edits in the remaining rows are kept when the views are
                        // rebuilt.
                        requestParams.removeAt(index)
                        updateView()
                    }
                }
                dataBinding.input1.setText(item.platform)
                dataBinding.input2.setText(item.amount)
                dataBinding.input2.dataBinding.etInput.filters = arrayOf<InputFilter>(
                    LengthFilter(10)
                )

                // These listeners are attached after the setText calls above, so filling a row
                // does not run sysData against half-built views.
                dataBinding.input1.onTextChange = {
                    sysData()
                    updateAddMoreView()
                }
                dataBinding.input2.onTextChange = {
                    sysData()
                    updateAddMoreView()
                }

                if (item.photo.isNotEmpty()) {
                    dataBinding.layoutChooseImage.visibility = GONE
                    dataBinding.layoutHasPhoto.visibility = VISIBLE
                    dataBinding.tvHasPhotoTip.setSpannableString(
                        "Surat Keterangan Lunas",
                        "Surat Keterangan Lunas",
                        ColorUtil.getColor(R.color.primary_text),
                        0,
                        true,
                        {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.photo)))
                        }
                    )
                    dataBinding.layoutHasPhoto.click {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.photo)))
                    }
                    dataBinding.ivDeletePhoto.click {
                        requestParams[index].photo = ""
                        sysData()
                        updateView()
                    }
                } else {
                    dataBinding.layoutHasPhoto.visibility = GONE
                    dataBinding.layoutChooseImage.visibility = VISIBLE
                    dataBinding.layoutChooseImage.click {
                        // Remembers which row asked for an image. The upload callback writes the
                        // returned url into that row.
                        mCurrentImageIndex = index
                        chooseImage()
                    }
                }

            }
            itemViews.add(itemView)
            dataBinding.layoutItemAdditionalInfoViewContainer.addView(itemView)
        }
        updateAddMoreView()
    }

    private fun chooseImage() {
        var intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, 0x3f1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0x3f1 && resultCode == Activity.RESULT_OK) {
            try {
                if (data != null && data.data != null) {
                    val bitmap: Bitmap = contentResolver.openInputStream(
                        data.data!!
                    ).use {
                        BitmapFactory.decodeStream(it)
                    }
                    // The picked image is re-encoded as JPEG at quality 90 into a temp file before
                    // upload.
                    val file = File.createTempFile(System.currentTimeMillis().toString(), "jpg")
                    val out = FileOutputStream(file)
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG, 90, out
                    )
                    out.flush()
                    out.close()
                    uploadImage(file)
                }
            } catch (e: Exception) {
                // Only a storage-permission failure triggers a request, after a 100 ms delay. Any
                // other failure, including a stream that yields no bitmap, shows an error.
                if (e.toString().contains("READ_EXTERNAL_STORAGE")) {
                    dataBinding.scrollView.postDelayed({
                        requestPermission()
                    }, 100L)
                } else {
                    ToastUtil.showError("Unggahan gagal, silahkan coba lagi")
                }
            }
        }
    }

    fun requestPermission() {
        val arrPermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        try {
            // requestEachCombined emits one result for both permissions. A grant or a
            // still-askable denial needs nothing here.
            RxPermissions(this).requestEachCombined(
                *arrPermissions
            )
                .subscribe { permission ->
                    if (permission.granted || permission.shouldShowRequestPermissionRationale) {
                    } else {
                        // Denied permission without ask never again
                        AlertDialog.showMessageDialog(
                            this@EditAdditionalInfoAct,
                            getApplication().getString(R.string.C146),
                            "Harap berikan akses ke secara manual",
                            getApplication().getString(R.string.C148),
                            getApplication().getString(R.string.C149)
                        ) {
                            // Opens this app's own details page in system settings so the user can
                            // grant storage access by hand.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.fromParts("package", packageName, null)
                            startActivity(intent)
                        }
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun uploadImage(file: File) {
        UILoading.showLoading(this, null)
        val requestFile: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("file_ktp_ocr", file.name, requestFile)
        VerifyCameraModel().uploadKtpFiles(
            body,
            object : ApiSubscriber<com.weltafen.singa.buildnew.beans.BaseResponse<*>>() {
                override fun onInit() {
                }

                override fun onSuccess(bean: com.weltafen.singa.buildnew.beans.BaseResponse<*>?) {
                    // Still -1 means no row ever chose an image, so the url has nowhere to go.
                    if (mCurrentImageIndex < 0) {
                        return
                    }
                    // The url is read from a map in data; a wrong shape or a missing url shows the
                    // same error as a failed upload.
                    val photo = try {
                        (bean?.data as Map<String, Any?>)["url"] as String?
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (photo == null) {
                        ToastUtil.showError("Unggahan gagal, silahkan coba lagi")
                        return
                    }
                    // Syncs before setting the photo so that text edits in other rows survive the
                    // rebuild.
                    sysData()
                    requestParams[mCurrentImageIndex].photo = photo
                    updateView()
                }

                override fun onFailure(msg: String, code: Int) {
                    ToastUtil.showError("Unggahan gagal, silahkan coba lagi")
                }

                override fun onFinish() {
                    UILoading.dismiss()
                    file.delete()
                }
            }
        )
    }

    /**
     * Copies the typed platform and amount from each row view back into requestParams by position.
     * The size check skips views that have no matching item. Photo is never written here, so it
     * survives a sync.
     */
    fun sysData() {
        try {
            itemViews.forEachIndexed { index, itemView ->
                if (index < requestParams.size) {
                    requestParams[index].apply {
                        platform = itemView.dataBinding.input1.getText()
                        amount = itemView.dataBinding.input2.getText()
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    fun updateAddMoreView() {
        dataBinding.layoutAddMore.apply {
            if (requestParams.isNotEmpty()) {
                val last = requestParams.last()
                if (last.platform.isNotEmpty() && last.amount.isNotEmpty() && last.photo.isNotEmpty()) {
                    // Add-more appears only when the last row has platform, amount and photo, and
                    // only up to 10 rows. An empty list leaves visibility unchanged.
                    if (requestParams.size < 10) {
                        visibility = VISIBLE
                    } else {
                        visibility = GONE
                    }
                } else {
                    visibility = GONE
                }
            }
        }
    }

    fun nextAction() {
        if (requestParams.isEmpty()) {
            return
        }
        KeyboardUtils.hideSoftInput(this)
        sysData()
        val input1 = dataBinding.input1.getText()
        val input2 = dataBinding.input2.getText()
        // With the field hidden, the profile KTP number is sent as the tax number.
        val ktp = if (dataBinding.input2.visibility == VISIBLE) {
            input2
        } else {
            mCurrentKtp
        }
        // An entered BPJS number must be 13 digits
        if (input1.isNotEmpty() && (input1.length != 13 || !AppJavaUtil.isNumeric(input1))) {
            dataBinding.input1.setError("Masukkan nomor dengan benar")
            return
        }
        val tempKtp = ktp.replace(".", "")
            .replace("-", "")
        if (tempKtp.isNotEmpty() && tempKtp.length != 15 && tempKtp.length != 16) {
            dataBinding.input2.setError("Masukkan nomor dengan benar")
            return
        }
        // Every row is checked. A fully blank last row is left out of the request instead of
        // sent, a complete one passes, and a partial one reports its first missing field.
        val last = requestParams.last()
        var sendParams = requestParams.toList()
        if (last.platform.isEmpty() && last.amount.isEmpty() && last.photo.isEmpty()) {
            sendParams = sendParams.dropLast(1)
        } else if (last.platform.isNotEmpty() && last.amount.isNotEmpty() && last.photo.isNotEmpty()) {

        } else {
            if (last.platform.isEmpty()) {
                ToastUtil.showError("Masukkan nama platform")
                return
            }
            if (last.amount.isEmpty()) {
                ToastUtil.showError("Masukkan jumlah pinjaman")
                return
            }
            ToastUtil.showError("Harap unggah tangkapan layar")
            return
        }
        sendParams.forEach {
            if (it.platform.isEmpty() || it.amount.isEmpty() || it.photo.isEmpty()) {
                ToastUtil.showError(
                    if (it.platform.isEmpty()) "Masukkan nama platform"
                    else if (it.amount.isEmpty()) "Masukkan jumlah pinjaman"
                    else "Harap unggah tangkapan layar"
                )
                return
            }
        }
        val certificate = sendParams.map {
            mapOf(
                "platform" to it.platform,
                "loan_amount" to it.amount,
                "certificate" to it.photo
            )
        }
        var mutaleParams = HashMap<String, Any>()
        mutaleParams["bpjs_kesehatan_number"] = input1
        mutaleParams["nomor_pokok_wajib_pajak"] = tempKtp
        // Left out when dropping a blank row left no certificates.
        if (certificate.isNotEmpty()) {
            mutaleParams["settlement_certificate"] = GsonUtil.toJsonString(certificate)
        }

        UILoading.showLoading(this, null)
        lifecycleScope.launch {
            val response = RequestUtil.getInstance().post("new/users/saveAdditionalInfo", mutaleParams)
            UILoading.dismiss()
            // The screen closes only on success. On failure it stays open with the entered data.
            if (response.isSuccess()) {
                finish()
            }
        }
    }
}
