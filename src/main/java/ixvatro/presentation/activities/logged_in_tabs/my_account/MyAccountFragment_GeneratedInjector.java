/*
 * Declares how a component injects dependencies into a MyAccountFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.my_account;

public interface MyAccountFragment_GeneratedInjector {
  void injectMyAccountFragment(MyAccountFragment myAccountFragment);
}
