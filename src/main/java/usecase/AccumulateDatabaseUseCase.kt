/*
 * Hands location and motion log records to the repository for storage, one suspend call per record
 * type, with nothing changed on the way.
 */
package usecase

import accumulate.AccumulateDatabaseRepository
import com.sysazo.local.sysazo.domainmodel.accumulate.AccumulateLocation
import com.sysazo.local.sysazo.domainmodel.accumulate.AccumulateMotion

/**
 * 蓄積ログ (位置・モーション) の保存
 */
class AccumulateDatabaseUseCase(
    private val repository: AccumulateDatabaseRepository
) {

    suspend fun insertLocation(location: AccumulateLocation) = repository.insertLocation(location)

    suspend fun insertMotion(motion: AccumulateMotion) = repository.insertMotion(motion)
}
