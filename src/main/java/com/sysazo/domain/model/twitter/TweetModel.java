/*
 * Holds the text and optional image Uri of a tweet, filled in through the nested Builder, whose
 * build creates a new model from the values set so far.
 */
package com.sysazo.domain.model.twitter;

import android.net.Uri;

/**
 * ツイート情報を保持するモデル.<br/>
 * Builderクラスを持つ.<br/>
 */
public class TweetModel {

    /** ツイート内容 */
    public String message;

    /** 画像Uri */
    public Uri imageUri;

    /**
     * Builderクラス.
     */
    public static class Builder {

        private String mMessage;
        private Uri mImageUri;

        public Builder(String message) {
            mMessage = message;
        }

        /**
         * Optional step; if it is never called, build leaves imageUri null.
         */
        public Builder addImage(Uri imageUri) {
            mImageUri = imageUri;
            return this;
        }

        public TweetModel build() {
            TweetModel tweetModel = new TweetModel();
            tweetModel.message = mMessage;
            tweetModel.imageUri = mImageUri;
            return tweetModel;
        }
    }
}
