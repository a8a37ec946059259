package dress

/**
 * Receives the category picked in the dress category sheet.
 */
interface CategoryClickListener {
    fun onCategoryClick(category: String)
}
