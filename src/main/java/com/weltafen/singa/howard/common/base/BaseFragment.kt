/*
 * Shared base for data-bound fragments. onCreateView inflates the subclass layout into
 * dataBinding, and onViewCreated then sets the language and calls initView and initNotification.
 * Unlike the activity base, this class never calls updateView itself.
 */
package com.weltafen.singa.howard.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.weltafen.singa.buildnew.view.UILoading
import com.weltafen.singa.howard.common.utils.LanguageUtil

/**
 * 全局的fragment基类
 */
abstract class BaseFragment<FragmentDataBinding : ViewDataBinding>() : Fragment() {

    /**
     * 当前页面的bindingAny
     */
    lateinit var dataBinding: FragmentDataBinding
    var mCanLoadMore: Boolean = false

    /**
     * attachToRoot is false because the fragment system adds the returned root to container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //构建 dataBinding
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //初始化语言
        LanguageUtil.setLanguage()
        //初始化布局
        initView()
        //初始化通知
        initNotification()
    }

    /**
     * 加载布局的id
     */
    abstract fun getLayoutRes(): Int

    /**
     * 初始化布局
     */
    open fun initView() {}

    /**
     * 更新界面
     */
    open fun updateView() {}

    /**
     * 显示loading
     * @param noticeMsg   提示信息
     */
    open fun showLoading(noticeMsg: String? = null) {
        // requireActivity throws once the fragment is detached, so this check makes showLoading do
        // nothing then. hideLoading needs no such check because UILoading.dismiss takes no
        // activity.
        if (activity != null) {
            UILoading.showLoading(requireActivity(), noticeMsg)
        }
    }

    /**
     * 关闭loading
     */
    open fun hideLoading() {
        UILoading.dismiss()
    }

    /**
     * 初始化消息接收者
     */
    open fun initNotification() {

    }

}
