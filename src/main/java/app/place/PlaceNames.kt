package app.place

import app.lanrazo.MyPlaceType

/**
 * The name a registered home or office point carries as a route input and in a route's name:
 * 自宅 for HOME, 会社 for OFFICE.
 */
fun placeNameOf(type: MyPlaceType): String = when (type) {
    MyPlaceType.HOME -> "自宅"
    MyPlaceType.OFFICE -> "会社"
}
