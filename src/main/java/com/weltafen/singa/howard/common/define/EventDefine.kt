/*
 * Holds one event name; register's value equals its name.
 */
package com.weltafen.singa.howard.common.define

object EventDefine {
    const val register = "register"//注册
}
