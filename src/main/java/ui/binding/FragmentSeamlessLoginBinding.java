/*
 * Abstract binding holder for a layout with a material button, title and subtitle text views and a
 * toolbar, plus an AuthViewModel variable that a concrete subclass must apply in setViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.login.AuthViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSeamlessLoginBinding extends ViewDataBinding {

    public final MaterialButton mButton;

    public final TextView mSubtitleView;

    public final Toolbar mToolbar;

    public final TextView mTitleView;

    public AuthViewModel mViewModel;

    public FragmentSeamlessLoginBinding(Object obj, View view, MaterialButton materialButton, TextView textView, TextView textView2, Toolbar toolbar) {
        // The third argument is the number of observable local fields the base class tracks; one
        // slot is reserved here for a subclass to watch a value.
        super(obj, view, 1);
        mButton = materialButton;
        mTitleView = textView;
        mSubtitleView = textView2;
        mToolbar = toolbar;
    }

    public abstract void setViewModel(AuthViewModel authViewModel);

    public static FragmentSeamlessLoginBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
