package app.text

import android.content.Context
import androidx.annotation.StringRes

sealed class UiText {

    abstract fun resolve(context: Context): String

    // Concatena questo testo con un altro
    fun combineWith(other: UiText): UiText = StringSourceList(listOf(this, other))

    // Testo grezzo, restituito così com'è
    data class Raw(val text: String) : UiText() {

        override fun resolve(context: Context): String = text
    }

    // Testo letto da una risorsa stringa Android
    data class Resource(@StringRes val textRes: Int) : UiText() {

        override fun resolve(context: Context): String = context.getString(textRes)
    }

    // Testo letto da una risorsa stringa Android con parametri di formattazione
    class FormatResource(@StringRes val textRes: Int, vararg formatArgs: Any) : UiText() {

        /**
         * Wrapped as a List so equals and hashCode compare arguments by content, not by array
         * identity.
         */
        val formatArgs: List<Any> = formatArgs.asList()

        override fun resolve(context: Context): String {
            // Nested UiText arguments are resolved first; any other argument goes to getString
            // unchanged.
            val resolvedArgs = formatArgs.map { arg ->
                when (arg) {
                    is UiText -> arg.resolve(context)
                    else -> arg
                }
            }

            return context.getString(textRes, *resolvedArgs.toTypedArray())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FormatResource) return false
            if (textRes != other.textRes) return false
            if (formatArgs != other.formatArgs) return false
            return true
        }

        /**
         * Uses the same two fields as equals, so equal instances hash alike.
         */
        override fun hashCode(): Int = formatArgs.hashCode() + textRes.hashCode() * 31

        override fun toString(): String = "FormatResource(textRes=$textRes, formatArgs=$formatArgs)"
    }

    // Elenco di testi concatenati senza separatore
    data class StringSourceList(val list: List<UiText>) : UiText() {

        override fun resolve(context: Context): String = list.joinToString("") { it.resolve(context) }
    }

    companion object {

        // Crea un UiText da testo grezzo
        fun raw(text: String): UiText = Raw(text)

        // Crea un UiText da una risorsa stringa Android con parametri di formattazione
        fun format(@StringRes resId: Int, vararg args: Any): UiText = FormatResource(resId, *args)

        /**
         * Items keep the order in which add was called.
         */
        fun build(builderAction: TextBuilder.() -> Unit): UiText {
            val builder = TextBuilder()
            builder.builderAction()
            // An empty builder gives an empty list, which resolves to an empty string.
            return StringSourceList(builder.items)
        }
    }

    class TextBuilder {

        val items = ArrayList<UiText>()

        fun add(text: UiText) {
            items.add(text)
        }
    }
}
