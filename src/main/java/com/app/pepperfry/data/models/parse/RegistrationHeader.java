/*
 * Holds a heading and content string that Gson maps from JSON.
 */
package com.app.pepperfry.data.models.parse;

import com.google.gson.annotations.SerializedName;

public final class RegistrationHeader {
	@SerializedName("heading")
	private String heading;

	@SerializedName("content")
	private String content;
}
