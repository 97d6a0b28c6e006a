/*
 * Callback contract with one method that shows or hides a progress indicator.
 */
package ixvatro.presentation.activities.login;

public interface ViewModelOneTimeEventListener {
    void showProgressIndicator(boolean isShow);
}
