/*
 * Gson-mapped score choice from RatingForm's points: a grade label and its boxed numeric score.
 */
package com.app.pepperfry.rating.models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public final class Score {
	@SerializedName("grade")
	private String grade;
	@SerializedName("score")
	private Integer score;

	public final String getGrade() {
		return grade;
	}

	public Score() {
		new HashMap<>();
	}


}
