/*
 * Update check result: two flags plus UpdateContent details, all mutable.
 */
package com.weltafen.singa.howard.modules.home

data class NeedUpdateInfo(
    var need_update: Boolean,
    var is_mandatory: Boolean,
    var content: UpdateContent
)
