/*
 * Holds a search word and a keep count fixed at construction and forwards both to the timetable
 * repository's data source updateItem when invoked.
 */
package app.repository3

// 道路検索ワード履歴－履歴追加と古い履歴削除
class RoadSearchWordInsertAndDeleteOld(
    private val repository: TimetableRepository,
    private val word: String,
    private val keepCount: Int
) {
    suspend operator fun invoke() {
        repository.dataSource.updateItem(word, keepCount)
    }
}
