/*
 * Holds a tkb string paired with a value, both defaulting to empty.
 */
package com.weltafen.singa.howard.modules.home

data class TkbInfo(
    var tkb:String = "",
    var value:String = ""
){
}
