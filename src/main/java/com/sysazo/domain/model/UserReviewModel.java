/*
 * Serializable review summary: a pre-created comment list, plus a review count and rate that
 * default to zero.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserReviewModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<UserCommentModel> userCommentList = new ArrayList<>();

    public int reviewNumber = 0;
    public float rate = 0;

}
