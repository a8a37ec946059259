/*
 * Abstract base that holds the account screen's text view and view model; it reserves one
 * observable field slot, which the subclass uses for the status LiveData.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.auth.AccountViewModel;

public abstract class AccountBindingBase extends ViewDataBinding
{

    public final TextView textView;
    public AccountViewModel viewModel;

    public AccountBindingBase(Object obj, View view, TextView textview)
    {
        super(obj, view, 1);
        textView = textview;
    }

    public abstract void setViewModel(AccountViewModel accountviewmodel);
}
