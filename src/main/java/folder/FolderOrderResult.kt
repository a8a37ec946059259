package folder

import android.os.Parcelable
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId
import kotlinx.parcelize.Parcelize

/**
 * The folder order chosen on the order edit screen, handed back to the folder list as a fragment
 * result: folder ids from first to last.
 */
@Parcelize
data class FolderOrderResult(val folderIds: List<MyFolderId>) : Parcelable
