/*
 * Holds one user review: date, title, comment, reviewer name, gender and age as text, plus an
 * integer review score and a float spot score.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * レビュー情報
 */
public class UserCommentModel implements Serializable {
    private static final long serialVersionUID = -1L;

    public String date = null;
	public String title = null;
	public String comment = null;
	public String userName = null;
	public String userGender = null;
	public String userAge = null;
	public int reviewScore;
	public float spotScore;
}
