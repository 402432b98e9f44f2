/*
 * Holds a login flag as LiveData; changeState posts false to it from a coroutine in
 * viewModelScope.
 */
package com.weltafen.singa.rocky

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TestViewModel :ViewModel(){
    val isLogin =MutableLiveData<Boolean>()

    fun changeState(){
        viewModelScope.launch {
            isLogin.postValue(false)
        }
    }
}
