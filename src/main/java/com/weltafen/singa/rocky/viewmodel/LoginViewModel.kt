/*
 * Starts a logout request in viewModelScope only when LoginModule reports a logged-in state.
 */
package com.weltafen.singa.rocky.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.rocky.api.LoginService
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {
    fun logout() {
        // viewModelScope cancels this coroutine when the ViewModel is cleared.
        viewModelScope.launch {
            if (LoginModule.isLogin()) {
                LoginService.logout()
            }
        }
    }
}
