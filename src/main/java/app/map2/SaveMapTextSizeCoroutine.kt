/*
 * Calling it stores the given MapTextSize through the settings data source's setMapTextSize.
 */
package app.map2

import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize

class SaveMapTextSizeCoroutine(private val useCase: MapSettingUseCase, private val textSize: MapTextSize) {
    suspend operator fun invoke() {
        useCase.repository.dataSource.setMapTextSize(textSize)
    }
}
