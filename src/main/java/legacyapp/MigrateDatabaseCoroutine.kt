package legacyapp

import androidx.room.withTransaction
import app.database.UserDataHelper

internal suspend fun LegacyAppUseCase.migrateDatabase(items: MutableList<Any>) {
  val userDataHelper = UserDataHelper(context)
  val sqLiteDatabase = userDataHelper.readableDatabase
  // use closes the legacy database once the transaction ends or throws.
  sqLiteDatabase.use {
    // A throw inside rolls back the Room writes made in this block.
    userDataDatabase.withTransaction {
      items += historyDataSource.migrate(sqLiteDatabase)
      items += settingsDataSource.migrate(sqLiteDatabase)
      items += favoriteDataSource.migrate(sqLiteDatabase)
      items += cacheDataSource.migrate(sqLiteDatabase)
      items += localDataSource.migrate(sqLiteDatabase)
      items += storageDataSource.migrate()
      reportErrors(items)
    }
  }
}
