/*
 * Collects the user comments for a spot together with a review count and a rate.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 評価情報とレビュー情報
 */
public class UserReviewModel implements Serializable {
    private static final long serialVersionUID = 1L;

	public List<UserCommentModel> userCommentList = new ArrayList<UserCommentModel>();

	/**
	 * Both start at 0 and are set apart from userCommentList, so reviewNumber need not equal its
	 * size.
	 */
	public int reviewNumber = 0;
	public float rate = 0;
}
