/*
 * Serializable single user review: date, title, comment text, integer review score, reviewer name,
 * gender and age as strings, and a float spot score.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class UserCommentModel implements Serializable {

    private static final long serialVersionUID = -1L;

    public String date = null;
    public String title = null;
    public String comment = null;

    public int reviewScore;
    public String userName = null;
    public String userGender = null;
    public String userAge = null;

    public float spotScore;
}
