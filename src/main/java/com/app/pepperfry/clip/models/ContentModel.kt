/*
 * Holds the clip and post-registration banners and a mobile string, each mapped from its JSON key.
 */
package com.app.pepperfry.clip.models

import com.google.gson.annotations.SerializedName

data class ContentModel(
		@SerializedName("clip_banner")
		var clipBanner: ClipBanner? = null,
		@SerializedName("post_reg_banner")
		var postRegBanner: ClipBanner? = null,
		@SerializedName("mobile")
		var mobile: String? = null
)
