/*
 * A serializable article record made of four non-null strings: image path, title, URL and register
 * date.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class ArticleModel(
    val imagePath: String,
    val title: String,
    val url: String,
    val registerDate: String
): Serializable
