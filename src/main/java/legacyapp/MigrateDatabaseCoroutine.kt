/*
 * Copies legacy SQLite user data into the Room user database inside one transaction, appending
 * each data source's results to items and then passing items to the error reporter.
 */
package legacyapp

import androidx.room.withTransaction
import app.database.UserDataHelper

internal suspend fun LegacyAppUseCase.migrateDatabase(items: MutableList<Any>) {
  val userDataHelper = UserDataHelper(context)
  val sqLiteDatabase = userDataHelper.readableDatabase
  // use closes the legacy database once the transaction finishes or throws.
  sqLiteDatabase.use {
    userDataDatabase.withTransaction {
      items.addAll(historyDataSource.migrate(sqLiteDatabase))
      items.addAll(settingsDataSource.migrate(sqLiteDatabase))
      items.addAll(favoriteDataSource.migrate(sqLiteDatabase))
      items.addAll(cacheDataSource.migrate(sqLiteDatabase))
      items.addAll(localDataSource.migrate(sqLiteDatabase))
      items.addAll(storageDataSource.migrate())
      ErrorReporter.reportErrors(items)
    }
  }
}
