package converter

/**
 * Turns a route summary's raw search priority into the walk priority int that WalkSearchSection
 * carries: 1 RECOMMEND, 2 DISTANCE, 3 FLAT, 4 ROOF, 5 ESCALATOR_AND_ELEVATOR, 6 MAIN_STREET,
 * 7 SHADE, 8 AVOID_SHADE. A null or unknown raw value gives RECOMMEND.
 */
object SearchPriorityConverter {
    private val walkPriorityRaws = listOf(
        "recommend",
        "distance",
        "flat",
        "roof",
        "escalator_and_elevator",
        "main_street",
        "shade_priority",
        "avoid_shade",
    )

    fun toWalkPriority(raw: String?): Int = (walkPriorityRaws.indexOf(raw) + 1).takeIf { it > 0 } ?: 1
}
