/*
 * Gson-mapped prompt that RatingPresenter builds from a non-empty submit response and passes to
 * the view's showSubmitResult. It holds a header, a body and two button labels. Each field stays
 * null when the response leaves its key out.
 */
package com.app.pepperfry.rating.models;

import com.google.gson.annotations.SerializedName;

public final class RatingPrompt {

	@SerializedName("messageHeader")
	private String messageHeader;
	@SerializedName("messageBody")
	private String messageBody;
	@SerializedName("submitButtonText")
	private String submitButtonText;
	@SerializedName("cancelButtonText")
	private String cancelButtonText;
	@SerializedName("url")
	private String url;

	public final String getCancelButtonText() {
		return cancelButtonText;
	}

	public final String getMessageBody() {
		return messageBody;
	}

	public final String getMessageHeader() {
		return messageHeader;
	}

	public final String getSubmitButtonText() {
		return submitButtonText;
	}

}
