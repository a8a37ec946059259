/*
 * Single-method contract that the activity component is cast to so it can inject an account
 * activity.
 */
package app.account;

public interface Injectable {

    public void injectAccountActivity();

}
