/*
 * Registers callbacks under the name joined with the target's toString. call runs every callback
 * whose key starts with the name, so a name that is a prefix of another also reaches that other
 * name's listeners. callSticky also stores its parameter, and register immediately replays stored
 * data for its name to the new callback. Only unregister(target) is synchronized.
 */
package com.weltafen.singa.howard.common.utils

// 或者使用eventbus
class NotificationUtil {

    var methodList = HashMap<String,(param:Any?)->Unit>()

    var stickyDataList = HashMap<String,Any?>()

    companion object{
        @JvmField
        var instance = NotificationUtil()

        fun getInstance() = instance
    }

    fun register(name:String, target:Any, method:(param:Any?)->Unit){
        // Registering the same name and target again replaces the earlier callback.
        methodList[name+target] = method
        stickyDataList.keys.forEach {
            if (it == name){
                method(stickyDataList[it])
            }
        }
    }

    fun call(name:String) = call(name, "")

    fun call(name:String,param:Any?) {
        methodList.keys.forEach {
            if (it.startsWith(name)) {
                methodList[it]?.invoke(param)
            }
        }
    }

    fun callSticky(name:String,param: Any?){
        call(name,param)
        stickyDataList[name] = param
    }

    fun removeSticky(name:String){
        stickyDataList.remove(name)
    }

    fun unregister(name:String,target: Any) {
        methodList.remove(name+target)
        stickyDataList.remove(name+target)
    }

    fun unregisterAll(){
        methodList.clear()
    }

    @Synchronized
    fun unregister(target: Any) {
        methodList.keys.toMutableList().forEach {
            // Drops every callback whose key contains the target's string, whatever its name.
            if (it.contains(target.toString())) {
                methodList.remove(it)
            }
        }
    }
}
