/*
 * Base activity that creates its ViewModel and its data-binding layout in onCreate from its
 * generic type arguments; subclasses supply only the layout resource.
 */
package com.weltafen.singa.rocky

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

abstract class SingaBaseActivity<ActDataBinding : ViewDataBinding,VM: ViewModel> : AppCompatActivity() {
    lateinit var dataBinding : ActDataBinding
    lateinit var viewModel : VM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        viewModel = ViewModelProvider(this).get(vmClass)

        // Inflates the layout and sets it as the content view.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutRes())
        TestViewModel().isLogin.observe(this){

        }
    }
    abstract fun getLayoutRes():Int
}
