/*
 * Abstract binding base that keeps the toolbar view and reserves no observable field slots.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding
{

    public final Toolbar toolbar;

    public ToolbarBindingBase(Object obj, View view, Toolbar toolbarView)
    {
        super(obj, view, 0);
        toolbar = toolbarView;
    }
}
