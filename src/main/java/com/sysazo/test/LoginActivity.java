/*
 * Activity that hosts a single login fragment as its content and keeps the soft keyboard hidden on
 * entry. The fragment wires the ID and password fields to a login button listener, a forgotten-ID
 * label to its own listener, and a WalkWebView to custom clients, with a progress bar. It defers
 * the web view load through a posted runnable. login() builds a request URL from the credentials
 * and queues it on AccountManager's shared RequestQueue, and LoginResponseListener receives the
 * result together with a loading dialog.
 */
package com.sysazo.test;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.sysazo.local.sysazo.R;
import com.sysazo.net.AccountManager;
import com.sysazo.net.ApiRequest;
import com.sysazo.net.api.builder.LoginRequestBuilder;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.common.dialog.LoadingDialog;
import com.sysazo.ui.web.WalkWebView;

public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Only on first creation: after recreation the FragmentManager restores the existing
        // fragment, and replacing it here would build a second one.
        if (savedInstanceState == null) {
            final LoginFragment fragment = LoginFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

    public static class LoginFragment extends Fragment {

        public static LoginFragment newInstance() {
            return new LoginFragment();
        }

        @Override
        public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
            // With a null parent, the layout's root layout parameters are not applied.
            return inflater.inflate(R.layout.fragment_login, null);
        }

        @Override
        public void onViewCreated(final View view, final Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            final EditText idEdit = (EditText) view.findViewById(R.id.login_id_edit);
            final EditText passEdit = (EditText) view.findViewById(R.id.login_pass_edit);
            final Button loginButton = (Button) view.findViewById(R.id.login_button);
            loginButton.setOnClickListener(new LoginButtonClickListener(this, idEdit, passEdit));
            final TextView forgetIdLabel = (TextView) view.findViewById(R.id.login_forget_id_label);
            forgetIdLabel.setOnClickListener(new ForgetIdClickListener(this));

            final WalkWebView webView = (WalkWebView) view.findViewById(R.id.login_webview);
            final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.login_loading_spinner);
            webView.setWebViewClient(new LoginWebViewClient(this, progressBar));
            webView.setWebChromeClient(new LoginWebChromeClient(this));

            // Posting defers the load until the web view's message queue reaches it, after this
            // callback has returned.
            webView.post(new WebViewLoadRunnable(this, webView));
        }

        /**
         * ログインを行う.
         */
        final void login(final String id, final String password) {
            final LoginRequestBuilder requestBuilder = new LoginRequestBuilder(id, password);
            // Uses the RequestQueue owned by AccountManager instead of creating one here.
            final RequestQueue queue = AccountManager.getInstance(getActivity()).getRequestQueue();
            // Marked not cancelable and handed, together with this fragment, to
            // LoginResponseListener, which receives the outcome of the request.
            final LoadingDialog loadingDialog = LoadingDialog.create(getString(R.string.account_login_loading_message));
            loadingDialog.setCancelable(false);
            queue.add(ApiRequest.create(getActivity(), requestBuilder.build().toString(),
                    new LoginResponseListener(this, loadingDialog)));
        }

    }

}
