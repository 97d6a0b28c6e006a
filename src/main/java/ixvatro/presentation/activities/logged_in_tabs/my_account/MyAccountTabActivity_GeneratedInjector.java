/*
 * Declares the component method that fills a MyAccountTabActivity's dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.my_account;

public interface MyAccountTabActivity_GeneratedInjector {
  void injectMyAccountTabActivity(MyAccountTabActivity myAccountTabActivity);
}
