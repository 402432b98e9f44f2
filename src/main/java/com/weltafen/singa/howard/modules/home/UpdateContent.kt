/*
 * Carries update text, which may be null, and a required end_version string.
 */
package com.weltafen.singa.howard.modules.home

data class UpdateContent(
    var update_content: String?,
    var end_version: String,
)
