/*
 * Binds a route UI model to a row made of a stroke view and a title text view, following the data
 * binding pattern. setItem and invalidateAll only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then pushes the item's
 * stroke color and station-count text into the views. dirtyFlags is the state shared between the
 * setters and the binding pass. Bit 1 means the item changed, and bit 2 means everything is
 * invalid.
 */
package app.databinding

import android.graphics.drawable.GradientDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.route.ui.RouteMoveSydeLiaUiModel
import app.text.ColorValue
import app.text.UiText
import com.sysazo.local.sysazo.R
import text.search.BindingAdapters

class SydeLiaBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : RouteSectionTransportStopStationViewBinding(component, view, bindings[2] as TextView) {
	
    val strokeView: View
    /**
     * Starts with every bit set, but the init block immediately replaces it through invalidateAll.
     */
    var dirtyFlags: Long = -1L
    init 
    {
        (bindings[0] as ConstraintLayout).setTag(null)
        this.strokeView = bindings[1] as View
        this.strokeView.setTag(null)
        this.titleView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
    /**
     * Five slots are mapped, and indices 3 and 4 are the arrow views registered in sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View): this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds))
    
    companion object {
        
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.stop_station_arrow_up, 3)
            sViewsWithIds.put(R.id.stop_station_arrow_down, 4)
        }
    }


    override fun invalidateAll() {
        kotlin.synchronized(this) {
            // Sets only the invalidate-all bit, and any pending item bit is dropped. Both bits
            // fall inside the 0x3 mask tested in executeBindings, so either one triggers the full
            // update.
            dirtyFlags = 2
        }
        requestRebind()
    }
    
    override fun hasPendingBindings(): Boolean {
        kotlin.synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only id 40, the item, is accepted. Any other id returns false, so the caller knows it
        // was not handled.
        if (40 == variableId) {
            setItem(variable as RouteMoveSydeLiaUiModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false
    }
    
    override fun setItem(item: RouteMoveSydeLiaUiModel?) {
        this.item = item
        kotlin.synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(40)
        requestRebind()
    }
    
    override fun executeBindings() {
        var strokeColorView: ColorValue? = null
        var titleOfEntitySydeLiaView: UiText? = null
    
        // take the pending flags and reset them while holding the lock
        val dirtyFlags = kotlin.synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
    
    val item = item
    // With a null item both locals stay null, so the stroke is left as it was and setUiText
    // receives null.
    if ((dirtyFlags and 0x3L) != 0L) {
        if (item != null) {
            // read item.strokeColor
            strokeColorView = item.strokeColor
            // read item.stationCountText
            titleOfEntitySydeLiaView = item.stationCountText
        }
    }
    if ((dirtyFlags and 0x3L) != 0L) {
        val strokeView = this.strokeView
        if (strokeColorView != null) {
            // outline the background with a 1dp stroke in the item's color
            val density = strokeView.context.resources.displayMetrics.density
            // mutate keeps the stroke change from leaking into other views sharing the drawable's
            // state. The cast throws if the background is not a GradientDrawable. For example, a
            // density of 2.75 gives a stroke width of (1 * 2.75).toInt() = 2 px.
            val drawable = strokeView.background.mutate() as GradientDrawable
            drawable.setStroke((1 * density).toInt(), strokeColorView.resolveColor(strokeView.context))
            strokeView.background = drawable
        }
        BindingAdapters.setUiText(this.titleView, titleOfEntitySydeLiaView)
    }
    }
}
