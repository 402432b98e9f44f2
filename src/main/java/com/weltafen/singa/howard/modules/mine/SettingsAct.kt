/*
 * Runs the settings screen: it links legal and risk pages, handles logout, and guides account
 * deletion. initView wires click handlers and subscribes to "login_success". updateView sets what
 * is visible from the login state and sets the password row from the stored password status.
 * Deleting an account takes three steps: a GET checks for orders in progress, a confirmation
 * dialog follows, and then a POST clears the user. If that POST succeeds, logout() wipes the local
 * session and returns to the splash screen.
 */
package com.weltafen.singa.howard.modules.mine

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.define.ShareContentDefine
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.dialogs.AlertDialog
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.howard.modules.login.VerifyPhoneType
import com.weltafen.singa.howard.modules.mine.beans.HaveDoingOrder
import com.weltafen.singa.howard.modules.webviews.MyWebViewModule
import com.weltafen.singa.rocky.viewmodel.LoginViewModel
import com.weltafen.singa.databinding.ActSettingsBinding
import com.jallevio.basesdk.util.SPUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingsAct : BaseActivity<ActSettingsBinding>() {

    override fun initView() {
        dataBinding.layoutListView.setBgCorner(12, Color.WHITE)
        dataBinding.layoutListViewForUser.setBgCorner(12, Color.WHITE)

        dataBinding.vTerms.click {
            MyWebViewModule.toH5WithPathAndServerHost("protocol2", false)
        }
        dataBinding.vPrivacyPolicy.click {
            MyWebViewModule.toPrivasi()
        }
        dataBinding.vRisk.click {
            MineModule.toRisk()
        }
        dataBinding.vDeleteUser.click {
            deleteUser()
        }
        dataBinding.tvLogout.setBgCorner(50, Color.WHITE)
        dataBinding.tvLogout.click {
            val title = getString(R.string.MA15)
            val message = getString(R.string.MA23)
            // Only a positive callback value resets mIsLoginOut and calls logout2. Any other value
            // leaves the session as it is.
            AlertDialog.showMessageDialog(this, title, message, getString(
                R.string.LR20), getString(R.string.MA15)) {
                if(it > 0) {
                    LoginModule.mIsLoginOut = false
                    LoginModule.logout2()
                }
            }
        }


        // Calls updateView again when login finishes somewhere else, so the logout button and the
        // user section appear without reopening the screen.
        NotificationUtil.instance.register("login_success", this) {
            updateView()
        }
    }

    override fun updateView() {
        super.updateView()
        if(LoginModule.isLogin()) {
            dataBinding.tvLogout.visibility = View.VISIBLE
            dataBinding.layoutListViewForUser.visibility = View.VISIBLE
        } else {
            dataBinding.tvLogout.visibility = View.GONE
            dataBinding.layoutListViewForUser.visibility = View.GONE
        }

        // Defaults to 0 when nothing is stored. Casting to Number accepts any stored numeric type.
        // For example, 1 gives the "change password" row, while 0 or a missing value gives the
        // "set password" row.
        val obj = ShareContentUtil.get(ShareContentDefine.getUserPasswordStatus(), 0)
        val isPwd = (obj as Number).toInt() == 1
        if(isPwd) {
            dataBinding.vChangePwd.dataBinding.tvTitle.text = "Ganti kata sandi"
            // The click handler is replaced on every updateView, so the row always acts on the
            // most recently read status.
            dataBinding.vChangePwd.click {
                MineModule.toChangePwd()
            }
        } else {
            dataBinding.vChangePwd.dataBinding.tvTitle.text = "Atur kata sandi masuk"
            dataBinding.vChangePwd.click {
                // Users without a password must verify their phone first. The NoPwdAndSetPwd
                // ordinal tells that screen which flow to run.
                LoginModule.toVerifyPhoneAct(LoginModule.getUserPhone(), VerifyPhoneType.NoPwdAndSetPwd.ordinal)
            }
        }
    }

    //退出登录，清除登录信息后跳转到启动页
    fun logout() {
        // Calls logout on a fresh LoginViewModel, then clears the local token, referral code and
        // login flags after 500 ms.
        val viewModel = LoginViewModel()
        viewModel.logout()
        // lifecycleScope ties the delayed cleanup to this activity's lifecycle.
        lifecycleScope.launch {
            delay(500)
            ShareContentUtil.set("key_login_token", "")
            SPUtils.putString("key_recommend_people_code", "")
            ShareConstant.setLogin(false)
            ShareConstant.setLoginToken("")
            // Broadcasts before moving to the splash screen, so registered listeners can react
            // while the app is still running.
            NotificationUtil.instance.call("log_out_success")
            AppUtil.goSplash()
        }
    }

    fun deleteUser() {
        showLoading()
        lifecycleScope.launch {
            val response = RequestUtil.instance.get("new/order/getHaveDoingOrder")
            // Hides the loading indicator before checking the result, so it also closes on
            // failure. A failed request shows nothing.
            hideLoading()
            if (response.isSuccess()) {
                if (response.isSuccess()) {
                    val haveDoingOrder = GsonUtil.toData(response.data, HaveDoingOrder::class.java)
                    // If the response cannot be parsed, it is null and no dialog appears.
                    haveDoingOrder?.let {
                        // If an order is in progress, only an informational dialog with an empty
                        // callback is shown, and deletion stops there.
                        if (it.doing) {
                            AlertDialog.showMessageDialog(this@SettingsAct, null, "Mohon maaf, kami tidak dapat mengapus akun Anda saat ini, Karena Anda memiliki pinjaman yang belum di bayar dan jumlah saldo yang belum di tarik", null, AppUtil.application.getString(R.string.LA16)) {

                            }
                        } else {
                            val msg = "Apakah Anda yakin ingin menghapus akun Singa Anda?\nHarap diperhatikan bahwa jika Anda memilih untuk mendaftar ulang nanti, Anda harus memulai dari awal dan akumulasi poin serta kupon tidak akan tersimpan."
                            AlertDialog.showMessageDialog(this@SettingsAct, null, msg, AppUtil.application.getString(R.string.MA20), AppUtil.application.getString(R.string.MA21)) {
                                // Clearing starts only when the dialog returns -1. Any other value
                                // cancels deletion.
                                if(it == -1) {
                                    clearUserAction()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun clearUserAction() {
        showLoading()
        lifecycleScope.launch {
            val response = RequestUtil.instance.post("new/users/clear_user_info")
            hideLoading()
            // On success, it shows a toast and then runs the full local logout. On failure, it
            // shows the server's message and the user stays signed in.
            if(response.isSuccess()) {
                ToastUtil.showSuccess(this@SettingsAct.getString(R.string.MA102))
                logout()
            } else {
                ToastUtil.showError(response.message)
            }
        }

    }


    override fun getLayoutRes(): Int {
        return R.layout.act_settings
    }
}
