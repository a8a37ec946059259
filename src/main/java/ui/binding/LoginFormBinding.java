/*
 * Abstract binding holder for a login form with a button, a title text view and two edit texts for
 * the email and password, driven by a LoginViewModel that subclasses apply in setViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.uicommon.system.login.LoginViewModel;

public abstract class LoginFormBinding extends ViewDataBinding {
    public LoginViewModel mViewModel;
    public final MaterialButton mLoginButton;
    public final TextView mTitleView;
    public final EditText mEmailInput;
    public final EditText mPasswordInput;

    public LoginFormBinding(Object obj, View view, MaterialButton materialButton, TextView textView, EditText editText, EditText editText2) {
        // Three observable slots; LoginFragmentBinding uses them for the id input, the password
        // input and the status LiveData.
        super(obj, view, 3);
        this.mLoginButton = materialButton;
        this.mTitleView = textView;
        this.mEmailInput = editText;
        this.mPasswordInput = editText2;
    }

    public abstract void setViewModel(LoginViewModel loginViewModel);
}
